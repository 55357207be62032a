/*
 * Describes one menu entry: an int id, a function label and an int resourceId.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 菜单项：功能名、图标和事件 id。
 */
public class MenuItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id;
    private String function;
    private int resourceId;

    public MenuItem() {
    }

    /**
     * The only constructor that sets id.
     */
    public MenuItem(int id, String function, int resourceId) {
        this.id = id;
        this.function = function;
        this.resourceId = resourceId;
    }

    /**
     * This form never sets id, so items built this way all share id 0 and cannot be told apart by
     * it.
     */
    public MenuItem(String function, int resourceId) {
        this.function = function;
        this.resourceId = resourceId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

}
