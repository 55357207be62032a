/*
 * Shows a mixed list in which the element type decides the row kind: String entries become title
 * rows and Car entries become choice rows. getItemViewType maps each item to TITLE or ITEM, and
 * getLayoutId and getHolder turn that kind into a layout and a holder. Each choice-row holder
 * receives the SparseArray held at the moment it is built. A later setSelectData call replaces the
 * field but not the reference already handed to existing holders.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.util.SparseArray;
import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Series;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.BrandTitle2ItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.SeriesChoiceItemHolder;

import java.util.List;

public class MultiSeriesAdapter extends DefaultAdapter<Object>{
    public static final int TITLE = 1;
    public static final int ITEM = 2;

    /**
     * Selection data handed to each SeriesChoiceItemHolder on creation; it is null until
     * setSelectData is called.
     */
    private SparseArray<Series> series;

    public MultiSeriesAdapter(List<Object> infos) {
        super(infos);
    }

    public void setSelectData(SparseArray<Series> data) {
        series = data;
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case TITLE :
                return R.layout.public_carhot_header_padding;
                
            case ITEM:
                return R.layout.brand_second_choice_level_item;
        }
        // Any view type other than TITLE or ITEM falls through to 0.
        return 0;
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        switch (viewType) {
            case TITLE:
                return new BrandTitle2ItemHolder(v);
            case ITEM:
                return new SeriesChoiceItemHolder(v, series);
        }

        // Unmapped view types get no holder, matching the 0 layout above.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        Object data = getItem(position);
        if (data instanceof String) {
            return TITLE;
        } else if (data instanceof Car) {
            return ITEM;
        } else {
            // Items that are neither String nor Car take the base class's view type, which the
            // switches above map only if it equals 1 or 2.
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
