/*
 * Binds MenuItem entries into a single-layout list, giving every row dialog_horizontal_menu_item
 * and a HorizontalMenuHolder.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MenuItem;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.HorizontalMenuHolder;

import java.util.List;

public class HorizontalMenuAdapter extends DefaultAdapter<MenuItem> {

    public HorizontalMenuAdapter(List<MenuItem> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<MenuItem> getHolder(View v, int viewType) {
        return new HorizontalMenuHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.dialog_horizontal_menu_item;

    }
}
