/*
 * Describes one car listing in 29 fields: model, color, licensing and registration data, transfer
 * count, city, mileage, several prices, tags, contact data, dealer and shop, displacement, picture
 * urls, remark, names and photo details. Instances are filled through the constructors or the
 * setters, and toString prints them in full. It implements Parcelable. writeToParcel emits all 29
 * fields in declaration order, and the protected Parcel constructor, called by CREATOR, reads them
 * back in that same order, so both lists must always change together.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Public implements Parcelable {

    private int modelId;
    private String color;
    private String licenseTime;
    private String carAge;
    private int transferNum;
    private String cityCode;
    /**
     * mileage, sellPrice, downPayment and newCarPrice are doubles and default to 0.0. toString
     * prints them through Double.toString, so a mileage of 80000 shows as 80000.0.
     */
    private double mileage;
    private double sellPrice;
    private double downPayment;
    private double newCarPrice;
    private String tagIds;
    private String phone;
    private String concat;
    private int carDealerId;
    private String shopName;
    private String displacement;
    /**
     * tagIds and picUrls each keep their whole value in one String. This class never splits them
     * into parts.
     */
    private String picUrls;
    private String remark;
    private String model;
    private String regDate;
    private int id;
    private String name;
    private String brandName;
    /**
     * The capitalised name is used unchanged by getSeriesName, setSeriesName, toString and both
     * parcel methods.
     */
    private String SeriesName;
    private String address;
    private String photoTime;
    private String licenseArea;
    /**
     * Unlike the double prices above, these two dealer prices are strings. They default to null
     * and are parcelled with writeString, so any arithmetic on them needs parsing first.
     */
    private String dealerBuyPrice;
    private String dealerPrice;

    /**
     * Leaves every int at 0, every double at 0.0 and every String null, for the setters to fill
     * afterwards.
     */
    public Public() {
    }

    public String getDealerBuyPrice() {
        return dealerBuyPrice;
    }

    public void setDealerBuyPrice(String dealerBuyPrice) {
        this.dealerBuyPrice = dealerBuyPrice;
    }

    public String getDealerPrice() {
        return dealerPrice;
    }

    public void setDealerPrice(String dealerPrice) {
        this.dealerPrice = dealerPrice;
    }

    /**
     * Copies its 18 arguments into the fields of the same names. The eleven fields without a
     * matching parameter keep their defaults: carAge, carDealerId, model, regDate, id, name,
     * brandName, SeriesName, licenseArea, dealerBuyPrice and dealerPrice. For example, getId()
     * returns 0 and getModel() returns null until a setter runs.
     */
    public Public(int modelId, String color, String licenseTime, int transferNum, String cityCode, double mileage, double sellPrice, double downPayment, double newCarPrice, String tagIds, String phone, String concat, String shopName, String displacement, String picUrls, String remark, String address, String photoTime) {
        this.modelId = modelId;
        this.color = color;
        this.licenseTime = licenseTime;
        carAge = carAge;
        this.transferNum = transferNum;
        this.cityCode = cityCode;
        this.mileage = mileage;
        this.sellPrice = sellPrice;
        this.downPayment = downPayment;
        this.newCarPrice = newCarPrice;
        this.tagIds = tagIds;
        this.phone = phone;
        this.concat = concat;
        this.carDealerId = carDealerId;
        this.shopName = shopName;
        this.displacement = displacement;
        this.picUrls = picUrls;
        this.remark = remark;
        this.address = address;
        this.photoTime = photoTime;
    }

    /**
     * Copies its 14 arguments into the matching fields. The other 15 keep their defaults, among
     * them modelId, licenseTime, cityCode, mileage, carAge and carDealerId. So modelId and
     * carDealerId read 0, mileage reads 0.0, and licenseTime, cityCode and carAge read null.
     */
    public Public(String color, int transferNum, double sellPrice, double downPayment, double newCarPrice, String tagIds, String phone, String concat, String shopName, String displacement, String picUrls, String remark, String address, String photoTime) {
        this.color = color;
        this.carAge = carAge;
        this.transferNum = transferNum;
        this.sellPrice = sellPrice;
        this.downPayment = downPayment;
        this.newCarPrice = newCarPrice;
        this.tagIds = tagIds;
        this.phone = phone;
        this.concat = concat;
        this.carDealerId = carDealerId;
        this.shopName = shopName;
        this.displacement = displacement;
        this.picUrls = picUrls;
        this.remark = remark;
        this.address = address;
        this.photoTime = photoTime;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getLicenseTime() {
        return licenseTime;
    }

    public void setLicenseTime(String licenseTime) {
        this.licenseTime = licenseTime;
    }

    public String getCarAge() {
        return carAge;
    }

    public void setCarAge(String carAge) {
        this.carAge = carAge;
    }

    public int getTransferNum() {
        return transferNum;
    }

    public void setTransferNum(int transferNum) {
        this.transferNum = transferNum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public double getDownPayment() {
        return downPayment;
    }

    public void setDownPayment(double downPayment) {
        this.downPayment = downPayment;
    }

    public double getNewCarPrice() {
        return newCarPrice;
    }

    public void setNewCarPrice(double newCarPrice) {
        this.newCarPrice = newCarPrice;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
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

    public int getCarDealerId() {
        return carDealerId;
    }

    public void setCarDealerId(int carDealerId) {
        this.carDealerId = carDealerId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(String picUrls) {
        this.picUrls = picUrls;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSeriesName() {
        return SeriesName;
    }

    public void setSeriesName(String SeriesName) {
        this.SeriesName = SeriesName;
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

    /**
     * Prints all 29 fields. Strings are wrapped in single quotes, so a null string appears as
     * 'null' and an empty one as ''.
     */
    @Override
    public String toString() {
        return "Public{" +
                "modelId=" + modelId +
                ", color='" + color + '\'' +
                ", licenseTime='" + licenseTime + '\'' +
                ", carAge='" + carAge + '\'' +
                ", transferNum=" + transferNum +
                ", cityCode='" + cityCode + '\'' +
                ", mileage=" + mileage +
                ", sellPrice=" + sellPrice +
                ", downPayment=" + downPayment +
                ", newCarPrice=" + newCarPrice +
                ", tagIds='" + tagIds + '\'' +
                ", phone='" + phone + '\'' +
                ", concat='" + concat + '\'' +
                ", carDealerId=" + carDealerId +
                ", shopName='" + shopName + '\'' +
                ", displacement='" + displacement + '\'' +
                ", picUrls='" + picUrls + '\'' +
                ", remark='" + remark + '\'' +
                ", model='" + model + '\'' +
                ", regDate='" + regDate + '\'' +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", brandName='" + brandName + '\'' +
                ", SeriesName='" + SeriesName + '\'' +
                ", address='" + address + '\'' +
                ", photoTime='" + photoTime + '\'' +
                ", licenseArea='" + licenseArea + '\'' +
                ", dealerBuyPrice='" + dealerBuyPrice + '\'' +
                ", dealerPrice='" + dealerPrice + '\'' +
                '}';
    }

    public String getLicenseArea() {
        return licenseArea;
    }

    public void setLicenseArea(String licenseArea) {
        this.licenseArea = licenseArea;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 29 fields in declaration order: ints with writeInt, doubles with writeDouble, and
     * strings with writeString, which also accepts null. The protected constructor depends on this
     * exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.modelId);
        dest.writeString(this.color);
        dest.writeString(this.licenseTime);
        dest.writeString(this.carAge);
        dest.writeInt(this.transferNum);
        dest.writeString(this.cityCode);
        dest.writeDouble(this.mileage);
        dest.writeDouble(this.sellPrice);
        dest.writeDouble(this.downPayment);
        dest.writeDouble(this.newCarPrice);
        dest.writeString(this.tagIds);
        dest.writeString(this.phone);
        dest.writeString(this.concat);
        dest.writeInt(this.carDealerId);
        dest.writeString(this.shopName);
        dest.writeString(this.displacement);
        dest.writeString(this.picUrls);
        dest.writeString(this.remark);
        dest.writeString(this.model);
        dest.writeString(this.regDate);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.brandName);
        dest.writeString(this.SeriesName);
        dest.writeString(this.address);
        dest.writeString(this.photoTime);
        dest.writeString(this.licenseArea);
        dest.writeString(this.dealerBuyPrice);
        dest.writeString(this.dealerPrice);
    }

    /**
     * Reads the fields back in the sequence writeToParcel used. The parcel holds no field names,
     * only values in order. If an extra string were written after color without a matching read,
     * it would land in licenseTime, and each later field would take the value meant for the one
     * before it.
     */
    protected Public(Parcel in) {
        this.modelId = in.readInt();
        this.color = in.readString();
        this.licenseTime = in.readString();
        this.carAge = in.readString();
        this.transferNum = in.readInt();
        this.cityCode = in.readString();
        this.mileage = in.readDouble();
        this.sellPrice = in.readDouble();
        this.downPayment = in.readDouble();
        this.newCarPrice = in.readDouble();
        this.tagIds = in.readString();
        this.phone = in.readString();
        this.concat = in.readString();
        this.carDealerId = in.readInt();
        this.shopName = in.readString();
        this.displacement = in.readString();
        this.picUrls = in.readString();
        this.remark = in.readString();
        this.model = in.readString();
        this.regDate = in.readString();
        this.id = in.readInt();
        this.name = in.readString();
        this.brandName = in.readString();
        this.SeriesName = in.readString();
        this.address = in.readString();
        this.photoTime = in.readString();
        this.licenseArea = in.readString();
        this.dealerBuyPrice = in.readString();
        this.dealerPrice = in.readString();
    }

    /**
     * Creator resolves without the Parcelable prefix because nested interfaces of an implemented
     * interface are inherited. createFromParcel delegates to the protected constructor, and
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<Public> CREATOR = new Creator<Public>() {
        @Override
        public Public createFromParcel(Parcel source) {
            return new Public(source);
        }

        @Override
        public Public[] newArray(int size) {
            return new Public[size];
        }
    };
}
