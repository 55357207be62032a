/*
 * Parcelable value object for an evaluation record: car description strings, ids, two nullable
 * Double prices, a long creation time and an isSelect flag. Getters and setters store the data,
 * and writeToParcel and the protected Parcel constructor move all sixteen fields in one fixed
 * order. CREATOR lets Android rebuild instances and arrays.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Evaluate implements Parcelable {

  private String brand;
  private String city;
  private String cityCode;
  /**
   * The prices are boxed Doubles, so null means no value. The Parcel code writes a presence byte
   * before each price so that null survives the round trip.
   */
  private Double dealerBuyPrice;
  private Double dealerPrice;
  private long gmtCreate;
  private int id;
  private String logo;
  private String mile;
  private String model;
  private int modelId;
  private String regDate;
  private String series;
  private int seriesId;
  private String car300CityId;
  /**
   * isSelect is declared after car300CityId but is written and read before it. The order in
   * writeToParcel and the Parcel constructor is what counts, not the declaration order.
   */
  private boolean isSelect;



  public Evaluate() {
  }

  protected Evaluate(Parcel in) {
    brand = in.readString();
    city = in.readString();
    cityCode = in.readString();
    // A presence byte of 0 means the price was null and no double follows; any other byte means a
    // double follows. For example, with dealerBuyPrice null and dealerPrice 12.5, the reader sees
    // 0 and sets null, then sees 1 and reads 12.5.
    if (in.readByte() == 0) {
      dealerBuyPrice = null;
    } else {
      dealerBuyPrice = in.readDouble();
    }
    if (in.readByte() == 0) {
      dealerPrice = null;
    } else {
      dealerPrice = in.readDouble();
    }
    gmtCreate = in.readLong();
    id = in.readInt();
    logo = in.readString();
    mile = in.readString();
    model = in.readString();
    modelId = in.readInt();
    regDate = in.readString();
    series = in.readString();
    seriesId = in.readInt();
    // isSelect comes before car300CityId here, matching writeToParcel; swapping these two reads
    // would read a byte where a string was written.
    isSelect = in.readByte() != 0;
    car300CityId = in.readString();
  }

  public static final Creator<Evaluate> CREATOR = new Creator<Evaluate>() {
    @Override
    public Evaluate createFromParcel(Parcel in) {
      return new Evaluate(in);
    }

    @Override
    public Evaluate[] newArray(int size) {
      return new Evaluate[size];
    }
  };

  public String getBrand() {
    return brand;
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public String getCityCode() {
    return cityCode;
  }

  public void setCityCode(String cityCode) {
    this.cityCode = cityCode;
  }

  public Double getDealerBuyPrice() {
    return dealerBuyPrice;
  }

  public void setDealerBuyPrice(Double dealerBuyPrice) {
    this.dealerBuyPrice = dealerBuyPrice;
  }

  public Double getDealerPrice() {
    return dealerPrice;
  }

  public void setDealerPrice(Double dealerPrice) {
    this.dealerPrice = dealerPrice;
  }

  public long getGmtCreate() {
    return gmtCreate;
  }

  public void setGmtCreate(long gmtCreate) {
    this.gmtCreate = gmtCreate;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getLogo() {
    return logo;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public String getMile() {
    return mile;
  }

  public void setMile(String mile) {
    this.mile = mile;
  }

  public String getModel() {
    return model;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public int getModelId() {
    return modelId;
  }

  public void setModelId(int modelId) {
    this.modelId = modelId;
  }

  public String getRegDate() {
    return regDate;
  }

  public void setRegDate(String regDate) {
    this.regDate = regDate;
  }

  public String getSeries() {
    return series;
  }

  public void setSeries(String series) {
    this.series = series;
  }

  public int getSeriesId() {
    return seriesId;
  }

  public void setSeriesId(int seriesId) {
    this.seriesId = seriesId;
  }

  public boolean isSelect() {
    return isSelect;
  }

  public void setSelect(boolean select) {
    isSelect = select;
  }

  public String getCar300CityId() {
    return car300CityId;
  }

  public void setCar300CityId(String car300CityId) {
    this.car300CityId = car300CityId;
  }

  @Override
  public String toString() {
    // Several int fields such as modelId and seriesId, and the long gmtCreate, are printed inside
    // single quotes, so a modelId of 5 shows as modelId='5'.
    return "Evaluate{" +
            "brand='" + brand + '\'' +
            ", city='" + city + '\'' +
            ", cityCode='" + cityCode + '\'' +
            ", dealerBuyPrice=" + dealerBuyPrice +
            ", dealerPrice=" + dealerPrice +
            ", gmtCreate='" + gmtCreate + '\'' +
            ", id=" + id +
            ", logo='" + logo + '\'' +
            ", mile='" + mile + '\'' +
            ", model='" + model + '\'' +
            ", modelId='" + modelId + '\'' +
            ", regDate='" + regDate + '\'' +
            ", series='" + series + '\'' +
            ", seriesId='" + seriesId + '\'' +
            ", isSelect=" + isSelect +
            ", car300CityId='" + car300CityId + '\'' +
            '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(brand);
    dest.writeString(city);
    dest.writeString(cityCode);
    // Writes 0 and skips the double when the price is null, otherwise 1 then the value. The Parcel
    // constructor relies on this flag to know whether to read a double.
    if (dealerBuyPrice == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeDouble(dealerBuyPrice);
    }
    if (dealerPrice == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeDouble(dealerPrice);
    }
    dest.writeLong(gmtCreate);
    dest.writeInt(id);
    dest.writeString(logo);
    dest.writeString(mile);
    dest.writeString(model);
    dest.writeInt(modelId);
    dest.writeString(regDate);
    dest.writeString(series);
    dest.writeInt(seriesId);
    // true is written as 1 and false as 0, and the reader treats any nonzero byte as true.
    dest.writeByte((byte) (isSelect ? 1 : 0));
    dest.writeString(car300CityId);
  }
}
