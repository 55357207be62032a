/*
 * Shows a cooperation record's name, phone and date as text in one row. setData ignores a null
 * item and casts any other item to CooperateInfo. The constructor also obtains the app's image
 * loader and context from the row's view.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CooperateInfo;

public class CooperateInfoItemHolder extends BaseHolder<Object> {

    TextView tvName;
    TextView tvPhone;
    TextView tvDate;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Context mContext;

    public CooperateInfoItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        mContext = itemView.getContext();

    }

    @Override
    public void setData(Object data, int position) {
        // Returning early on null leaves the previous row's texts in place on a reused holder.
        if (data == null) {
            return;
        }
        // Other item types fail here with a ClassCastException.
        CooperateInfo cooperateInfo = (CooperateInfo) data;

        tvName.setText(cooperateInfo.getName());
        tvPhone.setText(cooperateInfo.getPhone());
        tvDate.setText(cooperateInfo.getDate());
    }

    @Override
    protected void onRelease() {
        tvName = null;
        tvPhone = null;
        tvDate = null;
    }
}
