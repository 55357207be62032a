/*
 * Represents one account order record: amount, codes, creation time, integer status and type
 * codes, and their display strings. It moves between Android components as a Parcelable. An
 * instance can be filled through setters, all at once through the eleven-argument constructor, or
 * from a Parcel via CREATOR. Parcelling writes the eleven fields in a fixed sequence that mixes
 * strings, a double and ints, and the parcel constructor must read them back in that same sequence
 * with matching types.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountInfo implements Parcelable {
    /**
     * financeType : FS
     * gmtCreate : 2018-02-07 10:22:02
     * orderAmount : 90
     * orderCode : FS20182066303430
     * orderStatus : 3
     * orderType : 3
     * payType : 0
     * remark :
     */

    private String financeType;
    /**
     * Creation time is kept as a plain string; no date parsing or format check happens in this
     * class.
     */
    private String gmtCreate;
    /**
     * A double rather than a string, so it is parcelled with writeDouble and readDouble.
     */
    private double orderAmount;
    private String orderCode;
    /**
     * orderStatus, orderType and payType are plain int codes whose meanings are not defined here.
     * orderTypeStr and payTypeStr are set separately, so nothing in this class keeps a code and
     * its text in step.
     */
    private int orderStatus;
    private int orderType;
    private int payType;
    private String remark;
    private String businessCode;
    private String orderTypeStr;
    private String payTypeStr;

    /**
     * Assigns all eleven fields directly in argument order. No value is checked, so null strings
     * and any int codes are accepted.
     */
    public AccountInfo(String financeType, String gmtCreate, double orderAmount, String orderCode, int orderStatus, int orderType, int payType, String remark, String businessCode, String orderTypeStr, String payTypeStr) {
        this.financeType = financeType;
        this.gmtCreate = gmtCreate;
        this.orderAmount = orderAmount;
        this.orderCode = orderCode;
        this.orderStatus = orderStatus;
        this.orderType = orderType;
        this.payType = payType;
        this.remark = remark;
        this.businessCode = businessCode;
        this.orderTypeStr = orderTypeStr;
        this.payTypeStr = payTypeStr;
    }

    /**
     * Leaves the strings null, orderAmount 0.0 and the int codes 0 until setters fill them.
     */
    public AccountInfo() {

    }

    /**
     * Reads in exactly the order writeToParcel writes: string, string, double, string, three ints,
     * then four strings. A type mismatch at any position would misread every field after it
     * instead of failing at that field.
     */
    protected AccountInfo(Parcel in) {
        financeType = in.readString();
        gmtCreate = in.readString();
        orderAmount = in.readDouble();
        orderCode = in.readString();
        orderStatus = in.readInt();
        orderType = in.readInt();
        payType = in.readInt();
        remark = in.readString();
        businessCode = in.readString();
        orderTypeStr = in.readString();
        payTypeStr = in.readString();
    }

    public static final Creator<AccountInfo> CREATOR = new Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel in) {
            return new AccountInfo(in);
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };

    public String getFinanceType() {
        return financeType;
    }

    public void setFinanceType(String financeType) {
        this.financeType = financeType;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getOrderTypeStr() {
        return orderTypeStr;
    }

    public void setOrderTypeStr(String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    /**
     * Lists every field and quotes the string ones, so a null string appears as 'null' inside
     * quotes.
     */
    @Override
    public String toString() {
        return "AccountInfo{" +
                "financeType='" + financeType + '\'' +
                ", gmtCreate='" + gmtCreate + '\'' +
                ", orderAmount=" + orderAmount +
                ", orderCode='" + orderCode + '\'' +
                ", orderStatus=" + orderStatus +
                ", orderType=" + orderType +
                ", payType=" + payType +
                ", remark='" + remark + '\'' +
                ", businessCode='" + businessCode + '\'' +
                ", orderTypeStr='" + orderTypeStr + '\'' +
                ", payTypeStr='" + payTypeStr + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the parcel layout, which the flags argument does not change. A new field must go at
     * the same position here and in the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(financeType);
        parcel.writeString(gmtCreate);
        parcel.writeDouble(orderAmount);
        parcel.writeString(orderCode);
        parcel.writeInt(orderStatus);
        parcel.writeInt(orderType);
        parcel.writeInt(payType);
        parcel.writeString(remark);
        parcel.writeString(businessCode);
        parcel.writeString(orderTypeStr);
        parcel.writeString(payTypeStr);
    }
}
