/*
 * Downloads a file over OkHttp to a given path and, for TYPE_APK, opens the system installer on
 * it. downloadApk builds a client whose network interceptor wraps each response body in
 * ProgressResponseBody, then runs download inside an Observable subscribed into the caller's
 * CompositeDisposable. While download copies the stream to disk, ProgressResponseBody counts the
 * bytes read and posts a DownloadBean (total length, bytes so far) to RxBus. On success the
 * consumer calls installApk.
 */
package com.quadaren.hmcsb.hemadealertreasure.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.DownloadBean;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 下载安装包（downloadType 0，下完后调起安装）或补丁文件（downloadType 1）。下载进度以
 * DownloadBean（已下载字节数、总字节数）经 RxBus 发出。
 */
public class UpdateManager {

    public static final int TYPE_APK = 0;
    public static final int TYPE_PATCH = 1;

    /**
     * This must match the authority of a FileProvider declared for the app, or getUriForFile
     * throws.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.quadaren.hmcsb.hemadealertreasure";

    private UpdateManager() {
    }

    /**
     * 把 url 下载到 filePath（在调用线程上进行，MyIntentService 在工作线程里调用）。订阅放进 cd，
     * 便于随服务一起取消。
     */
    public static void downloadApk(final Context context, final String url, final String filePath,
                                   CompositeDisposable cd, final int downloadType) {
        final OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // A network interceptor sees the raw body as it arrives from the network,
                        // so wrapping it here counts the bytes actually fetched.
                        Response original = chain.proceed(chain.request());
                        return original.newBuilder()
                                .body(new ProgressResponseBody(original.body()))
                                .build();
                    }
                })
                .build();
        // fromCallable with no scheduler runs download synchronously on the calling thread during
        // subscribe. cd therefore receives the disposable only once subscribe returns, after the
        // download and any install have finished.
        cd.add(Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return download(client, url, filePath);
            }
        }).subscribe(new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                // Only TYPE_APK starts installation; TYPE_PATCH leaves the file at filePath.
                if (downloadType == TYPE_APK) {
                    installApk(context, file);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors, including an unsuccessful HTTP status, are only printed; nothing is
                // posted to RxBus for them.
                throwable.printStackTrace();
            }
        }));
    }

    private static File download(OkHttpClient client, String url, String filePath) throws IOException {
        Request request = new Request.Builder().url(url).build();
        Response response = client.newCall(request).execute();
        // A non-2xx status or a missing body closes the response and fails with the status code in
        // the message, for example "download failed: 404".
        if (!response.isSuccessful() || response.body() == null) {
            response.close();
            throw new IOException("download failed: " + response.code());
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        // Missing parent folders are created so that FileOutputStream can open the target; an
        // existing file at filePath is overwritten.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        InputStream in = response.body().byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int len;
            // Every read here pulls through ProgressResponseBody's counting source, so progress is
            // posted on this thread as the data is copied.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } finally {
            // The streams and the response are closed even when a read or a write throws.
            out.close();
            in.close();
            response.close();
        }
        return file;
    }

    /**
     * 调起系统安装界面。
     */
    public static void installApk(Context context, File file) {
        // A null or missing file is ignored without any message.
        if (file == null || !file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because the context may be a service rather than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 读取时统计字节数，把进度发到 RxBus。
     */
    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody responseBody;
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody responseBody) {
            this.responseBody = responseBody;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The counting source is created once and reused, so every reader of this body goes
            // through the same running total.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source source(Source source) {
            return new ForwardingSource(source) {
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // End of stream returns -1, which must not be added to the running total.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    // An event is posted after each chunk, and once more at end of stream when the
                    // count equals the length; with an unknown length (-1) or an empty body
                    // nothing is posted. For example, a 20000-byte body read as 8192, 8192 and
                    // 3616 posts (20000, 8192), (20000, 16384) and (20000, 20000), then (20000,
                    // 20000) again at end of stream.
                    if (contentLength() > 0 && (bytesRead != -1 || totalBytesRead == contentLength())) {
                        RxBus.getDefault().post(new DownloadBean(contentLength(), totalBytesRead));
                    }
                    return bytesRead;
                }
            };
        }
    }
}
