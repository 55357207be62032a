/*
 * A name and numeric value pair; type is free text rather than an enum, and value is a double with
 * no unit attached here.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 出价信息的一行（名称和值）。
 */
public class BidInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String type;
    private double value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

}
