/*
 * Shows a City's getCity value in one text view of a search list. onRelease drops the view
 * reference, after which setData must not run.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;

public class SearchCityItemHolder extends BaseHolder<City> {
    TextView tvBrandName;
    private AppComponent mAppComponent;

    public SearchCityItemHolder(View itemView) {
        super(itemView);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
    }

    @Override
    public void setData(City data, int position) {
        // getCity is called on data directly, so data must be non-null.
        tvBrandName.setText(data.getCity());
    }

    @Override
    protected void onRelease() {
        tvBrandName = null;
    }
}
