/*
 * Wraps one string named number with a getter and setter; it is null until set.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 拼音匹配的基本单元。
 */
public class PinyinBaseUnit implements Serializable {
    private static final long serialVersionUID = 1L;
    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

}
