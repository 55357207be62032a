/*
 * Shows NewCar entries as one uniform row type: every row inflates car_list_item5 and is bound by
 * a CarItemHolder2. getHolder and getLayoutId both ignore viewType.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CarItemHolder2;

import java.util.List;

public class SeekForAdapter extends DefaultAdapter<NewCar> {

    public SeekForAdapter(List<NewCar> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<NewCar> getHolder(View v, int viewType) {
        // The same holder class serves every position.
        return new CarItemHolder2(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.car_list_item5;
    }

}
