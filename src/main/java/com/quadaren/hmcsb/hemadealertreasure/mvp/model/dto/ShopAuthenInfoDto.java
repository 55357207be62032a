/*
 * Holds the documents for one shop verification: shop position, business licence, lease agreement
 * and a succ value. All four are Strings that are set together by the only constructor, which
 * accepts null for any of them. Each field can be read or replaced through its own getter and
 * setter, and toString prints all four for logging. Nothing in this class checks or converts any
 * value.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto;

public class ShopAuthenInfoDto {
    private String shopPosition;
    private String businessLicense;
    private String leasingAgreement;
    /**
     * Set through the constructor and its setter like the other fields; nothing in this class
     * reads it or restricts what it holds.
     */
    private String succ;

    public ShopAuthenInfoDto(String shopPosition, String businessLicense, String leasingAgreement, String succ) {
        this.shopPosition = shopPosition;
        this.businessLicense = businessLicense;
        this.leasingAgreement = leasingAgreement;
        this.succ = succ;
    }

    public String getShopPosition() {
        return shopPosition;
    }

    public void setShopPosition(String shopPosition) {
        this.shopPosition = shopPosition;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getLeasingAgreement() {
        return leasingAgreement;
    }

    public void setLeasingAgreement(String leasingAgreement) {
        this.leasingAgreement = leasingAgreement;
    }

    public String getSucc() {
        return succ;
    }

    public void setSucc(String succ) {
        this.succ = succ;
    }

    @Override
    public String toString() {
        return "ShopAuthenInfoDto{" +
                "shopPosition='" + shopPosition + '\'' +
                ", businessLicense='" + businessLicense + '\'' +
                ", leasingAgreement='" + leasingAgreement + '\'' +
                ", succ='" + succ + '\'' +
                '}';
    }
}
