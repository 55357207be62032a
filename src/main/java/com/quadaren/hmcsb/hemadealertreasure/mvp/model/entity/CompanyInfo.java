/*
 * Serializable record of nine strings describing a company: the shop, a leader name, an identity
 * card number and the links to its front and back images, a business card, and bank fields. Every
 * field is a plain String set only through its setter, with no format or length check, so an
 * identity number or account number may hold any text or null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 认证结果页的公司信息。
 */
public class CompanyInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String userShop;
    private String leaderName;
    /**
     * As a String, it keeps leading zeros and letters that a numeric type would lose.
     */
    private String idCardNo;
    private String frontIdCardUrl;
    private String backIdCardUrl;
    private String businessCard;
    private String publicBank;
    /**
     * Held as text, so digits are kept exactly and no arithmetic is expected on it.
     */
    private String publicAccount;
    /**
     * A single String rather than a list; this class does not handle any grouping of several links
     * inside it.
     */
    private String creditUrls;

    public String getUserShop() {
        return userShop;
    }

    public void setUserShop(String userShop) {
        this.userShop = userShop;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getFrontIdCardUrl() {
        return frontIdCardUrl;
    }

    public void setFrontIdCardUrl(String frontIdCardUrl) {
        this.frontIdCardUrl = frontIdCardUrl;
    }

    public String getBackIdCardUrl() {
        return backIdCardUrl;
    }

    public void setBackIdCardUrl(String backIdCardUrl) {
        this.backIdCardUrl = backIdCardUrl;
    }

    public String getBusinessCard() {
        return businessCard;
    }

    public void setBusinessCard(String businessCard) {
        this.businessCard = businessCard;
    }

    public String getPublicBank() {
        return publicBank;
    }

    public void setPublicBank(String publicBank) {
        this.publicBank = publicBank;
    }

    public String getPublicAccount() {
        return publicAccount;
    }

    public void setPublicAccount(String publicAccount) {
        this.publicAccount = publicAccount;
    }

    public String getCreditUrls() {
        return creditUrls;
    }

    public void setCreditUrls(String creditUrls) {
        this.creditUrls = creditUrls;
    }

}
