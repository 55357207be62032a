/*
 * Bundles the four inputs for a vehicle assessment (model id, registration date, mileage and city
 * code) and passes them between Android components as a Parcelable. Instances come only from the
 * all-argument constructor or the Parcel constructor. The Parcel constructor and writeToParcel
 * must list the fields in the same order.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 车辆评估所需要的参数
 */
public class CarAssessParamsBean implements Parcelable {

    /**
     * 品牌车系车型ID
     */
    private int modelId;
    /**
     * 上牌时间
     */
    private String regDate;
    /**
     * 公里数万
     */
    private String mile;
    /**
     * 城市ID
     */
    private String cityCode;



    /**
     * Stores the values as given. mile and cityCode are strings here, so no numeric check or
     * conversion takes place.
     */
    public CarAssessParamsBean(int modelId, String regDate, String mile, String cityCode) {
        this.modelId = modelId;
        this.regDate = regDate;
        this.mile = mile;
        this.cityCode = cityCode;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getMile() {
        return mile;
    }

    public void setMile(String mile) {
        this.mile = mile;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order modelId, regDate, mile, cityCode must match the Parcel constructor below.
        // Moving one write shifts every later read.
        parcel.writeInt(modelId);
        parcel.writeString(regDate);
        parcel.writeString(mile);
        parcel.writeString(cityCode);

    }

    protected CarAssessParamsBean(Parcel in) {
        modelId = in.readInt();
        regDate = in.readString();
        mile = in.readString();
        cityCode = in.readString();
    }

    public static final Creator<CarAssessParamsBean> CREATOR = new Creator<CarAssessParamsBean>() {
        @Override
        public CarAssessParamsBean createFromParcel(Parcel in) {
            return new CarAssessParamsBean(in);
        }

        @Override
        public CarAssessParamsBean[] newArray(int size) {
            return new CarAssessParamsBean[size];
        }
    };
}
