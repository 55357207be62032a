/*
 * A Glide bitmap transformation that redraws an image with rounded corners. The radius is fixed in
 * pixels at construction. transform paints the source through a shader onto a pooled bitmap.
 * equals, hashCode and updateDiskCacheKey all derive from the radius, so Glide's caches treat
 * transforms with equal radii as the same.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils.http;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：把图片的四个角切成半径 radius dp 的圆角。
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.quadaren.hmcsb.hemadealertreasure.app.utils.http.GlideRoundTransform";

    private final float radius;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        // Converted with the system display density: at density 3, the default 4 dp gives 12
        // pixels.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    /**
     * The output has the source's own size. ARGB_8888 keeps an alpha channel, so the area outside
     * the rounded rectangle stays transparent.
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The rectangle matches the bitmap exactly, so the shader maps source pixels one to one
        // and the CLAMP edges are never stretched into view.
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    /**
     * The radius times 1000 is truncated, so a radius of 12.0 adds 12000 to the ID's hash.
     */
    @Override
    public int hashCode() {
        return ID.hashCode() + (int) (radius * 1000);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk-cache key text is ID followed by the float, for example ID + "12.0", so
        // changing the radius gives new cache entries.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
