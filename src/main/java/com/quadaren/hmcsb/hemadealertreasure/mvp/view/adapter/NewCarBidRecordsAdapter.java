/*
 * Lists bid records: BidRecordsBidNote items get a bid-note row, and any other item falls back to
 * the base adapter's layout and a DefaultHolder. After the base binding, the call button of each
 * bid-note row is wired to OnBidListListener.callSomeOne with that record's user phone and the row
 * position. The listener must be set before a call button is tapped, and callSomeOne is the only
 * method of it used here.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidNote;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.BidNotesItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.DefaultHolder;

import java.util.List;

/**
 * 新车的竞价记录adapter
 */
public class NewCarBidRecordsAdapter extends BaseAdapter<Object> {

    public static final int NEW_CAR_RECORD = 4;


    private OnBidListListener onBidListListener;

    public NewCarBidRecordsAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        switch (viewType) {
            case NEW_CAR_RECORD:
                return new BidNotesItemHolder(v);
        }
        // Types other than NEW_CAR_RECORD get a DefaultHolder rather than null.
        return new DefaultHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case NEW_CAR_RECORD:
                return R.layout.bid_notes_list_item;
        }

        // Other types use whatever layout the base adapter supplies.
        return super.getLayoutId(viewType);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof BidRecordsBidNote) {
            return NEW_CAR_RECORD;
        }
        // Non-bid items are typed by the base adapter's two-argument overload, which also receives
        // the item.
        return super.getItemViewType(position, item);
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        super.onBindViewHolder(holder, position);
        Object object  = getItem(position);
        if (object instanceof BidRecordsBidNote) {
            // Phone and position are captured at bind time, so a tap reports the record that was
            // bound, even if the list changes later without a rebind.
            String userPhone = ((BidRecordsBidNote)object).getUserPhone();
            holder.itemView.findViewById(R.id.tv_call).setOnClickListener(view -> onBidListListener.callSomeOne(userPhone, position));
        }
    }

    /**
     * Replaces any earlier listener; the lambdas read this field when tapped, so rows bound
     * earlier also use the new one.
     */
    public void setOnBidListListener(OnBidListListener onBidListListener) {
        this.onBidListListener = onBidListListener;
    }

    public interface OnBidListListener {
        void showMoreBidInfo(int position);
        void toUserPage(int userId);
        void callCarDealer(Object obj, int position);
        void callSomeOne(String telePhone, int position);
    }
}
