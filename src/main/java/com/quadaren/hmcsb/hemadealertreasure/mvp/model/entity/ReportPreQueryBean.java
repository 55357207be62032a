/*
 * Holds the result of a report pre-query as plain get/set fields, with an optional nested
 * SpecialBrandBean next to the flat money and brandName values. Both classes are Serializable with
 * a fixed serialVersionUID, so an instance can be put into an Intent extra or a Bundle. Keeping
 * the UID at 1 lets data written before a field was added still be read back.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 车况报告预查询的结果：价格、品牌和特殊品牌。
 */
public class ReportPreQueryBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * A primitive int, so it defaults to 0 until set, and an unset amount cannot be told apart
     * from a real 0.
     */
    private int money;
    /**
     * Stays null until setSpecialBrand runs, so callers must check it before reading the nested
     * hmb or price.
     */
    private SpecialBrandBean specialBrand;
    private String code;
    private String message;
    private String brandName;

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public SpecialBrandBean getSpecialBrand() {
        return specialBrand;
    }

    public void setSpecialBrand(SpecialBrandBean specialBrand) {
        this.specialBrand = specialBrand;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * 特殊品牌：id、品牌、河马币价格和现金价格。
     */
    public static class SpecialBrandBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private int id;
        private String brand;
        private int hmb;
        private int price;

        public SpecialBrandBean() {
        }

        /**
         * Fills all four fields at once. The no-argument constructor beside it leaves id, hmb and
         * price at 0 and brand null.
         */
        public SpecialBrandBean(int id, String brand, int hmb, int price) {
            this.id = id;
            this.brand = brand;
            this.hmb = hmb;
            this.price = price;
        }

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
