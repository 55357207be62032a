/*
 * Turns a string into a black-and-white QR bitmap and can stamp a centered icon over it.
 * createQRCodeBitmap asks ZXing for a module matrix at the requested pixel size and copies it
 * pixel by pixel into an ARGB_8888 bitmap. addLogo then draws that bitmap and a scaled copy of the
 * icon onto a fresh bitmap, leaving both inputs untouched. Feeding the result of
 * createQRCodeBitmap straight into addLogo is fine even on failure, since a null code is returned
 * unchanged.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码图片：把文字（通常是分享链接）编码成黑白位图（UTF-8，纠错等级 M，一个模块宽的白边）；
 * addLogo 在中间贴一个图标。
 */
public class QRCodeUtil1 {

    /**
     * 生成 width x height 像素的二维码位图；内容为空、尺寸不大于 0 或内容超出容量时返回 null。
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // WriterException, thrown for example when the content does not fit a code at level M,
            // and IllegalArgumentException both end in a null return rather than propagating to
            // the caller.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        // Row-major buffer: pixel (x, y) sits at y * width + x, so with width 300 the pixel (5, 2)
        // lands at index 605.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 在二维码中间贴上图标，图标宽度为二维码宽度的 1/5（纠错能恢复被遮住的部分）。任一为 null
     * 时返回 src。
     */
    public static Bitmap addLogo(Bitmap src, Bitmap logo) {
        if (src == null || logo == null) {
            return src;
        }
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if (srcWidth == 0 || srcHeight == 0 || logoWidth == 0 || logoHeight == 0) {
            return src;
        }
        // The drawn icon is one fifth of the code's width and keeps its aspect ratio: a 500-pixel
        // code and a 100x80 icon give scale 1.0, so the icon fills a 100x80 box at left 200, top
        // 210.
        float scale = srcWidth / 5f / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The code is drawn first so that the icon, drawn second, covers its center.
        canvas.drawBitmap(src, 0, 0, null);
        float w = logoWidth * scale;
        float h = logoHeight * scale;
        float left = (srcWidth - w) / 2f;
        float top = (srcHeight - h) / 2f;
        canvas.drawBitmap(logo, null, new RectF(left, top, left + w, top + h), null);
        return bitmap;
    }
}
