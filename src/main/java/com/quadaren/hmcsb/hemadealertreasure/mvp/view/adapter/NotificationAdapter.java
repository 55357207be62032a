/*
 * Shows a list of Notification entries, one NotificationItemHolder per row, using the single
 * message_list_item layout.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Notification;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NotificationItemHolder;

import java.util.List;

public class NotificationAdapter extends DefaultAdapter<Notification> {

    public NotificationAdapter(List<Notification> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Notification> getHolder(View v, int viewType) {
        return new NotificationItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.message_list_item;
    }
}
