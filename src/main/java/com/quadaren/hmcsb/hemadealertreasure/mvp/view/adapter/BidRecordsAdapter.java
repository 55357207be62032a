/*
 * Serves several bid-record lists from one adapter. Each item's runtime class picks a view type, a
 * holder and a layout. A Boolean item is the no-more row, and every record class listed in
 * getItemViewType has its own row type. After the base binding, onBindViewHolder attaches click
 * handlers that forward to the CarThreadAdapter.OnBidListListener set by setOnBidListListener. For
 * call-type clicks it updates the item's state and asks for that row to be redrawn.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldCarRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.RecordListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidNote;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.BidNotesItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.BidRecordsItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CarDetailBidRecordsItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NoMoreItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.OldCarRecordSecondItemHolder;

import java.util.List;

/**
 * bid records
 */

public class BidRecordsAdapter extends DefaultAdapter<Object> {

  /**
   * Shared by all rows and also handed to BidRecordsItemHolder when it is created, so set it
   * before rows are created and before they are clicked.
   */
  private CarThreadAdapter.OnBidListListener onBidListListener;

  /**
   * The outer position supplied with the listener. callCarDealer receives it, not this adapter's
   * row index.
   */
  private int mPosition;

  public final static int NO_MORE = 1;

  public final static int CARDETAIL_BID_ITEM = 2;//车详情出价记录

  public final static int BID_RECORD_ITEM = 3;//车详情竞价记录

  public final static int BID_HISTORY_ITEM = 4;//交易大厅竞价记录

  public final static int OLD_CAR_RECORD_MORE = 5;//车辆状态跟踪

  public BidRecordsAdapter(List<Object> infos) {
    super(infos);
  }

  @Override
  public BaseHolder<Object> getHolder(View v, int viewType) {
    //根据viewType的不同,返回不同的ViewHolder
    switch (viewType) {
      case NO_MORE:
        return new NoMoreItemHolder(v);
      case CARDETAIL_BID_ITEM:
        return new CarDetailBidRecordsItemHolder(v);

      case BID_RECORD_ITEM:
        return new BidRecordsItemHolder(v,onBidListListener);

      case BID_HISTORY_ITEM:
        return new BidNotesItemHolder(v);

      case OLD_CAR_RECORD_MORE:
        return new OldCarRecordSecondItemHolder(v);

    }

    // A view type not handled in the switch gets no holder.
    return null;
  }

  @Override
  public int getItemViewType(int position) {

    Object mInfo = getItem(position);


    // Any Boolean, true or false, becomes the no-more row; unlike in BaseAdapter, a blank-page
    // type is not produced.
    if (mInfo instanceof Boolean) return NO_MORE;

    // Both record classes share the car-detail bid row layout and holder.
    if (mInfo instanceof BidRecord || mInfo instanceof RecordListBean.BinRecordBean) return CARDETAIL_BID_ITEM;

    if (mInfo instanceof BidRecordsBidRecord) return BID_RECORD_ITEM;

    if (mInfo instanceof BidRecordsBidNote) return BID_HISTORY_ITEM;

    if (mInfo instanceof OldCarRecord.RecordBean) return OLD_CAR_RECORD_MORE;

    //如果不是上面的类型,那么调用父类的方法获取viewType
    return super.getItemViewType(position);
  }

  @Override
  public void onBindViewHolder(BaseHolder<Object> holder, int position) {
    // The base binds the data first; the listeners below are attached to the views it filled.
    super.onBindViewHolder(holder, position);

    // The type is recomputed from the item, so it always agrees with the holder chosen at
    // creation.
    int viewType = getItemViewType(position);

    Object mInfo = mInfos.get(position);

    //根据不同的viewType(也就是你所返回的布局),提前获取数据对象并设置点击监听
    switch (viewType) {
      case NO_MORE:
        break;

      case CARDETAIL_BID_ITEM:

        if (mInfo instanceof BidRecord) {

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
                    // The dealer is called with the outer mPosition; the call flag is then set and
                    // the row redrawn so the holder can show the called state.
                    onBidListListener.callCarDealer(mInfo, mPosition);

                   bidRecord.setCallFlag(true);

                    notifyItemChanged(position);
                  });
        }

        if (mInfo instanceof RecordListBean.BinRecordBean) {

          RecordListBean.BinRecordBean bidRecord=(RecordListBean.BinRecordBean)mInfo;

          int userId = bidRecord.getBinUserId();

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

                    // For this record type, the new flag is cleared and the row redrawn before the
                    // callback, which is the reverse order of the BidRecord branch.
                    bidRecord.setNewFlag(0);
                    notifyItemChanged(position);
                    onBidListListener.callCarDealer(mInfo, mPosition);

                  });
        }

        break;

      case BID_RECORD_ITEM:

        // The cast holds because this branch is reached only when the item is a
        // BidRecordsBidRecord.
        BidRecordsBidRecord mBidRecordInfo = (BidRecordsBidRecord) getItem(position);

        String phone = mBidRecordInfo.getUserPhone();


        TextView tvShowMore=holder.itemView.findViewById(R.id.tv_show_more);

        holder
                .itemView
                .findViewById(R.id.tv_call)
                .setOnClickListener(
                        v -> {

                          mBidRecordInfo.setCallFlag(true);
                          notifyItemChanged(position);

                          onBidListListener.callSomeOne(phone, position);
                        });


        // A record with num 1 has nothing to expand. Otherwise, the text reads "查看更多" while
        // isHasMore is true and "收起" after expansion.
        if(mBidRecordInfo.getNum()==1){

            tvShowMore.setVisibility(View.GONE);
        }else{

            tvShowMore.setText(mBidRecordInfo.isHasMore()?"查看更多":"收起");
            tvShowMore.setVisibility(View.VISIBLE);

            tvShowMore.setOnClickListener(
                    view->{

                      // Expanding and collapsing are left to the listener, which is given this
                      // row's position.
                      onBidListListener.showMoreBidInfo(position);

                    }
            );

        }

        break;

      case BID_HISTORY_ITEM:

        // History rows only get a call handler; OLD_CAR_RECORD_MORE rows match no case and get no
        // listeners here.
        String phone2 = ((BidRecordsBidNote) getItem(position)).getUserPhone();

        holder
            .itemView
            .findViewById(R.id.tv_call)
            .setOnClickListener(
                v ->
                    onBidListListener.callSomeOne(
                        phone2, position));

        break;
    }
  }

  /**
   * Stores the listener and the outer position that later clicks report.
   */
  public void setOnBidListListener(CarThreadAdapter.OnBidListListener onBidListListener, int mPosition) {
    this.onBidListListener = onBidListListener;
    this.mPosition = mPosition;
  }

  @Override
  public int getLayoutId(int viewType) {
    switch (viewType) {

      case NO_MORE:
        return R.layout.layout_no_more;

      case CARDETAIL_BID_ITEM:
        return R.layout.bid_list_item;

      case BID_RECORD_ITEM:
        return R.layout.bid_records_list_item;

      case BID_HISTORY_ITEM:
        return R.layout.bid_notes_list_item;

      case OLD_CAR_RECORD_MORE:
        return R.layout.item_record_bit1;

    }
    // An unmapped type returns 0 instead of a layout id.
    return 0;
  }
}
