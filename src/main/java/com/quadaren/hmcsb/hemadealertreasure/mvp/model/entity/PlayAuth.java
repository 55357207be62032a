/*
 * Holds a VideoMeta object plus the play auth and request id strings, with getters, setters and a
 * toString. As a Parcelable it writes PlayAuth and then RequestId. The protected constructor,
 * called by CREATOR, reads them back in that same order.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayAuth implements Parcelable {

    /**
     * These fields share their names with their types and with this class. Java reads such a name
     * as the field inside expressions and as the type inside declarations, so getVideoMeta still
     * declares the VideoMeta type while returning the field.
     */
    private VideoMeta VideoMeta;
    private String PlayAuth;
    private String RequestId;


    public PlayAuth() {
    }


    protected PlayAuth(Parcel in) {
        PlayAuth = in.readString();
        RequestId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.PlayAuth);
        parcel.writeString(this.RequestId);
    }

    public static final Parcelable.Creator<PlayAuth> CREATOR = new Parcelable.Creator<PlayAuth>() {
        @Override
        public PlayAuth createFromParcel(Parcel source) {
            return new PlayAuth(source);
        }

        @Override
        public PlayAuth[] newArray(int size) {
            return new PlayAuth[size];
        }
    };

    public String getPlayAuth() {
        return PlayAuth;
    }

    public void setPlayAuth(String PlayAuth) {
        this.PlayAuth = PlayAuth;
    }


    public VideoMeta getVideoMeta() {
        return VideoMeta;
    }

    public void setVideoMeta(VideoMeta VideoMeta) {
        this.VideoMeta = VideoMeta;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    @Override
    public String toString() {
        return "PlayAuth{" +
                "PlayAuth='" + PlayAuth + '\'' +
                ", VideoMeta=" + VideoMeta +
                ", RequestId='" + RequestId + '\'' +
                '}';
    }


}
