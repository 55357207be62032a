/*
 * Shows every NewSubscribeBean with the manager_subscribe_item layout and a ManagerSubItemHolder,
 * using a single view type. The listener is handed to each holder when it is created, so
 * setListener should be called before the list first builds its rows, because holders already made
 * keep the listener they were given.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.ManagerSubItemHolder;

import java.util.List;

public class SubscribeExchangeNewAdapter extends DefaultAdapter<NewSubscribeBean> {
    public SubscribeExchangeNewAdapter(List<NewSubscribeBean> datas) {
        super(datas);
    }

    private ManagerSubItemHolder.ManagerSubItemListener mListener;

    public void setListener(ManagerSubItemHolder.ManagerSubItemListener listener) {
        mListener = listener;
    }

    @Override
    public BaseHolder<NewSubscribeBean> getHolder(View v, int viewType) {
        return new ManagerSubItemHolder(v, mListener);
    }

    @Override public int getLayoutId(int viewType) {
        return R.layout.manager_subscribe_item;
    }
}
