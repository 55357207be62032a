/*
 * Lays out a violation order detail list from mixed objects: a ViolationListBean becomes the
 * header, a Map or String a section title, a Boolean an empty-state row, and any other object a
 * detail row. getItemViewType decides the type, and getLayoutId and getHolder map it to a layout
 * and a holder. onBindViewHolder sets the empty-state text because that row uses a plain
 * DefaultHolder.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.DefaultHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.ViolationDetailTitleHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.ViolationOrderDetailHeadHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.ViolationOrderDetailItemHolder;

import java.util.List;
import java.util.Map;

public class ViolationOrderDetailAdapter extends DefaultAdapter<Object> {

    public static final int TITLE = 1;
    public static final int HEADER = 2;
    public static final int ITEM = 3;
    public static final int EMPTY = 4;


    public ViolationOrderDetailAdapter(List<Object> infos) {
        super(infos);
    }


    @Override public BaseHolder<Object> getHolder(View v, int viewType) {
        if (viewType == HEADER) {
            return new ViolationOrderDetailHeadHolder(v);
        } else if (viewType == TITLE) {
            return new ViolationDetailTitleHolder(v);
        } else if (viewType == EMPTY) {
            return new DefaultHolder(v);
        } else {
            return new ViolationOrderDetailItemHolder(v);
        }
    }


    @Override public int getItemViewType(int position) {
        Object info = getItem(position);
        // A null entry gets type 0, which getHolder and getLayoutId both treat like ITEM through
        // their final else branches.
        if (info == null) {
            return 0;
        } else if (info instanceof Map || info instanceof String) {
            return TITLE;
        } else if (info instanceof ViolationListBean) {
            return HEADER;
        } else if (info instanceof Boolean) {
            return EMPTY;
        }
        // Any class not matched above, including the detail entries themselves, falls through to
        // ITEM.
        return ITEM;
    }


    @Override public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        super.onBindViewHolder(holder, position);
        Object info = getItem(position);
        if (info instanceof Boolean) {
            // true shows text_break_rules_empty and false shows text_break_rules_failed, so one
            // empty layout serves both messages.
            Boolean type = (Boolean) info;
            TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
            tvTitle.setText(type ? R.string.text_break_rules_empty : R.string.text_break_rules_failed);
        }
    }

    @Override public int getLayoutId(int viewType) {
        if (viewType == HEADER) {
            return R.layout.breakrules_list_header;
        } else if (viewType == TITLE) {
            return R.layout.breakrules_list_title;
        } else if (viewType == EMPTY) {
            return R.layout.breakrules_list_empty;
        } else {
            return R.layout.violation_order_detail_item;
        }
    }

}
