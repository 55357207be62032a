/*
 * Holds one valuation record as flat fields read and written through getters and setters, with no
 * logic between them. It implements Serializable so a record can be written whole with Java
 * serialization, which needs every field type to be serializable, as the primitives and Strings
 * here are.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 车辆估价记录（预估价、订单号、状态、车辆信息）。
 */
public class AdvanceEvaluate implements Serializable {
    /**
     * Fixed so that adding or removing fields does not by itself change the serial version;
     * without it the JVM derives one from the class shape, and records written before a change
     * would fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * select is serialized along with the record, so a flag set before writing comes back set
     * after reading.
     */
    private boolean select;
    /**
     * money and mileage are binary doubles: 0.1 plus 0.2 gives 0.30000000000000004, so sums should
     * be rounded or formatted before they are shown.
     */
    private double money;
    private int busiId;
    /**
     * status is a raw int with no constants or checks here; what each value means depends on the
     * code that sets it.
     */
    private int status;
    private String brandName;
    private String seriesName;
    private String modelName;
    private int id;
    private String orderNo;
    private boolean closed;
    private String logo;
    private String buyCarDate;
    private String city;
    private double mileage;
    private String createTime;
    /**
     * c2bPrices and b2cPrices are single strings, not lists or numbers, so any several values
     * inside must be split and parsed by the reader.
     */
    private String c2bPrices;
    private String b2cPrices;
    private String busiNo;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getBusiId() {
        return busiId;
    }

    public void setBusiId(int busiId) {
        this.busiId = busiId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBuyCarDate() {
        return buyCarDate;
    }

    public void setBuyCarDate(String buyCarDate) {
        this.buyCarDate = buyCarDate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getC2bPrices() {
        return c2bPrices;
    }

    public void setC2bPrices(String c2bPrices) {
        this.c2bPrices = c2bPrices;
    }

    public String getB2cPrices() {
        return b2cPrices;
    }

    public void setB2cPrices(String b2cPrices) {
        this.b2cPrices = b2cPrices;
    }

    public String getBusiNo() {
        return busiNo;
    }

    public void setBusiNo(String busiNo) {
        this.busiNo = busiNo;
    }

}
