/*
 * Renders one car row in a list. The constructor gets the app-wide image loader from the
 * AppComponent of the view's context, once per holder. setData then sets the brand title and loads
 * the first picture into the image view with rounded corners, using a placeholder when loading
 * fails. onRelease drops the view references.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;

import butterknife.BindView;

public class MyCarListItemHolder extends BaseHolder<Car> {
    @BindView(R.id.iv_car_image)
    ImageView ivCarImage;

    @BindView(R.id.tv_car_title)
    TextView tvCarTitle;
    @BindView(R.id.tv_car_condition)
    TextView tvCarCondition;
    @BindView(R.id.tv_car_feature1)
    TextView tvCarFeature1;
    @BindView(R.id.tv_car_feature2)
    TextView tvCarFeature2;
    @BindView(R.id.tv_car_feature3)
    TextView tvCarFeature3;
    @BindView(R.id.tv_car_price)
    TextView tvCarPrice;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public MyCarListItemHolder(View view) {
        super(view);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(view.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(Car car, int position) {
        tvCarTitle.setText(car.getBrandName());
        // getPicUrls must be non-null, since split is called on it.
        mImageLoader.loadImage(itemView.getContext(),
                ImageConfigImpl
                        .builder()
                        .url(car.getPicUrls().split(",")[0])
                        .errorPic(R.mipmap.car_none)
                        .fallback(R.mipmap.car_none)
                        .imageRadius(10)
                        .imageView(ivCarImage)
                        .build());

    }

    @Override
    protected void onRelease() {
        this.ivCarImage = null;
        this.tvCarCondition = null;
        this.tvCarFeature1 = null;
        this.tvCarFeature2 = null;
        this.tvCarFeature3 = null;
        this.tvCarPrice = null;
    }
}
