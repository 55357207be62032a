/*
 * Shows a poster preview: setData loads the PosterInfo preview URL into ivPic through the app-wide
 * ImageLoader, which the constructor takes from the item view's context. Any other data type is
 * ignored, and no placeholder, error or fallback image is set.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PosterInfo;

public class PosterItemHolder extends BaseHolder<Object> {
	ImageView ivPic;
	private AppComponent mAppComponent;
	/**
	 * Fetched once per holder in the constructor so each bind reuses the same loader.
	 */
	private ImageLoader mImageLoader;  //用于加载图片的管理类

	public PosterItemHolder(View itemView) {
		super(itemView);
		mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
		mImageLoader = mAppComponent.imageLoader();
	}

	@Override
	public void setData(Object data, int position) {
		if(data instanceof PosterInfo){
			PosterInfo info = (PosterInfo) data;
			mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl
					.builder()
					.url(info.getPreviewUrl())
					.imageView(ivPic)
					.build());
		}

	}

	@Override
	protected void onRelease() {

	}
}
