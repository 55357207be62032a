/*
 * Shows a list of FunnyVideo items with a single row kind. Every position uses the funny_list_item
 * layout and a FunnyTopicListItemHolder, whatever view type is passed, and binding is left to the
 * base adapter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.FunnyTopicListItemHolder;

import java.util.ArrayList;

public class FunnyTopicListAdapter extends DefaultAdapter<FunnyVideo> {
    public FunnyTopicListAdapter(ArrayList<FunnyVideo> list) {
        super(list);
    }

    @Override
    public BaseHolder<FunnyVideo> getHolder(View v, int viewType) {
        return new FunnyTopicListItemHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseHolder<FunnyVideo> holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.funny_list_item;
    }
}
