package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

public class OrderDetailParamsBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int orderId;

    public OrderDetailParamsBean() {
    }

    public OrderDetailParamsBean(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

}
