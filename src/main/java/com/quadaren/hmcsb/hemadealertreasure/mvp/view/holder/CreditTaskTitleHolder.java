/*
 * Header row in the credit task list: a String item becomes the title text, and items of any other
 * type are ignored.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;

public class CreditTaskTitleHolder extends BaseHolder<Object> {
    TextView mTitle;

    public CreditTaskTitleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        if (!(data instanceof String)) {
            return;
        }
        String msg = (String) data;
        mTitle.setText(msg);
    }
}
