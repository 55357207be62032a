/*
 * Serializable dealer record with a shop name, a location string and a nested ShopInfo. Here
 * userShop is a ShopInfo object, while CompanyInfo's field of the same name is a String, so the
 * two are not interchangeable.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 认证结果页的车商信息。
 */
public class DealerInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String shopName;
    private String location;
    private ShopInfo userShop;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public ShopInfo getUserShop() {
        return userShop;
    }

    public void setUserShop(ShopInfo userShop) {
        this.userShop = userShop;
    }

}
