/*
 * Displays City search results as one row type. Each row reuses the brand search layout
 * search_brand_list_item and is bound by a SearchCityItemHolder, whatever the view type.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.SearchCityItemHolder;

import java.util.List;

public class SearchCityAdapter extends DefaultAdapter<City> {

    public SearchCityAdapter(List<City> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<City> getHolder(View v, int viewType) {
        return new SearchCityItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // This layout is shared with SearchBrandAdapter's CAR rows, so editing it changes both
        // lists.
        return R.layout.search_brand_list_item;
    }
}
