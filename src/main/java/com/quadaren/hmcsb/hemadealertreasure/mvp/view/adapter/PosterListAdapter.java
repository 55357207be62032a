/*
 * Turns a mixed list into RecyclerView rows: each PosterInfo entry becomes a POSTER_ITEM row
 * inflated from poster_list_item and bound by PosterItemHolder. Every other entry gets the view
 * type and layout the BaseAdapter parent chooses, and a DefaultHolder.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PosterInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.DefaultHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.PosterItemHolder;

import java.util.List;

public class PosterListAdapter extends BaseAdapter<Object> {
    /**
     * View type for PosterInfo entries; getItemViewType, getHolder and getLayoutId all test
     * against this one value, so they must stay in step.
     */
    public static final int POSTER_ITEM = 1;

    public PosterListAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        if (viewType != POSTER_ITEM) {
            return new DefaultHolder(v);
        } else {
            return new PosterItemHolder(v);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType != POSTER_ITEM) {
            return super.getLayoutId(viewType);
        } else {
            return R.layout.poster_list_item;
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof PosterInfo) {
            return POSTER_ITEM;
        }
        return super.getItemViewType(position, item);
    }
}
