/*
 * Feeds a mixed list of car entries and a trailing marker into one scrolling list. getItemViewType
 * picks a type code from each item's class, and getLayoutId and getHolder turn that same code into
 * a layout and a holder, so the three switches must stay in step when a type is added. Rows for
 * SeekNewCar items also depend on listModel, which setListModel must set before those rows are
 * typed. A Boolean item stands for the no-more footer.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CarItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CarItemHolder3;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.MySeeksListItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NoMoreItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.SeekNewCarItemHolder;

import java.util.List;

public class CarAdapter extends DefaultAdapter<Object> {
    public static final int ITEM_OLD_CAR = 1;
    public static final int ITEM_NEW_CAR = 2;
    public static final int NO_MORE = 3;
    public static final int ITEM_SEEK_NEW_CAR = 4;
    public static final int ITEM_SEEK_NEW_CAR2 = 5;

    public CarAdapter(List<Object> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        BaseHolder baseHolder;
        // Any type code other than these five, including whatever the base class returns, yields
        // no holder here.
        switch (viewType) {
            case ITEM_OLD_CAR:
                baseHolder = new CarItemHolder(v);
                return baseHolder;
            case ITEM_NEW_CAR:
                baseHolder = new CarItemHolder3(v);
                return baseHolder;
            case NO_MORE:
                baseHolder = new NoMoreItemHolder(v);
                return baseHolder;
            case ITEM_SEEK_NEW_CAR:
                baseHolder = new SeekNewCarItemHolder(v);
                return baseHolder;
            case ITEM_SEEK_NEW_CAR2:
                baseHolder = new MySeeksListItemHolder(v);
                return baseHolder;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);
        // The checks run in this order and the first match wins; for example a NewCar yields 2,
        // which maps to newcar_list_item and CarItemHolder3.
        if (object instanceof Car) {
            return ITEM_OLD_CAR;
        }
        if (object instanceof NewCar) {
            return ITEM_NEW_CAR;
        }
        // A SeekNewCar depends on the mode: with listModel 10 it becomes type 4
        // (seek_newcar_list_item), and with 11 it becomes type 5 (seek_newcar_list_item2). With
        // the default 0 or any other value it falls through to the base type.
        if (object instanceof SeekNewCar) {
            if (listModel == 10) {
                return ITEM_SEEK_NEW_CAR;
            }
            if (listModel == 11) {
                return ITEM_SEEK_NEW_CAR2;
            }
        }
        if (object instanceof Boolean) {
            return NO_MORE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getLayoutId(int viewType) {
        int resId = 0;
        switch (viewType) {
            case ITEM_OLD_CAR:
                resId = R.layout.car_list_item2;
                break;
            case ITEM_NEW_CAR:
                resId = R.layout.newcar_list_item;
                break;
            case NO_MORE:
                resId = R.layout.layout_no_more;
                break;
            case ITEM_SEEK_NEW_CAR:
                resId = R.layout.seek_newcar_list_item;
                break;
            case ITEM_SEEK_NEW_CAR2:
                resId = R.layout.seek_newcar_list_item2;
                break;
            default:
                break;
        }
        return resId;
    }

    /**
     * Selects which seek layout SeekNewCar rows use; only 10 and 11 are recognised, and the field
     * starts at 0.
     */
    private int listModel;

    public void setListModel(int listModel) {
        this.listModel = listModel;
    }
}
