/*
 * Holds a flat set of String parameters describing one vehicle listing, from brand and model picks
 * through price, mileage, ownership details and image URLs. Every field is a String, numeric ones
 * such as money, journey and seats included, so nothing is parsed or range-checked here and an
 * unset value stays null. Accessors copy values in and out without validation, and toString prints
 * every field, so the whole object can be logged in one call. Field names largely match
 * CarRelyOnInfo, which stores several of the same values as Integer.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.util.List;

/**
 * 基础信息
 */

public class CarSynParamsBean {

    /**
     * Opaque string passed through untouched; its value is also printed by toString.
     */
    private String copyCookie;
    private String carKind;     //车辆种类
    private String id;          //车辆id
    /**
     * tempPhone and strPhones are separate fields with no link between them, so setting one leaves
     * the other as it was.
     */
    private String tempPhone;   // 手机号
    private String strPhones;   // 手机号
    private String bigType;      //国别
    /**
     * useYear, useMonth and carYear are independent strings; nothing here combines them or keeps
     * them in step.
     */
    private String useYear;      //用了几年
    private String useMonth;       //用了几月
    /**
     * otherBrand and carSrial_0 sit beside parSerial, brandStr and sonSerial with no rule here
     * about which group is filled, so a caller can set both and both are kept.
     */
    private String otherBrand;  //非易车 品牌
    private String carSrial_0;   //非易车 车型
    private String parSerial;    //品牌名
    private String brandStr;     //型号名
    private String sonSerial;    //车型id
    private String typeStr;       //款
    private String carType;        //车身类型
    private String carYear;        //车龄
    /**
     * Price kept as text, so a value such as 12.5 or an empty string is stored exactly as given
     * and never checked.
     */
    private String money;         //售价
    private String journey;       //里程
    private String color;          //颜色
    private String carAuto;        //变速箱
    private String oilWear;        //排量
    private String carForuse;      //车辆用途
    private String transfer;       //过户
    private String mortgage;       //贷款
    private String standard; //是否有排放标准
    /**
     * Capitalised field name; its accessors are still getGiftid and setGiftid, and toString labels
     * it Giftid.
     */
    private String Giftid; //配套赠品
    private String seats;             //座位
    private String license;            //上牌地点
    private String carSource;        //车辆来源
    /**
     * Written by two setters, setImageUrlList and setRelativePath, which store the same kind of
     * list reference in this one field, so whichever runs last wins.
     */
    private List<String> imageUrlList;   //车辆图片路径

    /**
     * Stores the caller's list reference itself, not a copy.
     */
    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBigType() {
        return bigType;
    }

    public void setBigType(String bigType) {
        this.bigType = bigType;
    }

    public String getParSerial() {
        return parSerial;
    }

    public void setParSerial(String parSerial) {
        this.parSerial = parSerial;
    }

    public String getBrandStr() {
        return brandStr;
    }

    public void setBrandStr(String brandStr) {
        this.brandStr = brandStr;
    }

    public String getSonSerial() {
        return sonSerial;
    }

    public void setSonSerial(String sonSerial) {
        this.sonSerial = sonSerial;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCarAuto() {
        return carAuto;
    }

    public void setCarAuto(String carAuto) {
        this.carAuto = carAuto;
    }

    public String getOilWear() {
        return oilWear;
    }

    public void setOilWear(String oilWear) {
        this.oilWear = oilWear;
    }

    public String getCarForuse() {
        return carForuse;
    }

    public void setCarForuse(String carForuse) {
        this.carForuse = carForuse;
    }

    public String getTransfer() {
        return transfer;
    }

    public void setTransfer(String transfer) {
        this.transfer = transfer;
    }

    public String getMortgage() {
        return mortgage;
    }

    public void setMortgage(String mortgage) {
        this.mortgage = mortgage;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getCarKind() {
        return carKind;
    }

    public void setCarKind(String carKind) {
        this.carKind = carKind;
    }

    public String getCopyCookie() {
        return copyCookie;
    }

    public void setCopyCookie(String copyCookie) {
        this.copyCookie = copyCookie;
    }

    public String getTempPhone() {
        return tempPhone;
    }

    public void setTempPhone(String tempPhone) {
        this.tempPhone = tempPhone;
    }

    public String getStrPhones() {
        return strPhones;
    }

    public void setStrPhones(String strPhones) {
        this.strPhones = strPhones;
    }

    public String getUseYear() {
        return useYear;
    }

    public void setUseYear(String useYear) {
        this.useYear = useYear;
    }

    public String getUseMonth() {
        return useMonth;
    }

    public void setUseMonth(String useMonth) {
        this.useMonth = useMonth;
    }

    public String getOtherBrand() {
        return otherBrand;
    }

    public void setOtherBrand(String otherBrand) {
        this.otherBrand = otherBrand;
    }

    public String getCarSrial_0() {
        return carSrial_0;
    }

    public void setCarSrial_0(String carSrial_0) {
        this.carSrial_0 = carSrial_0;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getCarYear() {
        return carYear;
    }

    public void setCarYear(String carYear) {
        this.carYear = carYear;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getJourney() {
        return journey;
    }

    public void setJourney(String journey) {
        this.journey = journey;
    }

    public String getGiftid() {
        return Giftid;
    }

    public void setGiftid(String giftid) {
        // Assigns the capitalised field directly because the parameter name differs from the field
        // name in case.
        Giftid = giftid;
    }

    public String getSeats() {
        return seats;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getCarSource() {
        return carSource;
    }

    public void setCarSource(String carSource) {
        this.carSource = carSource;
    }

    /**
     * Returns the stored list, so caller edits change this object; it is null if neither setter
     * has run.
     */
    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    /**
     * Writes imageUrlList exactly as setImageUrlList does; there is no separate field behind this
     * name.
     */
    public void setRelativePath(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    @Override
    public String toString() {
        // Null String fields print as the quoted text 'null', so an empty bean shows money='null'.
        // imageUrlList is printed unquoted through the list's own toString, or as null when unset.
        return "CarSynParamsBean{" +
                "copyCookie='" + copyCookie + '\'' +
                ", carKind='" + carKind + '\'' +
                ", id='" + id + '\'' +
                ", tempPhone='" + tempPhone + '\'' +
                ", strPhones='" + strPhones + '\'' +
                ", bigType='" + bigType + '\'' +
                ", useYear='" + useYear + '\'' +
                ", useMonth='" + useMonth + '\'' +
                ", otherBrand='" + otherBrand + '\'' +
                ", carSrial_0='" + carSrial_0 + '\'' +
                ", parSerial='" + parSerial + '\'' +
                ", brandStr='" + brandStr + '\'' +
                ", sonSerial='" + sonSerial + '\'' +
                ", typeStr='" + typeStr + '\'' +
                ", carType='" + carType + '\'' +
                ", carYear='" + carYear + '\'' +
                ", money='" + money + '\'' +
                ", journey='" + journey + '\'' +
                ", color='" + color + '\'' +
                ", carAuto='" + carAuto + '\'' +
                ", oilWear='" + oilWear + '\'' +
                ", carForuse='" + carForuse + '\'' +
                ", transfer='" + transfer + '\'' +
                ", mortgage='" + mortgage + '\'' +
                ", standard='" + standard + '\'' +
                ", Giftid='" + Giftid + '\'' +
                ", seats='" + seats + '\'' +
                ", license='" + license + '\'' +
                ", carSource='" + carSource + '\'' +
                ", imageUrlList=" + imageUrlList +
                '}';
    }


}
