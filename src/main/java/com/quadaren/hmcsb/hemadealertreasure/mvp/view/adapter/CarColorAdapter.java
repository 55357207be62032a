/*
 * Shows a list of Car entries as color choices, using one view type: every row inflates
 * color_list_item and binds through ColorItemHolder2.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.ColorItemHolder2;

import java.util.List;

public class CarColorAdapter extends DefaultAdapter<Car> {
    public CarColorAdapter(List<Car> infos) {
        super(infos);
    }

    /**
     * Ignores viewType, since getLayoutId returns a single layout for all rows.
     */
    @Override
    public BaseHolder<Car> getHolder(View v, int viewType) {
        return new ColorItemHolder2(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.color_list_item;
    }
}
