/*
 * Adapts OldSubscribeBean items into manager_subscribe_item rows. Each OldManagerSubItemHolder
 * receives the listener current when getHolder creates it, so setListener must be called before
 * the first holder is created; holders made earlier keep the earlier, possibly null, listener.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.OldManagerSubItemHolder;

import java.util.List;

public class OldCarSubManagerAdapter extends DefaultAdapter<OldSubscribeBean> {

    public OldCarSubManagerAdapter(List<OldSubscribeBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<OldSubscribeBean> getHolder(View v, int viewType) {
        return new OldManagerSubItemHolder(v, mListener);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.manager_subscribe_item;
    }

    private OldManagerSubItemHolder.ManagerSubItemListener mListener;

    public void setListener(OldManagerSubItemHolder.ManagerSubItemListener listener) {
        mListener = listener;

    }
}
