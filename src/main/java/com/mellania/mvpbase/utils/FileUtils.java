/*
 * Locates the app's cache folders, measures them and empties them. getCacheDir prefers the
 * external cache while storage is mounted and falls back to the internal one. getFolderSize walks
 * a tree and totals the file lengths, FormatFileSize turns that total into text, and
 * deleteFilesByDirectory removes a folder's contents depth first. The no-argument methods take
 * their Context from AppManager's application.
 */
package com.mellania.mvpbase.utils;

import android.content.Context;
import android.os.Environment;

import com.mellania.mvpbase.integration.AppManager;

import java.io.File;
import java.math.BigDecimal;

/**
 * The cache folders of the app: where they are, how big, and how to empty them.
 */
public class FileUtils {

    private FileUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * The folder for the network cache: the external cache folder when storage is mounted, else
     * the internal one.
     */
    public static String getNetCacheDir() {
        return getCacheDir(AppManager.getAppManager().getApplication()).getAbsolutePath();
    }

    public static File getCacheDir(Context context) {
        // The external cache dir can be null even when the state reads mounted, so it is checked
        // again before it is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File external = context.getExternalCacheDir();
            if (external != null) {
                return external;
            }
        }
        return context.getCacheDir();
    }

    /**
     * Size in bytes of a file or of everything in a folder.
     */
    public static long getFolderSize(File file) {
        long size = 0;
        // A null or missing path counts as 0 bytes, and a plain file returns its own length
        // without recursing.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        File[] files = file.listFiles();
        // listFiles() returns null when the directory cannot be read; that folder then counts as
        // empty instead of failing the whole total.
        if (files == null) {
            return 0;
        }
        for (File child : files) {
            size += getFolderSize(child);
        }
        return size;
    }

    /**
     * Size in bytes as text, e.g. "0KB", "12.50KB", "3.20MB".
     */
    public static String FormatFileSize(long size) {
        double kiloByte = size / 1024d;
        // Each unit is tried in turn by dividing by 1024; anything under 1024 bytes, negative
        // sizes included, shows as "0KB".
        if (kiloByte < 1) {
            return "0KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString keeps binary-fraction digits out of the BigDecimal:
            // 12800 bytes is 12.5 KB and prints "12.50KB", while 5242880 bytes reaches the MB
            // branch and prints "5.00MB".
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * Empties the app's internal cache folder (/data/data/package/cache).
     */
    public static void cleanInternalCache() {
        deleteFilesByDirectory(AppManager.getAppManager().getApplication().getCacheDir());
    }

    /**
     * Empties the app's external cache folder (/mnt/sdcard/android/data/package/cache).
     */
    public static void cleanExternalCache() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // Nothing is deleted unless external storage is mounted.
            deleteFilesByDirectory(AppManager.getAppManager().getApplication().getExternalCacheDir());
        }
    }

    /**
     * Deletes what is inside the folder, keeping the folder itself.
     */
    public static void deleteFilesByDirectory(File directory) {
        // Only an existing directory is processed, and the directory passed in is never deleted,
        // only its children.
        if (directory == null || !directory.exists() || !directory.isDirectory()) {
            return;
        }
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File item : files) {
            if (item.isDirectory()) {
                // Subfolders are emptied first because File.delete() fails on a non-empty
                // directory.
                deleteFilesByDirectory(item);
            }
            item.delete();
        }
    }
}
