/*
 * Builds the shared OkHttp client and the Retrofit services for the app's HTTP calls. init() must
 * run first: it fills okHttpClient, and getApiService then hands that client to every Retrofit
 * instance it creates. Each request passes through an interceptor that logs its URL and uses
 * addHeaders to attach Accept and, for most endpoints, the uId and token stored in
 * UserSharedPreferences. For TLS, the trust managers send server checks to the platform default
 * found by defaultTrustManager, and handleSSLHandshake installs a similar setup as the
 * process-wide default for HttpsURLConnection.
 */
package com.quadaren.hmcsb.hemadealertreasure.http2;

import android.text.TextUtils;
import android.util.Log;

import com.mellania.mvpbase.utils.FileUtils;
import com.mellania.mvpbase.utils.NetworkUtils;
import com.quadaren.hmcsb.hemadealertreasure.http2.converter.CustomGsonConverterFactory;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class BaseRetrofitHelper {

    /**
     * Stays null until initOkHttp finishes, so calling getApiService before init() passes null to
     * Retrofit.
     */
    protected OkHttpClient okHttpClient = null;

    public void init() {
        initOkHttp();
    }

    protected void initOkHttp() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        //网络缓存
        File cacheDirectory = new File(FileUtils.getNetCacheDir());
        // 50 * 1024 * 1024 = 52,428,800 bytes.
        int cacheSize = 50 * 1024 * 1024; // 50 MiB 50兆缓存大小
        Cache cache = new Cache(cacheDirectory, cacheSize);
        //自定义缓存策略
        Interceptor cacheInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                // With no network, FORCE_CACHE makes OkHttp answer only from its cache, and it
                // returns 504 rather than use the network when nothing cached fits.
                if (!NetworkUtils.isNetworkConnected()) {
                    builder.cacheControl(CacheControl.FORCE_CACHE);
                }
                Response response = chain.proceed(builder.build());
                int maxAge = 0; // 不缓存, 最大保存时长为0
                response.newBuilder()
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .removeHeader("Pragma")
                        .build();
                return response;
            }
        };

        //请求信息打印
        httpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Log.d("Request url", request.url().toString());
                return chain.proceed(addHeaders(request));
            }
        });

        // Lets OkHttp retry on connection-level failures, such as a stale pooled connection; it
        // does not retry on HTTP error responses.
        httpClientBuilder.retryOnConnectionFailure(true);

        // 创建一个使用系统默认证书校验的证书信任管理器。
        final X509TrustManager platformTrustManager = defaultTrustManager();
        final TrustManager[] trustManagers = new TrustManager[]{
                new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(
                            final java.security.cert.X509Certificate[] chain,
                            final String authType) throws CertificateException {
                    }

                    @Override
                    public void checkServerTrusted(
                            final java.security.cert.X509Certificate[] chain,
                            final String authType) throws CertificateException {
                        // Server chains are judged entirely by the platform's default trust store,
                        // and a CertificateException from it aborts the handshake.
                        platformTrustManager.checkServerTrusted(chain, authType);
                    }

                    @Override
                    public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                        return platformTrustManager.getAcceptedIssuers();
                    }
                }
        };
        // Install the trust manager
        try {
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new java.security.SecureRandom());
            final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext
                    .getSocketFactory();
            // OkHttp gets the same delegating manager along with the socket factory, which it
            // needs to clean certificate chains.
            httpClientBuilder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
            // Only HTTP/1.1 is offered, so HTTP/2 is never negotiated.
            httpClientBuilder.protocols(Arrays.asList(Protocol.HTTP_1_1));
            httpClientBuilder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    // The default verifier is looked up on every call, so after handleSSLHandshake
                    // this reaches that wrapper, which then delegates to the verifier it saved.
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            });
        } catch (Exception e) {
            // Any setup failure is rethrown unchecked, so init() fails and okHttpClient stays
            // null.
            throw new RuntimeException(e);
        }

        okHttpClient = httpClientBuilder.build();
    }

    /**
     * 添加头部信息
     */
    private Request addHeaders(Request originRequest) {
        Request request;
        Request.Builder requestBuilder = originRequest.newBuilder();
        String url = originRequest.url().toString();
        // When a URL ends with one of these nine names, the request goes out unchanged with no
        // headers added. The test is on the whole URL text, so a query string after the path makes
        // a listed name miss.
        if (!url.endsWith("sendSMSCode") && !url.endsWith("smsLogin") && !url.endsWith("accountLogin") &&
                !url.endsWith("queryAllCity") && !url.endsWith("homeBanner") && !url.endsWith("getLastVersionInfo")
                && !url.endsWith("queryAllBrand") && !url.endsWith("querySeries") && !url.endsWith("keyLogin")) {
            int uId = UserSharedPreferences.getInstance().getUserId();
            String token = UserSharedPreferences.getInstance().getUserToken();
            // For queryVedio and saveBuriedPointInfo, uId and token are sent only when uId >= 1
            // and the token is non-empty; every other endpoint always gets them. Example: with
            // nothing stored, uId is 0 and the token is empty, so queryVedio gets only Accept,
            // while points/userPointsInfo gets uId "0", an empty token and Accept.
            if ((!url.endsWith("queryVedio") && !url.endsWith("saveBuriedPointInfo")) || (uId >= 1 && !TextUtils.isEmpty(token))) {
                requestBuilder.addHeader(HttpConstants.MAP_KEY_UID, String.valueOf(uId))
                        .addHeader(HttpConstants.MAP_KEY_TOKEN, token)
                        .addHeader(HttpConstants.MAP_KEY_ACCEPT, HttpConstants.HTTP_CONTENT_TYPE);
            } else {
                requestBuilder.addHeader(HttpConstants.MAP_KEY_ACCEPT, HttpConstants.HTTP_CONTENT_TYPE);
            }
            request = requestBuilder.build();
        } else {
            request = originRequest;
        }

        return request;
    }

    /**
     * Builds a new Retrofit instance on every call, and all of them share okHttpClient with its
     * interceptors and connection pool. Retrofit accepts domain only if it ends in '/'.
     * RxJava2CallAdapterFactory is what lets service methods return Observable.
     */
    protected <T> T getApiService(String domain, Class<T> clazz) {
        return new Retrofit.Builder()
                .baseUrl(domain)
                .client(okHttpClient)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(clazz);
    }

    /**
     * Sets the default socket factory and hostname verifier for every HttpsURLConnection in the
     * process. Any exception during setup is ignored, which leaves whatever defaults had been set
     * up to that point.
     */
    public static void handleSSLHandshake() {
        try {
            final X509TrustManager platformTrustManager = defaultTrustManager();
            // This is captured before the default is replaced. If the wrapper called
            // getDefaultHostnameVerifier after the swap, it would get itself back and recurse
            // without end.
            final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            TrustManager[] trustAllCerts = new TrustManager[1];
            TrustManager tm = new X509TrustManager() {
                @Override
                public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                    return platformTrustManager.getAcceptedIssuers();
                }

                @Override
                public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                    platformTrustManager.checkServerTrusted(certs, authType);
                }
            };
            trustAllCerts[0] = tm;
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustAllCerts, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String arg0, SSLSession arg1) {
                    return defaultVerifier.verify(arg0, arg1);
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Giving init a null KeyStore makes the factory use the system's default CAs. The method
     * returns the first X509TrustManager offered, and throws IllegalStateException if there is
     * none or if the factory fails.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager manager : tmf.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No default X509TrustManager");
    }
}
