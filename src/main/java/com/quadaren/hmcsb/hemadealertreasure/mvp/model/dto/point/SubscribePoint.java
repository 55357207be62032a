/*
 * Collects the filter values of one subscription as separate fields, filled only through setters
 * since no constructor is declared beyond the implicit no-argument one; every unset field stays
 * null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point;

/**
 * 订阅埋点：来源和订阅条件。
 */
public class SubscribePoint {
    private String source;
    /**
     * Price, year and mileage are strings, so any range or unit arrives preformatted and nothing
     * here parses or checks it.
     */
    private String price;
    private String year;
    private String mileage;
    private String area;
    /**
     * Typed as Object, so any value can be stored; a reader must cast to the type that was put in,
     * and a wrong cast fails only at that point with ClassCastException.
     */
    private Object brandSeries;
    private String saleArea;
    private String outsideColor;
    private String insideColor;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public Object getBrandSeries() {
        return brandSeries;
    }

    public void setBrandSeries(Object brandSeries) {
        this.brandSeries = brandSeries;
    }

    public String getSaleArea() {
        return saleArea;
    }

    public void setSaleArea(String saleArea) {
        this.saleArea = saleArea;
    }

    public String getOutsideColor() {
        return outsideColor;
    }

    public void setOutsideColor(String outsideColor) {
        this.outsideColor = outsideColor;
    }

    public String getInsideColor() {
        return insideColor;
    }

    public void setInsideColor(String insideColor) {
        this.insideColor = insideColor;
    }

}
