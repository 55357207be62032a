/*
 * Serializable wrapper around one User; the no-arg constructor leaves it null until setUser is
 * called, and serializing this object serializes that User too.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 车辆详情页的车商/城市信息行。
 */
public class CarCityInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private User user;

    public CarCityInfo() {
    }

    public CarCityInfo(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

}
