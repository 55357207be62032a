/*
 * Holds three vehicle counts, for cars taken off sale, on sale and sold out, as a plain bean. No
 * constructor is declared, so all three start at 0 until a setter assigns them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

/**
 * 在售\已售\下架 车辆数量的返回类
 */

public class CarList {
    /**
     * The counts are long, so values beyond the int range fit.
     */
    private long cancelSaleCount;
    private long onSaleCount;
    private long saleOutCount;

    public long getCancelSaleCount() {
        return cancelSaleCount;
    }

    public void setCancelSaleCount(long cancelSaleCount) {
        this.cancelSaleCount = cancelSaleCount;
    }

    public long getOnSaleCount() {
        return onSaleCount;
    }

    public void setOnSaleCount(long onSaleCount) {
        this.onSaleCount = onSaleCount;
    }

    public long getSaleOutCount() {
        return saleOutCount;
    }

    public void setSaleOutCount(long saleOutCount) {
        this.saleOutCount = saleOutCount;
    }

    @Override
    public String toString() {
        return "CarList{" +
                "cancelSaleCount=" + cancelSaleCount +
                ", onSaleCount=" + onSaleCount +
                ", saleOutCount=" + saleOutCount +
                '}';
    }
}
