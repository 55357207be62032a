/*
 * Parcelable set of list-query parameters, all held as Strings so missing values travel as null.
 * The Parcel constructor and writeToParcel read and write the 23 fields in one fixed order, and
 * CREATOR lets Android rebuild instances when the filter is passed between components. formatData
 * fills a filter from a CarParamsBean, overwriting most fields of an existing instance in place.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新车列表的查询条件。
 */
public class CarFilter implements Parcelable {
    /**
     * Every field is a String, including numeric ones like prices, ids, start and size, so an
     * unset value is null rather than 0, unlike the int ids in CarBean.
     */
    private String resultFlag;
    private String innerColor;
    private String minSellPrice;
    private String maxSellPrice;
    private String importType;
    private String key;
    private String province;
    private String provinceCode;
    private String start;
    private String size;
    private String carArea;
    private String searchKey;
    private String keyType;
    private String sortType;
    private String brandId;
    private String seriesId;
    private String modelId;
    private String type;
    private String saleProvince;
    private String saleProvinceCode;
    private String outColor;
    private String userId;
    private String ignoreId;

    public CarFilter() {
    }

    /**
     * Argument order is code first, then name; swapping them at a call site compiles but stores
     * the name as the code.
     */
    public CarFilter(String provinceCode, String province) {
        this.provinceCode = provinceCode;
        this.province = province;
    }

    /**
     * Sets only type; every other field stays null.
     */
    public CarFilter(String type) {
        this.type = type;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Parcel strings carry no names,
     * so adding, removing or reordering a field on one side without the other shifts every later
     * value into the wrong field.
     */
    protected CarFilter(Parcel in) {
        resultFlag = in.readString();
        innerColor = in.readString();
        minSellPrice = in.readString();
        maxSellPrice = in.readString();
        importType = in.readString();
        key = in.readString();
        province = in.readString();
        provinceCode = in.readString();
        start = in.readString();
        size = in.readString();
        carArea = in.readString();
        searchKey = in.readString();
        keyType = in.readString();
        sortType = in.readString();
        brandId = in.readString();
        seriesId = in.readString();
        modelId = in.readString();
        type = in.readString();
        saleProvince = in.readString();
        saleProvinceCode = in.readString();
        outColor = in.readString();
        userId = in.readString();
        ignoreId = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name to unparcel a CarFilter; newArray only
     * allocates an empty array of the requested length.
     */
    public static final Creator<CarFilter> CREATOR = new Creator<CarFilter>() {
        @Override
        public CarFilter createFromParcel(Parcel in) {
            return new CarFilter(in);
        }

        @Override
        public CarFilter[] newArray(int size) {
            return new CarFilter[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 signals that the parcel holds no file descriptors, which holds because only strings
        // are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset fields round-trip
        // unchanged.
        dest.writeString(resultFlag);
        dest.writeString(innerColor);
        dest.writeString(minSellPrice);
        dest.writeString(maxSellPrice);
        dest.writeString(importType);
        dest.writeString(key);
        dest.writeString(province);
        dest.writeString(provinceCode);
        dest.writeString(start);
        dest.writeString(size);
        dest.writeString(carArea);
        dest.writeString(searchKey);
        dest.writeString(keyType);
        dest.writeString(sortType);
        dest.writeString(brandId);
        dest.writeString(seriesId);
        dest.writeString(modelId);
        dest.writeString(type);
        dest.writeString(saleProvince);
        dest.writeString(saleProvinceCode);
        dest.writeString(outColor);
        dest.writeString(userId);
        dest.writeString(ignoreId);
    }

    public String getResultFlag() {
        return resultFlag;
    }

    public void setResultFlag(String resultFlag) {
        this.resultFlag = resultFlag;
    }

    public String getInnerColor() {
        return innerColor;
    }

    public void setInnerColor(String innerColor) {
        this.innerColor = innerColor;
    }

    public String getMinSellPrice() {
        return minSellPrice;
    }

    public void setMinSellPrice(String minSellPrice) {
        this.minSellPrice = minSellPrice;
    }

    public String getMaxSellPrice() {
        return maxSellPrice;
    }

    public void setMaxSellPrice(String maxSellPrice) {
        this.maxSellPrice = maxSellPrice;
    }

    public String getImportType() {
        return importType;
    }

    public void setImportType(String importType) {
        this.importType = importType;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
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

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getCarArea() {
        return carArea;
    }

    public void setCarArea(String carArea) {
        this.carArea = carArea;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getKeyType() {
        return keyType;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIgnoreId() {
        return ignoreId;
    }

    public void setIgnoreId(String ignoreId) {
        this.ignoreId = ignoreId;
    }

    /**
     * 把筛选页的条件（CarParamsBean）转成列表查询用的 CarFilter：价格区间、品牌车系车型、省份、
     * 颜色、排序和搜索词照搬（数字转成字符串，未设的为 null）；filter 为 null 时新建一个，否则在它
     * 上面改写并返回它。
     */
    public static CarFilter formatData(CarParamsBean params, CarFilter filter) {
        // A passed filter is modified and returned itself, so the caller's instance changes too.
        // key, importType, carArea and ignoreId are never written here and keep whatever the
        // filter already had.
        CarFilter result = filter == null ? new CarFilter() : filter;
        // With no params the result is returned untouched: either the given filter as it was, or a
        // new one with all fields null.
        if (params == null) {
            return result;
        }
        result.setResultFlag(params.getResultFlag());
        // Each boxed value is null-checked, so a missing one writes null and clears any earlier
        // value in a reused filter, while a present one is turned into text with String.valueOf.
        result.setMinSellPrice(params.getMinPrice() == null ? null : String.valueOf(params.getMinPrice()));
        result.setMaxSellPrice(params.getMaxPrice() == null ? null : String.valueOf(params.getMaxPrice()));
        // For example, a brand id of 12 becomes "12".
        result.setBrandId(params.getBrandId() == null ? null : String.valueOf(params.getBrandId()));
        result.setSeriesId(params.getSeriesId() == null ? null : String.valueOf(params.getSeriesId()));
        // These values are copied as they come from params, null included, with no conversion.
        result.setModelId(params.getModelId());
        result.setProvince(params.getProvince());
        result.setProvinceCode(params.getProvinceCode());
        result.setSaleProvince(params.getSaleProvince());
        result.setSaleProvinceCode(params.getSaleProvinceCode());
        result.setOutColor(params.getOutColor());
        result.setInnerColor(params.getInnerColor());
        // getCarType feeds the type field, the same field the one-argument constructor sets, so
        // this overwrites a type given there.
        result.setType(params.getCarType() == null ? null : String.valueOf(params.getCarType()));
        // sortType, start and size skip the null check. String.valueOf of a number or object never
        // returns null, so these three fields always hold some text after this method.
        result.setSortType(String.valueOf(params.getSortType()));
        result.setSearchKey(params.getSearchKey());
        result.setKeyType(params.getKeyType() == null ? null : String.valueOf(params.getKeyType()));
        result.setUserId(params.getUserId());
        // start and size are always written, so the paging values from params replace any paging
        // already in a reused filter.
        result.setStart(String.valueOf(params.getStart()));
        result.setSize(String.valueOf(params.getSize()));
        return result;
    }

}
