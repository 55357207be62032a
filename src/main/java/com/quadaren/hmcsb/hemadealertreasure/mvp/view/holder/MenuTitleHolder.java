/*
 * Shows a String item as a section title; other data leaves the previous text unchanged.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;

public class MenuTitleHolder extends BaseHolder<Object> {

    TextView tvTitle;


    public MenuTitleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        if (data instanceof String) {
            String title = (String) data;
            tvTitle.setText(title);
        }
    }

    @Override
    protected void onRelease() {

    }
}
