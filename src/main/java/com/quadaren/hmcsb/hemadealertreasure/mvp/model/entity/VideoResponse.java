/*
 * Wraps a saved FunnyVideo, held in the field userVedio, with an int id and a select flag that
 * starts false. getUserVedio returns the stored FunnyVideo reference itself, not a copy.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 收藏的视频。
 */
public class VideoResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean select;
    private int id;
    private FunnyVideo userVedio;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public FunnyVideo getUserVedio() {
        return userVedio;
    }

    public void setUserVedio(FunnyVideo userVedio) {
        this.userVedio = userVedio;
    }

}
