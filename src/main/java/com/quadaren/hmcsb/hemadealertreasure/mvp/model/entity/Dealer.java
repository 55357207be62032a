/*
 * Immutable Parcelable record of a dealer: six final fields set once, either by the public
 * constructor or by the protected Parcel constructor, with getters only and no setters.
 * writeToParcel and the Parcel constructor must keep the same order, id first and userId last.
 * CREATOR lets Android rebuild instances and arrays.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Dealer implements Parcelable {

  private final int id;
  private final String name;
  private final String phone;
  private final String shopName;
  private final String userName;
  private final int userId;

  public Dealer(int id, String name, String phone, String shopName, String userName, int userId) {
    this.id = id;
    this.name = name;
    this.phone = phone;
    this.shopName = shopName;
    this.userName = userName;
    this.userId = userId;
  }

  /**
   * Reads the two ints and four strings in the order writeToParcel wrote them; because the fields
   * are final, every one must be assigned here.
   */
  protected Dealer(Parcel in) {
    id = in.readInt();
    name = in.readString();
    phone = in.readString();
    shopName = in.readString();
    userName = in.readString();
    userId = in.readInt();
  }

  public static final Creator<Dealer> CREATOR = new Creator<Dealer>() {
    @Override
    public Dealer createFromParcel(Parcel in) {
      return new Dealer(in);
    }

    @Override
    public Dealer[] newArray(int size) {
      return new Dealer[size];
    }
  };

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getPhone() {
    return phone;
  }

  public String getShopName() {
    return shopName;
  }

  public String getUserName() {
    return userName;
  }

  public int getUserId() {
    return userId;
  }



  @Override
  public String toString() {
    return "Dealer{" +
        "id=" + id +
        ", name='" + name + '\'' +
        ", phone='" + phone + '\'' +
        ", shopName='" + shopName + '\'' +
        ", userName='" + userName + '\'' +
        ", userId=" + userId +
        '}';
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // flags is ignored, so the output is the same for any value.
    dest.writeInt(id);
    dest.writeString(name);
    dest.writeString(phone);
    dest.writeString(shopName);
    dest.writeString(userName);
    dest.writeInt(userId);
  }
}
