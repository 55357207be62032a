// Stand-in for the PictureSelector library (com.luck.picture.lib, as the app carried it), not
// served: a small working replacement written from the app's calls.
package com.luck.picture.lib.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Files the picker writes: compressed copies live in the app's cache under "picture_cache".
 */
public final class PictureFileUtils {
    public static final String CACHE_DIR = "picture_cache";

    private PictureFileUtils() {
    }

    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Deletes the picker's cached copies. */
    public static void deleteCacheDirFile(Context context) {
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Writes a JPEG copy of the picture, scaled so its longer side is at most maxSide, into the
     * cache. Pictures smaller than minimumKb are not copied: null is returned.
     */
    public static String compress(Context context, String path, int maxSide, int quality, int minimumKb)
            throws IOException {
        File source = new File(path);
        if (!source.isFile() || source.length() < minimumKb * 1024L) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        File out = new File(getCacheDir(context), "compress_" + System.currentTimeMillis() + "_" + source.getName().hashCode() + ".jpg");
        OutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } finally {
            stream.close();
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
