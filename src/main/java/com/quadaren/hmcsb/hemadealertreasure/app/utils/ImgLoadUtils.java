/*
 * Wraps Glide requests for cropped, rounded and circular images, plus a plain color fill. Each
 * loader returns silently when the context or the target view is null.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载图片的几种常用形状：矩形（居中裁剪）、圆角矩形、圆形。
 */
public class ImgLoadUtils {

    private ImgLoadUtils() {
    }

    /**
     * 矩形图片，居中裁剪。model 为图片地址（String）或资源 id（Integer）。
     */
    public static void loadImageRect(Context context, Object model, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(model).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    /**
     * 纯色（颜色值）填充。
     */
    public static void loadImageRect(Context context, int color, ImageView imageView) {
        // A primitive int argument resolves to this color overload, so a resource id passed as an
        // int is drawn as a color; only a boxed Integer reaches the Object loader.
        if (imageView == null) {
            return;
        }
        imageView.setImageDrawable(new ColorDrawable(color));
    }

    /**
     * 圆角矩形图片，圆角半径 radiusDp（dp），先居中裁剪再切圆角。model 为图片地址时把 suffix
     * （如图片处理参数，可为空串）接在地址后。
     */
    public static void loadImageRectRounded(Context context, Object model, int radiusDp, ImageView imageView, String suffix) {
        if (context == null || imageView == null) {
            return;
        }
        Object source = model;
        // The suffix is appended only to String models; resource ids and other models load
        // unchanged.
        if (model instanceof String && !TextUtils.isEmpty(suffix)) {
            source = model + suffix;
        }
        // The radius converts from dp to pixels and is at least 1: radiusDp 4 at density 2.75
        // gives 11 pixels, and radiusDp 0 gives 1.
        int radius = Math.max(1, (int) (radiusDp * context.getResources().getDisplayMetrics().density));
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image and
        // stay visible at the view's edges.
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius));
        Glide.with(context).load(source).apply(options).into(imageView);
    }

    /**
     * 圆形图片。
     */
    public static void loadImageCircleCrop(Context context, Object model, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
