/*
 * Converts a Bitmap into PNG bytes for a share thumbnail, optionally recycling the bitmap
 * afterwards.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 微信分享用的工具。
 */
public class Util {

    private Util() {
    }

    /**
     * 位图压成 PNG 字节（微信分享的缩略图 thumbData）；needRecycle 为 true 时压完回收位图。
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; bmp must not be null.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // Recycling happens only after compress has written every byte to the stream, so the
            // result no longer depends on the bitmap.
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
