/*
 * Groups province, city and dealer strings with a nested ShopInfo; serializing an AgentInfo also
 * serializes userShop, which therefore must itself be serializable when it is not null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 认证结果页的经办人信息。
 */
public class AgentInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String province;
    private String city;
    private String dealer;
    /**
     * getUserShop returns this same object, so changes made through it show through this holder as
     * well.
     */
    private ShopInfo userShop;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDealer() {
        return dealer;
    }

    public void setDealer(String dealer) {
        this.dealer = dealer;
    }

    public ShopInfo getUserShop() {
        return userShop;
    }

    public void setUserShop(ShopInfo userShop) {
        this.userShop = userShop;
    }

}
