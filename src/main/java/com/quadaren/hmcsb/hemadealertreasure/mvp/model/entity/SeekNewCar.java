/*
 * Carries one car-seeking request between Android components as a Parcelable: its requester,
 * prices, colours, region and offer state. The Parcel constructor and writeToParcel must list all
 * twenty-eight fields in the same order and with the same types, because a Parcel holds bare
 * values with no names. CREATOR is the hook Android uses to call that constructor. Everything else
 * is plain get/set access with no checks, so any value, including a null String, goes through
 * unchanged.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 求车（寻车）信息。
 */
public class SeekNewCar implements Parcelable {
    /**
     * Each field added here needs a matching read in the Parcel constructor and a matching write
     * in writeToParcel, at the same position in both.
     */
    private int id;
    private String brandName;
    private String modelName;
    private String seriesName;
    /**
     * This is an int here, while Search keeps its userId as a String. Moving an id between the two
     * needs an explicit conversion, for example String.valueOf(15) giving "15".
     */
    private int userId;
    private String userName;
    private String userPhone;
    /**
     * Prices are doubles and travel through readDouble and writeDouble. Changing one to int or
     * String means changing both Parcel methods together.
     */
    private double expectPrice;
    private String createTime;
    private String no;
    private String remark;
    private double guidePrice;
    private boolean hasOverdue;
    private int status;
    private double myOfferPrice;
    private String contactPhone;
    private String importTypeLabel;
    private String regCity;
    private String regProvince;
    private String province;
    private String outColor;
    private String innerColor;
    private String specialReq;
    private int offerNum;
    private boolean urgent;
    private int offerType;
    private double adjVal;
    /**
     * Held as a String, so it is passed along exactly as given and no day arithmetic is done here.
     */
    private String remainDays;

    public SeekNewCar() {
    }

    /**
     * Call this only with a Parcel written by writeToParcel. It reads the same 28 values in the
     * same order, and any mismatch shifts every later value into the wrong field.
     */
    protected SeekNewCar(Parcel in) {
        id = in.readInt();
        brandName = in.readString();
        modelName = in.readString();
        seriesName = in.readString();
        userId = in.readInt();
        userName = in.readString();
        userPhone = in.readString();
        expectPrice = in.readDouble();
        createTime = in.readString();
        no = in.readString();
        remark = in.readString();
        guidePrice = in.readDouble();
        // Booleans are stored as a single byte. Any non-zero byte reads as true, so the 1 written
        // by writeToParcel becomes true and the 0 becomes false.
        hasOverdue = in.readByte() != 0;
        status = in.readInt();
        myOfferPrice = in.readDouble();
        contactPhone = in.readString();
        importTypeLabel = in.readString();
        regCity = in.readString();
        regProvince = in.readString();
        province = in.readString();
        outColor = in.readString();
        innerColor = in.readString();
        specialReq = in.readString();
        offerNum = in.readInt();
        // Uses the same byte convention as hasOverdue. This value sits between offerNum and
        // offerType and must stay there on both the read side and the write side.
        urgent = in.readByte() != 0;
        offerType = in.readInt();
        adjVal = in.readDouble();
        remainDays = in.readString();
    }

    /**
     * Android calls createFromParcel when an Intent extra or Bundle holding this object is read
     * back. newArray only allocates an empty array of the given size.
     */
    public static final Creator<SeekNewCar> CREATOR = new Creator<SeekNewCar>() {
        @Override
        public SeekNewCar createFromParcel(Parcel in) {
            return new SeekNewCar(in);
        }

        @Override
        public SeekNewCar[] newArray(int size) {
            return new SeekNewCar[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor, so no special marshalling flag is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. Every field is written each time, and null Strings are passed to
     * writeString as they are.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(brandName);
        dest.writeString(modelName);
        dest.writeString(seriesName);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeString(userPhone);
        dest.writeDouble(expectPrice);
        dest.writeString(createTime);
        dest.writeString(no);
        dest.writeString(remark);
        dest.writeDouble(guidePrice);
        // true is written as 1 and false as 0, and the readByte() != 0 check in the constructor
        // turns the byte back into a boolean.
        dest.writeByte((byte) (hasOverdue ? 1 : 0));
        dest.writeInt(status);
        dest.writeDouble(myOfferPrice);
        dest.writeString(contactPhone);
        dest.writeString(importTypeLabel);
        dest.writeString(regCity);
        dest.writeString(regProvince);
        dest.writeString(province);
        dest.writeString(outColor);
        dest.writeString(innerColor);
        dest.writeString(specialReq);
        dest.writeInt(offerNum);
        dest.writeByte((byte) (urgent ? 1 : 0));
        dest.writeInt(offerType);
        dest.writeDouble(adjVal);
        dest.writeString(remainDays);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public double getExpectPrice() {
        return expectPrice;
    }

    public void setExpectPrice(double expectPrice) {
        this.expectPrice = expectPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(double guidePrice) {
        this.guidePrice = guidePrice;
    }

    public boolean isHasOverdue() {
        return hasOverdue;
    }

    public void setHasOverdue(boolean hasOverdue) {
        this.hasOverdue = hasOverdue;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getMyOfferPrice() {
        return myOfferPrice;
    }

    public void setMyOfferPrice(double myOfferPrice) {
        this.myOfferPrice = myOfferPrice;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getImportTypeLabel() {
        return importTypeLabel;
    }

    public void setImportTypeLabel(String importTypeLabel) {
        this.importTypeLabel = importTypeLabel;
    }

    public String getRegCity() {
        return regCity;
    }

    public void setRegCity(String regCity) {
        this.regCity = regCity;
    }

    public String getRegProvince() {
        return regProvince;
    }

    public void setRegProvince(String regProvince) {
        this.regProvince = regProvince;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public String getSpecialReq() {
        return specialReq;
    }

    public void setSpecialReq(String specialReq) {
        this.specialReq = specialReq;
    }

    public int getOfferNum() {
        return offerNum;
    }

    public void setOfferNum(int offerNum) {
        this.offerNum = offerNum;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public int getOfferType() {
        return offerType;
    }

    public void setOfferType(int offerType) {
        this.offerType = offerType;
    }

    public double getAdjVal() {
        return adjVal;
    }

    public void setAdjVal(double adjVal) {
        this.adjVal = adjVal;
    }

    public String getRemainDays() {
        return remainDays;
    }

    public void setRemainDays(String remainDays) {
        this.remainDays = remainDays;
    }

}
