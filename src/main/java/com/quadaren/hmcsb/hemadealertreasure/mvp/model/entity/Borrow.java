/*
 * Carries one borrowing record as a Serializable bean: amounts, day counts, interest and penalty
 * figures, status, bank details, two certificate lists, and contract and failure data. Values
 * arrive either through the twenty-argument constructor or through setters on an empty instance,
 * and are read back by plain getters. No field is computed from another, and every getter returns
 * a stored field directly. No serialVersionUID is declared, so Java serialization derives one from
 * the shape of the class. Adding, removing or retyping a field therefore stops streams written
 * with the earlier shape from being read.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class Borrow implements Serializable {
    /**
     * expectLoanTime ：期望放款时间
     */

    private String gmtCreate;
    private int impunityDays;
    private int id;
    private double interest;
    private int loanDays;
    private String loanTime;
    /**
     * money is a double but availableMoney is an int, so availableMoney holds only whole amounts.
     * A fractional value must be converted to int before it is passed in.
     */
    private double money;
    private int availableMoney;
    private int mortgage;
    private int overdueDays;
    private double penalty;
    private int status;
    private String expectLoanTime;

    private String bankNo;
    private String bankOfDeposit;
    /**
     * Both certificate lists are held by reference. Serializing a Borrow whose lists are not empty
     * also requires their CertInfo elements to be serializable.
     */
    private List<CertInfo> certList;
    private List<CertInfo> carCertInfoList;
    private String contractId;
    private String contractUrl;
    private String failReason;

    /**
     * Leaves every field at its default: numbers are 0 or 0.0, and strings and lists are null.
     */
    public Borrow() {
    }

    /**
     * 订单 数据构造
     */
    public Borrow(String gmtCreate, int impunityDays, int id, double interest, int loanDays, String loanTime, double money, int availableMoney,
                  int mortgage, int overdueDays, double penalty, int status, String expectLoanTime, String bankNo, String bankOfDeposit,
                  List<CertInfo> certList, List<CertInfo> carCertInfoList, String contractId, String contractUrl, String failReason) {
        // Stores each argument as passed. The lists are not copied, so later changes the caller
        // makes to them also show through this object.
        this.gmtCreate = gmtCreate;
        this.impunityDays = impunityDays;
        this.id = id;
        this.interest = interest;
        this.loanDays = loanDays;
        this.loanTime = loanTime;
        this.money = money;
        this.availableMoney = availableMoney;
        this.mortgage = mortgage;
        this.overdueDays = overdueDays;
        this.penalty = penalty;
        this.status = status;
        this.expectLoanTime = expectLoanTime;
        this.bankNo = bankNo;
        this.bankOfDeposit = bankOfDeposit;
        this.certList = certList;
        this.carCertInfoList = carCertInfoList;
        this.contractId = contractId;
        this.contractUrl = contractUrl;
        this.failReason = failReason;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public int getImpunityDays() {
        return impunityDays;
    }

    public int getId() {
        return id;
    }

    public double getInterest() {
        return interest;
    }

    public int getLoanDays() {
        return loanDays;
    }

    public String getLoanTime() {
        return loanTime;
    }

    public double getMoney() {
        return money;
    }

    public int getAvailableMoney() {
        return availableMoney;
    }

    public int getMortgage() {
        return mortgage;
    }

    public int getOverdueDays() {
        return overdueDays;
    }

    public double getPenalty() {
        return penalty;
    }

    public int getStatus() {
        return status;
    }

    public String getExpectLoanTime() {
        return expectLoanTime;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getBankOfDeposit() {
        return bankOfDeposit;
    }

    public List<CertInfo> getCertList() {
        return certList;
    }

    /**
     * Returns carCertInfoList, the same list as getCarCertInfoList, not certList. Both getter
     * names read that one field.
     */
    public List<CertInfo> getCertInfoList() {
        return carCertInfoList;
    }

    public List<CertInfo> getCarCertInfoList() {
        return carCertInfoList;
    }

    public String getContractId() {
        return contractId;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setImpunityDays(int impunityDays) {
        this.impunityDays = impunityDays;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInterest(double interest) {
        this.interest = interest;
    }

    public void setLoanDays(int loanDays) {
        this.loanDays = loanDays;
    }

    public void setLoanTime(String loanTime) {
        this.loanTime = loanTime;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setAvailableMoney(int availableMoney) {
        this.availableMoney = availableMoney;
    }

    public void setMortgage(int mortgage) {
        this.mortgage = mortgage;
    }

    public void setOverdueDays(int overdueDays) {
        this.overdueDays = overdueDays;
    }

    public void setPenalty(double penalty) {
        this.penalty = penalty;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setExpectLoanTime(String expectLoanTime) {
        this.expectLoanTime = expectLoanTime;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setBankOfDeposit(String bankOfDeposit) {
        this.bankOfDeposit = bankOfDeposit;
    }

    public void setCertList(List<CertInfo> certList) {
        this.certList = certList;
    }

    public void setCarCertInfoList(List<CertInfo> carCertInfoList) {
        this.carCertInfoList = carCertInfoList;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    @Override
    public String toString() {
        // Prints all twenty fields, including the full contents of both certificate lists through
        // their elements' toString.
        return "Borrow{" +
                "gmtCreate='" + gmtCreate + '\'' +
                ", impunityDays=" + impunityDays +
                ", id=" + id +
                ", interest=" + interest +
                ", loanDays=" + loanDays +
                ", loanTime='" + loanTime + '\'' +
                ", money=" + money +
                ", availableMoney=" + availableMoney +
                ", mortgage=" + mortgage +
                ", overdueDays=" + overdueDays +
                ", penalty=" + penalty +
                ", status=" + status +
                ", expectLoanTime='" + expectLoanTime + '\'' +
                ", bankNo='" + bankNo + '\'' +
                ", bankOfDeposit='" + bankOfDeposit + '\'' +
                ", certList=" + certList +
                ", carCertInfoList=" + carCertInfoList +
                ", contractId='" + contractId + '\'' +
                ", contractUrl='" + contractUrl + '\'' +
                ", failReason='" + failReason + '\'' +
                '}';
    }
}
