/*
 * Shows one picture per row: the item is an image URL string, and the app-wide image loader draws
 * it into ivCredit. The constructor fetches that loader once from the app component reached
 * through the item view's context.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;

public class CreditPictureItemHolder extends BaseHolder<String> {
    ImageView ivCredit;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public CreditPictureItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(String data, int position) {
        // Each bind passes the URL straight to the loader and sets no error or fallback picture.
        mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder().url(data).imageView(ivCredit).build());
    }

    @Override
    protected void onRelease() {
        // After release, ivCredit is null and setData would hand a null target to the loader.
        ivCredit = null;
    }
}
