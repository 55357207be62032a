/*
 * Wraps an OSS client and one bucket name to start asynchronous image uploads. asyncPutImage
 * checks its inputs, builds a PutObjectRequest for the bucket, object key and local path, and
 * hands it to the client together with the caller's callbacks; the returned task represents that
 * upload.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.service.oss;

import android.util.Log;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;

/**
 * 阿里云 OSS 上传：把本地图片异步上传到 bucket 下的 object 键，进度和结果交给调用方的回调。
 */
public class OssService {

    private static final String TAG = "OssService";

    private final OSS oss;
    private final String bucket;

    public OssService(OSS oss, String bucket) {
        this.oss = oss;
        this.bucket = bucket;
    }

    public String getBucket() {
        return bucket;
    }

    /**
     * 异步上传 localFile 到 object。object 或文件为空/不存在时不上传，直接返回 null。
     */
    public OSSAsyncTask<PutObjectResult> asyncPutImage(String object, String localFile,
                                                      OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback,
                                                      OSSProgressCallback<PutObjectRequest> progressCallback) {
        // Invalid input returns null instead of a task, and completedCallback is never called, so
        // callers must check the return value.
        if (object == null || object.length() == 0) {
            Log.w(TAG, "ObjectNull");
            return null;
        }
        // The file is only checked for existence here; it is read later by the client while the
        // upload runs.
        if (localFile == null || !new File(localFile).exists()) {
            Log.w(TAG, "FileNotExist: " + localFile);
            return null;
        }
        PutObjectRequest put = new PutObjectRequest(bucket, object, localFile);
        // Progress reporting is optional, while completedCallback is passed to the client as it
        // is, even if null.
        if (progressCallback != null) {
            put.setProgressCallback(progressCallback);
        }
        return oss.asyncPutObject(put, completedCallback);
    }
}
