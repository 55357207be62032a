/*
 * Serializable holder for the order id returned when a violation-handling order is placed, set and
 * read through plain accessors.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 违章代办下单结果。
 */
public class ViolationOrderBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
