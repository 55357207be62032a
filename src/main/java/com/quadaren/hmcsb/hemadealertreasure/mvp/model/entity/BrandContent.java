/*
 * Models a brand together with the car series picked under it, and turns a list of such selections
 * into one display string. formatBrandContent wraps a single CarBean into a brand that holds
 * exactly one series. buildDisplayBrand walks the selections and, for each brand, picks one of
 * five labels: a series count, the brand plus its series, the series alone, the brand alone, or a
 * fallback label.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.text.TextUtils;

import com.mellania.mvpbase.utils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 品牌信息
 */
public class BrandContent implements Serializable {
    private List<SeriesBean> carSeriesList;
    private Integer id;
    private String brand;

    /**
     * 将 CarBean 转换为只含一个车系的品牌数据
     */
    public static BrandContent formatBrandContent(CarBean carBean) {
        // Copies the brand id and name and the series id and name from carBean. A null carBean
        // throws NullPointerException at the first getter call.
        BrandContent brandContent = new BrandContent();
        brandContent.setId(carBean.getBrandId());
        brandContent.setBrand(carBean.getBrandName());
        ArrayList<SeriesBean> seriesBeanList = new ArrayList<>();
        SeriesBean seriesBean = new SeriesBean();
        seriesBean.setId(carBean.getSeriesId());
        seriesBean.setSeries(carBean.getSeriesName());
        seriesBeanList.add(seriesBean);
        brandContent.setCarSeriesList(seriesBeanList);
        return brandContent;
    }

    public BrandContent() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public List<SeriesBean> getCarSeriesList() {
        return carSeriesList;
    }

    public void setCarSeriesList(List<SeriesBean> carSeriesList) {
        this.carSeriesList = carSeriesList;
    }

    /**
     * Joins one label per selected brand, each followed by the separator l. A null or empty
     * selection returns an empty builder before the loop starts.
     */
    public static StringBuilder buildDisplayBrand(List<BrandContent> select, String l) {
        LogUtils.debugInfo("jnn811 订阅选择的品牌数据" + select);
        StringBuilder builder = new StringBuilder();
        if (select == null || select.size() < 1) {
            return builder;
        }
        for (BrandContent brandContent : select) {
            List<SeriesBean> carSeries = brandContent.getCarSeriesList();
            // A series counts as chosen only when the list is non-empty and its first entry is
            // neither blank nor the unrestricted-series label 不限车系. Later entries are not checked.
            if (carSeries != null && carSeries.size() > 0 && !"不限车系".equals(carSeries.get(0).getSeries()) && !TextUtils.isEmpty(carSeries.get(0).getSeries())) {
                // Example with l=",": brand A with series X and Y appends "A(2),", and with one
                // series S it appends "S,". With l="|" the single-series case appends "AS|"
                // instead.
                if (carSeries.size() > 1) {
                    //车系多选
                    builder.append(brandContent.getBrand() + "(" + carSeries.size() + ")" + l);
                } else if ("|".equals(l)) {
                    builder.append(brandContent.getBrand() + carSeries.get(0).getSeries() + l);
                } else {
                    builder.append(carSeries.get(0).getSeries() + l);
                }
            } else if (!TextUtils.isEmpty(brandContent.getBrand())) {
                builder.append(brandContent.getBrand() + l);
            } else {
                builder.append("不限车型" + l);
            }
        }
        // lastIndexOf starting from the final index finds a comma anywhere in the text, and then
        // only the last character is removed. "A(2),S," becomes "A(2),S", while "AS|" contains no
        // comma and keeps its trailing bar.
        if (builder.lastIndexOf(",", builder.length() - 1) > -1) {
            builder.delete(builder.length() - 1, builder.length());
        }
        return builder;
    }

    @Override
    public String toString() {
        return "BrandContent{" +
                "carSeriesList=" + carSeriesList +
                ", id=" + id +
                ", brand='" + brand + '\'' +
                '}';
    }
}
