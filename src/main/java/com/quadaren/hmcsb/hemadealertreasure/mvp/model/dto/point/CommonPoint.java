/*
 * Holds one payload of device details, an event timestamp and optional place fields, filled either
 * through one of three constructors or field by field through the setters. The constructors differ
 * only in how much they fill: device fields and time, then also the eleven place fields, then also
 * stayTime. Anything not passed stays null, and time stays 0 after the no-argument constructor. No
 * field is checked, converted or derived, so the getters return exactly what was supplied.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Brand;

/**
 * 公共埋点（进入、退出 APP）：设备信息，有定位时带上位置，退出时带上停留时长（毫秒）。
 */
public class CommonPoint {
    /**
     * The device fields are plain strings passed through unchanged; nothing here checks that they
     * are present or well formed.
     */
    private String deviceId;
    private String deviceBrand;
    private String systemVersion;
    private String appVersion;
    private String imei;
    private String mac;
    /**
     * A primitive long, so it can never be null: a payload built with the no-argument constructor
     * and never given setTime reports 0. The unit is whatever the caller passes.
     */
    private long time;
    /**
     * The place fields from addr to streetCode are all optional strings; lat and lnt are kept as
     * text, so no rounding or numeric parsing happens here.
     */
    private String addr;
    private String area;
    private String areaCode;
    private String city;
    private String cityCode;
    private String lat;
    private String lnt;
    private String province;
    private String provinceCode;
    private String street;
    private String streetCode;
    /**
     * Kept as a String, unlike time, so any duration must be formatted by the caller before it is
     * set; only the 19-argument constructor and setStayTime fill it.
     */
    private String stayTime;

    /**
     * Leaves every reference field null and time at 0, for callers that fill the payload through
     * setters.
     */
    public CommonPoint() {
    }

    /**
     * Device-only form: all place fields and stayTime stay null.
     */
    public CommonPoint(String deviceId, String deviceBrand, String systemVersion, String appVersion, String imei, String mac, long time) {
        this.deviceId = deviceId;
        this.deviceBrand = deviceBrand;
        this.systemVersion = systemVersion;
        this.appVersion = appVersion;
        this.imei = imei;
        this.mac = mac;
        this.time = time;
    }

    /**
     * Arguments are positional and mostly adjacent Strings, so swapping two of them, such as area
     * and areaCode or lat and lnt, still compiles and stores values in the wrong fields. Here time
     * comes after streetCode, not right after mac as in the seven-argument form.
     */
    public CommonPoint(String deviceId, String deviceBrand, String systemVersion, String appVersion, String imei, String mac, String addr, String area, String areaCode, String city, String cityCode, String lat, String lnt, String province, String provinceCode, String street, String streetCode, long time) {
        this.deviceId = deviceId;
        this.deviceBrand = deviceBrand;
        this.systemVersion = systemVersion;
        this.appVersion = appVersion;
        this.imei = imei;
        this.mac = mac;
        this.addr = addr;
        this.area = area;
        this.areaCode = areaCode;
        this.city = city;
        this.cityCode = cityCode;
        this.lat = lat;
        this.lnt = lnt;
        this.province = province;
        this.provinceCode = provinceCode;
        this.street = street;
        this.streetCode = streetCode;
        this.time = time;
    }

    /**
     * Same order as the 18-argument form, with stayTime added as the last argument after time.
     */
    public CommonPoint(String deviceId, String deviceBrand, String systemVersion, String appVersion, String imei, String mac, String addr, String area, String areaCode, String city, String cityCode, String lat, String lnt, String province, String provinceCode, String street, String streetCode, long time, String stayTime) {
        this.deviceId = deviceId;
        this.deviceBrand = deviceBrand;
        this.systemVersion = systemVersion;
        this.appVersion = appVersion;
        this.imei = imei;
        this.mac = mac;
        this.addr = addr;
        this.area = area;
        this.areaCode = areaCode;
        this.city = city;
        this.cityCode = cityCode;
        this.lat = lat;
        this.lnt = lnt;
        this.province = province;
        this.provinceCode = provinceCode;
        this.street = street;
        this.streetCode = streetCode;
        this.time = time;
        this.stayTime = stayTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLnt() {
        return lnt;
    }

    public void setLnt(String lnt) {
        this.lnt = lnt;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public String getStayTime() {
        return stayTime;
    }

    public void setStayTime(String stayTime) {
        this.stayTime = stayTime;
    }

}
