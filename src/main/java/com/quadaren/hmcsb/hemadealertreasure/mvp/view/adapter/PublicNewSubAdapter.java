/*
 * Binds a list of SimpleItemBean entries as one uniform row type: every position inflates
 * add_newcar_sub_item and gets a PublicNewSubItemHolder.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SimpleItemBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.PublicNewSubItemHolder;

import java.util.List;

public class PublicNewSubAdapter extends DefaultAdapter<SimpleItemBean> {

    public PublicNewSubAdapter(List<SimpleItemBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<SimpleItemBean> getHolder(View v, int viewType) {
        // viewType is never consulted, so any type the parent reports still gets this holder and
        // layout.
        return new PublicNewSubItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.add_newcar_sub_item;
    }
}
