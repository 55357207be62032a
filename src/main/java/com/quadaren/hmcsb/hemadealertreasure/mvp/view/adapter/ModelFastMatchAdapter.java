/*
 * Binds a list of Model entries to rows that all use the same model_fast_match_list_item layout,
 * each filled by a ModelFastMatchItemHolder.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.ModelFastMatchItemHolder;

import java.util.List;

public class ModelFastMatchAdapter extends BaseAdapter<Model> {
    public ModelFastMatchAdapter(List<Model> infos) {
        super(infos);
    }
    /**
     * viewType is ignored, so every row gets the same holder type; the base adapter calls this
     * together with getLayoutId when it creates a row.
     */
    @Override
    public BaseHolder<Model> getHolder(View v, int viewType) {
        return new ModelFastMatchItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.model_fast_match_list_item;
    }

}
