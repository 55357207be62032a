/*
 * Lists the home subscription cars in a horizontal strip, choosing the old-car or new-car layout
 * and holder by each item's class. HomeAdapter builds it once over a list that it refills in place
 * and then notifies.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.HomeNewCarSubscribeHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.HomeOldCarSubsribeHolder;

import java.util.List;

public class HomeSubscribeAdapter extends DefaultAdapter<Object> {
    public static final int HOME_OLD_CAR = 1;
    public static final int HOME_NEW_CAR = 2;

    public HomeSubscribeAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        switch (viewType) {
            case HOME_OLD_CAR:
                return new HomeOldCarSubsribeHolder(v);
            case HOME_NEW_CAR:
                return new HomeNewCarSubscribeHolder(v);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        Object object = mInfos.get(position);
        if (object instanceof Car) {
            return HOME_OLD_CAR;
        } else if (object instanceof NewCar) {
            return HOME_NEW_CAR;
        }
        return -1;
    }

    @Override
    public int getLayoutId(int viewType) {
        int layoutId = -1;
        switch (viewType) {
            case HOME_OLD_CAR:
                layoutId = R.layout.home_subscribe_oldcar_item;
                break;
            case HOME_NEW_CAR:
                layoutId = R.layout.home_subscribe_newcar_item;
                break;
        }
        return layoutId;
    }
}
