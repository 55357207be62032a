/*
 * Row item carrying only an int position for the profile page's car-source scope switch; the
 * no-arg constructor leaves position at 0.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo;

import java.io.Serializable;

/**
 * 个人主页的车源范围切换行。
 */
public class UserMultiScope implements Serializable {
    private static final long serialVersionUID = 1L;
    private int position;

    public UserMultiScope() {
    }

    public UserMultiScope(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
