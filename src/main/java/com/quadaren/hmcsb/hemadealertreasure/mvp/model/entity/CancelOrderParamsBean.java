/*
 * Carries the fields of one cancellation request; which constructor is used decides whether refund
 * data is present.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 取消订单（或同意退款）的请求参数：订单 id、退款金额和原因。
 */
public class CancelOrderParamsBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int orderId;
    private double refundMoney;
    private String refundRemark;

    public CancelOrderParamsBean() {
    }

    /**
     * Sets only the order id, leaving refundMoney at 0.0 and refundRemark null, which a receiver
     * cannot tell apart from an explicit zero refund.
     */
    public CancelOrderParamsBean(int orderId) {
        this.orderId = orderId;
    }

    /**
     * Stores all three values as given; the amount must be in the unit the receiver expects, since
     * none is attached here.
     */
    public CancelOrderParamsBean(int orderId, double refundMoney, String refundRemark) {
        this.orderId = orderId;
        this.refundMoney = refundMoney;
        this.refundRemark = refundRemark;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public double getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(double refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

}
