/*
 * Parcelable value object for a credit record, holding ids, status codes, amounts, validity
 * strings and an overdue flag. Getters and setters store the data, and writeToParcel and the
 * protected Parcel constructor copy all fourteen fields in one fixed order. CREATOR lets Android
 * rebuild single objects and arrays from a Parcel.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Credit implements Parcelable {

  private int authUserId;
  private String creditCertUrl;
  private int id;
  private int level;
  private String payWaterUrl;
  private String remark;
  private int status;
  private int userId;
  private int authId;
  /**
   * availableCredit and creditLine are plain ints with no check tying one to the other; the class
   * accepts whatever values the setters receive.
   */
  private int availableCredit;
  private int creditLine;
  private String indateEnd;
  private String indateStart;
  private boolean overdue;



  public Credit() {
  }

  /**
   * Sets only level, so every other int stays 0, every String null and overdue false, and code
   * reading a Credit built this way sees those defaults.
   */
  public Credit(int level) {
    this.level = level;
  }


  /**
   * Each read takes the next value in the order writeToParcel wrote it. Adding, removing or
   * reordering a field on only one side shifts all later values, for example putting the
   * creditLine value into availableCredit.
   */
  protected Credit(Parcel in) {
    authUserId = in.readInt();
    creditCertUrl = in.readString();
    id = in.readInt();
    level = in.readInt();
    payWaterUrl = in.readString();
    remark = in.readString();
    status = in.readInt();
    userId = in.readInt();
    authId = in.readInt();
    availableCredit = in.readInt();
    creditLine = in.readInt();
    indateEnd = in.readString();
    indateStart = in.readString();
    // overdue is stored as a full int rather than a byte, so this read must stay readInt to match
    // writeInt in writeToParcel; any nonzero value reads back as true.
    overdue = in.readInt() != 0;
  }

  public static final Creator<Credit> CREATOR = new Creator<Credit>() {
    @Override
    public Credit createFromParcel(Parcel in) {
      return new Credit(in);
    }

    @Override
    public Credit[] newArray(int size) {
      return new Credit[size];
    }
  };

  public int getAuthUserId() {
    return authUserId;
  }

  public String getCreditCertUrl() {
    return creditCertUrl;
  }

  public int getId() {
    return id;
  }

  public int getLevel() {
    return level;
  }

  public String getPayWaterUrl() {
    return payWaterUrl;
  }

  public String getRemark() {
    return remark;
  }

  public int getStatus() {
    return status;
  }

  public int getUserId() {
    return userId;
  }

  public int getAuthId() {
    return authId;
  }

  public int getAvailableCredit() {
    return availableCredit;
  }

  public int getCreditLine() {
    return creditLine;
  }

  public String getIndateEnd() {
    return indateEnd;
  }

  public String getIndateStart() {
    return indateStart;
  }

  public boolean isOverdue() {
    return overdue;
  }

  public void setAuthUserId(int authUserId) {
    this.authUserId = authUserId;
  }

  public void setCreditCertUrl(String creditCertUrl) {
    this.creditCertUrl = creditCertUrl;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public void setPayWaterUrl(String payWaterUrl) {
    this.payWaterUrl = payWaterUrl;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public void setAuthId(int authId) {
    this.authId = authId;
  }

  public void setAvailableCredit(int availableCredit) {
    this.availableCredit = availableCredit;
  }

  public void setCreditLine(int creditLine) {
    this.creditLine = creditLine;
  }

  public void setIndateEnd(String indateEnd) {
    this.indateEnd = indateEnd;
  }

  public void setIndateStart(String indateStart) {
    this.indateStart = indateStart;
  }

  public void setOverdue(boolean overdue) {
    this.overdue = overdue;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(authUserId);
    dest.writeString(creditCertUrl);
    dest.writeInt(id);
    dest.writeInt(level);
    dest.writeString(payWaterUrl);
    dest.writeString(remark);
    dest.writeInt(status);
    dest.writeInt(userId);
    dest.writeInt(authId);
    dest.writeInt(availableCredit);
    dest.writeInt(creditLine);
    dest.writeString(indateEnd);
    dest.writeString(indateStart);
    // true is written as 1 and false as 0.
    dest.writeInt(overdue?1:0);
  }

  @Override
  public String toString() {
    return "Credit{" +
        "authUserId=" + authUserId +
        ", creditCertUrl='" + creditCertUrl + '\'' +
        ", id=" + id +
        ", level=" + level +
        ", payWaterUrl='" + payWaterUrl + '\'' +
        ", remark='" + remark + '\'' +
        ", status=" + status +
        ", userId=" + userId +
        ", authId=" + authId +
        ", availableCredit=" + availableCredit +
        ", creditLine=" + creditLine +
        ", indateEnd='" + indateEnd + '\'' +
        ", indateStart='" + indateStart + '\'' +
        ", overdue=" + overdue +
        '}';
  }
}
