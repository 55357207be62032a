/*
 * Shows a colour list in which String entries become header rows and Car entries become colour
 * rows. getItemViewType reads each item straight from mInfos and returns HEADER or ITEM, and
 * getLayoutId and getHolder map that kind to a layout and a holder.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NewCarColorHeaderHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NewCarColorItem2Holder;

import java.util.List;

public class NewCarColorAdapter extends DefaultAdapter<Object> {
    public static final int HEADER = 0;
    public static final int ITEM = 1;
    public NewCarColorAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        switch (viewType) {
            case HEADER:
                return new NewCarColorHeaderHolder(v);
            case ITEM:
                return new NewCarColorItem2Holder(v);
        }

        // Any other view type gets no holder.
        return null;
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case HEADER:
                return R.layout.color_list_header;
            case ITEM:
                return R.layout.item_color;
        }
        // Unknown types get -1, the same value getItemViewType returns for unmapped items.
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = this.mInfos.get(position);
        if (item instanceof String) {
            return HEADER;
        } else if (item instanceof Car) {
            return ITEM;
        }
        // Items of any other type get -1, for which getLayoutId returns -1 and getHolder returns
        // null.
        return -1;
    }
}
