/*
 * Wraps a User as one row item for the car detail page's publisher line; the no-arg constructor
 * leaves the user null until setUser is called.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import java.io.Serializable;

/**
 * 车辆详情页的发布人信息行。
 */
public class NewCarUser implements Serializable {
    private static final long serialVersionUID = 1L;
    private User user;

    public NewCarUser() {
    }

    public NewCarUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

}
