/*
 * Shows a ColorHeader's title and content in two text views of a list row; setData casts the
 * untyped item, so each item bound here must be a ColorHeader.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ColorHeader;

public class ColorHeaderHolder extends BaseHolder<Object> {

    TextView tvTitle;
    TextView tvContent;

    public ColorHeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object object, int position) {
        // Any other item type fails here with a ClassCastException.
        ColorHeader colorHeader = (ColorHeader) object;
        tvTitle.setText(colorHeader.getTitle());
        tvContent.setText(colorHeader.getContent());

    }

    @Override
    protected void onRelease() {
        tvTitle = null;
        tvContent = null;
    }
}
