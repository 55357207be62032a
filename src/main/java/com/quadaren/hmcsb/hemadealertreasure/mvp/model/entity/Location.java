/*
 * Carries one resolved place as strings only: latitude in lat, the value in lnt, and
 * name-plus-code pairs for province, city, area and street, with the full address in addr. Nothing
 * here parses or checks the coordinates or codes, so callers must convert them themselves.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 定位结果：地址、区县、城市、省份、街道及其编码和经纬度。
 */
public class Location implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Kept as a String, so a value such as "31.2" must be parsed before any arithmetic; empty or
     * null values pass through unchanged.
     */
    private String lat;
    private String lnt;
    private String streetCode;
    private String street;
    private String cityCode;
    private String province;
    private String city;
    private String areaCode;
    private String area;
    private String addr;
    /**
     * Each code field is paired with a name field, such as provinceCode with province; setters
     * update them independently, so keeping a pair consistent is up to the caller.
     */
    private String provinceCode;

    public Location() {
    }

    /**
     * All eleven parameters are Strings in alphabetical order rather than field order, so the
     * compiler cannot catch a swapped argument; passing city in the area slot, for example,
     * compiles fine and silently stores the wrong name.
     */
    public Location(String addr, String area, String areaCode, String city, String cityCode, String lat, String lnt, String province, String provinceCode, String street, String streetCode) {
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

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

}
