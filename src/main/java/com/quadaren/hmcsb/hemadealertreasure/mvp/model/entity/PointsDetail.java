package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

public class PointsDetail implements Serializable {
    private static final long serialVersionUID = 1L;
    private String detailNo;
    private String type;
    private String val;
    private String detailName;
    private String status;
    private String paltform;
    private String paltformNo;
    private String goodsType;
    private String remark;
    private String createTime;

    public String getDetailNo() {
        return detailNo;
    }

    public void setDetailNo(String detailNo) {
        this.detailNo = detailNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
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

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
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
