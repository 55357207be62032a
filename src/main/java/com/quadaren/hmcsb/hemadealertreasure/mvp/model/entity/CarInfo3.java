/*
 * Same shape as CarInfo and CarInfo2 but a separate type: one Car reference, null after the
 * no-argument constructor, and the given reference otherwise.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 车辆详情页的第三组信息行。
 */
public class CarInfo3 implements Serializable {
    private static final long serialVersionUID = 1L;
    private Car car;

    public CarInfo3() {
    }

    public CarInfo3(Car car) {
        this.car = car;
    }

    public Car getCar() {
        return car;
    }

    public void setCar(Car car) {
        this.car = car;
    }

}
