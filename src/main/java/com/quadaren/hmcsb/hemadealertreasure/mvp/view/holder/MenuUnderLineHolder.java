/*
 * A holder for a row with no bound views or data. setData and onRelease do nothing, so the row
 * shows only what its layout draws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;

public class MenuUnderLineHolder extends BaseHolder<Object> {


    public MenuUnderLineHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {

    }

    @Override
    protected void onRelease() {

    }
}
