/*
 * Holds one car model's identity, names, price fields and a select flag, and lets Android pass it
 * between components as a Parcelable. writeToParcel writes the eleven fields in a fixed order and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * methods must always change together. minprice is the only double; the other price fields travel
 * as strings.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车型。
 */
public class Model implements Parcelable {
    private String model;
    /**
     * A selection state carried along with the data; it is written to the parcel, so a copy made
     * through a parcel keeps the selection.
     */
    private boolean select;
    private int id;
    private String modelName;
    private String vendorGuidePrice;
    private String brandName;
    private String seriesName;
    private double minprice;
    private String displacement;
    private String maxprice;
    private String displayModel;

    public Model() {
    }

    public Model(int id, String modelName) {
        this.id = id;
        this.modelName = modelName;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a Parcel has no field names, so
     * adding, removing or reordering a field on one side only shifts every later read and yields
     * wrong values.
     */
    protected Model(Parcel in) {
        model = in.readString();
        // The boolean travels as one byte; any nonzero byte reads as true, matching the 1 or 0
        // written in writeToParcel.
        select = in.readByte() != 0;
        id = in.readInt();
        modelName = in.readString();
        vendorGuidePrice = in.readString();
        brandName = in.readString();
        seriesName = in.readString();
        minprice = in.readDouble();
        displacement = in.readString();
        maxprice = in.readString();
        displayModel = in.readString();
    }

    /**
     * Android's unmarshalling looks up this public static field by name, so it must stay named
     * CREATOR.
     */
    public static final Creator<Model> CREATOR = new Creator<Model>() {
        @Override
        public Model createFromParcel(Parcel in) {
            return new Model(in);
        }

        @Override
        public Model[] newArray(int size) {
            return new Model[size];
        }
    };

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(model);
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeInt(id);
        dest.writeString(modelName);
        dest.writeString(vendorGuidePrice);
        dest.writeString(brandName);
        dest.writeString(seriesName);
        dest.writeDouble(minprice);
        dest.writeString(displacement);
        dest.writeString(maxprice);
        dest.writeString(displayModel);
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getVendorGuidePrice() {
        return vendorGuidePrice;
    }

    public void setVendorGuidePrice(String vendorGuidePrice) {
        this.vendorGuidePrice = vendorGuidePrice;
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

    public double getMinprice() {
        return minprice;
    }

    public void setMinprice(double minprice) {
        this.minprice = minprice;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getMaxprice() {
        return maxprice;
    }

    public void setMaxprice(String maxprice) {
        this.maxprice = maxprice;
    }

    public String getDisplayModel() {
        return displayModel;
    }

    public void setDisplayModel(String displayModel) {
        this.displayModel = displayModel;
    }

}
