/*
 * Renders a mixed list of Quality, Car and NewCar entries, and each class has its own row type,
 * layout and holder. getItemViewType classifies an entry by its runtime class, and getHolder and
 * getLayoutId turn that code into the holder and layout for the row.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Quality;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.EvaluateTransformItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NewCarColorItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.QualityListItemHolder;

import java.util.List;

public class QualityAdapter extends DefaultAdapter<Object> {

    /**
     * Type codes start at 1. Any other code gets a null holder from getHolder and layout 0 from
     * getLayoutId, so only Quality, Car and NewCar entries can be displayed.
     */
    private static final int QUALITY_ITEM = 1;
    private static final int COLOR_ITEM = 2;
    private static final int TRANSFORM_ITEM = 3;

    public QualityAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        switch (viewType){
            case QUALITY_ITEM:
                return new QualityListItemHolder(v);
            case COLOR_ITEM:
                return new NewCarColorItemHolder(v);
            case TRANSFORM_ITEM:
                return new EvaluateTransformItemHolder(v);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        Object data = getItem(position);
        // Checks run in order, so an object matching several classes takes the first matching
        // type; any other entry falls back to the parent's getItemViewType.
        if(data instanceof Quality)
            return QUALITY_ITEM;
        if(data instanceof Car)
            return COLOR_ITEM;
        if(data instanceof NewCar)
            return TRANSFORM_ITEM;
        return super.getItemViewType(position);
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType){
            case QUALITY_ITEM:
                return R.layout.quality_list_item;
            case COLOR_ITEM:
                return R.layout.color_list_item4;
            case TRANSFORM_ITEM:
                return R.layout.evaluate_transform_list_item;
        }
        return 0;
    }
}
