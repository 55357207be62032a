/*
 * Feeds a carousel from a FunnyTextBanner item. setData collects each Banner's picture URL in list
 * order and installs a Glide loader for the slides. It then sets a 3-second slide delay and starts
 * the carousel only when there is at least one URL. onRelease drops the carousel reference, so
 * setData must not run after it.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.FunnyTextBanner;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner carousel at the top of the news list: one slide per banner picture.
 */
public class FunnyTextBannerHolder extends BaseHolder<Object> {

    /**
     * Set by FunnyTextBannerHolder_ViewBinding and nulled in onRelease.
     */
    com.youth.banner.Banner mBanner;

    public FunnyTextBannerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        // Items of any other type leave the carousel exactly as it was.
        if (!(data instanceof FunnyTextBanner)) {
            return;
        }
        List<Banner> bannerList = ((FunnyTextBanner) data).getBannerList();
        List<String> images = new ArrayList<>();
        // A null banner list produces an empty URL list. That list is still handed to the
        // carousel, but the carousel is not started.
        if (bannerList != null) {
            for (Banner banner : bannerList) {
                images.add(banner.getPicUrl());
            }
        }
        // The loader is replaced on every bind. Glide loads whatever path the carousel passes,
        // which here is each URL string.
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        mBanner.setImages(images);
        // Each slide stays for 3000 ms.
        mBanner.setDelayTime(3000);
        // An empty list leaves the carousel unstarted.
        if (images.size() > 0) {
            mBanner.start();
        }
    }

    @Override
    protected void onRelease() {
        mBanner = null;
    }
}
