/*
 * Pairs a themeName and int id with a select flag, so a list of these can carry which entry is
 * chosen; nothing here limits how many entries are selected at once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 海报分类。
 */
public class PosterType implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean select;
    private String themeName;
    private int id;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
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
