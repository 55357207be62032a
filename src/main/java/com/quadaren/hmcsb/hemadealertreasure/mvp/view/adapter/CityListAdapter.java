/*
 * Shows a list of arbitrary items with one city row layout and CityItemHolder for every entry,
 * ignoring the view type in both getHolder and getLayoutId.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CityItemHolder;

import java.util.List;

public class CityListAdapter extends DefaultAdapter<Object> {

    public CityListAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        return new CityItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.city_list_item2;
    }
}
