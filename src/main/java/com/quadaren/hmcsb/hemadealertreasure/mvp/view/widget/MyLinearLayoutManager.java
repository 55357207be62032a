/*
 * Passes every constructor form straight through and overrides only onLayoutChildren. Scrolling,
 * orientation and measuring therefore behave exactly as in LinearLayoutManager.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.mellania.mvpbase.utils.LogUtils;

/**
 * A vertical LinearLayoutManager that survives the RecyclerView "Inconsistency detected" crash:
 * when the list is changed while a layout pass runs, the pass is dropped and logged instead of
 * throwing; the next pass lays out the new data.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught; any other exception thrown during layout still
        // propagates. After a dropped pass, the children stay as they were until the next layout.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The debug log records the exception message.
            LogUtils.debugInfo("MyLinearLayoutManager", "列表数据变化时布局越界：" + e.getMessage());
        }
    }
}
