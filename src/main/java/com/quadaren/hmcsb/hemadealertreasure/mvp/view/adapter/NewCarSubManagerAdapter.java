/*
 * Shows NewSubscribeBean rows in the manager_subscribe_item layout, giving each
 * ManagerSubItemHolder the listener stored by setListener. Call setListener before the list
 * creates its holders.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.ManagerSubItemHolder;

import java.util.List;

public class NewCarSubManagerAdapter extends DefaultAdapter<NewSubscribeBean> {

    private ManagerSubItemHolder.ManagerSubItemListener mListener;

    public NewCarSubManagerAdapter(List<NewSubscribeBean> infos) {
        super(infos);
    }

    public void setListener(ManagerSubItemHolder.ManagerSubItemListener listener) {
        mListener = listener;
    }

    @Override
    public BaseHolder<NewSubscribeBean> getHolder(View v, int viewType) {
        // The listener is read when each holder is created, so a holder created before setListener
        // gets whatever value the field held at that time.
        return new ManagerSubItemHolder(v, mListener);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.manager_subscribe_item;
    }
}
