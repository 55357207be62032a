/*
 * Wraps a single order id as the request parameter; the no-argument constructor leaves it at 0
 * until setOrderId is called.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 订单详情（或确认收车）的请求参数。
 */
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
