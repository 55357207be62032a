package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Generic row callback that supplies the parent, the clicked view, the bound data and the
 * position.
 */
public interface OnItemClickListener<T> {
    /**
     * item点击事件
     *
     * @param parent   ViewGroup
     * @param view     view
     * @param data     data
     * @param position position
     */
    void onItemClick(ViewGroup parent, View view, T data, int position);

    /**
     * Return value for long clicks, which by Android convention means the event was consumed.
     */
    boolean onItemLongClick(ViewGroup parent, View view, T data, int position);
}
