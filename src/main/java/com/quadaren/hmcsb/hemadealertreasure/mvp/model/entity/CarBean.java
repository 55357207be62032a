/*
 * Plain Serializable data holder for one used-car listing, carrying brand and series ids and
 * names, price, location, owner and report fields. Each field has a getter and setter, and the
 * only logic is the String overload of setSeriesId. Both setSeriesId overloads write the same int
 * field, so whichever runs last wins.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 车源列表里的一辆二手车（订阅匹配、品牌车系选择也用它带回品牌车系）。
 */
public class CarBean implements Serializable {
    /**
     * A fixed version id keeps already serialized instances readable after edits that leave the
     * field layout compatible; changing it makes old streams fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Stored and returned as is; nothing in this class sets it, so it stays false until
     * setShowNoMore(true) is called.
     */
    private boolean showNoMore;
    /**
     * Int ids default to 0 when never set, which is also the value the String setSeriesId stores
     * for input it cannot read.
     */
    private int brandId;
    private String brandName;
    private int seriesId;
    private String seriesName;
    private int id;
    /**
     * Mileage, license time and the gmt timestamps are kept as the raw strings received, with no
     * parsing or validation in this class.
     */
    private String mileage;
    private String licenseTime;
    /**
     * Holds every picture reference in one String; this class does not split or check it.
     */
    private String picUrls;
    /**
     * Held as a double with no unit or rounding applied here, so formatting for display is left to
     * callers.
     */
    private double sellPrice;
    private String phone;
    private String sourceType;
    private String city;
    private String province;
    private String modelName;
    private String gmtModify;
    private String gmtCreat;
    private boolean picRealFlag;
    private double dealerBatchPrice;
    private boolean dealerBatchFlag;
    private int userId;
    private int userStatus;
    private int userType;
    /**
     * These report flags are Strings, not booleans like picRealFlag and dealerBatchFlag, so their
     * content is not interpreted here.
     */
    private String maintenanceReportFlag;
    private String inspectionReportFlag;
    private String reportId;
    private String crashId;
    /**
     * modelId is a String while brandId and seriesId are ints, so code moving ids between this
     * bean and others must convert it separately.
     */
    private String modelId;

    public boolean isShowNoMore() {
        return showNoMore;
    }

    public void setShowNoMore(boolean showNoMore) {
        this.showNoMore = showNoMore;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getLicenseTime() {
        return licenseTime;
    }

    public void setLicenseTime(String licenseTime) {
        this.licenseTime = licenseTime;
    }

    public String getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(String picUrls) {
        this.picUrls = picUrls;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getGmtModify() {
        return gmtModify;
    }

    public void setGmtModify(String gmtModify) {
        this.gmtModify = gmtModify;
    }

    public String getGmtCreat() {
        return gmtCreat;
    }

    public void setGmtCreat(String gmtCreat) {
        this.gmtCreat = gmtCreat;
    }

    public boolean isPicRealFlag() {
        return picRealFlag;
    }

    public void setPicRealFlag(boolean picRealFlag) {
        this.picRealFlag = picRealFlag;
    }

    public double getDealerBatchPrice() {
        return dealerBatchPrice;
    }

    public void setDealerBatchPrice(double dealerBatchPrice) {
        this.dealerBatchPrice = dealerBatchPrice;
    }

    public boolean isDealerBatchFlag() {
        return dealerBatchFlag;
    }

    public void setDealerBatchFlag(boolean dealerBatchFlag) {
        this.dealerBatchFlag = dealerBatchFlag;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getMaintenanceReportFlag() {
        return maintenanceReportFlag;
    }

    public void setMaintenanceReportFlag(String maintenanceReportFlag) {
        this.maintenanceReportFlag = maintenanceReportFlag;
    }

    public String getInspectionReportFlag() {
        return inspectionReportFlag;
    }

    public void setInspectionReportFlag(String inspectionReportFlag) {
        this.inspectionReportFlag = inspectionReportFlag;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getCrashId() {
        return crashId;
    }

    public void setCrashId(String crashId) {
        this.crashId = crashId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    /**
     * 车系 id 以字符串给出时的写法；空串或不是数字时记为 0（不限车系）。
     */
    public void setSeriesId(String seriesId) {
        // Null or zero-length input sets 0 without calling parseInt. Otherwise the text is trimmed
        // first, so " 12 " stores 12, while whitespace-only input trims to "" and falls into the
        // catch.
        try {
            this.seriesId = seriesId == null || seriesId.length() == 0 ? 0 : Integer.parseInt(seriesId.trim());
        } catch (NumberFormatException e) {
            this.seriesId = 0;
        }
    }

}
