/*
 * Serializable record whose fields callers fill through setters only; no constructor requires any
 * of them, so which fields are set depends on the source. Amounts use different types: money is a
 * double, val is an int and hmbVal is a String, so comparing or summing them needs explicit
 * conversion.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 河马币：套餐、明细或购买记录的一项。
 */
public class HMBListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int funType;
    /**
     * A double, so decimal amounts such as 0.1 are held only approximately, and sums of many such
     * values can drift.
     */
    private double money;
    private int id;
    private String orderNo;
    /**
     * canBuy and buyLimitCount are stored separately and never reconciled here, so canBuy may be
     * false while buyLimitCount is positive.
     */
    private boolean canBuy;
    private int buyLimitCount;
    /**
     * Kept as text, unlike the int val, so it must be parsed before any arithmetic.
     */
    private String hmbVal;
    private String title;
    private String remark;
    private String no;
    /**
     * Text, so any time order has to come from parsing it rather than from its type.
     */
    private String createTime;
    private int val;
    private String busiId;

    public int getFunType() {
        return funType;
    }

    public void setFunType(int funType) {
        this.funType = funType;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public boolean isCanBuy() {
        return canBuy;
    }

    public void setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
    }

    public int getBuyLimitCount() {
        return buyLimitCount;
    }

    public void setBuyLimitCount(int buyLimitCount) {
        this.buyLimitCount = buyLimitCount;
    }

    public String getHmbVal() {
        return hmbVal;
    }

    public void setHmbVal(String hmbVal) {
        this.hmbVal = hmbVal;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getVal() {
        return val;
    }

    public void setVal(int val) {
        this.val = val;
    }

    public String getBusiId() {
        return busiId;
    }

    public void setBusiId(String busiId) {
        this.busiId = busiId;
    }

}
