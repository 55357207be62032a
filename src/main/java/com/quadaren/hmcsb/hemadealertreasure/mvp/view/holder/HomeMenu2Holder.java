/*
 * Holds a home menu row without binding anything: setData ignores its data and onRelease frees
 * nothing, so the row shows as inflated.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;

public class HomeMenu2Holder extends BaseHolder<Object> {
    public HomeMenu2Holder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
    }

    @Override
    protected void onRelease() {

    }
}
