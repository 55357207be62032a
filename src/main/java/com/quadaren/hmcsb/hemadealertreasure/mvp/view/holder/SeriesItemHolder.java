/*
 * Shows one text row with the car's series name, using the same menu_item view id as the other
 * series rows. Data that is not a Car is ignored and leaves the old text. The constructor gets the
 * app component and image loader from the item's context.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;

public class SeriesItemHolder extends BaseHolder<Object> {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    @BindView(R.id.menu_item)
    TextView tvName;

    /**
     * Requires that the item's context can supply the app component through ArmsUtils.
     */
    public SeriesItemHolder(View itemView) {
        super(itemView);

        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(Object data, int position) {

        if (data instanceof Car) {
            Car car = (Car) data;
            tvName.setText(car.getSeries());
        }
    }

    @Override
    protected void onRelease() {
        this.tvName = null;
    }
}
