/*
 * Shows one horizontal menu cell by copying a MenuItem's function text into tvMenu and its
 * resource id into ivMenu as the icon; the binding class fills both views before setData runs.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MenuItem;

public class HorizontalMenuHolder extends BaseHolder<MenuItem> {
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;

    public HorizontalMenuHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(MenuItem data, int position) {
        // The instanceof test is also false for null, so a null item leaves the cell with whatever
        // text and icon it showed before.
        if(data instanceof MenuItem){
            MenuItem menuItem = (MenuItem) data;
            tvMenu.setText(menuItem.getFunction());
            ivMenu.setImageResource(menuItem.getResourceId());
        }

    }
}
