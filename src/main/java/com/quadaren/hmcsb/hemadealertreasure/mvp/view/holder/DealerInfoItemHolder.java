/*
 * Binds a DealerInfo into a row: shop name, location, detailed address and business licence image,
 * the last two read from the nested user shop. The constructor caches the image loader and context
 * for loading the licence picture with rounded corners. onRelease nulls the four views.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.DealerInfo;

/**
 * Description: 商户信息适配器
 */
public class DealerInfoItemHolder extends BaseHolder<Object> {

    TextView tvShopName;
    TextView tvLocation;
    TextView tvDetailLocation;
    ImageView ivLicense;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Context mContext;

    public DealerInfoItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        mContext = itemView.getContext();
    }

    @Override
    public void setData(Object data, int position) {
        // Only null is screened out, so any other object is cast to DealerInfo, and getUserShop()
        // must be non-null for the address and licence lines.
        if (null == data) {
            return;
        }
        DealerInfo info = (DealerInfo) data;
        tvShopName.setText(info.getShopName());
        tvLocation.setText(info.getLocation());
        tvDetailLocation.setText(info.getUserShop().getAddr());
        // The licence is drawn with corner radius 5, and default_head is given for both the error
        // and fallback cases.
        mImageLoader.loadImage(mContext, ImageConfigImpl.builder().url(info.getUserShop().getLicenseUrl()).errorPic(R.mipmap.default_head).fallback(R.mipmap.default_head).imageRadius(5).imageView(ivLicense).build());

    }

    @Override
    protected void onRelease() {
        this.tvLocation = null;
        this.tvShopName = null;
        this.ivLicense = null;
        this.tvDetailLocation = null;
    }
}
