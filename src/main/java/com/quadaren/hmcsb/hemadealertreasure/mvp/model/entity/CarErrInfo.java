/*
 * Holds one error report for a vehicle: the car id, an error type code, a text description and an
 * image reference. It is built through the single all-argument constructor and exposed by getters
 * and setters.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

/**
 * @desc 车辆错误信息
 */

public class CarErrInfo {
    /**
     * carId : 车辆ID
     * errType : 错误码
     * errInfo : 错误信息
     * errImg : 错误凭证
     */
    int carId;
    /**
     * These fields are package-private, so other classes in this package can read and change them
     * without going through the setters.
     */
    int errType;
    String errInfo;
    String errImg;

    public CarErrInfo(int carId, int errType, String errInfo, String errImg) {
        this.carId = carId;
        this.errType = errType;
        this.errInfo = errInfo;
        this.errImg = errImg;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public int getErrType() {
        return errType;
    }

    public void setErrType(int errType) {
        this.errType = errType;
    }

    public String getErrInfo() {
        return errInfo;
    }

    public void setErrInfo(String errInfo) {
        this.errInfo = errInfo;
    }

    public String getErrImg() {
        return errImg;
    }

    public void setErrImg(String errImg) {
        this.errImg = errImg;
    }
}
