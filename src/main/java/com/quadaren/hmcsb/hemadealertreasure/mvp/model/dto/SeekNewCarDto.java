/*
 * Holds one request for a new car: model, expected price, import type, province and city codes,
 * quote method and adjustment, exterior and interior colour, remarks, validity days, urgency and
 * contact details. Values are set once through the all-argument constructor and can be read or
 * replaced one at a time through the getters and setters. toString prints every field for logging.
 * Nothing here checks, parses or converts any value.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto;

public class SeekNewCarDto {

    private String modelId;                // 车型ID
    private String modelName;               // 车型
    /**
     * Kept as text, like the other amounts and counts in this class; nothing here parses it, so
     * the code that builds or reads the object decides its format.
     */
    private String expectPrice;             //期望价格
    private String importType;              // 进口类型
    private String provinceCode;            // 省code
    private String province;                // 省名字
    private String offerType;               // 报价方式
    /**
     * Stored as given; no sign, unit or number format is checked here, so it is read together with
     * offerType by whoever uses it.
     */
    private String adjVal;                  // 浮动金额
    private String outColor;                // 外观颜色
    private String innerColor;              // 内饰颜色
    private String remark;                  // 其他备注
    /**
     * A count of days held as a String; an empty or non-numeric value is accepted here without
     * complaint.
     */
    private String validDays;               // 有效天数
    private String regCityCode;             // 市code
    /**
     * The only primitive field, so it can never be null and is false unless the caller passes
     * true; toString prints it without quotes.
     */
    private boolean urgent;
    /**
     * The contact fields and specialReq take any String, null included, with no format check on
     * the phone number.
     */
    private String contactName;
    private String contactPhone;
    private String specialReq;


    /**
     * Parameters follow the field order exactly. Sixteen of the seventeen are Strings, so passing
     * two of them in swapped positions still compiles and silently stores each value in the wrong
     * field. There is no no-argument constructor, so every instance starts with all seventeen
     * values given.
     */
    public SeekNewCarDto(String modelId, String modelName, String expectPrice, String importType, String provinceCode,
                         String province, String offerType, String adjVal, String outColor, String innerColor,
                         String remark, String validDays, String regCityCode, boolean urgent, String contactName,
                         String contactPhone, String specialReq) {
        this.modelId = modelId;
        this.modelName = modelName;
        this.expectPrice = expectPrice;
        this.importType = importType;
        this.provinceCode = provinceCode;
        this.province = province;
        this.offerType = offerType;
        this.adjVal = adjVal;
        this.outColor = outColor;
        this.innerColor = innerColor;
        this.remark = remark;
        this.validDays = validDays;
        this.regCityCode = regCityCode;
        this.urgent = urgent;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.specialReq = specialReq;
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

    public String getExpectPrice() {
        return expectPrice;
    }

    public void setExpectPrice(String expectPrice) {
        this.expectPrice = expectPrice;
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

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public String getAdjVal() {
        return adjVal;
    }

    public void setAdjVal(String adjVal) {
        this.adjVal = adjVal;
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

    public String getRegCityCode() {
        return regCityCode;
    }

    public void setRegCityCode(String regCityCode) {
        this.regCityCode = regCityCode;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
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

    public String getSpecialReq() {
        return specialReq;
    }

    public void setSpecialReq(String specialReq) {
        this.specialReq = specialReq;
    }

    @Override
    public String toString() {
        // Each String is wrapped in single quotes, and a null field comes out as 'null' through
        // string concatenation, so an empty value ('') and a missing one stay distinguishable in
        // logs.
        return "SeekNewCarDto{" +
                "modelId='" + modelId + '\'' +
                ", modelName='" + modelName + '\'' +
                ", expectPrice='" + expectPrice + '\'' +
                ", importType='" + importType + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", province='" + province + '\'' +
                ", offerType='" + offerType + '\'' +
                ", adjVal='" + adjVal + '\'' +
                ", outColor='" + outColor + '\'' +
                ", innerColor='" + innerColor + '\'' +
                ", remark='" + remark + '\'' +
                ", validDays='" + validDays + '\'' +
                ", regCityCode='" + regCityCode + '\'' +
                ", urgent=" + urgent +
                ", contactName='" + contactName + '\'' +
                ", contactPhone='" + contactPhone + '\'' +
                ", specialReq='" + specialReq + '\'' +
                '}';
    }
}
