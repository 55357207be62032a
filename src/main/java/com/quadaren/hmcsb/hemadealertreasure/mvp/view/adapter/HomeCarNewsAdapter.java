/*
 * Shows the footer's news themes with one layout: every item gets a HomeCarNewsHolder on
 * home_carnews_theme_item. HomeAdapter creates it over its theme list, flips the CategoryInfo
 * checked flags and notifies single items to move the selection.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CategoryInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.HomeCarNewsHolder;

import java.util.List;

public class HomeCarNewsAdapter extends DefaultAdapter<CategoryInfo> {

    public HomeCarNewsAdapter(List<CategoryInfo> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<CategoryInfo> getHolder(View v, int viewType) {
        return new HomeCarNewsHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.home_carnews_theme_item;
    }
}
