/*
 * Describes one city with its province, codes, spellings and a few UI flags, and implements
 * Parcelable so it can be written into an Android Parcel and rebuilt through CREATOR. The many
 * constructors each set a different subset of fields and leave the rest at 0, null or false.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, because
 * a Parcel is read back by position. Only getProvince substitutes a value for null; every other
 * getter returns the raw field.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class City implements Parcelable {

    private int id;
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String py;
    private String shortName;
    private String shortPy;
    private int car300CityId;
    private boolean isBlack;
    private boolean showRefresh;
    private boolean showLocation;
    private boolean isSelected;
    // 排放标准
    private String dischargeStandard;
    /**
     * provinceCode2 is the last value written to and read from the parcel, after
     * dischargeStandard.
     */
    private String provinceCode2;

    public String getProvinceCode2() {
        return provinceCode2;
    }

    public void setProvinceCode2(String provinceCode2) {
        this.provinceCode2 = provinceCode2;
    }

    /**
     * The empty constructor leaves every field at its default: ints 0, strings null, flags false.
     */
    public City(){}

    public City(String city) {
        this.city = city;
    }

    public City(int id, String city) {
        this.id = id;
        this.city = city;
    }

    public City(int id, String city, boolean isSelected) {
        this.id = id;
        this.city = city;
        this.isSelected = isSelected;
    }

    public City(String city, String cityCode) {
        this.city = city;
        this.cityCode = cityCode;
    }

    public City(String city, String cityCode, String shortName) {
        this.city = city;
        this.cityCode = cityCode;
        this.shortName = shortName;
    }

    /**
     * The only constructor that sets province and provinceCode; note that showLocation comes
     * before showRefresh in its argument list.
     */
    public City(String province, String provinceCode, String city, String cityCode, String shortName, boolean showLocation, boolean showRefresh){
        this.province = province;
        this.provinceCode = provinceCode;
        this.city = city;
        this.cityCode = cityCode;
        this.shortName = shortName;
        this.showLocation = showLocation;
        this.showRefresh = showRefresh;
    }
    public City(String city, String cityCode, String shortName, boolean showRefresh) {
        this.city = city;
        this.cityCode = cityCode;
        this.shortName = shortName;
        this.showRefresh = showRefresh;
    }

    public City(String city,boolean showRefresh) {
        this.city = city;
        this.showRefresh = showRefresh;
    }

    /**
     * Overloads are picked by argument count, so new City("A", true) sets showRefresh while new
     * City("A", "1", true) sets isBlack; mixing them up changes which flag is set.
     */
    public City(String city,String cityCode,boolean isBlack){
        this.city = city;
        this.cityCode = cityCode;
        this.isBlack = isBlack;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; a new field has to be added to
     * both at the same position, or every later value is read from the wrong slot.
     */
    protected City(Parcel in) {
        id = in.readInt();
        province = in.readString();
        provinceCode = in.readString();
        city = in.readString();
        cityCode = in.readString();
        py = in.readString();
        shortName = in.readString();
        shortPy = in.readString();
        car300CityId = in.readInt();
        // Each boolean travels as one byte; any non-zero byte reads as true, matching the 1 or 0
        // written in writeToParcel.
        isBlack = in.readByte() != 0;
        showRefresh = in.readByte() != 0;
        showLocation = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        dischargeStandard = in.readString();
        provinceCode2 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not used because every field is a primitive or a String.
        dest.writeInt(this.id);
        dest.writeString(this.province);
        dest.writeString(this.provinceCode);
        dest.writeString(this.city);
        dest.writeString(this.cityCode);
        dest.writeString(this.py);
        dest.writeString(this.shortName);
        dest.writeString(this.shortPy);
        dest.writeInt(this.car300CityId);
        dest.writeByte(this.isBlack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showLocation ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.dischargeStandard);
        dest.writeString(this.provinceCode2);
    }

    /**
     * Returning 0 says the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild a City from a Parcel; createFromParcel
     * delegates to the Parcel constructor and newArray supplies typed arrays of the requested
     * size.
     */
    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel source) {
            return new City(source);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns "" when province is null or empty, so callers can concatenate or compare it without
     * a null check.
     */
    public String getProvince() {
        return TextUtils.isEmpty(province) ? "" : province;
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

    public String getPy() {
        return py;
    }

    public void setPy(String py) {
        this.py = py;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getShortPy() {
        return shortPy;
    }

    public void setShortPy(String shortPy) {
        this.shortPy = shortPy;
    }

    public int getCar300CityId() {
        return car300CityId;
    }

    public void setCar300CityId(int car300CityId) {
        this.car300CityId = car300CityId;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public void setBlack(boolean black) {
        isBlack = black;
    }

    public boolean isShowRefresh() {
        return showRefresh;
    }

    public void setShowRefresh(boolean showRefresh) {
        this.showRefresh = showRefresh;
    }

    public boolean isShowLocation() {
        return showLocation;
    }

    public void setShowLocation(boolean showLocation) {
        this.showLocation = showLocation;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getDischargeStandard() {
        return dischargeStandard;
    }

    public void setDischargeStandard(String dischargeStandard) {
        this.dischargeStandard = dischargeStandard;
    }

    @Override
    public boolean equals(Object obj) {

        // Equality needs both id and shortName to match. A null shortName matches only another
        // null shortName. hashCode is not
        // overridden, so hash-based collections will not treat equal cities as the same key.
        if ( obj instanceof City) {

            // City(1, "A") and City(1, "B") compare equal: both ids are 1 and both shortName
            // fields are null, even though the city names differ.
            City other = (City)obj;

            // 利用ID确保唯一性
            return other.getId() == this.getId()
                    && TextUtils.equals(other.getShortName(), this.getShortName());

        } else
            return false;
    }

    @Override
    public String toString() {
        return "City{" +
                "id=" + id +
                ", province='" + province + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", city='" + city + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", py='" + py + '\'' +
                ", shortName='" + shortName + '\'' +
                ", shortPy='" + shortPy + '\'' +
                ", car300CityId=" + car300CityId +
                ", isBlack=" + isBlack +
                ", showRefresh=" + showRefresh +
                ", showLocation=" + showLocation +
                ", isSelected=" + isSelected +
                ", dischargeStandard=" + dischargeStandard +
                '}';
    }
}
