// Stand-in for the etop VIN recognition SDK (com.etop), a camera OCR device: a plain stand-in whose
// recognition yields the VIN set on it, as the camera would have read it.
package com.etop.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Saves recognition images as JPEG files named after the given prefix and the time.
 */
public class EtopStreamUtil {
    /** Saves the bitmap as it is; returns the file's path, or "" when it could not be written. */
    public String saveBitmapFile(Bitmap bitmap, String dirPath, String prefix) {
        return save(bitmap, dirPath, prefix);
    }

    /** Saves the bitmap turned a quarter clockwise (a crop taken from a sideways frame). */
    public String saveBitmapFile2(Bitmap bitmap, String dirPath, String prefix) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        try {
            return save(rotated, dirPath, prefix);
        } finally {
            if (rotated != bitmap) {
                rotated.recycle();
            }
        }
    }

    private String save(Bitmap bitmap, String dirPath, String prefix) {
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date());
        File file = new File(dir, prefix + "_" + time + ".jpg");
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
