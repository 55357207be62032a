/*
 * Shows PointsTask rows grouped under String headings within one list. getItemViewType marks a
 * String as TITLE and a PointsTask as LIMIT_ITEM. getHolder and getLayoutId turn those into
 * CreditTaskTitleHolder with credit_limit_title, and CreditLimitTaskHolder with
 * credit_limit_layout.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsTask;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CreditLimitTaskHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CreditTaskTitleHolder;

import java.util.List;

public class CreditLimitTaskAdapter extends DefaultAdapter<Object> {

    public static final int TITLE = 1;
    public static final int LIMIT_ITEM = 2;

    public CreditLimitTaskAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        switch (viewType) {
            case TITLE:
                return new CreditTaskTitleHolder(v);
            case LIMIT_ITEM:
                return new CreditLimitTaskHolder(v);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Headings are plain Strings mixed into the same list, so the order of the list alone
        // decides which tasks sit under which heading.
        Object object = getItem(position);
        if (object instanceof String) {
            return TITLE;
        } else if (object instanceof PointsTask) {
            return LIMIT_ITEM;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Stays 0 for any view type other than LIMIT_ITEM and TITLE.
        int layoutId = 0;
        switch (viewType) {
            case LIMIT_ITEM:
                layoutId = R.layout.credit_limit_layout;
                break;
            case TITLE:
                layoutId = R.layout.credit_limit_title;
                break;
        }
        return layoutId;
    }
}
