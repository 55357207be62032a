/*
 * Shows NewCar entries, each in the newcar_list_item layout with a NewCarDetailItemHolder,
 * whatever the view type. The create and bind overrides only delegate to the base adapter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NewCarDetailItemHolder;

import java.util.List;

public class NewCarDetailAdapter extends DefaultAdapter<NewCar> {
    public static final int CAR_ITEM = 1003;

    private DetailEventlistener mCallback;

    public NewCarDetailAdapter(List<NewCar> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<NewCar> onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * viewType is ignored, so every row, whatever its type, is built the same way.
     */
    @Override
    public BaseHolder<NewCar> getHolder(View v, int viewType) {
        return new NewCarDetailItemHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseHolder<NewCar> holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Same single layout for every view type, matching getHolder.
        return R.layout.newcar_list_item;
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setDetailEventListener(DetailEventlistener listener) {
        this.mCallback = listener;
    }

    public interface DetailEventlistener {
        void goToHomePage();
        void showMoreConfig();
        void updateCarList(int position);
        void previewPictures(int position);
        void goToCertification();
        void payAttentionEvent();
        void showBidRecords();
        void showCarCityVehicleInfo(int position);
    }
}
