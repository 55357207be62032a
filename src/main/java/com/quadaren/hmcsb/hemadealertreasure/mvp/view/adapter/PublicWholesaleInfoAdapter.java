/*
 * Shows WholesaleData entries as a single-type list: each row inflates public_wholesale_list_item
 * and is bound by a PublicWholesaleItemHolder. getHolder and getLayoutId both ignore the view
 * type.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.WholesaleData;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.PublicWholesaleItemHolder;

import java.util.List;

public class PublicWholesaleInfoAdapter extends DefaultAdapter<WholesaleData> {
    public PublicWholesaleInfoAdapter(List<WholesaleData> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<WholesaleData> getHolder(View v, int viewType) {
        // Created for each inflated row, whatever viewType is passed.
        return new PublicWholesaleItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.public_wholesale_list_item;
    }

}
