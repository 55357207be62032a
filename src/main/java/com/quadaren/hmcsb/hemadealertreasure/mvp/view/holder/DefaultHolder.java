/*
 * Placeholder row holder: it binds nothing and releases nothing, so the row shows its layout as
 * inflated, whatever the item.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;

public class DefaultHolder extends BaseHolder<Object> {

    public DefaultHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {

    }

    @Override
    protected void onRelease() {

    }
}
