package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SeekNewCar implements Parcelable {

    public SeekNewCar() {
    }

    protected SeekNewCar(Parcel in) {
    }

    public static final Creator<SeekNewCar> CREATOR = new Creator<SeekNewCar>() {
        @Override
        public SeekNewCar createFromParcel(Parcel in) {
            return new SeekNewCar(in);
        }

        @Override
        public SeekNewCar[] newArray(int size) {
            return new SeekNewCar[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

}
