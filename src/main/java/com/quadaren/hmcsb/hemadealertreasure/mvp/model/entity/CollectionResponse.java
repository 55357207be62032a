/*
 * Records that a user collected a car: user id, car id, creation time string and the Car itself.
 * It is Parcelable, with writeToParcel and the Parcel constructor handling the four fields in the
 * same order. The nested Car is written with writeParcelable, so Car has to implement Parcelable.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionResponse implements Parcelable {

    private int userId;
    private int carId;
    private String gmtCreate;
    private Car car;

    public CollectionResponse (){

    }

    protected CollectionResponse(Parcel in) {
        userId = in.readInt();
        carId = in.readInt();
        gmtCreate = in.readString();
        // Car's class loader is passed so the nested object's class can be resolved while
        // unparceling; a null car written by writeParcelable reads back as null.
        car = in.readParcelable(Car.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userId);
        dest.writeInt(carId);
        dest.writeString(gmtCreate);
        // The caller's flags are passed through to the nested Car.
        dest.writeParcelable(car, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CollectionResponse> CREATOR = new Creator<CollectionResponse>() {
        @Override
        public CollectionResponse createFromParcel(Parcel in) {
            return new CollectionResponse(in);
        }

        @Override
        public CollectionResponse[] newArray(int size) {
            return new CollectionResponse[size];
        }
    };

    public int getUserId() {
        return userId;
    }

    public int getCarId() {
        return carId;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public Car getCar() {
        return car;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setCar(Car car) {
        this.car = car;
    }

    @Override
    public String toString() {
        return "CollectionResponse{" +
                "userId=" + userId +
                ", carId=" + carId +
                ", gmtCreate='" + gmtCreate + '\'' +
                ", car=" + car +
                '}';
    }
}
