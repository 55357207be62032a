/*
 * Shows a web page in a WebView under a title bar, using the parcelable "h5Entity" passed in the
 * intent. initData reads the entity and appends " fromapp" to the user agent. It enables
 * JavaScript, turns off caching and exposes JavaScriptObject to pages as "h5_android". It also
 * installs a WebViewClient that keeps navigation inside the view and answers favicon requests from
 * an asset, then loads the entity URL. When a page calls showSpecialPage, the call moves to the UI
 * thread and is checked against the entity's origin. It then posts an EventBus event and starts
 * the activity class named by the page.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.h5;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.ShortLinkPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.H5Entity;

import java.io.BufferedInputStream;

import org.simple.eventbus.EventBus;

public class H5AgreementActivity extends BaseActivity {
    private static final int THUMB_SIZE = 150;

    /**
     * Both views are assigned by H5AgreementActivity_ViewBinding from the layout id that initView
     * returns.
     */
    TextView tvTilte;
    WebView webView;

    /**
     * Set from the intent in initData and read later by isSameOriginAsEntity, so the bridge
     * compares pages against the URL this activity was opened with.
     */
    private H5Entity entity;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_agreement;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The intent must carry a parcelable under the key "h5Entity"; the next line dereferences
        // it, so a missing extra ends initData with a NullPointerException.
        entity = getIntent().getParcelableExtra("h5Entity");
        tvTilte.setText(entity.getTitle());

        WebSettings webSettings = webView.getSettings();
        String ua = webSettings.getUserAgentString();
        // The " fromapp" suffix is sent with every request and is visible to page scripts through
        // navigator.userAgent.
        ua = ua + " fromapp";
        webSettings.setUserAgentString(ua);
        LogUtils.debugInfo("UA:" + webSettings.getUserAgentString());
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Page scripts reach the bridge as window.h5_android, for example
        // h5_android.showSpecialPage(page, position, sk); it only works because JavaScript was
        // enabled just above.
        webView.addJavascriptInterface(new JavaScriptObject(), "h5_android");

        StringBuilder urlBuilder = new StringBuilder(entity.getWebpageUrl());
        LogUtils.debugInfo("开始加载：" + urlBuilder);
        entity.setWebpageUrl(urlBuilder.toString());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL into the same view and returning true keeps every link inside
                // this WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
                // the default handling cancels the load on certificate errors
                super.onReceivedSslError(webView, handler, sslError);
                LogUtils.debugInfo(TAG, "1111111111111111111");
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                LogUtils.debugInfo(TAG, "222222222222222222222");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // A failed favicon fetch for a subresource is only logged; any other HTTP error,
                // main-frame pages included, passes the response reason phrase to showMessage.
                if (!request.isForMainFrame() && request.getUrl().getPath().endsWith("/favicon.ico")) {
                    Log.e(TAG, "favicon.ico 请求错误" + errorResponse.getStatusCode() + errorResponse.getReasonPhrase());
                } else {
                    showMessage(errorResponse.getReasonPhrase());
                }
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                return super.onRenderProcessGone(view, detail);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // A subresource favicon request is answered with the bundled empty_favicon.ico
                // asset, typed image/png with no encoding; if the asset cannot be opened, the
                // stack trace is printed and returning null lets the WebView fetch the real file.
                if (!request.isForMainFrame() && request.getUrl().getPath().endsWith("/favicon.ico")) {
                    try {
                        WebResourceResponse icon = new WebResourceResponse("image/png", null,
                                new BufferedInputStream(view.getContext().getAssets().open("empty_favicon.ico")));
                        return icon;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // This older overload matches, ignoring case, any URL containing "/favicon.ico",
                // main frame or not, and serves the same asset.
                if (url.toLowerCase().contains("/favicon.ico")) {
                    WebResourceResponse icon;
                    try {
                        icon = new WebResourceResponse("image/png", null,
                                new BufferedInputStream(view.getContext().getAssets().open("empty_favicon.ico")));
                        return icon;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        });
        // Loading starts only after the client and the bridge are installed, so the first page
        // already has both.
        webView.loadUrl(urlBuilder.toString());
    }

    private boolean isSameOriginAsEntity(String url) {
        // Any null input, including an entity without a URL, counts as a mismatch.
        if (url == null || entity == null || entity.getWebpageUrl() == null) {
            return false;
        }
        Uri current = Uri.parse(url);
        Uri base = Uri.parse(entity.getWebpageUrl());
        return current.getScheme() != null && current.getScheme().equalsIgnoreCase(base.getScheme())
                && current.getHost() != null && current.getHost().equalsIgnoreCase(base.getHost())
                && current.getPort() == base.getPort();
    }

    /**
     * Click target that the view binding wires to iv_back; any other id falls through and does
     * nothing.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    class JavaScriptObject {
        public JavaScriptObject() {
        }

        @JavascriptInterface
        public void showSpecialPage(String page, String position, String sk) {
            // Bridge calls arrive on a WebView background thread, so the work moves to the UI
            // thread, where webView.getUrl() has to be called.
            H5AgreementActivity.this.runOnUiThread(() -> {
                // A call from a page whose current URL is off the entity's origin is dropped
                // before any event or navigation.
                if (!isSameOriginAsEntity(webView.getUrl())) {
                    return;
                }
                LogUtils.debugInfo("APP内短链接跳转");
                // The event is posted under the tag "newEvent" before the class lookup, so it goes
                // out even when page names no existing activity.
                EventBus.getDefault().post(new PointResponse("tool", page, new ShortLinkPoint(sk)), "newEvent");
                Intent intent = null;
                try {
                    // page is appended to the activity package, so "h5.H5ServiceActivity" resolves
                    // to the service activity; an unknown name throws ClassNotFoundException,
                    // which is caught and only printed.
                    intent = new Intent(H5AgreementActivity.this, Class.forName("com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity." + page));
                    // A null or empty position adds no extra; a non-numeric one makes
                    // Integer.valueOf throw NumberFormatException, which this catch does not
                    // cover.
                    if (!TextUtils.isEmpty(position)){
                        intent.putExtra("position", Integer.valueOf(position));
                    }
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            });
        }
    }
}
