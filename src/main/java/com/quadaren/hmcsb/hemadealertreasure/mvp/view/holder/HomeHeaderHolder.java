/*
 * Runs the home banner carousel. setData treats its data as a list of entity Banner objects and
 * collects their picture URLs. It then installs a Glide-backed loader on the Banner widget and
 * starts a 3000 ms rotation when there is at least one image. The widget class and the entity
 * class share a simple name, so the entity type is written fully qualified.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeHeaderHolder extends BaseHolder<Object> {
    @BindView(R.id.banner)
    Banner mBanner;
    private List<String> images;

    public HomeHeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        // Unchecked cast: data that is not a List throws ClassCastException at the loop below, and
        // a null list throws NullPointerException there.
        List<com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Banner> bannerList = (List<com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Banner>) data;
        // A new loader is installed on every bind. Each path the banner passes in is loaded with
        // Glide straight into the banner's image view.
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                RequestBuilder<Drawable> builder = Glide.with(context).load(path);
                RequestOptions options = new RequestOptions();
                // Android 6.0 以下不使用磁盘缓存
                if (Build.VERSION.SDK_INT < 23) {
                    options.diskCacheStrategy(DiskCacheStrategy.NONE);
                }
                builder.apply(options);
                builder.into(imageView);
            }
        });
        // The URL list is rebuilt from scratch on each bind, in the same order as the entities.
        images = new ArrayList<>();
        for (com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Banner e : bannerList) {
            images.add(e.getPicUrl());
        }
        mBanner.setImages(images);
        mBanner.setDelayTime(3000);
        // An empty list is still handed to setImages, but start is called only when there is at
        // least one image.
        if (images.size() > 0){
            mBanner.start();
        }
    }

    @Override
    protected void onRelease() {
        // After release, a later setData would fail on the null mBanner.
        mBanner = null;
    }
}
