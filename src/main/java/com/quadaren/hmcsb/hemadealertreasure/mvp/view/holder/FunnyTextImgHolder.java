/*
 * Holds the picture view of an article image row. setData writes nothing, so the view shows only
 * what its layout gives it.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;

import com.mellania.mvpbase.base.BaseHolder;

/**
 * A picture row of an article. FunnyTextImg carries no picture data, so the row shows only its
 * image frame.
 */
public class FunnyTextImgHolder extends BaseHolder<Object> {

    ImageView ivImg;

    public FunnyTextImgHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
    }
}
