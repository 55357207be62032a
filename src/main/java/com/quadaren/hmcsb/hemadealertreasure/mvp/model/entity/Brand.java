/*
 * Describes one car brand and passes it between Android components as a Parcelable. The two
 * filling constructors set different name fields: one sets id with brandName, the other sets
 * brand, id and pic. Which of brand or brandName holds the name therefore depends on how the
 * object was built. The Parcel constructor and writeToParcel handle the same five fields in the
 * same order.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 品牌
 */
public class Brand implements Parcelable {
    /**
     * brand:品牌名称
     * id:品牌id
     */
    private String brand;
    private int id;
    private int isHot;
    private String pic;
    private String brandName;

    public Brand() {
    }

    /**
     * Leaves brand and pic null and isHot at 0.
     */
    public Brand(int id, String brandName) {
        this.id = id;
        this.brandName = brandName;
    }

    /**
     * Leaves brandName null and isHot at 0.
     */
    public Brand(String brand, int id, String pic) {
        this.brand = brand;
        this.id = id;
        this.pic = pic;
    }

    /**
     * Reads brand, id, isHot, pic, brandName, the same order writeToParcel uses. The two sequences
     * must stay aligned.
     */
    protected Brand(Parcel in) {
        brand = in.readString();
        id = in.readInt();
        isHot = in.readInt();
        pic = in.readString();
        brandName = in.readString();
    }

    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel in) {
            return new Brand(in);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(brand);
        parcel.writeInt(id);
        parcel.writeInt(isHot);
        parcel.writeString(pic);
        parcel.writeString(brandName);
    }

    public String getBrand() {
        return brand;
    }

    public int getId() {
        return id;
    }

    public int getIsHot() {
        return isHot;
    }

    public String getPic() {
        return pic;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    @Override
    public String toString() {
        return "Brand{" +
                "brand='" + brand + '\'' +
                ", id=" + id +
                ", isHot=" + isHot +
                ", pic='" + pic + '\'' +
                ", brandName='" + brandName + '\'' +
                '}';
    }
}
