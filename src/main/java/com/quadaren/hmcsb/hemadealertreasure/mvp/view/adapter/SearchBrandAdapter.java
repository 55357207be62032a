/*
 * Merges two kinds of search result in one list. Brand and Series entries share the CAR row
 * (search_brand_list_item, SearchBrandItemHolder), and Dealer and ShopInfo entries share the
 * DEALER row (search_dealer_list_item, SearchShopItemHolder2). getItemViewType classifies by
 * runtime class, and the other two methods map the code.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Brand;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Dealer;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Series;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShopInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.SearchBrandItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.SearchShopItemHolder2;

import java.util.List;

public class SearchBrandAdapter extends DefaultAdapter<Object> {
    public static final int CAR = 0;
    public static final int DEALER = 1;

    public SearchBrandAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        if (viewType == CAR) {
            return new SearchBrandItemHolder(v);
        } else if (DEALER == viewType) {
            return new SearchShopItemHolder2(v);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        List<Object> infos = getInfos();
        Object obj = getItem(position);
        // Brand and Series are tested before Dealer and ShopInfo, so an object matching both
        // groups becomes a CAR row.
        if (obj instanceof Brand || obj instanceof Series) {
            return CAR;
        } else if (obj instanceof Dealer || obj instanceof ShopInfo) {
            return DEALER;
        }
        // Entries of any other class get -1, for which getHolder returns null and getLayoutId -1,
        // so the list must hold only these four classes.
        return -1;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == CAR) {
            return R.layout.search_brand_list_item;
        } else if (DEALER == viewType) {
            return R.layout.search_dealer_list_item;
        }
        return -1;
    }
}
