/*
 * Binds a mixed list where RecordListBean and OldCarRecord entries share one thread-row layout and
 * OldCarThreadItemHolder, and other entries fall back to BaseAdapter. The holder receives the
 * OnBidListListener when it is created, so setOnBidListListener must be called before rows are
 * first created. onBindViewHolder then adds per-row click handlers that call the same listener.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldCarRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.RecordListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.DefaultHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.OldCarThreadItemHolder;

import java.util.List;

public class CarThreadAdapter extends BaseAdapter<Object> {

    /**
     * View type shared by both RecordListBean and OldCarRecord rows.
     */
    private static final int OLD_CAR_THREAD = 0;
    public static final int OLD_CAR_RECORD = 3;

    private OnBidListListener onBidListListener;

    public CarThreadAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        BaseHolder<Object> holder = null;
        switch (viewType) {
            case OLD_CAR_THREAD:
                // The listener is read from the field here, once per holder; a later
                // setOnBidListListener call does not reach holders already created.
                holder = new OldCarThreadItemHolder(v, onBidListListener);
                break;
            default:
                holder = new DefaultHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        int layoutId;
        switch (viewType) {
            case OLD_CAR_THREAD:
                layoutId = R.layout.oldcar_thread_item;
                break;
            default:
                layoutId = super.getLayoutId(viewType);
        }
        return layoutId;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        Object item = getItem(position);
        if (item instanceof RecordListBean ||
                item instanceof OldCarRecord) {
            viewType = OLD_CAR_THREAD;
        } else {
            viewType = super.getItemViewType(position, item);
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        super.onBindViewHolder(holder, position);
        Object item = getItem(position);
        // RecordListBean rows keep the bid count and the more link, which opens the full bid list
        // for this row's position.
        if (item instanceof RecordListBean) {
            holder.itemView.findViewById(R.id.tv_more).setOnClickListener(
                    v -> onBidListListener.showMoreBidInfo(position));
        } else if (item instanceof OldCarRecord) {
            TextView tvBidNumber = holder.itemView.findViewById(R.id.tv_bid_number);
            TextView tvMore = holder.itemView.findViewById(R.id.tv_more);
            tvBidNumber.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.tv_call).setOnClickListener(v -> onBidListListener.callCarDealer(item, position));
        }
    }


    public void setOnBidListListener(OnBidListListener onBidListListener) {
        this.onBidListListener = onBidListListener;
    }

    /**
     * Callbacks for actions in a thread row; this adapter's bind calls only showMoreBidInfo and
     * callCarDealer, while the holder also receives the listener.
     */
    public interface OnBidListListener {
        void callSomeOne(String phone, int position);
        void showMoreBidInfo(int position);
        void callCarDealer(Object item, int position);
        void toUserPage(int userId);
    }
}
