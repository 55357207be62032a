/*
 * Holds three strings, a purchase id, an offer type and adjVal, with getters, setters and a
 * toString that quotes each value. A new instance has all three null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class PriceType {

    private String purchaseId;
    private String offerType;
    /**
     * adjVal is kept as text, so any arithmetic on it needs parsing first.
     */
    private String adjVal;

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public String getAdjVal() {
        return adjVal;
    }

    public void setAdjVal(String adjVal) {
        this.adjVal = adjVal;
    }

    @Override
    public String toString() {
        return "PriceType{" +
                "purchaseId='" + purchaseId + '\'' +
                ", offerType='" + offerType + '\'' +
                ", adjVal='" + adjVal + '\'' +
                '}';
    }
}
