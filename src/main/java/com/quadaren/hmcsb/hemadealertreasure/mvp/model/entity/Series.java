/*
 * Describes a car series together with its brand, and works both as a Serializable and as a
 * Parcelable. The id, series and brand fields and the seriesId, seriesName and brandName fields
 * are two forms of the same data. Only the five-argument constructor fills both forms; the setters
 * and the other constructors each touch one form. Parcelling writes all eight fields in one fixed
 * order, and the Parcel constructor reads them back in that order.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 车系。
 */
public class Series implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    private String seriesName;
    private int brandId;
    private int id;
    private String series;
    private String brandName;
    private int seriesId;
    private String brand;
    private String pic;

    public Series() {
    }

    /**
     * Sets only id and series. seriesId stays 0, and seriesName, brand and brandName stay null, so
     * code that reads the other form sees nothing.
     */
    public Series(int id, String series) {
        this.id = id;
        this.series = series;
    }

    /** A picked series: its id and name also fill the seriesId/seriesName and brandName forms read by the search page. */
    public Series(int id, String series, String brand, int brandId, String pic) {
        this.id = id;
        this.series = series;
        this.brand = brand;
        this.brandId = brandId;
        this.pic = pic;
        // These values are copied once, at construction. A later setId or setSeries does not
        // update seriesId or seriesName, so the two forms can drift apart.
        this.seriesId = id;
        this.seriesName = series;
        this.brandName = brand;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }


    // Parcelable: ModelActivity reads the series it lists with getParcelableExtra("car").
    protected Series(Parcel in) {
        // The read order must match writeToParcel field by field. Parcel values carry no names, so
        // swapping two ints such as brandId and id would silently exchange their values.
        seriesName = in.readString();
        brandId = in.readInt();
        id = in.readInt();
        series = in.readString();
        brandName = in.readString();
        seriesId = in.readInt();
        brand = in.readString();
        pic = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(seriesName);
        dest.writeInt(brandId);
        dest.writeInt(id);
        dest.writeString(series);
        dest.writeString(brandName);
        dest.writeInt(seriesId);
        dest.writeString(brand);
        dest.writeString(pic);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Series> CREATOR = new Creator<Series>() {
        @Override
        public Series createFromParcel(Parcel in) {
            return new Series(in);
        }

        @Override
        public Series[] newArray(int size) {
            return new Series[size];
        }
    };
}
