/*
 * Mutable, serializable set of list filter fields that callers fill piecemeal through setters and
 * pass along whole. Nothing here checks or links fields: setting brand does not touch brandId or
 * brandContent, and each min and max pair is stored independently, so a minimum above its maximum
 * is kept as given. Object-typed fields (Integer, Double, String and BrandContent) start null,
 * which lets a reader tell an unset filter from a zero one. The int and boolean fields start at 0
 * and false and cannot express unset.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 二手车/新车列表的筛选条件（筛选页、搜索和列表之间传递）。
 */
public class CarParamsBean implements Serializable {
    /**
     * Fixed serial version, so serialized forms stay readable across edits that keep the fields
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    private String resultFlag;
    private String brand;
    /**
     * Integer rather than int, so null marks the id as not set, separate from an id of 0.
     */
    private Integer brandId;
    private Integer seriesId;
    /**
     * modelId is a String while brandId and seriesId are Integer, so code that compares or copies
     * these ids must handle the two kinds differently.
     */
    private String modelId;
    private BrandContent brandContent;
    /**
     * Price bounds are boxed Doubles: null means the bound was never set, and a set value is
     * stored with no sign or range check.
     */
    private Double minPrice;
    private Double maxPrice;
    /**
     * Age bounds are Integers, unlike the Double price and mileage bounds, so fractional ages
     * cannot be held here.
     */
    private Integer minAge;
    private Integer maxAge;
    private Double minMileage;
    private Double maxMileage;
    private String picRealSelect;
    private String dealerBatchSelect;
    private String color;
    private String series;
    private String model;
    /**
     * start, size and sortType are primitive ints, so a fresh bean reports 0 for each; callers
     * that need other values must set them before the bean is used.
     */
    private int start;
    private int size;
    private int sortType;
    /**
     * The custom flags for price, age and mileage are kept apart from the bound values; this class
     * never updates one when the other changes.
     */
    private boolean customPrice;
    private boolean customAge;
    private String userId;
    /**
     * keyType and searchKey are set by the five-argument constructor; the no-argument constructor
     * leaves both null.
     */
    private Integer keyType;
    private String searchKey;
    private String cityName;
    private String cityCode;
    private String provinceCode;
    private Integer carType;
    private String province;
    private String saleProvince;
    private String saleProvinceCode;
    private String outColor;
    private String innerColor;
    private boolean customMileage;

    public CarParamsBean() {
    }

    /**
     * Fills only the city, province and search fields; every other filter keeps its default of
     * null, 0 or false.
     */
    public CarParamsBean(String cityCode, String provinceCode, String cityName, String searchKey, Integer keyType) {
        this.cityCode = cityCode;
        this.provinceCode = provinceCode;
        this.cityName = cityName;
        this.searchKey = searchKey;
        this.keyType = keyType;
    }

    public String getResultFlag() {
        return resultFlag;
    }

    public void setResultFlag(String resultFlag) {
        this.resultFlag = resultFlag;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public BrandContent getBrandContent() {
        return brandContent;
    }

    public void setBrandContent(BrandContent brandContent) {
        this.brandContent = brandContent;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    /**
     * Stored without comparing it to maxPrice.
     */
    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public Double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public Integer getMinAge() {
        return minAge;
    }

    public void setMinAge(Integer minAge) {
        this.minAge = minAge;
    }

    public Integer getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(Integer maxAge) {
        this.maxAge = maxAge;
    }

    public Double getMinMileage() {
        return minMileage;
    }

    /**
     * Stored without comparing it to maxMileage; Double allows fractional mileage, unlike the
     * Integer age bounds.
     */
    public void setMinMileage(Double minMileage) {
        this.minMileage = minMileage;
    }

    public Double getMaxMileage() {
        return maxMileage;
    }

    public void setMaxMileage(Double maxMileage) {
        this.maxMileage = maxMileage;
    }

    public String getPicRealSelect() {
        return picRealSelect;
    }

    public void setPicRealSelect(String picRealSelect) {
        this.picRealSelect = picRealSelect;
    }

    public String getDealerBatchSelect() {
        return dealerBatchSelect;
    }

    public void setDealerBatchSelect(String dealerBatchSelect) {
        this.dealerBatchSelect = dealerBatchSelect;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public boolean isCustomPrice() {
        return customPrice;
    }

    public void setCustomPrice(boolean customPrice) {
        this.customPrice = customPrice;
    }

    public boolean isCustomAge() {
        return customAge;
    }

    public void setCustomAge(boolean customAge) {
        this.customAge = customAge;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getKeyType() {
        return keyType;
    }

    public void setKeyType(Integer keyType) {
        this.keyType = keyType;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public Integer getCarType() {
        return carType;
    }

    public void setCarType(Integer carType) {
        this.carType = carType;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getSaleProvince() {
        return saleProvince;
    }

    public void setSaleProvince(String saleProvince) {
        this.saleProvince = saleProvince;
    }

    public String getSaleProvinceCode() {
        return saleProvinceCode;
    }

    public void setSaleProvinceCode(String saleProvinceCode) {
        this.saleProvinceCode = saleProvinceCode;
    }

    public String getOutColor() {
        return outColor;
    }

    public void setOutColor(String outColor) {
        this.outColor = outColor;
    }

    public String getInnerColor() {
        return innerColor;
    }

    public void setInnerColor(String innerColor) {
        this.innerColor = innerColor;
    }

    public boolean isCustomMileage() {
        return customMileage;
    }

    public void setCustomMileage(boolean customMileage) {
        this.customMileage = customMileage;
    }

}
