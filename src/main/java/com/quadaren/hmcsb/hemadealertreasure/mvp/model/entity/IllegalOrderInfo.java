/*
 * Serializable order record with string ids, a plate, money amounts and times, plus an int
 * payStatus. Every amount (fine, serviceFee, fenAmount, payAmount) is a String, so arithmetic such
 * as adding fine and serviceFee requires parsing each one and handling null, and nothing here
 * checks that payAmount equals any such sum.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 违章代办订单。
 */
public class IllegalOrderInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * id, orderSn and orderId are three separate strings; none is derived from another here.
     */
    private String id;
    /**
     * A plain int defaulting to 0, so a fresh object cannot tell status 0 from unset.
     */
    private int payStatus;
    private String orderSn;
    private String licensePlate;
    private String fen;
    /**
     * Held as text like the other amounts, so it carries no currency scale and no check.
     */
    private String fine;
    private String serviceFee;
    private String fenAmount;
    private String payAmount;
    /**
     * payTime and gmtCreate are text, so ordering or formatting them needs parsing.
     */
    private String payTime;
    private String gmtCreate;
    private String orderId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getFen() {
        return fen;
    }

    public void setFen(String fen) {
        this.fen = fen;
    }

    public String getFine() {
        return fine;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getFenAmount() {
        return fenAmount;
    }

    public void setFenAmount(String fenAmount) {
        this.fenAmount = fenAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
