/*
 * Describes one redeemable item: int id and goodsType, a name, a cost kept as text, a remark, and
 * two image strings, pic and thumbnail, all 0 or null until set.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 积分商城的商品。
 */
public class PointsGoods implements Serializable {
    private static final long serialVersionUID = 1L;
    private String remark;
    private int goodsType;
    private int id;
    private String goodsName;
    /**
     * Kept as a String, so comparing two costs as text orders "100" before "20"; parse before
     * comparing or summing.
     */
    private String cost;
    /**
     * pic and thumbnail are independent strings; nothing fills one from the other when one is
     * missing.
     */
    private String pic;
    private String thumbnail;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

}
