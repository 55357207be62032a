/*
 * Renders the city-list header that shows the current location. setData expects a Map. If it has a
 * "city" key, the text shows that city with a location icon on the left; otherwise it shows a
 * fixed unknown-location string with a refresh icon on the right. The subscriber runs at once on
 * the calling thread, since no scheduler is set.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;

import io.reactivex.Observable;

import java.util.Map;

public class CityHeaderItemHolder extends BaseHolder<Object> {

    TextView tvCityLocation;

    Resources resources;

    public CityHeaderItemHolder(View itemView) {
        super(itemView);
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        Observable.just(data)
                .subscribe(item -> {
                    Map dataMap = (Map) item;
                    // Only the key's presence is checked, so a key mapped to null still takes this
                    // branch.
                    if (dataMap.containsKey("city")) {
                        tvCityLocation.setText((CharSequence) dataMap.get("city"));
                        Drawable drawable = resources.getDrawable(R.mipmap.ic_location);
                        // setCompoundDrawables draws using the drawable's bounds, so those bounds
                        // are set to the intrinsic size first; without this the drawable would
                        // keep empty bounds.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        tvCityLocation.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        tvCityLocation.setText(resources.getString(R.string.text_unknow_location));

                        Drawable drawable = resources.getDrawable(R.mipmap.ic_refresh);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        tvCityLocation.setCompoundDrawables(null, null, drawable, null);
                    }
                });
    }

    @Override
    protected void onRelease() {
        tvCityLocation = null;
    }
}
