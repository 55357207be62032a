/*
 * Holds one vehicle's listing attributes as mutable fields, with plain getters and setters plus a
 * toString that prints every field. Most codes are nullable Integer wrappers, so an unset value
 * stays null rather than 0. carType alone is a primitive int and reads 0 until it is set. Many
 * field names match those in CarSynParamsBean, which keeps the same data as String values, so
 * copying between the two types needs a conversion for each value.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class CarRelyOnInfo {

    private Integer bigType;
    private String brandStr;
    private Integer carAuto;
    private Integer carForuse;
    private String carSrial;
    /**
     * Primitive, unlike the Integer fields around it, so it cannot hold null and "never set" reads
     * the same as an explicit 0.
     */
    private int carType;
    private String carYear;
    private Integer mortgage;
    private Integer oilWear;
    private Integer parSerial;
    private Integer sonSerial;
    private Integer standard;
    private Integer transfer;
    /**
     * Text form of the type; it is stored independently of carType, and nothing here keeps the two
     * in agreement.
     */
    private String typeStr;
    /**
     * Numeric color code, while colorDesc beside it keeps a text form; the two are set separately
     * and nothing ties one to the other.
     */
    private Integer color;
    private String colorDesc;
    /**
     * Carried as an opaque string; this class never reads, checks or changes it.
     */
    private String copyCookie;


    public Integer getBigType() {
        return bigType;
    }

    public void setBigType(Integer bigType) {
        this.bigType = bigType;
    }

    public String getBrandStr() {
        return brandStr;
    }

    public void setBrandStr(String brandStr) {
        this.brandStr = brandStr;
    }

    public Integer getCarAuto() {
        return carAuto;
    }

    public void setCarAuto(Integer carAuto) {
        this.carAuto = carAuto;
    }

    public Integer getCarForuse() {
        return carForuse;
    }

    public void setCarForuse(Integer carForuse) {
        this.carForuse = carForuse;
    }

    public String getCarSrial() {
        return carSrial;
    }

    public void setCarSrial(String carSrial) {
        this.carSrial = carSrial;
    }

    /**
     * Returns 0 for an object whose setCarType was never called.
     */
    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public String getCarYear() {
        return carYear;
    }

    public void setCarYear(String carYear) {
        this.carYear = carYear;
    }

    public Integer getMortgage() {
        return mortgage;
    }

    public void setMortgage(Integer mortgage) {
        this.mortgage = mortgage;
    }

    public Integer getOilWear() {
        return oilWear;
    }

    public void setOilWear(Integer oilWear) {
        this.oilWear = oilWear;
    }

    public Integer getParSerial() {
        return parSerial;
    }

    public void setParSerial(Integer parSerial) {
        this.parSerial = parSerial;
    }

    public Integer getSonSerial() {
        return sonSerial;
    }

    public void setSonSerial(Integer sonSerial) {
        this.sonSerial = sonSerial;
    }

    public Integer getStandard() {
        return standard;
    }

    public void setStandard(Integer standard) {
        this.standard = standard;
    }

    public Integer getTransfer() {
        return transfer;
    }

    public void setTransfer(Integer transfer) {
        this.transfer = transfer;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public String getColorDesc() {
        return colorDesc;
    }

    public void setColorDesc(String colorDesc) {
        this.colorDesc = colorDesc;
    }

    public String getCopyCookie() {
        return copyCookie;
    }

    public void setCopyCookie(String copyCookie) {
        this.copyCookie = copyCookie;
    }

    @Override
    public String toString() {
        // String concatenation writes unset wrapper and String fields as the text null, so a fresh
        // object prints bigType=null and brandStr='null' but carType=0. String values are wrapped
        // in single quotes and numbers are not, which keeps the two kinds apart in logs.
        return "CarRelyOnInfo{" +
                "bigType=" + bigType +
                ", brandStr='" + brandStr + '\'' +
                ", carAuto=" + carAuto +
                ", carForuse=" + carForuse +
                ", carSrial='" + carSrial + '\'' +
                ", carType=" + carType +
                ", carYear='" + carYear + '\'' +
                ", mortgage=" + mortgage +
                ", oilWear=" + oilWear +
                ", parSerial=" + parSerial +
                ", sonSerial=" + sonSerial +
                ", standard=" + standard +
                ", transfer=" + transfer +
                ", typeStr='" + typeStr + '\'' +
                ", color=" + color +
                ", colorDesc='" + colorDesc + '\'' +
                ", copyCookie='" + copyCookie + '\'' +
                '}';
    }
}
