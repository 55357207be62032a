/*
 * Holds four string values (access key id, key secret, security token and expiration) and passes
 * them between Android components as a Parcelable. The parcel constructor and CREATOR rebuild an
 * instance from exactly the sequence writeToParcel emits, so the field order in both places must
 * stay identical.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AccessInfo implements Parcelable {

    /**
     * accessKeyId : <ACCESS_KEY_ID>
     * accessKeySecret : <ACCESS_KEY_SECRET>
     * securityToken : <SECURITY_TOKEN>
     * expiration : <EXPIRATION>
     */

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String expiration;

    public AccessInfo() {
    }

    /**
     * Reads the four strings in the same order writeToParcel writes them. Because all four are
     * strings, swapping two reads raises no error: it would silently put, for example, the secret
     * into accessKeyId.
     */
    protected AccessInfo(Parcel in) {
        accessKeyId = in.readString();
        accessKeySecret = in.readString();
        securityToken = in.readString();
        expiration = in.readString();
    }

    /**
     * Required by Parcelable: the framework calls createFromParcel to rebuild an instance and
     * newArray to allocate typed arrays when unparcelling.
     */
    public static final Creator<AccessInfo> CREATOR = new Creator<AccessInfo>() {
        @Override
        public AccessInfo createFromParcel(Parcel in) {
            return new AccessInfo(in);
        }

        @Override
        public AccessInfo[] newArray(int size) {
            return new AccessInfo[size];
        }
    };



    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    @Override
    public String toString() {
        return "AccessInfo{" +
                "accessKeyId='" + accessKeyId + '\'' +
                ", accessKeySecret='" + accessKeySecret + '\'' +
                ", securityToken='" + securityToken + '\'' +
                ", expiration='" + expiration + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field as a string, nulls included. The order here defines the parcel layout that
     * the protected constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(accessKeyId);
        parcel.writeString(accessKeySecret);
        parcel.writeString(securityToken);
        parcel.writeString(expiration);
    }
}
