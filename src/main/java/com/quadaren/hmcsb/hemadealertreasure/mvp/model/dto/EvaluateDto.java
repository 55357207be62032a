/*
 * Holds string inputs for a car valuation in one of two shapes: a short set of model, registration
 * date, mile and city, or a long set of model, mileage, transfer count, two dates, city, color and
 * seven condition descriptions. Both shapes share modelId and cityCode but use different distance
 * fields, mile and mileage, which never feed each other. Every value is a String, so nothing here
 * parses dates or numbers or checks for null; callers may build through a constructor or fill a
 * blank instance with setters.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto;

public class EvaluateDto {

    /**
     * Leaves all sixteen fields null, for filling through setters.
     */
    public EvaluateDto() {
    }

    /**
     * Fills only modelId, regDate, mile and cityCode; the twelve valuation fields below stay null.
     */
    public EvaluateDto(String modelId, String regDate, String mile, String cityCode) {
        this.modelId = modelId;
        this.regDate = regDate;
        this.mile = mile;
        this.cityCode = cityCode;
    }

    /**
     * Fills fourteen fields and leaves regDate and mile null. Parameter order differs from field
     * order: cityCode comes sixth here, after manufacturedDate, and since all are Strings a
     * misplaced argument still compiles.
     */
    public EvaluateDto(String modelId, String mileage, String transferNum, String buyCarDate,
                       String manufacturedDate, String cityCode, String outColor,
                       String appearance, String interior, String engineRoom,
                       String chassis, String electrical, String fireWater, String structure) {

        this.modelId = modelId;
        this.mileage = mileage;
        this.transferNum = transferNum;
        this.buyCarDate = buyCarDate;
        this.manufacturedDate = manufacturedDate;
        this.cityCode = cityCode;
        this.outColor = outColor;
        this.appearance = appearance;
        this.interior = interior;
        this.engineRoom = engineRoom;
        this.chassis = chassis;
        this.electrical = electrical;
        this.fireWater = fireWater;
        this.structure = structure;
    }

    /**
     * modelId and cityCode are written by both constructors; regDate and mile only by the
     * four-argument one.
     */
    private String modelId;
    private String regDate;
    private String mile;
    private String cityCode;


    /**
     * 二手车估价参数
     */

    //里程数（单位万公里）
    private String mileage;

    //过户次数
    private String transferNum;

    //购车日期
    private String buyCarDate;

    //生产日期
    private String manufacturedDate;

    //车身颜色
    private String outColor;

    //外观(例：外观良好)
    private String appearance;

    //内饰(例：内饰不错)
    private String interior;

    //发动机舱(例：发动机完好)
    private String engineRoom;

    //底盘(例：保养处于正常状态)
    private String chassis;

    //电器(例：车内电器远程)
    private String electrical;

    //火烧水泡(例：水淹火烧不详)
    private String fireWater;

    //结构(例：结构未修复)
    private String structure;

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    /**
     * mile is separate from mileage: setting one leaves the other unchanged, so a reader must pick
     * the getter that matches how the instance was built.
     */
    public String getMile() {
        return mile;
    }

    public void setMile(String mile) {
        this.mile = mile;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Returns whatever string was stored; the unit noted on the field is not enforced or converted
     * here.
     */
    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getTransferNum() {
        return transferNum;
    }

    public void setTransferNum(String transferNum) {
        this.transferNum = transferNum;
    }

    /**
     * Dates are kept as raw strings, so their format is whatever the caller supplied.
     */
    public String getBuyCarDate() {
        return buyCarDate;
    }

    public void setBuyCarDate(String buyCarDate) {
        this.buyCarDate = buyCarDate;
    }

    public String getManufacturedDate() {
        return manufacturedDate;
    }

    public void setManufacturedDate(String manufacturedDate) {
        this.manufacturedDate = manufacturedDate;
    }

    public String getOutColor() {
        return outColor;
    }

    public void setOutColor(String outColor) {
        this.outColor = outColor;
    }

    public String getAppearance() {
        return appearance;
    }

    public void setAppearance(String appearance) {
        this.appearance = appearance;
    }

    public String getInterior() {
        return interior;
    }

    public void setInterior(String interior) {
        this.interior = interior;
    }

    public String getEngineRoom() {
        return engineRoom;
    }

    public void setEngineRoom(String engineRoom) {
        this.engineRoom = engineRoom;
    }

    public String getChassis() {
        return chassis;
    }

    public void setChassis(String chassis) {
        this.chassis = chassis;
    }

    public String getElectrical() {
        return electrical;
    }

    public void setElectrical(String electrical) {
        this.electrical = electrical;
    }

    public String getFireWater() {
        return fireWater;
    }

    public void setFireWater(String fireWater) {
        this.fireWater = fireWater;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    @Override
    public String toString() {
        // Prints all sixteen fields whichever constructor was used, so unset ones appear as 'null'
        // in quotes.
        return "EvaluateDto{" +
                "modelId='" + modelId + '\'' +
                ", regDate='" + regDate + '\'' +
                ", mile='" + mile + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", mileage='" + mileage + '\'' +
                ", transferNum='" + transferNum + '\'' +
                ", buyCarDate='" + buyCarDate + '\'' +
                ", manufacturedDate='" + manufacturedDate + '\'' +
                ", outColor='" + outColor + '\'' +
                ", appearance='" + appearance + '\'' +
                ", interior='" + interior + '\'' +
                ", engineRoom='" + engineRoom + '\'' +
                ", chassis='" + chassis + '\'' +
                ", electrical='" + electrical + '\'' +
                ", fireWater='" + fireWater + '\'' +
                ", structure='" + structure + '\'' +
                '}';
    }
}
