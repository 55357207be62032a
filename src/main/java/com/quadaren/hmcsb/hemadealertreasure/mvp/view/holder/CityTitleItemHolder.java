/*
 * Shows a section title in the city list. setData casts the item to String and writes it at once
 * through an unscheduled Observable, so every item given to this holder must be a String.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;

import io.reactivex.Observable;

public class CityTitleItemHolder extends BaseHolder<Object> {
    TextView tvListTitle;

    public CityTitleItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        Observable.just(data)
                .subscribe(item -> tvListTitle.setText((String)item));
    }

    @Override
    protected void onRelease() {
        tvListTitle = null;
    }
}
