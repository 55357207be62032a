/*
 * Lists CarType entries where an entry whose import type is -1 is a footer row with a finish
 * button and any other entry is a normal row. getItemViewType makes that split, and getLayoutId
 * and getHolder map it to a footer or item layout and holder. onBindViewHolder wires the footer to
 * ListFooterListener and toggles the select icon on normal rows from the list type set by
 * setListType.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CarTypeFooterHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CarTypeItemHolder;

import java.util.List;

public class CarTypeAdapter extends DefaultAdapter<CarType> {

    public static final int CAR_TYPE_ITEM = 1;
    public static final int CAR_TYPE_FOOTER = 2;

    private ListFooterListener listFooterListener;

    /**
     * Only compared against 60013 in onBindViewHolder; the default 0 hides the select icon.
     */
    private int listType;

    public CarTypeAdapter(List<CarType> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<CarType> getHolder(View v, int viewType) {
        BaseHolder holder = null;
        if (CAR_TYPE_FOOTER == viewType) {
            holder = new CarTypeFooterHolder(v);
        } else {
            holder = new CarTypeItemHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder<CarType> holder, int position) {
        super.onBindViewHolder(holder, position);
        CarType carType = getItem(position);
        // Same -1 test as getItemViewType, so only footer rows reach the tv_finish lookup.
        if (carType.getImport_type() == -1) {
            TextView tvFinish = holder.itemView.findViewById(R.id.tv_finish);
            tvFinish.setOnClickListener(view -> listFooterListener.handleFinishSelect());
        } else {
            // the select marker is only shown for list type 60013
            if (listType != 60013) {
                holder.itemView.findViewById(R.id.iv_select).setVisibility(View.GONE);
            } else {
                holder.itemView.findViewById(R.id.iv_select).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        CarType carType = getItem(position);
        // Example: an entry with import type -1 becomes CAR_TYPE_FOOTER (2); import type 0 or any
        // other value becomes CAR_TYPE_ITEM (1).
        if (carType.getImport_type() == -1) {
            type = CAR_TYPE_FOOTER;
        } else {
            type = CAR_TYPE_ITEM;
        }
        return type;
    }

    public void setListFooterListener(ListFooterListener listFooterListener) {
        this.listFooterListener = listFooterListener;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    @Override
    public int getLayoutId(int viewType) {
        int layoutId = 0;
        // Any type other than the footer gets the item layout, including types this adapter never
        // returns.
        if (viewType != CAR_TYPE_FOOTER) {
            layoutId = R.layout.car_type_list_item;
        } else {
            layoutId = R.layout.car_type_list_footer;
        }
        return layoutId;
    }

    public interface ListFooterListener {
        void handleFinishSelect();
    }
}
