/*
 * Launches the system camera and picker for results, resolves picked Uris to file paths, and
 * writes images into a hema folder under the public Pictures directory. getPath dispatches on the
 * kind of Uri and sends content lookups to getDataColumn. Both save methods write through
 * getSaveDir and then broadcast a media scan so gallery apps list the new file. They close their
 * streams through closeQuietly in finally blocks.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照、从相册选图、取图片的本地路径、保存图片到相册。
 */
public class PhotoUtils {

    /**
     * 保存图片的目录（相册下的 hema 目录）。
     */
    private static final String SAVE_DIR = "hema";

    private PhotoUtils() {
    }

    /**
     * 调系统相机拍照，照片写到 imageUri，结果在 onActivityResult 的 requestCode 里返回。
     */
    public static void takePicture(Activity activity, Uri imageUri, int requestCode) {
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // On N and later these flags give the camera app read and write access to imageUri, which
        // it needs to write the photo into a content Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intentCamera, requestCode);
    }

    /**
     * 打开系统相册选一张图片，结果（data.getData()）在 onActivityResult 的 requestCode 里返回。
     */
    public static void openPicActivity(Activity activity, int requestCode) {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(photoPickerIntent, requestCode);
    }

    /**
     * 由相册返回的 Uri 取图片文件的本地路径；file:// 直接取路径，content:// 查媒体库，
     * 文档 Uri（DocumentsContract）按外部存储、下载、媒体三种来源解析。取不到时返回 null。
     */
    @SuppressLint("NewApi")
    public static String getPath(final Context context, final Uri uri) {
        if (uri == null) {
            return null;
        }
        // For document Uris from the system picker, the authority tells which provider owns the
        // document id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.externalstorage.documents".equals(authority)) {
                // External storage ids look like "primary:DCIM/a.jpg", which maps to DCIM/a.jpg
                // under external storage; ids on other volumes fall through to null.
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // Media ids look like "image:42", which selects the image table and the row with
                // _id 42; types other than image, video and audio give null.
                String[] split = docId.split(":");
                String type = split[0];
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri == null || split.length < 2) {
                    return null;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        // Plain content Uris, such as those returned by ACTION_PICK, are queried directly for the
        // data column.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Queries only the DATA column and reads it from the first row. No row, a missing column or
     * any exception gives null, and the cursor is closed in every case.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        final String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static File getSaveDir() {
        // The mkdirs result is not checked; if the folder cannot be made, opening the file later
        // throws FileNotFoundException, which the save methods treat as failure.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), SAVE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 把位图存成相册里的 PNG 文件 fileName，并通知媒体库刷新；成功返回 true。
     */
    public static boolean savePhoto(Context context, String fileName, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        // An existing file with the same name is overwritten.
        File file = new File(getSaveDir(), fileName);
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect. A false result from
            // compress skips the media scan and is returned as is.
            boolean ok = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            if (ok) {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
            return ok;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * 下载网络图片（经 Glide 的缓存）并复制到相册目录，返回保存的文件；须在子线程调用。
     * 失败时返回一个不存在的文件（调用方用 exists() 判断）。
     */
    public static File saveImageToSdCard(Context context, String imageUrl) {
        // The name combines the absolute hash of the URL with the current time, so saving the same
        // URL twice creates two files.
        String name = "hema_" + Math.abs(imageUrl == null ? 0 : imageUrl.hashCode()) + "_" + System.currentTimeMillis() + ".jpg";
        File target = new File(getSaveDir(), name);
        InputStream in = null;
        OutputStream out = null;
        try {
            // submit().get() blocks until Glide has the image file in its disk cache, downloading
            // it if needed; that file is then copied byte for byte.
            File cached = Glide.with(context).asFile().load(imageUrl).submit().get();
            in = new java.io.FileInputStream(cached);
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including an interrupted wait, removes a partly written file, so the
            // returned File reports exists() as false.
            if (target.exists()) {
                target.delete();
            }
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
        return target;
    }

    /**
     * Ignores null and swallows close errors, so cleanup in a finally block never replaces the
     * method's own result.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
