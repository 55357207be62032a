/*
 * Builds a car configuration list from three kinds of item: a Car as the header, a String as a
 * section title and a LabelInfo as a config entry. getItemViewType maps each class to a code, and
 * getLayoutId and getHolder map that code to a layout and a holder.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.LabelInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CarConfigItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CarDetailTitleHolder;

import java.util.List;

public class CarConfigAdapter extends DefaultAdapter<Object> {
    public static final int HEADER = 1;
    public static final int TITLE = 2;
    public static final int ITEM = 3;

    public CarConfigAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        BaseHolder baseHolder;
        switch (viewType) {
            // Header and title share CarDetailTitleHolder but inflate different layouts,
            // config_list_header and config_list_title.
            case HEADER:
                baseHolder = new CarDetailTitleHolder(v);
                return baseHolder;
            case TITLE:
                baseHolder = new CarDetailTitleHolder(v);
                return baseHolder;
            case ITEM:
                baseHolder = new CarConfigItemHolder(v);
                return baseHolder;
        }
        // An unmatched type code, such as a base-class type for an item of another class, gets no
        // holder here and layout id 0 in getLayoutId.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);
        if (object instanceof Car) {
            return HEADER;
        }
        if (object instanceof String) {
            return TITLE;
        }
        if (object instanceof LabelInfo) {
            return ITEM;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Stays 0 for codes outside the three cases.
        int resId = 0;
        switch (viewType) {
            case HEADER:
                resId = R.layout.config_list_header;
                break;
            case TITLE:
                resId = R.layout.config_list_title;
                break;
            case ITEM:
                resId = R.layout.config_list_item;
                break;
        }
        return resId;
    }
}
