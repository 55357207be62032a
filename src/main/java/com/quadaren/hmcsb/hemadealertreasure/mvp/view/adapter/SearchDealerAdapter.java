/*
 * Displays Dealer search results as one row type: every position inflates search_dealer_list_item
 * and is bound by a SearchDealerItemHolder, whatever the view type.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Dealer;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.SearchDealerItemHolder;

import java.util.List;

public class SearchDealerAdapter extends DefaultAdapter<Dealer> {

    public SearchDealerAdapter(List<Dealer> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Dealer> getHolder(View v, int viewType) {
        return new SearchDealerItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The same layout serves SearchBrandAdapter's DEALER rows, so editing it changes both
        // lists.
        return R.layout.search_dealer_list_item;
    }
}
