/*
 * Carries three count values, all kept as strings, and lets them cross Android component
 * boundaries inside a Parcel. writeToParcel emits allForward, browseNum and weekForward in that
 * order. The protected Parcel constructor, reached through CREATOR, reads them back in the same
 * order. Any added field must go into both at the same position.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareCount implements Parcelable {
    private String allForward;
    private String browseNum;
    private String weekForward;

    /**
     * Leaves all three strings null until the setters run.
     */
    public ShareCount() {
    }

    protected ShareCount(Parcel in) {
        this.allForward = in.readString();
        this.browseNum = in.readString();
        this.weekForward = in.readString();
    }

    public static final Creator<ShareCount> CREATOR = new Creator<ShareCount>() {
        @Override
        public ShareCount createFromParcel(Parcel in) {
            return new ShareCount(in);
        }

        @Override
        public ShareCount[] newArray(int size) {
            return new ShareCount[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.allForward);
        dest.writeString(this.browseNum);
        dest.writeString(this.weekForward);
    }


    public String getAllForward() {
        return allForward;
    }

    public void setAllForward(String allForward) {
        this.allForward = allForward;
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(String browseNum) {
        this.browseNum = browseNum;
    }

    public String getWeekForward() {
        return weekForward;
    }

    public void setWeekForward(String weekForward) {
        this.weekForward = weekForward;
    }

    @Override
    public String toString() {
        return "ShareCount{" +
                "allForward='" + allForward + '\'' +
                ", browseNum='" + browseNum + '\'' +
                ", weekForward='" + weekForward + '\'' +
                '}';
    }

    /**
     * Returns 0 because only strings are parcelled, so there is no file descriptor to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
