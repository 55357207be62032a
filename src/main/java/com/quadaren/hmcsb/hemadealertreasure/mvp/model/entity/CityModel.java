/*
 * Plain holder for a city name and the letter used to sort it; both start null and change only
 * through the setters.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class CityModel {

    private String CityName; // 城市名字
    private String NameSort; // 城市名字排序的字母

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getNameSort() {
        return NameSort;
    }

    public void setNameSort(String nameSort) {
        NameSort = nameSort;
    }
}
