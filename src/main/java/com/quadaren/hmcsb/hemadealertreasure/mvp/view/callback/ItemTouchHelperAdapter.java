package com.quadaren.hmcsb.hemadealertreasure.mvp.view.callback;

import android.support.v7.widget.RecyclerView;

/**
 * What an adapter does for drag and swipe gestures reported by SimpleItemTouchHelperCallback.
 */
public interface ItemTouchHelperAdapter {

    /**
     * A dragged row was dropped over another row.
     */
    void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targHolder);

    /**
     * A row was swiped away.
     */
    void onItemDissmiss(RecyclerView.ViewHolder viewHolder);

    /**
     * A row was picked up for dragging.
     */
    void onItemSelect(RecyclerView.ViewHolder holder);

    /**
     * The gesture on a row ended.
     */
    void onItemClear(RecyclerView.ViewHolder holder);
}
