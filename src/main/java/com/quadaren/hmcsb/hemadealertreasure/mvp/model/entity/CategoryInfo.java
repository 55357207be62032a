/*
 * Serializable category entry with an id, a display order and a theme name, plus a checked flag
 * for selection state.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 资讯专题/分类。
 */
public class CategoryInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Neither constructor sets this, so every new entry starts unchecked.
     */
    private boolean checked;
    /**
     * A plain int with no range check; nothing in this class sorts entries by it.
     */
    private int showOrder;
    private String themeName;
    private int id;

    public CategoryInfo() {
    }

    /**
     * Takes id, then showOrder, then themeName; checked keeps its false default.
     */
    public CategoryInfo(int id, int showOrder, String themeName) {
        this.id = id;
        this.showOrder = showOrder;
        this.themeName = themeName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getShowOrder() {
        return showOrder;
    }

    public void setShowOrder(int showOrder) {
        this.showOrder = showOrder;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
