/*
 * Lists notification messages with an optional end-of-list row: a Notification becomes an
 * ITEM_MESSAGE row and a Boolean becomes a NO_MORE row. getItemViewType picks the type from the
 * object's class, and getHolder and getLayoutId switch on it so the holder and layout are chosen
 * together.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Notification;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.MessageDetailItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NoMoreItemHolder;

import java.util.List;

public class MessageDetailAdapter extends DefaultAdapter<Object> {

    public static final int ITEM_MESSAGE = 1;
    public static final int NO_MORE = 2;

    public MessageDetailAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        switch (viewType) {
            case ITEM_MESSAGE:
                return new MessageDetailItemHolder(v);
            case NO_MORE:
                return new NoMoreItemHolder(v);
        }
        // Types other than the two constants get no holder.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The Boolean's value is never read, so any Boolean in the list, true or false, shows the
        // no-more row.
        Object object = getItem(position);
        if (object instanceof Notification) {
            return ITEM_MESSAGE;
        } else if (object instanceof Boolean) {
            return NO_MORE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case ITEM_MESSAGE:
                return R.layout.message_detail_list_item;
            case NO_MORE:
                return R.layout.layout_no_more;
        }
        return 0;
    }
}
