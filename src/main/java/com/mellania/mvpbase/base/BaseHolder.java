/*
 * RecyclerView row holder that binds its views with ButterKnife in the constructor and turns row
 * clicks into callbacks that carry the adapter position. Click handling is always on, while long
 * clicks are hooked to the row only when a long click listener is given. DefaultAdapter sets both
 * listeners right after creating the holder, and those listeners turn the position into a list
 * item.
 */
package com.mellania.mvpbase.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Row of a {@link DefaultAdapter}: binds its views with ButterKnife and reports clicks and long
 * clicks on the row to the adapter.
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener,
        View.OnLongClickListener {
    protected final String TAG = this.getClass().getSimpleName();
    protected OnViewClickListener mOnViewClickListener = null;
    protected OnViewLongClickListener mOnViewLongClickListener = null;

    public BaseHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        // Bound in the constructor, before any setData call, so the subclass's view fields are
        // ready by the time the adapter shows data.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Shows the item at this position.
     */
    public abstract void setData(T data, int position);

    /**
     * Called when the list is released; frees what the row holds, such as pictures.
     */
    protected void onRelease() {
    }

    @Override
    public void onClick(View view) {
        if (mOnViewClickListener != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed, so the listener must check it, as DefaultAdapter does.
            mOnViewClickListener.onViewClick(view, this.getAdapterPosition());
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Returns false when there is no listener, so the long press is not consumed.
        return mOnViewLongClickListener != null
                && mOnViewLongClickListener.onViewLongClick(view, this.getAdapterPosition());
    }

    public void setOnItemClickListener(OnViewClickListener listener) {
        this.mOnViewClickListener = listener;
    }

    public void setOnItemLongClickListener(OnViewLongClickListener listener) {
        this.mOnViewLongClickListener = listener;
        // Passing null also removes the row's long click hook, so onLongClick stops being called.
        itemView.setOnLongClickListener(listener == null ? null : this);
    }

    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }

    public interface OnViewLongClickListener {
        /**
         * @return whether the long click was handled
         */
        boolean onViewLongClick(View view, int position);
    }
}
