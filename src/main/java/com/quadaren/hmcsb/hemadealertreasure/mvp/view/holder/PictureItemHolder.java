/*
 * Shows one picture cell for three kinds of data: a locally picked LocalMedia, a PictureInfo
 * carrying a URL, or an Integer. setData first resolves a path, then picks a loader by the same
 * type test: Glide directly for local media, the app's ImageLoader for URLs and for the Integer
 * case. onRelease drops the bound view references when the holder is recycled.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PictureInfo;
import com.luck.picture.lib.entity.LocalMedia;

public class PictureItemHolder extends BaseHolder<Object> {
	@BindView(R.id.iv_title) ImageView  ivCarImage;
	@BindView(R.id.tv_content) TextView   tvContent;
	@BindView(R.id.iv_remove) ImageView ivRemove;
	// 管理 app 全局对象，如 ImageLoader
	private AppComponent mAppComponent;
	// 图片管理器
	private ImageLoader  mImageLoader;

	public PictureItemHolder(View itemView) {
		super(itemView);
		// 可以将 AppComponent 返回的 ImageLoader 保存下来, 注意不要被回收, 防止内存泄漏
		mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
		mImageLoader = mAppComponent.imageLoader();
	}

	@Override
	public void setData(Object data, int position) {
		// Stays null for any other data type, in which case no branch below loads anything.
		String path = null;
		boolean isPic = data instanceof LocalMedia;
		if (isPic) {
			LocalMedia localMedia = (LocalMedia) data;
			// The compressed path is preferred because compression runs after cropping, so it
			// holds the final image.
			if (localMedia.isCompressed()) {// 是否压缩过
				path = localMedia.getCompressPath();
			} else {
				path = localMedia.getPath();
			}
		} else if (data instanceof PictureInfo) {
			path = ((PictureInfo) data).getUrl();
		} else if (data instanceof Integer) {
			// An Integer becomes its decimal string, for example 2 becomes "2", and is handed to
			// the loader as the URL.
			path = data + "";
		}
		// 例如 LocalMedia 里面返回三种 path
		// 1.media.getPath(); 为原图 path
		// 2.media.getCutPath();为裁剪后 path，需判断media.isCut();是否为 true
		// 3.media.getCompressPath();为压缩后 path，需判断media.isCompressed();是否为 true
		// 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的

		if(isPic) {
			// Local files are cached on disk in every form and show a plain colour while loading.
			RequestOptions options = new RequestOptions().placeholder(R.color.color_f6).diskCacheStrategy(DiskCacheStrategy.ALL);
			Glide.with(itemView.getContext())
					.load(path)
					.apply(options)
					.into(ivCarImage);
		} else if (data instanceof PictureInfo) {// url 图片，为空时显示添加图标
			// An empty URL marks a slot for adding a picture, so the add icon is shown instead of
			// loading anything.
			if(TextUtils.isEmpty(path)) {
				ivCarImage.setImageResource(R.mipmap.add_pic);
			} else {
				mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder()
						.url(path)
						.isCenterCrop(true)
						.errorPic(R.mipmap.car_none)
						.fallback(R.mipmap.car_none)
						.imageRadius(5)
						.imageView(ivCarImage)
						.build());
			}
		} else if (data instanceof Integer) {
			int pos = (int) data;
			// Only the value 2 starts a load, with the front-of-car picture set as its error and
			// fallback image.
			if(pos == 2){
				mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder()
						.url(path)
						.errorPic(R.mipmap.car_front)
						.fallback(R.mipmap.car_front)
						.imageRadius(5)
						.imageView(ivCarImage)
						.build());
			}
		}
	}

	@Override
	protected void onRelease() {
		// 当 View 被回收时释放引用, 避免内存泄漏
		ivCarImage = null;
		tvContent = null;
		ivRemove = null;
	}
}
