/*
 * Shows a list of CertInfo entries using one row layout and CarRegisterItemHolder for every entry;
 * getHolder and getLayoutId both ignore the view type they are given, so every row looks the same.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CertInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CarRegisterItemHolder;

import java.util.List;

public class CarRegisterAdapter extends DefaultAdapter<CertInfo> {

    public CarRegisterAdapter(List<CertInfo> certInfos) {
        super(certInfos);
    }

    @Override
    public BaseHolder<CertInfo> getHolder(View v, int viewType) {
        return new CarRegisterItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.car_register_list_item;
    }
}
