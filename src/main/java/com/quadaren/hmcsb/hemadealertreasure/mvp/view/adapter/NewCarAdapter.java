/*
 * Builds a new-car list from a mixed list: NewCar entries become car rows and Boolean entries
 * become a closing no-more row. getItemViewType picks the kind, and getLayoutId and getHolder map
 * it to a layout and a holder. onBindViewHolder binds the row through the base adapter. When a
 * NewCarItemClickListener is set, it then attaches a click handler that reports a position one
 * lower than the clicked one.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NewCarListItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NoMoreItemHolder;

import java.util.List;

/**
 * 新车列表 adapter
 */
public class NewCarAdapter extends DefaultAdapter<Object> {
    public static final int ITEM_NEW_CAR = 2;
    public static final int NO_MORE = 3;

    public NewCarListItemHolder holder;

    public NewCarItemClickListener listener; // 外部定义接口

    public NewCarAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        switch (viewType) {
            case ITEM_NEW_CAR:
                return new NewCarListItemHolder(v);
            case NO_MORE:
                return new NoMoreItemHolder(v);
        }
        // Any other view type yields no holder.
        return null;
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        super.onBindViewHolder(holder, position);
        // While no listener is set, no handler is installed, so rows bound before
        // setOnItemClickListener get one only when they are bound again.
        if (listener != null) {
            holder.setOnItemClickListener(new BaseHolder.OnViewClickListener() {
                @Override
                public void onViewClick(View view, int position) {
                    if (listener != null) {
                        // 跳过首项，回调位置前移一位
                        if (position > 0) {
                            // For example a click reported for position 3 reaches the listener as
                            // 2, and a click at position 0 is dropped.
                            listener.onItemClick(view, position - 1);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof NewCar) {
            return ITEM_NEW_CAR;
        } else if (item instanceof Boolean) {
            return NO_MORE;
        }
        // Other items take the base class's type, which is left unmapped unless it equals
        // ITEM_NEW_CAR or NO_MORE.
        return super.getItemViewType(position);
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case ITEM_NEW_CAR:
                return R.layout.newcar_list_item;
            case NO_MORE:
                return R.layout.layout_no_more;
        }
        return 0;
    }

    /**
     * Only rows bound after this call get the click handler.
     */
    public void setOnItemClickListener(NewCarItemClickListener listener) {
        this.listener = listener;
    }

    public interface NewCarItemClickListener {
        void onItemClick(View view, int position);
    }
}
