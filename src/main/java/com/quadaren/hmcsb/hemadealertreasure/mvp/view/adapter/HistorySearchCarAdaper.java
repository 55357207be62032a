/*
 * Shows the cars of the violation search history, each bound by HIstroySearchCarHolder from
 * history_search_car_item. The edit flag is applied on every bind, so calling setEditable and then
 * refreshing shows or hides the select box in every row.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.HIstroySearchCarHolder;

import java.util.List;

/**
 * Cars of the traffic-violation search history; in edit mode each row shows its select mark.
 */
public class HistorySearchCarAdaper extends DefaultAdapter<Car> {

    /**
     * Starts false, so the select boxes stay hidden until setEditable(true) is followed by a
     * refresh.
     */
    private boolean isEditable = false; //是否可编辑模式

    public HistorySearchCarAdaper(List<Car> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Car> getHolder(View v, int viewType) {
        // Every row uses the same holder and layout, whatever its view type.
        return new HIstroySearchCarHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.history_search_car_item;
    }

    @Override
    public void onBindViewHolder(BaseHolder<Car> holder, int position) {
        // The holder binds the car first, and the visibility is applied afterwards.
        super.onBindViewHolder(holder, position);
        // Set on every bind so recycled rows follow the current edit mode.
        holder.itemView.findViewById(R.id.cb_select_car).setVisibility(isEditable ? View.VISIBLE : View.GONE);
    }

    /**
     * Changes no rows on its own; the caller refreshes the adapter.
     */
    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public boolean isEditable() {
        return isEditable;
    }
}
