/*
 * List-backed RecyclerView adapter that leaves the layout and holder of each view type to
 * subclasses. onCreateViewHolder inflates the row, asks getHolder for the holder and attaches
 * click and long click bridges that turn the holder's adapter position into the list item.
 * onBindViewHolder passes the item to the holder's setData. The constructor keeps the caller's
 * list itself, so whoever changes that list must notify the adapter.
 */
package com.mellania.mvpbase.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list: subclasses give the layout and the holder of each view type,
 * the adapter inflates the row, binds the item and forwards row clicks and long clicks with the
 * item.
 */
public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {
    /**
     * A null list makes getItemCount return 0, so onBindViewHolder is never called with it.
     */
    protected List<T> mInfos;
    protected OnRecyclerViewItemClickListener mOnItemClickListener = null;
    protected OnRecyclerViewItemLongClickListener mOnItemLongClickListener = null;

    public DefaultAdapter(List<T> infos) {
        super();
        this.mInfos = infos;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BaseHolder<T> onCreateViewHolder(ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        BaseHolder<T> holder = getHolder(view, viewType);
        holder.setOnItemClickListener(new BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                // The range check drops clicks with a stale position, such as NO_POSITION (-1)
                // during a removal or an index past the end after the list shrank (size 3,
                // position 3).
                if (mOnItemClickListener != null && position >= 0 && position < mInfos.size()) {
                    mOnItemClickListener.onItemClick(view, viewType, mInfos.get(position), position);
                }
            }
        });
        holder.setOnItemLongClickListener(new BaseHolder.OnViewLongClickListener() {
            @Override
            public boolean onViewLongClick(View view, int position) {
                if (mOnItemLongClickListener != null && position >= 0 && position < mInfos.size()) {
                    mOnItemLongClickListener.onItemLongClick(view, viewType, mInfos.get(position), position);
                    // True consumes the long press; false, when no listener is set or the position
                    // is out of range, lets it fall through.
                    return true;
                }
                return false;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder<T> holder, int position) {
        holder.setData(mInfos.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mInfos == null ? 0 : mInfos.size();
    }

    public List<T> getInfos() {
        return mInfos;
    }

    public T getItem(int position) {
        // Returns null for a null list; otherwise an out-of-range position throws from List.get.
        return mInfos == null ? null : mInfos.get(position);
    }

    /**
     * The holder of a row of this view type.
     */
    public abstract BaseHolder<T> getHolder(View v, int viewType);

    /**
     * The layout of a row of this view type.
     */
    public abstract int getLayoutId(int viewType);

    /**
     * Lets every holder still attached to the list free what it holds.
     */
    public static void releaseAllHolder(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // Visits only the children currently attached to the RecyclerView; holders waiting in the
        // recycled pool are not reached.
        for (int i = recyclerView.getChildCount() - 1; i >= 0; i--) {
            final View view = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
            if (viewHolder instanceof BaseHolder) {
                ((BaseHolder) viewHolder).onRelease();
            }
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Long clicks are reported only while a listener is set.
     */
    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener<T> {
        void onItemClick(View view, int viewType, T data, int position);
    }

    public interface OnRecyclerViewItemLongClickListener<T> {
        void onItemLongClick(View view, int viewType, T data, int position);
    }
}
