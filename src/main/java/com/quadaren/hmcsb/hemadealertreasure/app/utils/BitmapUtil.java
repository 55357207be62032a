/*
 * Converts a Drawable to a Bitmap, reusing the drawable's own bitmap when it has one and otherwise
 * rendering it onto a new canvas; the drawable must not be null.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * Drawable 转 Bitmap：BitmapDrawable 直接取其位图，其他的按固有尺寸（没有固有尺寸时 1x1）画出来。
     */
    public static Bitmap drawableToBitamp(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as a ColorDrawable, report -1, so each side is
        // clamped to at least 1 pixel.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        // Opaque drawables need no alpha channel and get RGB_565, at two bytes per pixel instead
        // of four.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE
                ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before drawing, because a drawable draws only within its bounds.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
