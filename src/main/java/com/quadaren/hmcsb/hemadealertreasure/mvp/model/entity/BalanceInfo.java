/*
 * Holds account figures as strings: balance, coupon count, unclaimed points, usable points and
 * usable HMB, each with a getter and a setter. Keeping them as strings means no numeric parsing or
 * rounding happens in this class.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

/**
 * Only the implicit no-argument constructor exists, so every field starts null until its setter
 * runs.
 */
public class BalanceInfo {


    /**
     * balance : 132129765
     * couponNum : 118
     * unclaimedPoints : 125.36
     * usablePoints : 125.36
     * usableHMB : 125.36
     */

    private String balance;
    private String couponNum;
    private String unclaimedPoints;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    private String usablePoints;

    public String getUsablePoints() {
        return usablePoints;
    }

    public void setUsablePoints(String usablePoints) {
        this.usablePoints = usablePoints;
    }

    public String getUsableHMB() {
        return usableHMB;
    }

    public void setUsableHMB(String usableHMB) {
        this.usableHMB = usableHMB;
    }

    private String usableHMB;

    public String getUnclaimedPoints() {
        return unclaimedPoints;
    }

    public void setUnclaimedPoints(String unclaimedPoints) {
        this.unclaimedPoints = unclaimedPoints;
    }

    /**
     * Prints only balance, couponNum and unclaimedPoints; usablePoints and usableHMB are left out
     * of the output.
     */
    @Override
    public String toString() {
        return "BalanceInfo{" +
                "balance='" + balance + '\'' +
                ", couponNum='" + couponNum + '\'' +
                ", unclaimedPoints='" + unclaimedPoints + '\'' +
                '}';
    }
}
