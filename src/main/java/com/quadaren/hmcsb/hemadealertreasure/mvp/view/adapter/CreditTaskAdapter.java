/*
 * Shows PointsTask rows under String section titles in one list. getItemViewType marks a
 * PointsTask as CREDIT_TASK_CONTENT and a String as TITLE. getHolder and getLayoutId turn those
 * into CreditTaskHolder with credit_task_single_item, and CreditTaskTitleHolder with
 * credit_task_title. The title holder and the TITLE value 1 are shared with
 * CreditLimitTaskAdapter, though each adapter uses its own title layout.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsTask;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CreditTaskHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CreditTaskTitleHolder;

import java.util.List;

public class CreditTaskAdapter extends DefaultAdapter<Object> {
    public static final int TITLE = 1;
    public static final int CREDIT_TASK_CONTENT = 2;

    public CreditTaskAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        switch (viewType) {
            case CREDIT_TASK_CONTENT:
                return new CreditTaskHolder(v);
            case TITLE:
                return new CreditTaskTitleHolder(v);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Titles are plain Strings placed in the same list, so where a String sits in the list
        // decides which tasks follow it.
        Object object = getItem(position);
        if (object instanceof PointsTask) {
            return CREDIT_TASK_CONTENT;
        } else if (object instanceof String) {
            return TITLE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Stays 0 for any view type other than CREDIT_TASK_CONTENT and TITLE.
        int layoutId = 0;
        switch (viewType) {
            case CREDIT_TASK_CONTENT:
                layoutId = R.layout.credit_task_single_item;
                break;
            case TITLE:
                layoutId = R.layout.credit_task_title;
                break;
        }
        return layoutId;
    }
}
