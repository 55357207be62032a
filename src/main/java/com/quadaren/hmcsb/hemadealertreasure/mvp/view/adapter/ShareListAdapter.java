/*
 * Maps each row object of a mixed list to a view type, a layout and a holder, so one scrolling
 * list can show a ShareCount header, MarketTitle section titles and ShareInfo rows.
 * getItemViewType picks the type from the object's class, then getLayoutId and getHolder turn that
 * same number into a layout and a holder class, so the three switches must stay in step.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MarketTitle;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShareCount;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShareInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.DefaultHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.MarketToolTitleHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.ShareListHeaderHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.ShareListItemHolder;

import java.util.List;

public class ShareListAdapter extends BaseAdapter<Object> {

    /**
     * These three codes are shared by getItemViewType, getHolder and getLayoutId; any other code
     * gets the base adapter's layout and a DefaultHolder.
     */
    public static final int HEADER = 1;
    public static final int TITLE = 2;
    public static final int ITEM = 3;


    public ShareListAdapter(List<Object> data) {
        super(data);
    }


    @Override public BaseHolder<Object> getHolder(View v, int viewType) {

        switch (viewType) {
            case HEADER:
                return new ShareListHeaderHolder(v);
            case TITLE:
                return new MarketToolTitleHolder(v);
            case ITEM:
                return new ShareListItemHolder(v);
            default:
                return new DefaultHolder(v);
        }
    }


    @Override public int getItemViewType(int position) {
        Object obj = getItem(position);
        if (obj instanceof ShareCount) {
            return ShareListAdapter.HEADER;
        } else if (obj instanceof MarketTitle) {
            return ShareListAdapter.TITLE;
        } else if (obj instanceof ShareInfo) {
            return ShareListAdapter.ITEM;
        } else {
            // Objects of any other class defer to the base adapter, which is also given the row
            // object itself.
            return super.getItemViewType(position, obj);
        }
    }


    @Override public int getLayoutId(int viewType) {
        switch (viewType) {
            case HEADER:
                return R.layout.share_list_header;
            case TITLE:
                return R.layout.market_tool_list_title;
            case ITEM:
                return R.layout.share_list_item;
            default:
                return super.getLayoutId(viewType);
        }
    }

}
