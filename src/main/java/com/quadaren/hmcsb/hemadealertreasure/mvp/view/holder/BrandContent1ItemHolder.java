/*
 * Shows one brand in a list row: its name goes into tvName and its picture is loaded into ivPic
 * through the app component's ImageLoader.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Brand;

import io.reactivex.Observable;

public class BrandContent1ItemHolder extends BaseHolder<Object> {

    @BindView(R.id.tv_brand)
    TextView tvName;
    @BindView(R.id.iv_brand)
    ImageView ivPic;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public BrandContent1ItemHolder(View itemView) {
        super(itemView);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.mImageLoader = mAppComponent.imageLoader();
    }

    /**
     * Observable.just emits the item synchronously on the calling thread because no scheduler is
     * given, so the views are set before setData returns. The item is cast to Brand, so an item of
     * any other type fails the cast.
     */
    @Override
    public void setData(Object o, int position) {
        Observable.just(o)
                .subscribe(data -> {

                    Brand brand = (Brand) data;
                    tvName.setText(brand.getBrand());
                    mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder()
                            .url(brand.getPic())
                            .imageView(ivPic)
                            .build());
                });
    }

    /**
     * Drops the view references, so setData must not run after this.
     */
    @Override
    protected void onRelease() {
        tvName = null;
        ivPic = null;
    }
}
