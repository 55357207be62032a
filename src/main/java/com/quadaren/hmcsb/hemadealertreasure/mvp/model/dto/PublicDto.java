/*
 * Holds one listing as twenty-seven String fields, with three overlapping constructors, plain
 * accessors and a toString. The constructors differ in which group of fields they fill: one takes
 * the leading fields plus the eight from dealerBatchPrice to deliveryTime, one takes the leading
 * fields plus vin, reportId and crashId, and the longest takes both groups. Whatever a constructor
 * does not fill stays null until a setter sets it. No value is parsed or validated, so mileage,
 * prices and times all remain text.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto;

public class PublicDto {
    /**
     * id through photoTime are the fifteen leading fields, and all three constructors fill them.
     */
    private String id;
    private String modelId;
    private String cityCode;
    private String licenseTime;
    /**
     * Text, not a number; null and empty strings are both possible and pass through unchanged.
     */
    private String mileage;
    /**
     * dealerGuidePrice, sellPrice and dealerBatchPrice are three separate strings; no relation
     * between them, such as one being lower than another, is enforced.
     */
    private String dealerGuidePrice;
    private String sellPrice;
    private String color;
    private String phone;
    private String concat;
    private String remark;
    /**
     * picUrls is a single string that this class neither splits nor checks, and picRealFlag is
     * stored independently of it.
     */
    private String picUrls;
    private String picRealFlag;
    private String address;
    private String photoTime;
    /**
     * No constructor takes a status argument, so this field is set only through setStatus.
     */
    private String status;
    /**
     * vin, reportId and crashId are filled by the second and third constructors but not by the
     * first.
     */
    private String vin;
    private String reportId;
    private String crashId;

    /**
     * These eight fields are filled by the first and second constructors, while the third leaves
     * them null.
     */
    private String dealerBatchPrice;
    private String accidentSource;
    private String metalRepair;
    private String lacquerRepair;
    private String interiorSituation;
    private String keyNumber;
    private String transferNum;
    private String deliveryTime;

    /**
     * Leaves all twenty-seven fields null.
     */
    public PublicDto() {
    }

    /**
     * Fills the fifteen leading fields and the eight from dealerBatchPrice on, twenty-three in
     * all, while vin, reportId and crashId stay null. The three constructors take 23, 26 and 18
     * arguments, all String, so the overload chosen depends only on how many arguments are passed,
     * and a new all-String constructor with one of those counts would not compile.
     */
    public PublicDto(String id, String modelId, String cityCode, String licenseTime, String mileage, String dealerGuidePrice, String sellPrice, String color, String phone, String concat, String remark, String picUrls, String picRealFlag, String address, String photoTime, String dealerBatchPrice, String accidentSource, String metalRepair, String lacquerRepair, String interiorSituation, String keyNumber, String transferNum, String deliveryTime) {
        this.id = id;
        this.modelId = modelId;
        this.cityCode = cityCode;
        this.licenseTime = licenseTime;
        this.mileage = mileage;
        this.dealerGuidePrice = dealerGuidePrice;
        this.sellPrice = sellPrice;
        this.color = color;
        this.phone = phone;
        this.concat = concat;
        this.remark = remark;
        this.picUrls = picUrls;
        this.picRealFlag = picRealFlag;
        this.address = address;
        this.photoTime = photoTime;
        this.dealerBatchPrice = dealerBatchPrice;
        this.accidentSource = accidentSource;
        this.metalRepair = metalRepair;
        this.lacquerRepair = lacquerRepair;
        this.interiorSituation = interiorSituation;
        this.keyNumber = keyNumber;
        this.transferNum = transferNum;
        this.deliveryTime = deliveryTime;
    }

    /**
     * Takes twenty-six arguments in field declaration order with status skipped; with that many
     * String parameters, the compiler cannot catch misordered arguments.
     */
    public PublicDto(String id, String modelId, String cityCode, String licenseTime, String mileage, String dealerGuidePrice, String sellPrice, String color, String phone, String concat, String remark, String picUrls, String picRealFlag, String address, String photoTime, String vin, String reportId, String crashId, String dealerBatchPrice, String accidentSource, String metalRepair, String lacquerRepair, String interiorSituation, String keyNumber, String transferNum, String deliveryTime) {
        this.id = id;
        this.modelId = modelId;
        this.cityCode = cityCode;
        this.licenseTime = licenseTime;
        this.mileage = mileage;
        this.dealerGuidePrice = dealerGuidePrice;
        this.sellPrice = sellPrice;
        this.color = color;
        this.phone = phone;
        this.concat = concat;
        this.remark = remark;
        this.picUrls = picUrls;
        this.picRealFlag = picRealFlag;
        this.address = address;
        this.photoTime = photoTime;
        this.status = status;
        this.vin = vin;
        this.reportId = reportId;
        this.crashId = crashId;
        this.dealerBatchPrice = dealerBatchPrice;
        this.accidentSource = accidentSource;
        this.metalRepair = metalRepair;
        this.lacquerRepair = lacquerRepair;
        this.interiorSituation = interiorSituation;
        this.keyNumber = keyNumber;
        this.transferNum = transferNum;
        this.deliveryTime = deliveryTime;
    }


    /**
     * Its eighteen parameters match the second constructor's first eighteen, so the two differ
     * only in the trailing eight, which stay null here.
     */
    public PublicDto(String id, String modelId, String cityCode, String licenseTime, String mileage, String dealerGuidePrice, String sellPrice, String color, String phone, String concat, String remark, String picUrls, String picRealFlag, String address, String photoTime, String vin, String reportId, String crashId) {
        this.id = id;
        this.modelId = modelId;
        this.cityCode = cityCode;
        this.licenseTime = licenseTime;
        this.mileage = mileage;
        this.dealerGuidePrice = dealerGuidePrice;
        this.sellPrice = sellPrice;
        this.color = color;
        this.phone = phone;
        this.concat = concat;
        this.remark = remark;
        this.picUrls = picUrls;
        this.picRealFlag = picRealFlag;
        this.address = address;
        this.photoTime = photoTime;
        this.status = status;
        this.vin = vin;
        this.reportId = reportId;
        this.crashId = crashId;
    }

    /**
     * The getters and setters below only read and overwrite their field, with no check on null or
     * empty input.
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

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getLicenseTime() {
        return licenseTime;
    }

    public void setLicenseTime(String licenseTime) {
        this.licenseTime = licenseTime;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getDealerGuidePrice() {
        return dealerGuidePrice;
    }

    public void setDealerGuidePrice(String dealerGuidePrice) {
        this.dealerGuidePrice = dealerGuidePrice;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getConcat() {
        return concat;
    }

    public void setConcat(String concat) {
        this.concat = concat;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(String picUrls) {
        this.picUrls = picUrls;
    }

    public String getPicRealFlag() {
        return picRealFlag;
    }

    public void setPicRealFlag(String picRealFlag) {
        this.picRealFlag = picRealFlag;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhotoTime() {
        return photoTime;
    }

    public void setPhotoTime(String photoTime) {
        this.photoTime = photoTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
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

    public String getDealerBatchPrice() {
        return dealerBatchPrice;
    }

    public void setDealerBatchPrice(String dealerBatchPrice) {
        this.dealerBatchPrice = dealerBatchPrice;
    }

    public String getAccidentSource() {
        return accidentSource;
    }

    public void setAccidentSource(String accidentSource) {
        this.accidentSource = accidentSource;
    }

    public String getMetalRepair() {
        return metalRepair;
    }

    public void setMetalRepair(String metalRepair) {
        this.metalRepair = metalRepair;
    }

    public String getLacquerRepair() {
        return lacquerRepair;
    }

    public void setLacquerRepair(String lacquerRepair) {
        this.lacquerRepair = lacquerRepair;
    }

    public String getInteriorSituation() {
        return interiorSituation;
    }

    public void setInteriorSituation(String interiorSituation) {
        this.interiorSituation = interiorSituation;
    }

    public String getKeyNumber() {
        return keyNumber;
    }

    public void setKeyNumber(String keyNumber) {
        this.keyNumber = keyNumber;
    }

    public String getTransferNum() {
        return transferNum;
    }

    public void setTransferNum(String transferNum) {
        this.transferNum = transferNum;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    /**
     * Prints all twenty-seven fields in declaration order, with null ones shown as the text null;
     * the phone field is included in the output.
     */
    @Override
    public String toString() {
        return "PublicDto{" +
                "id='" + id + '\'' +
                ", modelId='" + modelId + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", licenseTime='" + licenseTime + '\'' +
                ", mileage='" + mileage + '\'' +
                ", dealerGuidePrice='" + dealerGuidePrice + '\'' +
                ", sellPrice='" + sellPrice + '\'' +
                ", color='" + color + '\'' +
                ", phone='" + phone + '\'' +
                ", concat='" + concat + '\'' +
                ", remark='" + remark + '\'' +
                ", picUrls='" + picUrls + '\'' +
                ", picRealFlag='" + picRealFlag + '\'' +
                ", address='" + address + '\'' +
                ", photoTime='" + photoTime + '\'' +
                ", status='" + status + '\'' +
                ", vin='" + vin + '\'' +
                ", reportId='" + reportId + '\'' +
                ", crashId='" + crashId + '\'' +
                ", dealerBatchPrice='" + dealerBatchPrice + '\'' +
                ", accidentSource='" + accidentSource + '\'' +
                ", metalRepair='" + metalRepair + '\'' +
                ", lacquerRepair='" + lacquerRepair + '\'' +
                ", interiorSituation='" + interiorSituation + '\'' +
                ", keyNumber='" + keyNumber + '\'' +
                ", transferNum='" + transferNum + '\'' +
                ", deliveryTime='" + deliveryTime + '\'' +
                '}';
    }
}
