/*
 * Lists Query4S results with an optional end-of-list marker: a Boolean entry, wherever it sits,
 * renders as the layout_no_more row, and Query4S entries render as query items. getItemViewType
 * picks the code from the entry's class, and getHolder and getLayoutId map it to a holder and
 * layout.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Query4S;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NoMoreItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.QueryItemHolder;

import java.util.List;

public class QueryAdapter extends DefaultAdapter<Object> {
    /**
     * NO_MORE is 1 and ITEM is 2. Any other code from the parent fallback gets a null holder and
     * layout 0.
     */
    public static final int ITEM = 2;
    public static final int NO_MORE = 1;

    public QueryAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        switch (viewType){
            case NO_MORE:
                return new NoMoreItemHolder(v);
            case ITEM:
                return new QueryItemHolder(v);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        Object data = getItem(position);
        if(data instanceof Query4S)
            return ITEM;
        if(data instanceof Boolean)
            return NO_MORE;
        return super.getItemViewType(position);
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType){
            case NO_MORE:
                return R.layout.layout_no_more;
            case ITEM:
                return R.layout.query4s_list_item;
        }
        return 0;
    }
}
