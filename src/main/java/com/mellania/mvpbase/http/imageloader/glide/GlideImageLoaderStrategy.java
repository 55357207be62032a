package com.mellania.mvpbase.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mellania.mvpbase.http.imageloader.BaseImageLoaderStrategy;
import com.mellania.mvpbase.utils.DeviceUtils;

/**
 * Loads the pictures with Glide.
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(Context ctx, ImageConfigImpl config) {
        if (ctx == null) {
            throw new NullPointerException("Context is required");
        }
        if (config == null) {
            throw new NullPointerException("ImageConfigImpl is required");
        }
        if (config.getImageView() == null) {
            throw new NullPointerException("ImageView is required");
        }
        RequestOptions options = new RequestOptions();
        if (config.isCenterCrop()) {
            options = options.transform(new CenterCrop());
        }
        if (config.isCircle()) {
            options = options.transform(new CircleCrop());
        }
        if (config.isImageRadius()) {
            options = options.transform(new RoundedCorners(DeviceUtils.dpToPixel(ctx, config.getImageRadius())));
        }
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        if (config.getFallback() != 0) {
            options = options.fallback(config.getFallback());
        }
        Glide.with(ctx).load(config.getUrl()).apply(options).into(config.getImageView());
    }

    @Override
    public void clear(Context ctx, ImageConfigImpl config) {
        if (ctx == null || config == null || config.getImageView() == null) {
            return;
        }
        Glide.with(ctx).clear(config.getImageView());
    }
}
