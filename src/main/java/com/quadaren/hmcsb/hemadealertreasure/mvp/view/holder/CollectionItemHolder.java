/*
 * Shows one saved car in a list row by loading the first of its comma-separated picture addresses
 * into the row's image view through the app-wide image loader. The constructor fetches that loader
 * from the app component reached through the row's context. setData uses the loader for each bound
 * Car, and onRelease drops view references when the holder is let go.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;

public class CollectionItemHolder extends BaseHolder<Car> {

    ImageView ivCarImage;
    TextView tvCarTitle;
    TextView tvCarCondition;
    TextView tvCarFeature1;
    TextView tvCarFeature2;
    TextView tvCarFeature3;
    TextView tvCarPrice;
    CheckBox cbSelectCar;
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;


    public CollectionItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(Car data, int position) {
        // For a value of a.jpg,b.jpg the split gives two entries, and only a.jpg is loaded below.
        String[] picUrls = data.getPicUrls().split(",");
        // car_none is set as both the error and the fallback image, so a failed or absent picture
        // shows the same placeholder; corners are rounded with radius 10.
        mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder().url(picUrls[0])
                .errorPic(R.mipmap.car_none)
                .fallback(R.mipmap.car_none)
                .imageRadius(10)
                .imageView(ivCarImage)
                .build());
    }

    @Override
    protected void onRelease() {
        ivCarImage = null;
        tvCarCondition = null;
        tvCarFeature1 = null;
        tvCarFeature2 = null;
        tvCarFeature3 = null;
        tvCarPrice = null;
    }
}
