/*
 * Holds one configuration entry made of an icon name and URL, parameter codes, a parameter name
 * and sort fields, all kept as strings. It is Parcelable: writeToParcel and the protected Parcel
 * constructor handle the seven strings in the same order, and CREATOR rebuilds instances through
 * that constructor. Fields stay null after the empty constructor until the setters fill them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车系配置信息
 */

public class ConfigInfo implements Parcelable {

    private String iconName;

    private String iconUrl;

    private String mainParasCode;

    private String parasCode;

    private String parasName;

    private String sortId;

    private String sortType;

    public ConfigInfo() {

    }

    /**
     * The read order must stay iconName, iconUrl, mainParasCode, parasCode, parasName, sortId,
     * sortType to match writeToParcel; because every field is a String, swapping two writes would
     * silently swap their values on read instead of failing.
     */
    protected ConfigInfo(Parcel in) {
        iconName = in.readString();
        iconUrl = in.readString();
        mainParasCode = in.readString();
        parasCode = in.readString();
        parasName = in.readString();
        sortId = in.readString();
        sortType = in.readString();
    }

    /**
     * Android finds this static CREATOR to unparcel ConfigInfo; newArray supplies typed arrays of
     * the requested size.
     */
    public static final Creator<ConfigInfo> CREATOR = new Creator<ConfigInfo>() {
        @Override
        public ConfigInfo createFromParcel(Parcel in) {
            return new ConfigInfo(in);
        }

        @Override
        public ConfigInfo[] newArray(int size) {
            return new ConfigInfo[size];
        }
    };

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getMainParasCode() {
        return mainParasCode;
    }

    public void setMainParasCode(String mainParasCode) {
        this.mainParasCode = mainParasCode;
    }

    public String getParasCode() {
        return parasCode;
    }

    public void setParasCode(String parasCode) {
        this.parasCode = parasCode;
    }

    public String getParasName() {
        return parasName;
    }

    public void setParasName(String parasName) {
        this.parasName = parasName;
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    @Override
    public String toString() {
        return "ConfigInfo{" +
                "iconName='" + iconName +
                "'iconUrl='" + iconUrl +
                '\'' +
                ", mainParasCode='" + mainParasCode + '\'' +
                ", parasCode='" + parasCode + '\'' +
                ", parasName='" + parasName + '\'' +
                ", sortId='" + sortId + '\'' +
                ", sortType='" + sortType + '\'' +
                '}';
    }

    /**
     * Returning 0 says no file descriptors are among the fields.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(iconName);
        parcel.writeString(iconUrl);
        parcel.writeString(mainParasCode);
        parcel.writeString(parasCode);
        parcel.writeString(parasName);
        parcel.writeString(sortId);
        parcel.writeString(sortType);
    }
}
