/*
 * Holds one status, key and value triple as plain strings, filled through setters after the
 * implicit no-argument constructor; every field stays null until set, and no field is checked or
 * converted here.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 检测报告里一个检测项的状态。
 */
public class ItemStatusBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String status;
    private String key;
    private String value;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
