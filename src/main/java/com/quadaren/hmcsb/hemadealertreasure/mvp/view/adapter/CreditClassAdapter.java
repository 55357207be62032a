/*
 * Displays a single-type list of Credit entries: every row, whatever its view type, is inflated
 * from credit_class_list_item and bound by CreditClassItemHolder, while DefaultAdapter keeps the
 * list and drives binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Credit;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CreditClassItemHolder;

import java.util.List;

public class CreditClassAdapter extends DefaultAdapter<Credit> {

    public CreditClassAdapter(List<Credit> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Credit> getHolder(View v, int viewType) {
        return new CreditClassItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.credit_class_list_item;
    }
}
