/*
 * Same shape as CarInfo but a separate type: one Car reference, null after the no-argument
 * constructor, and the given reference otherwise.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 车辆详情页的第二组信息行。
 */
public class CarInfo2 implements Serializable {
    private static final long serialVersionUID = 1L;
    private Car car;

    public CarInfo2() {
    }

    public CarInfo2(Car car) {
        this.car = car;
    }

    public Car getCar() {
        return car;
    }

    public void setCar(Car car) {
        this.car = car;
    }

}
