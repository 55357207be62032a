/*
 * Carries a dealer shop's details, licence and audit state as a Parcelable so they can pass
 * between Android components. The Parcel constructor reads the twelve fields (ten Strings and two
 * ints) in the same order writeToParcel writes them. CREATOR hands that constructor to Android.
 * All other members are direct get/set access with no validation.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车商店铺信息。
 */
public class ShopInfo implements Parcelable {
    private String businessLicense;
    private String leasingAgreement;
    /**
     * An int with no mapping defined here. Because 0 is both the default and a possible value, an
     * unset status cannot be told apart from a status of 0.
     */
    private int status;
    private String auditRemark;
    private String shopName;
    private String addr;
    private String shopPhoto;
    /**
     * Read and written with readInt and writeInt, between shopPhoto and userName in the Parcel
     * layout.
     */
    private int userId;
    private String userName;
    private String city;
    private String province;
    private String licenseUrl;

    public ShopInfo() {
    }

    /**
     * The sequence from businessLicense, leasingAgreement, status and auditRemark on through
     * licenseUrl must stay identical to writeToParcel. A field added to one side but not the other
     * shifts every later read.
     */
    protected ShopInfo(Parcel in) {
        businessLicense = in.readString();
        leasingAgreement = in.readString();
        status = in.readInt();
        auditRemark = in.readString();
        shopName = in.readString();
        addr = in.readString();
        shopPhoto = in.readString();
        userId = in.readInt();
        userName = in.readString();
        city = in.readString();
        province = in.readString();
        licenseUrl = in.readString();
    }

    /**
     * Android needs this public static CREATOR field to rebuild the class from a Parcel. newArray
     * only allocates an array.
     */
    public static final Creator<ShopInfo> CREATOR = new Creator<ShopInfo>() {
        @Override
        public ShopInfo createFromParcel(Parcel in) {
            return new ShopInfo(in);
        }

        @Override
        public ShopInfo[] newArray(int size) {
            return new ShopInfo[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not read. Every field is written each time, and null Strings are handed to
     * writeString unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(businessLicense);
        dest.writeString(leasingAgreement);
        dest.writeInt(status);
        dest.writeString(auditRemark);
        dest.writeString(shopName);
        dest.writeString(addr);
        dest.writeString(shopPhoto);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeString(city);
        dest.writeString(province);
        dest.writeString(licenseUrl);
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getLeasingAgreement() {
        return leasingAgreement;
    }

    public void setLeasingAgreement(String leasingAgreement) {
        this.leasingAgreement = leasingAgreement;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getShopPhoto() {
        return shopPhoto;
    }

    public void setShopPhoto(String shopPhoto) {
        this.shopPhoto = shopPhoto;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

}
