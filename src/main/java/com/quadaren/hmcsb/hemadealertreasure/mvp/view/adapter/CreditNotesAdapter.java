/*
 * Displays a single-type list of Borrow records: every row is inflated from credit_notes_list_item
 * and bound by CreditNotesItemHolder, while DefaultAdapter keeps the list and drives binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Borrow;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CreditNotesItemHolder;

import java.util.List;

public class CreditNotesAdapter extends DefaultAdapter<Borrow> {

    public CreditNotesAdapter(List<Borrow> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Borrow> getHolder(View v, int viewType) {
        return new CreditNotesItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.credit_notes_list_item;
    }
}
