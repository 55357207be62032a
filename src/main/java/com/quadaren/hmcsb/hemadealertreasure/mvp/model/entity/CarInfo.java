/*
 * Serializable holder for one Car; the no-argument constructor leaves car null until setCar runs,
 * while the other constructor stores the given reference directly.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 车辆详情页的基本信息行。
 */
public class CarInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Car car;

    public CarInfo() {
    }

    public CarInfo(Car car) {
        this.car = car;
    }

    public Car getCar() {
        return car;
    }

    public void setCar(Car car) {
        this.car = car;
    }

}
