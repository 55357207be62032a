/*
 * Holds one listing's data as twenty String fields, with an empty constructor, an all-field
 * constructor, a getter and setter per field and a toString. Nothing is validated, parsed or
 * converted, so every value, prices and day counts included, stays text exactly as set and may be
 * null. Callers either fill an instance through setters after the empty constructor or pass all
 * twenty values at once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto;

public class NewCarDto {
    private String id;
    private String modelId;
    private String modelName;
    /**
     * Kept as text rather than a number, so formatting and parsing are up to the caller; an empty
     * or non-numeric value passes through unchanged.
     */
    private String sellPrice;
    private String importType;
    /**
     * The code and the display name are stored separately, and nothing here keeps them consistent:
     * setting one leaves the other as it was.
     */
    private String provinceCode;
    private String province;
    /**
     * Same code-and-name pairing as provinceCode and province, held independently of that pair and
     * of each other.
     */
    private String saleProvinceCode;
    private String saleProvince;
    /**
     * priceType and priceTypeValue are two independent strings; no check ties a value to its type.
     */
    private String priceType;
    private String priceTypeValue;
    private String outColor;
    private String innerColor;
    private String remark;
    /**
     * Held as a string with no number or range check, so values such as "0", "-1" or "" are stored
     * as given.
     */
    private String validDays;
    private String carProcedure;
    /**
     * All picture data for the listing sits in this one string; this class neither splits nor
     * checks it.
     */
    private String carPics;
    private String type;
    private String contactName;
    private String contactPhone;

    /**
     * Leaves every field null until the setters fill them in.
     */
    public NewCarDto() {
    }

    /**
     * All twenty parameters are String, so the compiler cannot catch two arguments passed in the
     * wrong order; each value goes into the field of the same name without any check.
     */
    public NewCarDto(String id, String modelId, String modelName, String sellPrice, String importType, String provinceCode, String province, String saleProvinceCode, String saleProvince, String priceType, String priceTypeValue, String outColor, String innerColor, String remark, String validDays, String carProcedure, String carPics, String type, String contactName, String contactPhone) {
        this.id = id;
        this.modelId = modelId;
        this.modelName = modelName;
        this.sellPrice = sellPrice;
        this.importType = importType;
        this.provinceCode = provinceCode;
        this.province = province;
        this.saleProvinceCode = saleProvinceCode;
        this.saleProvince = saleProvince;
        this.priceType = priceType;
        this.priceTypeValue = priceTypeValue;
        this.outColor = outColor;
        this.innerColor = innerColor;
        this.remark = remark;
        this.validDays = validDays;
        this.carProcedure = carProcedure;
        this.carPics = carPics;
        this.type = type;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
    }

    /**
     * Each getter returns its field as stored, and each setter overwrites it without checks, so
     * null and empty strings pass through both.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getImportType() {
        return importType;
    }

    public void setImportType(String importType) {
        this.importType = importType;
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

    public String getSaleProvinceCode() {
        return saleProvinceCode;
    }

    public void setSaleProvinceCode(String saleProvinceCode) {
        this.saleProvinceCode = saleProvinceCode;
    }

    public String getSaleProvince() {
        return saleProvince;
    }

    public void setSaleProvince(String saleProvince) {
        this.saleProvince = saleProvince;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getPriceTypeValue() {
        return priceTypeValue;
    }

    public void setPriceTypeValue(String priceTypeValue) {
        this.priceTypeValue = priceTypeValue;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getValidDays() {
        return validDays;
    }

    public void setValidDays(String validDays) {
        this.validDays = validDays;
    }

    public String getCarProcedure() {
        return carProcedure;
    }

    public void setCarProcedure(String carProcedure) {
        this.carProcedure = carProcedure;
    }

    public String getCarPics() {
        return carPics;
    }

    public void setCarPics(String carPics) {
        this.carPics = carPics;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * Lists all twenty fields in declaration order, with a null field shown as the text null; the
     * contact name and phone are part of the result, so they appear wherever this string is logged
     * or shown.
     */
    @Override
    public String toString() {
        return "NewCarDto{" +
                "id='" + id + '\'' +
                ", modelId='" + modelId + '\'' +
                ", modelName='" + modelName + '\'' +
                ", sellPrice='" + sellPrice + '\'' +
                ", importType='" + importType + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", province='" + province + '\'' +
                ", saleProvinceCode='" + saleProvinceCode + '\'' +
                ", saleProvince='" + saleProvince + '\'' +
                ", priceType='" + priceType + '\'' +
                ", priceTypeValue='" + priceTypeValue + '\'' +
                ", outColor='" + outColor + '\'' +
                ", innerColor='" + innerColor + '\'' +
                ", remark='" + remark + '\'' +
                ", validDays=" + validDays +
                ", carProcedure='" + carProcedure + '\'' +
                ", carPics='" + carPics + '\'' +
                ", type='" + type + '\'' +
                ", contactName='" + contactName + '\'' +
                ", contactPhone='" + contactPhone + '\'' +
                '}';
    }
}
