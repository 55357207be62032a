/*
 * Lists AppInfo entries with a single row type, so both overrides ignore viewType and always
 * return the same holder class and layout.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AppInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.AppmarketItemHolder;

import java.util.List;

public class AppmarketAdapter extends DefaultAdapter<AppInfo> {

  public AppmarketAdapter(List<AppInfo> infos) {
    super(infos);
  }

  @Override
  public BaseHolder<AppInfo> getHolder(View v, int viewType) {

    return new AppmarketItemHolder(v);
  }

  @Override
  public int getLayoutId(int viewType) {

    return R.layout.appmarket_list_item;
  }
}
