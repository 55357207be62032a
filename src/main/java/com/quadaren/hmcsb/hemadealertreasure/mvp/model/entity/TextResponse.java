/*
 * Pairs a saved FunnyText with an int id and a select flag. select starts false and changes only
 * through setSelect, so selection state is kept on this wrapper rather than on the FunnyText.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 收藏的资讯。
 */
public class TextResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean select;
    private FunnyText carMessage;
    private int id;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public FunnyText getCarMessage() {
        return carMessage;
    }

    public void setCarMessage(FunnyText carMessage) {
        this.carMessage = carMessage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
