/*
 * Carries a set of search criteria between screens as a Parcelable. Three constructors fill
 * different subsets of the fields: a key alone, a key with a user and search type, or a brand and
 * series pair. Each leaves the other fields at null or 0. The Parcel constructor and writeToParcel
 * move all eight fields in one fixed order, and CREATOR is what Android uses to rebuild the object
 * on the receiving side.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 搜索条件：搜索类型、品牌、车系、关键词和发布人。
 */
public class Search implements Parcelable {
    private int keyType;
    private String brandName;
    private String seriesName;
    private String searchKey;
    private String userId;
    private int searchType;
    private String brandId;
    private String seriesId;

    public Search() {
    }

    public Search(int keyType, String searchKey) {
        this.keyType = keyType;
        this.searchKey = searchKey;
    }

    public Search(int keyType, String searchKey, String userId, int searchType) {
        this.keyType = keyType;
        this.searchKey = searchKey;
        this.userId = userId;
        this.searchType = searchType;
    }

    /**
     * Brand and series ids are Strings here, so an int id such as 12 must be passed as "12".
     * searchKey and userId stay null, and searchType stays 0.
     */
    public Search(int keyType, String brandId, String brandName, String seriesId, String seriesName) {
        this.keyType = keyType;
        this.brandId = brandId;
        this.brandName = brandName;
        this.seriesId = seriesId;
        this.seriesName = seriesName;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel is positional, so
     * adding, removing or reordering a field on only one side shifts every later value into the
     * wrong field.
     */
    protected Search(Parcel in) {
        keyType = in.readInt();
        brandName = in.readString();
        seriesName = in.readString();
        searchKey = in.readString();
        userId = in.readString();
        searchType = in.readInt();
        brandId = in.readString();
        seriesId = in.readString();
    }

    /**
     * This public static field is required. Without it the object cannot be read back out of an
     * Intent or a Bundle.
     */
    public static final Creator<Search> CREATOR = new Creator<Search>() {
        @Override
        public Search createFromParcel(Parcel in) {
            return new Search(in);
        }

        @Override
        public Search[] newArray(int size) {
            return new Search[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(keyType);
        dest.writeString(brandName);
        dest.writeString(seriesName);
        dest.writeString(searchKey);
        dest.writeString(userId);
        dest.writeInt(searchType);
        dest.writeString(brandId);
        dest.writeString(seriesId);
    }

    public int getKeyType() {
        return keyType;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

}
