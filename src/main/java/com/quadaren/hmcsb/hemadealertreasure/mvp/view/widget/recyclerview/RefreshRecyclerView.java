/*
 * Builds its own RecyclerView inside the SwipeRefreshLayout and routes both gestures to one
 * RefreshListener. Pull-to-refresh arrives through the layout's own refresh listener. Load-more
 * fires from a scroll listener when the list moves down and can scroll no further. setAdapter
 * keeps the caller's adapter and, when a header view is set, wraps it in HeaderAdapter, which
 * shifts positions by one. Calling setHeaderView with an adapter already in place runs setAdapter
 * again to rebuild the wrapper.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A vertical list with pull-to-refresh and load-more at its end, and an optional header view above
 * the adapter's rows. Both gestures can be switched off; they are reported to the RefreshListener.
 */
public class RefreshRecyclerView extends SwipeRefreshLayout {

    private final RecyclerView mRecyclerView;
    private View mHeaderView;
    private RecyclerView.Adapter mInnerAdapter;
    /**
     * Null until setRefreshListener is called; both gesture paths check it before calling.
     */
    private RefreshListener mRefreshListener;
    /**
     * Gates only load-more; enableSwipeRefresh disables the pull gesture through the layout
     * instead.
     */
    private boolean mLoadMoreEnabled = true;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list is created in code, and attrs reach only the refresh layout. It starts with a
        // vertical LinearLayoutManager, which setLayoutManager can replace.
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnRefreshListener(() -> {
            if (mRefreshListener != null) {
                mRefreshListener.onSwipeRefresh();
            } else {
                // With no listener the spinner stops at once; otherwise the listener has to call
                // setRefreshing(false) when its refresh is done.
                setRefreshing(false);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 means the content is moving towards its end, and canScrollVertically(1)
                // being false means the last row is reached.
                if (dy > 0 && mLoadMoreEnabled && mRefreshListener != null
                        && !recyclerView.canScrollVertically(1)) {
                    mRefreshListener.onLoadMore();
                }
            }
        });
    }

    public void setRefreshListener(RefreshListener listener) {
        mRefreshListener = listener;
    }

    public void enableSwipeRefresh(boolean enable) {
        // setEnabled on the layout turns off only the pull gesture; scrolling and load-more work
        // as before.
        setEnabled(enable);
    }

    public void enableLoadMore(boolean enable) {
        mLoadMoreEnabled = enable;
    }

    /**
     * Shows the view as the first row; takes effect for the adapter set after it.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // An adapter that is already set gets wrapped again with the new header, or set bare when
        // the header is null.
        if (mInnerAdapter != null) {
            setAdapter(mInnerAdapter);
        }
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
        // When a header is set, getRecyclerView().getAdapter() returns the wrapper, whose
        // positions are one higher than the caller's adapter.
        mRecyclerView.setAdapter(mHeaderView == null ? adapter : new HeaderAdapter(adapter, mHeaderView));
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public interface RefreshListener {
        void onLoadMore();

        void onSwipeRefresh();
    }

    /**
     * Puts the header at position 0 and shifts the wrapped adapter's rows by one; changes in the
     * wrapped adapter are passed on.
     */
    private static class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The inner adapter must not use this value as one of its own view types, or its rows
         * would be created as the header.
         */
        private static final int TYPE_HEADER = Integer.MIN_VALUE;
        private final RecyclerView.Adapter mInner;
        private final View mHeader;

        HeaderAdapter(RecyclerView.Adapter inner, View header) {
            mInner = inner;
            mHeader = header;
            // Inner change events are shifted past the header, so an insert at inner position 0 is
            // reported at position 1.
            inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is the header; outer position 3 maps to inner position 2.
            return position == 0 ? TYPE_HEADER : mInner.getItemViewType(position - 1);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                // The same header view is reused for every header holder, and a view can have only
                // one parent, so it is detached from any earlier parent before it is wrapped.
                if (mHeader.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mHeader.getParent()).removeView(mHeader);
                }
                return new RecyclerView.ViewHolder(mHeader) {
                };
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The header holder has nothing to bind; inner rows receive position - 1.
            if (position > 0) {
                mInner.onBindViewHolder(holder, position - 1);
            }
        }

        @Override
        public int getItemCount() {
            // The count is one more than the inner count, so the header shows even when the inner
            // adapter is empty.
            return mInner.getItemCount() + 1;
        }
    }
}
