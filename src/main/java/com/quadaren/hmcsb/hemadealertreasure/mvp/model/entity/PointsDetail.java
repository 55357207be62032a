/*
 * Holds one points record: an id string, an int type, a value string, a name, a nullable status,
 * the paltform and paltformNo strings, a nullable goodsType, a remark and a creation time.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 积分收支或兑换记录。
 */
public class PointsDetail implements Serializable {
    private static final long serialVersionUID = 1L;
    private String detailNo;
    private int type;
    /**
     * The value is kept as text, so parse it before any arithmetic.
     */
    private String val;
    private String detailName;
    /**
     * Integer rather than int, so an unset status stays null; assigning getStatus() to an int or
     * comparing it with == against a number unboxes it and throws NullPointerException when null.
     */
    private Integer status;
    private String paltform;
    private String paltformNo;
    /**
     * Nullable like status, with the same unboxing behaviour; check for null or use Objects.equals
     * before comparing.
     */
    private Integer goodsType;
    private String remark;
    private String createTime;

    public String getDetailNo() {
        return detailNo;
    }

    public void setDetailNo(String detailNo) {
        this.detailNo = detailNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getDetailName() {
        return detailName;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getPaltform() {
        return paltform;
    }

    public void setPaltform(String paltform) {
        this.paltform = paltform;
    }

    public String getPaltformNo() {
        return paltformNo;
    }

    public void setPaltformNo(String paltformNo) {
        this.paltformNo = paltformNo;
    }

    public Integer getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
