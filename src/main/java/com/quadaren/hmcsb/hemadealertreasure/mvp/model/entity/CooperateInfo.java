/*
 * Serializable record of a name, a phone and a date, all strings. date is text rather than a date
 * type, so no parsing or validation happens here, and any format the source sends is kept.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 认证结果页的合作信息。
 */
public class CooperateInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private String phone;
    private String date;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
