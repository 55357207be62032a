/*
 * Serializable list entry with a name, an int image reference and a choice flag that callers
 * toggle through setChoice.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 单选/多选列表的一项：名称、图标和是否选中。
 */
public class ChoiceItemBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean choice;
    private String name;
    /**
     * Stays 0 when the name-and-flag constructor is used, so an icon reader gets 0 back in that
     * case.
     */
    private int imageRes;

    public ChoiceItemBean() {
    }

    /**
     * Full form: the argument order is name, image, flag, which differs from the field order.
     */
    public ChoiceItemBean(String name, int imageRes, boolean choice) {
        this.name = name;
        this.imageRes = imageRes;
        this.choice = choice;
    }

    /**
     * Name-and-flag form; imageRes is left at its default of 0.
     */
    public ChoiceItemBean(String name, boolean choice) {
        this.name = name;
        this.choice = choice;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

}
