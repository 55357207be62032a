/*
 * Holds five String values for one payment request, settable all at once or one at a time, with no
 * validation. The amount in money stays text, so any parsing or rounding of it is left to the
 * caller.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto;

public class PayInfoDto {
    private String busiType;  //业务类型
    private String busiId;//业务Id
    private String couponId;//优惠券Id
    private String payModel;//支付方式
    private String money;//金额

    public PayInfoDto() {
    }

    /**
     * Arguments are stored in the order busiType, busiId, couponId, payModel, money; since all are
     * String, a swapped pair still compiles.
     */
    public PayInfoDto(String busiType, String busiId, String couponId, String payModel, String money) {
        this.busiType = busiType;
        this.busiId = busiId;
        this.couponId = couponId;
        this.payModel = payModel;
        this.money = money;
    }

    public String getBusiType() {
        return busiType;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public String getBusiId() {
        return busiId;
    }

    public void setBusiId(String busiId) {
        this.busiId = busiId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getPayModel() {
        return payModel;
    }

    public void setPayModel(String payModel) {
        this.payModel = payModel;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    @Override
    public String toString() {
        return "PayInfoDto{" +
                "busiType='" + busiType + '\'' +
                ", busiId='" + busiId + '\'' +
                ", couponId='" + couponId + '\'' +
                ", payModel='" + payModel + '\'' +
                ", money='" + money + '\'' +
                '}';
    }
}
