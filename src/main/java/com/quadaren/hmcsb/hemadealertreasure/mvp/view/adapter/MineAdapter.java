/*
 * Binds FunctionMenu entries as one row type, using MineMenuHolder and the function_list_item
 * layout at every position regardless of viewType.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionMenu;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.MineMenuHolder;

import java.util.List;

public class MineAdapter extends DefaultAdapter<FunctionMenu> {
    public MineAdapter(List<FunctionMenu> infos) {super(infos);}

    @Override
    public BaseHolder<FunctionMenu> getHolder(View v, int viewType) {
        return new MineMenuHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.function_list_item;
    }
}
