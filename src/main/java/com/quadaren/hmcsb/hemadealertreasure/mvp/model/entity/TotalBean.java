/*
 * Holds three counts filled from data; nothing checks that allTotal equals brandTotal plus
 * serialTotal.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class TotalBean {

    private int allTotal;
    private int brandTotal;
    private int serialTotal;

    public int getAllTotal() {
        return allTotal;
    }

    public void setAllTotal(int allTotal) {
        this.allTotal = allTotal;
    }

    public int getBrandTotal() {
        return brandTotal;
    }

    public void setBrandTotal(int brandTotal) {
        this.brandTotal = brandTotal;
    }

    public int getSerialTotal() {
        return serialTotal;
    }

    public void setSerialTotal(int serialTotal) {
        this.serialTotal = serialTotal;
    }
}
