/*
 * Displays a city's name in a single text view. setData wraps the item in an Observable with no
 * scheduler, so the subscriber runs at once on the calling thread; it casts the item to City and
 * writes the city string.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;

import io.reactivex.Observable;

public class CityContentItemHolder extends BaseHolder<Object> {
    TextView tvName;

    private AppComponent mAppComponent;

    public CityContentItemHolder(View itemView) {
        super(itemView);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
    }

    @Override
    public void setData(Object data, int position) {
        Observable.just(data)
                .subscribe(item -> {
                    // The cast assumes this holder is only given City items.
                    City city = (City) item;
                    tvName.setText(city.getCity());
                });

    }

    @Override
    protected void onRelease() {
        tvName = null;
    }
}
