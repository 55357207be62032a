/*
 * Parcelable value object for a coupon record. Getters and setters store the data, and
 * writeToParcel and the protected Parcel constructor move it across an Android Parcel. CREATOR
 * lets the platform rebuild single instances and arrays. The writer and reader must list fields in
 * the same order, with isSelect and remainDays last in both, and equals looks only at id.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Coupon implements Parcelable {

  /**
   * isSelect and remainDays are declared apart from the other fields, yet both travel through the
   * Parcel, written and read last after userId.
   */
  private boolean isSelect;
  private int remainDays;

  private int application;
  private String gmtCreate;
  private int id;
  private String indateEnd;
  private String indateStart;
  private String money;
  private String remark;
  private String title;
  private int typeId;
  private boolean used;
  private int userId;


  public Coupon() {
  }

  /**
   * Reads in exactly the order writeToParcel writes, and each read consumes the next slot.
   * Swapping two lines, or adding a field to only one side, shifts every later value.
   */
  protected Coupon(Parcel in) {
    application = in.readInt();
    gmtCreate = in.readString();
    id = in.readInt();
    indateEnd = in.readString();
    indateStart = in.readString();
    money = in.readString();
    remark = in.readString();
    title = in.readString();
    typeId = in.readInt();
    // Booleans travel as one byte: any nonzero byte reads back as true, and writeToParcel writes 1
    // or 0.
    used = in.readByte() != 0;
    userId = in.readInt();
    isSelect = in.readByte() != 0;
    remainDays = in.readInt();
  }

  public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
    @Override
    public Coupon createFromParcel(Parcel in) {
      return new Coupon(in);
    }

    @Override
    public Coupon[] newArray(int size) {
      return new Coupon[size];
    }
  };

  public int getApplication() {
    return application;
  }

  public String getGmtCreate() {
    return gmtCreate;
  }

  public int getId() {
    return id;
  }

  public String getIndateEnd() {
    return indateEnd;
  }

  public String getIndateStart() {
    return indateStart;
  }

  public String getMoney() {
    return money;
  }

  public String getRemark() {
    return remark;
  }

  public String getTitle() {
    return title;
  }

  public int getTypeId() {
    return typeId;
  }

  public boolean getUsed() {
    return used;
  }

  public int getUserId() {
    return userId;
  }

  public boolean isSelect() {
    return isSelect;
  }

  public void setApplication(int application) {
    this.application = application;
  }

  public void setGmtCreate(String gmtCreate) {
    this.gmtCreate = gmtCreate;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setIndateEnd(String indateEnd) {
    this.indateEnd = indateEnd;
  }

  public void setIndateStart(String indateStart) {
    this.indateStart = indateStart;
  }

  public void setMoney(String money) {
    this.money = money;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTypeId(int typeId) {
    this.typeId = typeId;
  }

  public void setUsed(boolean used) {
    this.used = used;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public void setSelect(boolean select) {
    isSelect = select;
  }

  public int getRemainDays() {
    return remainDays;
  }

  public void setRemainDays(int remainDays) {
    this.remainDays = remainDays;
  }

  /**
   * Two coupons are equal whenever their ids match, whatever the other fields hold. For example, a
   * coupon with id 7 and isSelect true equals one with id 7 and isSelect false, so List.contains
   * or indexOf finds a coupon by id alone. A non-Coupon or null argument gives false.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof Coupon){
      return ((Coupon) obj).getId() == id;
    }
    return false;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(application);
    dest.writeString(gmtCreate);
    dest.writeInt(id);
    dest.writeString(indateEnd);
    dest.writeString(indateStart);
    dest.writeString(money);
    dest.writeString(remark);
    dest.writeString(title);
    dest.writeInt(typeId);
    dest.writeByte((byte) (used ? 1 : 0));
    dest.writeInt(userId);
    dest.writeByte((byte) (isSelect?1:0));
    dest.writeInt(remainDays);
  }

  @Override
  public String toString() {
    return "Coupon{" +
        "application=" + application +
        ", gmtCreate='" + gmtCreate + '\'' +
        ", id=" + id +
        ", indateEnd='" + indateEnd + '\'' +
        ", indateStart='" + indateStart + '\'' +
        ", money=" + money +
        ", remark='" + remark + '\'' +
        ", title='" + title + '\'' +
        ", typeId=" + typeId +
        ", used=" + used +
        ", userId=" + userId +
        ", isSelect=" + isSelect +
        ", remainDays=" + remainDays +
        '}';
  }
}
