/*
 * Shows an item's repost source by putting a String payload, prefixed with "转载自 ", into tvSource.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;

public class FunnyTextSourceHolder extends BaseHolder<Object> {

    TextView tvSource;

    public FunnyTextSourceHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        // Any payload that is not a String is ignored and the previous text stays.
        if(data instanceof String){
            String text=(String) data;
            tvSource.setText("转载自 "+text);
        }
    }



    @Override
    protected void onRelease() {
    }
}
