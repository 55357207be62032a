/*
 * Serializable price record holding a brand, a money amount kept as text, and an optional nested
 * SpecialBrandBean. The outer money is a String while the nested price and hmb are ints, so code
 * comparing them must convert one side first; specialBrand stays null unless it is set.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 车况报告的价格信息（含特殊品牌的价格）。
 */
public class CarReportDetailBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String brand;
    /**
     * Kept as a String, so any numeric use needs parsing and must handle null or non-numeric text.
     */
    private String money;
    private SpecialBrandBean specialBrand;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public SpecialBrandBean getSpecialBrand() {
        return specialBrand;
    }

    public void setSpecialBrand(SpecialBrandBean specialBrand) {
        this.specialBrand = specialBrand;
    }

    /**
     * 特殊品牌：id、品牌、河马币价格和现金价格。
     */
    public static class SpecialBrandBean implements Serializable {
        /**
         * As a static nested class, it holds no reference to an enclosing CarReportDetailBean, so
         * it serializes on its own with this version.
         */
        private static final long serialVersionUID = 1L;
        private int id;
        private String brand;
        /**
         * hmb and price are ints: whole units only, and a default of 0 cannot be told apart from a
         * value that was never set.
         */
        private int hmb;
        private int price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public int getHmb() {
            return hmb;
        }

        public void setHmb(int hmb) {
            this.hmb = hmb;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

    }
}
