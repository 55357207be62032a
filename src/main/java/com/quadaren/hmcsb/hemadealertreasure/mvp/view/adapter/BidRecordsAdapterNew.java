/*
 * Shows bid records with one row type: every row uses the same holder and layout. BidRecord items
 * get avatar and call click handlers that forward to NewCarThreadAdapter.OnBidListListener.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CarDetailBidRecordsItemHolder;

import java.util.List;

/**
 * bid records
 */

public class BidRecordsAdapterNew extends DefaultAdapter<Object> {

  private NewCarThreadAdapter.OnBidListListener onBidListListener;

  /**
   * The outer position passed back to callCarDealer; it is set together with the listener.
   */
  private int mPosition;

  public BidRecordsAdapterNew(List<Object> infos) {
    super(infos);
  }

  @Override
  public BaseHolder<Object> getHolder(View v, int viewType) {

    return new CarDetailBidRecordsItemHolder(v);
  }

  @Override
  public void onBindViewHolder(BaseHolder<Object> holder, int position) {
    super.onBindViewHolder(holder, position);


    Object mInfo = mInfos.get(position);


    // Only BidRecord items get handlers; other items are bound but not clickable here.
    if(mInfo instanceof BidRecord){

      BidRecord bidRecord=(BidRecord) mInfo;

      int userId = ((BidRecord) mInfo).getUserId();

      holder.itemView.findViewById(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          onBidListListener.toUserPage(userId);
        }
      });

      holder
              .itemView
              .findViewById(R.id.tv_call)
              .setOnClickListener(
                      v -> {
                        // The listener is called first, then the call flag is set and the row
                        // redrawn.
                        onBidListListener.callCarDealer(mInfo, mPosition);

                        bidRecord.setCallFlag(true);

                        notifyItemChanged(position);

                      });

    }

  }

  public void setOnBidListListener(NewCarThreadAdapter.OnBidListListener onBidListListener, int mPosition) {
    this.onBidListListener = onBidListListener;
    this.mPosition = mPosition;
  }

  @Override
  public int getLayoutId(int viewType) {



    // viewType is ignored, matching the single holder class returned by getHolder.
    return R.layout.bid_list_item;
  }
}
