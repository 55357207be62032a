/*
 * Shows a String item as the row's title; any other data leaves the previous text in place, which
 * matters when rows are recycled.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;

public class MenuItemHolder4 extends BaseHolder<Object> {

    TextView tvTitle;

    public MenuItemHolder4(View itemView) {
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
