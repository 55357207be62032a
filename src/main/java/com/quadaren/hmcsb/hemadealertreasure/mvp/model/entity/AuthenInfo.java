/*
 * Carries four integer status codes: audit, certificate application type, real-name and shop
 * authentication. They are set all at once by the constructor or one at a time by the setters.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

/**
 * No no-argument constructor is declared, so code creating an instance must supply all four codes.
 */
public class AuthenInfo {
    /**
     * auditStatus : 4
     * certApplyType : 1
     * realNameStatus : 3
     * shopAuthenStatus : 2
     */

    private int auditStatus;
    private int certApplyType;
    private int realNameStatus;
    private int shopAuthenStatus;

    /**
     * Stores the four codes in argument order. The order matters because all four are ints:
     * swapping two arguments still compiles and silently mixes up the statuses. No range check is
     * made, and the meanings of the values are not defined in this class.
     */
    public AuthenInfo(int auditStatus, int certApplyType, int realNameStatus, int shopAuthenStatus) {
        this.auditStatus = auditStatus;
        this.certApplyType = certApplyType;
        this.realNameStatus = realNameStatus;
        this.shopAuthenStatus = shopAuthenStatus;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getCertApplyType() {
        return certApplyType;
    }

    public int getRealNameStatus() {
        return realNameStatus;
    }

    public int getShopAuthenStatus() {
        return shopAuthenStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCertApplyType(int certApplyType) {
        this.certApplyType = certApplyType;
    }

    public void setRealNameStatus(int realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public void setShopAuthenStatus(int shopAuthenStatus) {
        this.shopAuthenStatus = shopAuthenStatus;
    }

    /**
     * Prints all four codes as bare numbers, with no text for what each value means.
     */
    @Override
    public String toString() {
        return "AuthenInfo{" +
                "auditStatus=" + auditStatus +
                ", certApplyType=" + certApplyType +
                ", realNameStatus=" + realNameStatus +
                ", shopAuthenStatus=" + shopAuthenStatus +
                '}';
    }
}
