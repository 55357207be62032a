/*
 * Carries one query record as a mutable bean that can also travel between Android components
 * inside a Parcel. Fields are filled through setters or the three-argument constructor, and read
 * back through getters. writeToParcel flattens every field in a fixed sequence, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence. The two
 * sequences are the only contract the Parcel has. Adding, removing or reordering a field therefore
 * means editing both in the same way, or later values land in the wrong fields or are read as the
 * wrong type.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Query4S implements Parcelable {
    private String brandName;
    private String brandId;
    private String isEngine;
    private String queryFee;
    private String message;

    private String vin;
    private String engineNo;
    private String tradeNo;
    private String busiId;
    private String drivingLicense;
    private String gmtCreate;
    private int id;
    private int isText;
    private int numberOfAccidents;
    private int status;
    private int userId;
    private String carBrand;
    private String carStatus;
    private String lastTimeToShop;
    private String msg;
    private String phone;
    private String queryId;
    private String resultDescription;
    private String createTime;
    private String brand;
    private int queryType;
    private int type;

    private double trafficMoney;

    /**
     * Accessed through isSelect() and setSelect(). Under JavaBeans naming that pair exposes a
     * property called select, not isSelect.
     */
    private boolean isSelect;
    private String no;
    private String orderNo;

    /**
     * Leaves every field at its Java default: null for the strings, 0 for the ints and the double,
     * and false for isSelect.
     */
    public Query4S() {
    }

    /**
     * Fills only vin, engineNo and drivingLicense; every other field keeps its default until a
     * setter runs.
     */
    public Query4S(String vin, String engineNo, String drivingLicense) {
        this.vin = vin;
        this.engineNo = engineNo;
        this.drivingLicense = drivingLicense;
    }

    public double getTrafficMoney() {
        return trafficMoney;
    }

    public void setTrafficMoney(double trafficMoney) {
        this.trafficMoney = trafficMoney;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getIsEngine() {
        return isEngine;
    }

    public void setIsEngine(String isEngine) {
        this.isEngine = isEngine;
    }

    public String getQueryFee() {
        return queryFee;
    }

    public void setQueryFee(String queryFee) {
        this.queryFee = queryFee;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getBusiId() {
        return busiId;
    }

    public void setBusiId(String busiId) {
        this.busiId = busiId;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsText() {
        return isText;
    }

    public void setIsText(int isText) {
        this.isText = isText;
    }

    public int getNumberOfAccidents() {
        return numberOfAccidents;
    }

    public void setNumberOfAccidents(int numberOfAccidents) {
        this.numberOfAccidents = numberOfAccidents;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public String getLastTimeToShop() {
        return lastTimeToShop;
    }

    public void setLastTimeToShop(String lastTimeToShop) {
        this.lastTimeToShop = lastTimeToShop;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQueryId() {
        return queryId;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    public String getResultDescription() {
        return resultDescription;
    }

    public void setResultDescription(String resultDescription) {
        this.resultDescription = resultDescription;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Builds single-line debug text. String fields appear in quotes and numeric and boolean fields
     * appear bare, so a null string shows as 'null' inside its quotes.
     */
    @Override
    public String toString() {
        return "Query4S{" +
                "brandName='" + brandName + '\'' +
                ", brandId='" + brandId + '\'' +
                ", isEngine='" + isEngine + '\'' +
                ", queryFee='" + queryFee + '\'' +
                ", message='" + message + '\'' +
                ", vin='" + vin + '\'' +
                ", engineNo='" + engineNo + '\'' +
                ", tradeNo='" + tradeNo + '\'' +
                ", busiId='" + busiId + '\'' +
                ", drivingLicense='" + drivingLicense + '\'' +
                ", gmtCreate='" + gmtCreate + '\'' +
                ", id=" + id +
                ", isText=" + isText +
                ", numberOfAccidents=" + numberOfAccidents +
                ", status=" + status +
                ", userId=" + userId +
                ", carBrand='" + carBrand + '\'' +
                ", carStatus='" + carStatus + '\'' +
                ", lastTimeToShop='" + lastTimeToShop + '\'' +
                ", msg='" + msg + '\'' +
                ", phone='" + phone + '\'' +
                ", queryId='" + queryId + '\'' +
                ", resultDescription='" + resultDescription + '\'' +
                ", createTime='" + createTime + '\'' +
                ", brand='" + brand + '\'' +
                ", queryType=" + queryType +
                ", isSelect=" + isSelect +
                ", no='" + no + '\'' +
                ", orderNo='" + orderNo + '\'' +
                '}';
    }

    /**
     * Returns 0 because the parcelled content holds only strings, ints, a byte and a double, with
     * no file descriptor to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brandName);
        dest.writeString(this.brandId);
        dest.writeString(this.isEngine);
        dest.writeString(this.queryFee);
        dest.writeString(this.message);
        dest.writeString(this.vin);
        dest.writeString(this.engineNo);
        dest.writeString(this.tradeNo);
        dest.writeString(this.busiId);
        dest.writeString(this.drivingLicense);
        dest.writeString(this.gmtCreate);
        // The five ints sit between gmtCreate and carBrand, so the reader must switch from
        // readString to readInt at exactly this point.
        dest.writeInt(this.id);
        dest.writeInt(this.isText);
        dest.writeInt(this.numberOfAccidents);
        dest.writeInt(this.status);
        dest.writeInt(this.userId);
        dest.writeString(this.carBrand);
        dest.writeString(this.carStatus);
        dest.writeString(this.lastTimeToShop);
        dest.writeString(this.msg);
        dest.writeString(this.phone);
        dest.writeString(this.queryId);
        dest.writeString(this.resultDescription);
        dest.writeString(this.createTime);
        dest.writeString(this.brand);
        dest.writeInt(this.queryType);
        // type is parcelled right after queryType, although it is declared after them in the field
        // list.
        dest.writeInt(this.type);
        // The flag is stored as one byte, 1 for true and 0 for false; the reader maps any nonzero
        // byte back to true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.no);
        dest.writeString(this.orderNo);
        // trafficMoney is appended after the final strings, not at its declared position, so its
        // read must also stay last.
        dest.writeDouble(this.trafficMoney);
    }

    /**
     * Rebuilds an instance by reading entries in the order writeToParcel wrote them. Each read
     * consumes the next entry, so one mismatch shifts every value after it. For example, reading
     * type before queryType would silently swap those two ints.
     */
    protected Query4S(Parcel in) {
        this.brandName = in.readString();
        this.brandId = in.readString();
        this.isEngine = in.readString();
        this.queryFee = in.readString();
        this.message = in.readString();
        this.vin = in.readString();
        this.engineNo = in.readString();
        this.tradeNo = in.readString();
        this.busiId = in.readString();
        this.drivingLicense = in.readString();
        this.gmtCreate = in.readString();
        this.id = in.readInt();
        this.isText = in.readInt();
        this.numberOfAccidents = in.readInt();
        this.status = in.readInt();
        this.userId = in.readInt();
        this.carBrand = in.readString();
        this.carStatus = in.readString();
        this.lastTimeToShop = in.readString();
        this.msg = in.readString();
        this.phone = in.readString();
        this.queryId = in.readString();
        this.resultDescription = in.readString();
        this.createTime = in.readString();
        this.brand = in.readString();
        this.queryType = in.readInt();
        this.type = in.readInt();
        this.isSelect = in.readByte() != 0;
        this.no = in.readString();
        this.orderNo = in.readString();
        this.trafficMoney = in.readDouble();
    }

    /**
     * Android looks up this static field by name when it unmarshals a Query4S. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the requested size
     * filled with nulls.
     */
    public static final Parcelable.Creator<Query4S> CREATOR = new Parcelable.Creator<Query4S>() {
        @Override
        public Query4S createFromParcel(Parcel source) {
            return new Query4S(source);
        }

        @Override
        public Query4S[] newArray(int size) {
            return new Query4S[size];
        }
    };
}
