/*
 * Lists points detail records followed by an optional end-of-list footer. getItemViewType marks
 * each PointsDetail as ITEM_CREDIT and a Boolean item as NO_MORE. getHolder and getLayoutId turn
 * those two types into CreditDetailItemHolder with credit_detail_list_item, and NoMoreItemHolder
 * with layout_no_more.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsDetail;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CreditDetailItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NoMoreItemHolder;

import java.util.List;

public class CreditDetailListAdapter extends DefaultAdapter<Object> {
    public static final int ITEM_CREDIT = 2;//积分明细
    public static final int NO_MORE = 3;//没有更多


    public CreditDetailListAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        // Only ITEM_CREDIT and NO_MORE are handled, so the list is expected to hold only
        // PointsDetail and Boolean items.
        switch (viewType) {
            case ITEM_CREDIT:
                return new CreditDetailItemHolder(v);
            case NO_MORE:
                return new NoMoreItemHolder(v);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);
        if (object instanceof PointsDetail) {
            return ITEM_CREDIT;
        } else if (object instanceof Boolean) {
            // The Boolean marker is matched by type alone, so true and false both give the footer.
            return NO_MORE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Starts at 0 and stays 0 for any view type other than the two handled below.
        int layoutId = 0;
        switch (viewType) {
            case ITEM_CREDIT:
                layoutId =R.layout.credit_detail_list_item ;
                break;
            case NO_MORE:
                layoutId =R.layout.layout_no_more ;
                break;
        }
        return layoutId;
    }
}
