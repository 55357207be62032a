/*
 * Plain Serializable holder for a user's points summary. Every value, including level, total,
 * unclaimed and available, is stored as a String.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 用户积分信息。
 */
public class UserPointsInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String headImg;
    private String userName;
    private String level;
    /**
     * The counts are Strings, so adding or comparing them requires parsing first, for example
     * Integer.parseInt("120") gives 120. A null or non-numeric value makes that parse throw
     * NumberFormatException.
     */
    private String total;
    private String unclaimed;
    private String available;

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUnclaimed() {
        return unclaimed;
    }

    public void setUnclaimed(String unclaimed) {
        this.unclaimed = unclaimed;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

}
