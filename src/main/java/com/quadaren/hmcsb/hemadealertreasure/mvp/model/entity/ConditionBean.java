/*
 * Serializable tag pairing an int type with display text. The two-argument constructor takes type
 * before text, and the no-argument one leaves type at 0 and text null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 已选筛选条件的标签：类型和显示文字。
 */
public class ConditionBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String text;
    private int type;

    public ConditionBean() {
    }

    public ConditionBean(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
