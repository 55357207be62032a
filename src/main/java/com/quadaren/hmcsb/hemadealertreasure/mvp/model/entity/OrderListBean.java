/*
 * Holds one order row as received: integer status and refundStatus codes, colours, money and price
 * values kept as strings, brand, series and model names, province, creation time and id. Only the
 * default constructor exists, so every field stays at 0 or null until set, and nothing here
 * formats or checks the values.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 订单列表的一项。
 */
public class OrderListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * status and refundStatus are separate codes, so a row carries both; the meaning of each
     * number is not defined in this class.
     */
    private int status;
    private int refundStatus;
    private String outColor;
    private String innerColor;
    /**
     * Money values stay strings, so a value like "12.50" must be parsed before arithmetic; adding
     * two of them as strings would concatenate rather than sum.
     */
    private String payMoney;
    /**
     * Unlike the money fields this is an int, and it stays 0 until set.
     */
    private int concessionalRate;
    private String guidePrice;
    private String brandName;
    private String seriesName;
    private String modelName;
    private String province;
    private String createTime;
    private int id;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getOutColor() {
        return outColor;
    }

    public void setOutColor(String outColor) {
        this.outColor = outColor;
    }

    public String getInnerColor() {
        return innerColor;
    }

    public void setInnerColor(String innerColor) {
        this.innerColor = innerColor;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public int getConcessionalRate() {
        return concessionalRate;
    }

    public void setConcessionalRate(int concessionalRate) {
        this.concessionalRate = concessionalRate;
    }

    public String getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(String guidePrice) {
        this.guidePrice = guidePrice;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
