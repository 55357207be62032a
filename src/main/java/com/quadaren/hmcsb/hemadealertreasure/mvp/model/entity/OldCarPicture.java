/*
 * Mutable record of one used-car photo: the picUrls text, the address, the shooting time and a
 * source flag, all kept as strings with no parsing or checks.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class OldCarPicture {
    private String picUrls;// 照片地址
    private String address;// 地址
    private String photoTime;// 拍摄时间
    /**
     * The values sourceType may take are not defined in this class.
     */
    private String sourceType;// 车辆来源标志

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public OldCarPicture() {

    }

    /**
     * All four arguments are Strings, so swapping two, such as address and photoTime, still
     * compiles. Keep the order picUrls, address, photoTime, sourceType.
     */
    public OldCarPicture(String picUrls, String address, String photoTime, String sourceType) {
        this.picUrls = picUrls;
        this.address = address;
        this.photoTime = photoTime;
        this.sourceType = sourceType;
    }

    public String getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(String picUrls) {
        this.picUrls = picUrls;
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

    @Override
    public String toString() {
        return "OldCarPicture{" +
                "picUrls='" + picUrls + '\'' +
                ", address='" + address + '\'' +
                ", photoTime='" + photoTime + '\'' +
                '}';
    }
}
