/*
 * Shows CertInfo entries in a single-type list: every row inflates car_license_list_item and binds
 * through CarLicenseItemHolder, whatever viewType is passed.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CertInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CarLicenseItemHolder;

import java.util.List;

public class CarLicenseAdapter extends DefaultAdapter<CertInfo> {
    public CarLicenseAdapter(List<CertInfo> infos) {
        super(infos);
    }

    /**
     * viewType is ignored because getLayoutId supplies one layout for all rows.
     */
    @Override
    public BaseHolder<CertInfo> getHolder(View v, int viewType) {
        return new CarLicenseItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.car_license_list_item;
    }
}
