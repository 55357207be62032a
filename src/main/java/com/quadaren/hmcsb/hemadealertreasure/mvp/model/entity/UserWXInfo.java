/*
 * Holds a user's head-image URL and nickname as a parcelable pair. writeToParcel writes the two
 * strings, and the Parcel constructor, called through CREATOR, reads them back in the same order.
 * User nests this object in its own parcel through writeParcelable and readParcelable.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserWXInfo implements Parcelable {

    private String csbAppHeadUrl;
    private String csbAppNickName;

    public UserWXInfo() {
    }

    public UserWXInfo(String csbAppHeadUrl, String csbAppNickName) {
        this.csbAppHeadUrl = csbAppHeadUrl;
        this.csbAppNickName = csbAppNickName;
    }

    /**
     * Reads csbAppHeadUrl first and csbAppNickName second, matching writeToParcel. Swapping either
     * side would swap the two values after a round trip.
     */
    protected UserWXInfo(Parcel in) {
        csbAppHeadUrl = in.readString();
        csbAppNickName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(csbAppHeadUrl);
        dest.writeString(csbAppNickName);
    }

    /**
     * Returns 0 because only two strings are flattened and no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this required static CREATOR field by name when it rebuilds a UserWXInfo,
     * including as the nested value inside User.
     */
    public static final Creator<UserWXInfo> CREATOR = new Creator<UserWXInfo>() {
        @Override
        public UserWXInfo createFromParcel(Parcel in) {
            return new UserWXInfo(in);
        }

        @Override
        public UserWXInfo[] newArray(int size) {
            return new UserWXInfo[size];
        }
    };

    public String getCsbAppHeadUrl() {
        return csbAppHeadUrl;
    }

    public void setCsbAppHeadUrl(String csbAppHeadUrl) {
        this.csbAppHeadUrl = csbAppHeadUrl;
    }

    public String getCsbAppNickName() {
        return csbAppNickName;
    }

    public void setCsbAppNickName(String csbAppNickName) {
        this.csbAppNickName = csbAppNickName;
    }

    @Override
    public String toString() {
        return "UserWXInfo{" +
                "csbAppHeadUrl='" + csbAppHeadUrl + '\'' +
                ", csbAppNickName='" + csbAppNickName + '\'' +
                '}';
    }
}
