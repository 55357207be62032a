/*
 * Carries a float location array, an address, a photo time and a url, and implements Parcelable so
 * instances can be written into a Parcel and rebuilt from it. The public constructors fill
 * different subsets of the fields and leave the rest null, for the setters to fill later.
 * writeToParcel and the protected Parcel constructor must handle the four fields in one order:
 * location, address, photoTime, url. CREATOR rebuilds instances through that constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class PictureInfo implements Parcelable {
    private float[] location;
    private String address;
    private String photoTime;
    private String url;

    public PictureInfo() {
    }

    public PictureInfo(String address, String photoTime) {
        this.address = address;
        this.photoTime = photoTime;
    }

    public PictureInfo(String address, String photoTime, String url) {
        this.address = address;
        this.photoTime = photoTime;
        this.url = url;
    }

    public PictureInfo(float[] location, String address, String photoTime) {
        this.location = location;
        this.address = address;
        this.photoTime = photoTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeFloatArray stores the length before the values, or a negative marker for null, and
        // createFloatArray reads that back. A null location therefore comes back null rather than
        // as an empty array.
        parcel.writeFloatArray(this.location);
        parcel.writeString(this.address);
        parcel.writeString(this.photoTime);
        parcel.writeString(this.url);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Moving one read would hand the later fields
     * each other's values, because the parcel holds only values in sequence and no names.
     */
    protected PictureInfo(Parcel in) {
        this.location = in.createFloatArray();
        this.address = in.readString();
        this.photoTime = in.readString();
        this.url = in.readString();
    }

    /**
     * Parcel-based APIs look up this static field by name to rebuild a PictureInfo. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<PictureInfo> CREATOR = new Parcelable.Creator<PictureInfo>() {
        @Override
        public PictureInfo createFromParcel(Parcel source) {
            return new PictureInfo(source);
        }

        @Override
        public PictureInfo[] newArray(int size) {
            return new PictureInfo[size];
        }
    };

    /**
     * Returns the stored array itself, so writing into it changes this object.
     */
    public float[] getLocation() {
        return location;
    }

    public void setLocation(float[] location) {
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhotoTime() {
        return photoTime;
    }

    public void setPhotoTime(String photoTime) {
        this.photoTime = photoTime;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "PictureInfo{" +
                "location=" + Arrays.toString(location) +
                ", address='" + address + '\'' +
                ", photoTime='" + photoTime + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
