/*
 * Lists bid records for a car detail screen in a single row type. getItemViewType always returns
 * CARDETAIL_BID_ITEM, so every row inflates bid_list_item with CarDetailBidRecordsItemHolder.
 * After base binding, BidRecord rows get a call button that hands the record and its position to
 * OnBidItemListListener.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CarDetailBidRecordsItemHolder;

import java.util.List;

public class CarDetailThreadAdapter extends DefaultAdapter<Object> {
    public static final int CARDETAIL_BID_ITEM = 2;

    public CarDetailThreadAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        BaseHolder baseHolder = null;
        baseHolder = new CarDetailBidRecordsItemHolder(v);
        return baseHolder;
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Reads the backing list directly; items that are not a BidRecord bind with no call
        // handler.
        Object object = mInfos.get(position);
        if (object instanceof BidRecord) {
            holder.itemView.findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onBidListListener is read on each tap, so setOnBidItemListener must have
                    // been called before then.
                    onBidListListener.callSomeOne((BidRecord) object, position);
                }
            });
        }
    }

    private OnBidItemListListener onBidListListener;

    public void setOnBidItemListener(OnBidItemListListener listener) {
        onBidListListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored, so the base class's type mapping never applies here.
        return CARDETAIL_BID_ITEM;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.bid_list_item;
    }

    public interface OnBidItemListListener {
        void callSomeOne(BidRecord bidRecord, int position);
    }
}
