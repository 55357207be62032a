/*
 * Shows one menu row by writing the MenuItem's function text into tvFunction. The divider view is
 * bound but not changed here.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MenuItem;

public class MenuItemHolder extends BaseHolder<MenuItem> {
    @BindView(R.id.iv_right)
    View divider;
    @BindView(R.id.tv_function)
    TextView tvFunction;


    public MenuItemHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(MenuItem data, int position) {
        // No null check is made, so the adapter must never pass a null MenuItem.
        tvFunction.setText(data.getFunction());
    }

    @Override
    protected void onRelease() {

    }


}
