/*
 * Serializable row with a title, a value, a hint, an int event id and an int logo.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 表单里的一行：标题、已填内容、提示文字和事件 id。
 */
public class FunctionMenu2 implements Serializable {
    private static final long serialVersionUID = 1L;
    private String function;
    /**
     * Defaults to 0 with the no-argument constructor, so 0 cannot be told apart from an unset id.
     */
    private int eventId;
    private String title;
    /**
     * No constructor sets logo, so it stays 0 unless setLogo is called.
     */
    private int logo;
    private String functionHint;

    public FunctionMenu2() {
    }

    /**
     * The argument order is title, function, functionHint, eventId, not the field order; logo is
     * left at 0.
     */
    public FunctionMenu2(String title, String function, String functionHint, int eventId) {
        this.title = title;
        this.function = function;
        this.functionHint = functionHint;
        this.eventId = eventId;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public String getFunctionHint() {
        return functionHint;
    }

    public void setFunctionHint(String functionHint) {
        this.functionHint = functionHint;
    }

}
