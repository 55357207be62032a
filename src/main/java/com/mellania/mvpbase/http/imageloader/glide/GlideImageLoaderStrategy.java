/*
 * Glide strategy that turns an ImageConfigImpl into RequestOptions and starts the load into the
 * target view. Each crop or shape flag adds a transformation. A single transformation is applied
 * directly, and two or more are combined into one MultiTransformation, applied in the order they
 * were added. Resource ids of 0 are treated as unset and skipped. clear cancels any pending load
 * on the view and releases its resources.
 */
package com.mellania.mvpbase.http.imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mellania.mvpbase.http.imageloader.BaseImageLoaderStrategy;
import com.mellania.mvpbase.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the pictures with Glide.
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(Context ctx, ImageConfigImpl config) {
        // Null context, config or view are rejected here with a named message, rather than failing
        // later deep inside Glide.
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
        // Cropping first, then the circle or the rounded corners on the cropped picture.
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        if (config.isCenterCrop()) {
            transformations.add(new CenterCrop());
        }
        if (config.isCircle()) {
            transformations.add(new CircleCrop());
        }
        if (config.isImageRadius()) {
            // The radius is stored in dp and converted to pixels for this context, so it scales
            // with screen density. The corners are rounded only when the radius is above 0.
            transformations.add(new RoundedCorners(DeviceUtils.dpToPixel(ctx, config.getImageRadius())));
        }
        // Example: with center crop and a radius of 8 set, the list holds two entries, so Glide
        // receives a MultiTransformation of CenterCrop then RoundedCorners. With circle alone, it
        // receives the CircleCrop directly.
        if (transformations.size() == 1) {
            options = options.transform(transformations.get(0));
        } else if (transformations.size() > 1) {
            options = options.transform(new MultiTransformation<>(transformations));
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
        // Glide.with(ctx) binds the request to the lifecycle of that context. A null url shows the
        // fallback when one is set.
        Glide.with(ctx).load(config.getUrl()).apply(options).into(config.getImageView());
    }

    @Override
    public void clear(Context ctx, ImageConfigImpl config) {
        // Unlike loadImage, clear silently ignores missing arguments.
        if (ctx == null || config == null || config.getImageView() == null) {
            return;
        }
        Glide.with(ctx).clear(config.getImageView());
    }
}
