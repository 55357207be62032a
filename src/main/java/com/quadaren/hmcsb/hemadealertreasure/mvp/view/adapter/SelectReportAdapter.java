/*
 * Lists Query4S records, each with a selection control, and passes any other entry to
 * BaseAdapter's view types, where DefaultHolder binds it. Tapping a record's cb_select_car view
 * reports the record and its position through OnItemSelectListener, if one is set.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Query4S;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.DefaultHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.QueryItemHolder;

import java.util.List;

public class SelectReportAdapter extends BaseAdapter<Object> {
    public static final int QUERY4S_ITEM = 8;

    private OnItemSelectListener onItemSelectListener;

    public SelectReportAdapter(List<Object> list) {
        super(list);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        switch (viewType) {
            case QUERY4S_ITEM:
                return new QueryItemHolder(v);
            default:
                return new DefaultHolder(v);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case QUERY4S_ITEM:
                return R.layout.query4s_list_item;
            default:
                return super.getLayoutId(viewType);
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        super.onBindViewHolder(holder, position);
        Object object = getItem(position);
        if (object instanceof Query4S) {
            ImageView selectButton = holder.itemView.findViewById(R.id.cb_select_car);
            // Made visible on every bind of a Query4S row; the control's visibility is not touched
            // for other rows.
            selectButton.setVisibility(View.VISIBLE);
            selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is optional, so taps do nothing until setOnItemSelectListener
                    // has been called. object and position are the values captured when the row
                    // was bound, not looked up again at tap time.
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onItemSelect(object, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof Query4S) {
            return QUERY4S_ITEM;
        }

        // Other items use BaseAdapter's two-argument getItemViewType; getLayoutId then asks the
        // base class for their layout, and getHolder gives them DefaultHolder.
        return super.getItemViewType(position, item);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onItemSelect(Object item, int position);
    }
}
