/*
 * Shows bid records in a list that may also hold other objects. BidRecordsBidRecord rows get their
 * own view type, layout and NewCarThreadItemHolder, and every other element falls back to
 * BaseAdapter's type and layout with a DefaultHolder. After the base binding, bid rows also set up
 * a tv_more toggle. The OnBidListListener must be set before holders are created, because it is
 * passed into each new holder and used by the toggle's click.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.DefaultHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NewCarThreadItemHolder;

import java.util.List;

public class NewCarThreadAdapter extends BaseAdapter<Object> {

    private final static int NEW_CAR_THREAD = 1;
    private OnBidListListener onBidListListener;

    public NewCarThreadAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        BaseHolder holder;
        switch (viewType) {
            case NEW_CAR_THREAD:
                // The listener is captured now, so setOnBidListListener has to come before the
                // list builds its rows.
                holder = new NewCarThreadItemHolder(v, onBidListListener);
                break;
            default:
                holder = new DefaultHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case NEW_CAR_THREAD:
                return R.layout.newcar_thread_item;
        }
        // Types other than NEW_CAR_THREAD get their layout from the parent class.
        return super.getLayoutId(viewType);
    }

    @Override
    public int getItemViewType(int position) {
        Object obj = getItem(position);
        if(obj instanceof BidRecordsBidRecord) {
            return NEW_CAR_THREAD;
        }
        // Non-bid elements are passed, together with the object, to the parent's two-argument
        // overload to decide their type.
        return super.getItemViewType(position, obj);
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        super.onBindViewHolder(holder, position);

        if(getItem(position) instanceof BidRecordsBidRecord) {
            BidRecordsBidRecord record = (BidRecordsBidRecord) getItem(position);
            record.getUserPhone();
            TextView more = holder.itemView.findViewById(R.id.tv_more);

            // A record with num 1 hides tv_more. Otherwise the view shows "view more" (查看更多) while
            // isHasMore is true and "collapse" (收起) when it is false, and a click sends the row
            // position to showMoreBidInfo.
            if(record.getNum() == 1){
                // Both branches set the visibility, so a recycled view that showed the toggle
                // before is hidden here.
                more.setVisibility(View.GONE);
            } else {
                String text ;
                if(record.isHasMore()){
                    text = "查看更多";
                }else {
                    text = "收起";
                }
                more.setText(text);
                more.setVisibility(View.VISIBLE);
                more.setOnClickListener(view -> onBidListListener.showMoreBidInfo(position));
            }
        }
    }

    /**
     * Only showMoreBidInfo is called in this class; the other callbacks go through the listener
     * handed to each NewCarThreadItemHolder.
     */
    public interface OnBidListListener {
        void callSomeOne(String phone, int position);
        void callCarDealer(Object item, int position);
        void toUserPage(int userId);
        void showMoreBidInfo(int position);
    }

    public void setOnBidListListener(OnBidListListener onBidListListener) {
        this.onBidListListener = onBidListListener;
    }
}
