/*
 * Displays a single-type list of PointsGoods items: every row is inflated from credit_goods_item
 * and bound by CreditExchangeItemHolder, while DefaultAdapter keeps the list and drives binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsGoods;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CreditExchangeItemHolder;

import java.util.List;

public class CreditExchangeAdapter extends DefaultAdapter<PointsGoods> {

    public CreditExchangeAdapter(List<PointsGoods> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<PointsGoods> getHolder(View v, int viewType) {
        return new CreditExchangeItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.credit_goods_item;
    }
}
