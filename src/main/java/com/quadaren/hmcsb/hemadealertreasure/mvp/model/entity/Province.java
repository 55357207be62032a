/*
 * Holds a province name and code, an int id, a selected flag, provinceFl and a list of City
 * entries, and lets Android pass it as a Parcelable. writeToParcel and the Parcel constructor must
 * keep the same field order (selected, provinceCode, province, cityList, provinceFl, id), because
 * a parcel is read back purely by position.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份（带城市列表），也用作单选项。
 */
public class Province implements Parcelable {
    private boolean selected;
    private String provinceCode;
    private String province;
    private List<City> cityList;
    private String provinceFl;
    private int id;

    public Province() {
    }

    /**
     * Each of these two constructors sets only a pair of fields: this one id and name, the next
     * name and code, leaving the rest null, 0 or false.
     */
    public Province(int id, String province) {
        this.id = id;
        this.province = province;
    }

    public Province(String province, String provinceCode) {
        this.province = province;
        this.provinceCode = provinceCode;
    }

    protected Province(Parcel in) {
        selected = in.readByte() != 0;
        provinceCode = in.readString();
        province = in.readString();
        // A fresh list is always created before reading, so after a round trip cityList is never
        // null; a null list written out comes back empty.
        cityList = new ArrayList<>();
        // The City class loader lets the parcel rebuild the City objects; each City must be a type
        // Parcel.writeValue can handle, or writing the list fails.
        in.readList(cityList, City.class.getClassLoader());
        provinceFl = in.readString();
        id = in.readInt();
    }

    public static final Creator<Province> CREATOR = new Creator<Province>() {
        @Override
        public Province createFromParcel(Parcel in) {
            return new Province(in);
        }

        @Override
        public Province[] newArray(int size) {
            return new Province[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(provinceCode);
        dest.writeString(province);
        dest.writeList(cityList);
        dest.writeString(provinceFl);
        dest.writeInt(id);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public List<City> getCityList() {
        return cityList;
    }

    public void setCityList(List<City> cityList) {
        this.cityList = cityList;
    }

    public String getProvinceFl() {
        return provinceFl;
    }

    public void setProvinceFl(String provinceFl) {
        this.provinceFl = provinceFl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
