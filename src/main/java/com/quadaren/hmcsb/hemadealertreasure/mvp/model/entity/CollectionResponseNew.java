/*
 * Carries the same user id, car id and creation time as CollectionResponse, but holds a NewCar in
 * newCarInfo and implements neither Parcelable nor Serializable.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class CollectionResponseNew {
    private int userId;
    private int carId;
    private String gmtCreate;
    private NewCar newCarInfo;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public NewCar getNewCarInfo() {
        return newCarInfo;
    }

    public void setNewCarInfo(NewCar newCarInfo) {
        this.newCarInfo = newCarInfo;
    }

    /**
     * newCarInfo is printed through its own toString, or as null when it is unset.
     */
    @Override
    public String toString() {
        return "CollectionResponseNew{" +
                "userId=" + userId +
                ", carId=" + carId +
                ", gmtCreate='" + gmtCreate + '\'' +
                ", newCarInfo=" + newCarInfo +
                '}';
    }
}
