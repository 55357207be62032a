/*
 * Shows one search result in a single text view. If the item is a Brand it shows the brand name,
 * and if it is a Series it shows the series name. Items of other types leave the row unchanged.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Brand;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Series;

public class SearchBrandItemHolder extends BaseHolder<Object> {
    TextView tvBrandName;
    private AppComponent mAppComponent;

    public SearchBrandItemHolder(View itemView) {
        super(itemView);
        // The app component is resolved from the item view's context when the holder is built.
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
    }

    @Override
    public void setData(Object data, int position) {
        if (data instanceof Brand) {
            tvBrandName.setText(String.valueOf(((Brand) data).getBrandName()));
        } else if (data instanceof Series) {
            tvBrandName.setText(String.valueOf(((Series) data).getSeriesName()));
        }
    }

    @Override
    protected void onRelease() {
        // After release tvBrandName is null, so setData must not be called again.
        tvBrandName = null;
    }
}
