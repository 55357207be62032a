/*
 * Fills a points-shop goods row. The thumbnail is loaded through the app component's image loader
 * into a rounded image view, and the name and cost are shown as text. The loader and resources are
 * fetched once in the constructor and reused on every bind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsGoods;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.RoundImageView;

public class CreditExchangeItemHolder extends BaseHolder<PointsGoods> {

    private Context mContext;
    private AppComponent mAppComponent;
    private ImageLoader mImageloader;
    private Resources resources;
    RoundImageView ivIcon;
    TextView mName, mPrice;

    public CreditExchangeItemHolder(View itemView) {
        super(itemView);
        resources = itemView.getResources();
        mContext = itemView.getContext();
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        mImageloader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(PointsGoods data, int position) {
        // The same placeholder image is given for both the error and the fallback case, so a
        // failed or absent thumbnail looks the same.
        mImageloader.loadImage(mContext,
                ImageConfigImpl.builder()
                        .url(data.getThumbnail())
                        .imageView(ivIcon)
                        .errorPic(R.mipmap.credit_goods)
                        .fallback(R.mipmap.credit_goods)
                        .build());
        mName.setText(data.getGoodsName());
        // The cost is passed as the only argument to the price format resource.
        mPrice.setText(resources.getString(R.string.text_credit_goods_price, data.getCost()));
    }
}
