/*
 * Shows a web page inside the app. start builds the intent from a URL and a parameter string.
 * initData creates the web view, sets it up and loads the URL made by buildUrl, which adds the
 * stored user id, the token and an app marker. The web view client hands payment and phone links
 * to other apps and copies the page title into the bar. onBackPressed walks the page history
 * before leaving, and onDestroy removes and destroys the web view.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.violation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopeer.shadow.ShadowView;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MarketToolBaseActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectOnSaleCarActivity;

/**
 * <p>通用网页</p>
 * Loads "url" + "params" (plus the user's id and token) in a web view created into llContent;
 * the page's own title replaces the bar title. With a "funnyText" in the extras (an article
 * opened from car-source sharing) the bottom button lets the dealer pick one of his cars to
 * share together with the article.
 */
public class WebViewActivity extends MarketToolBaseActivity {

    private static final String KEY_URL = "url";
    private static final String KEY_PARAMS = "params";
    /**
     * Event code handed to SelectOnSaleCarActivity along with the article to share.
     */
    private static final int EVENT_SHARE_ARTICLE = 70004;

    ImageView ivBack;
    TextView tvTitle;
    LinearLayout llContent;
    ShadowView shadowView;
    TextView tvSelectCar;

    private WebView mWebView;
    /**
     * Non-null only when the intent carried "funnyText"; it decides whether the select-car bar
     * shows and is passed on to SelectOnSaleCarActivity.
     */
    private FunnyText mFunnyText;

    public static void start(Context context, String url, String params) {
        start(context, url, params, null);
    }

    public static void start(Context context, String url, String params, Bundle bundle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_PARAMS, params);
        // The bundle's extras are added after url and params, so a bundle with the same keys
        // replaces them.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // A context that is not an activity, such as the application, needs FLAG_ACTIVITY_NEW_TASK
        // to start an activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same page without the bottom bar, for plain texts such as rules.
     */
    public static void simpleStart(Context context, String url, String params) {
        start(context, url, params, null);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        build.inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mFunnyText = intent.getParcelableExtra("funnyText");
        boolean canSelectCar = mFunnyText != null;
        shadowView.setVisibility(canSelectCar ? View.VISIBLE : View.GONE);
        tvSelectCar.setVisibility(canSelectCar ? View.VISIBLE : View.GONE);

        // Added to llContent here, which is why onDestroy removes it from llContent before
        // destroying it.
        mWebView = new WebView(this);
        mWebView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        llContent.addView(mWebView);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Appends " fromapp" to the default user agent, so each request shows it comes from inside
        // the app.
        settings.setUserAgentString(settings.getUserAgentString() + " fromapp");
        // LOAD_NO_CACHE fetches every page from the network and never from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the web view from loading these schemes itself. They open
                // in whatever app handles them, and if none is installed the tap does nothing.
                if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("tel:")) {
                    Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (open.resolveActivity(getPackageManager()) != null) {
                        startActivity(open);
                    }
                    return true;
                }
                // false lets the web view load every other link itself.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                String title = view.getTitle();
                // Skips an empty title and one found inside the URL (as when a page has no title
                // and its address is reported), so the bar keeps its current text.
                if (!TextUtils.isEmpty(title) && !url.contains(title)) {
                    tvTitle.setText(title);
                }
            }
        });
        mWebView.loadUrl(buildUrl(intent.getStringExtra(KEY_URL), intent.getStringExtra(KEY_PARAMS)));
    }

    private String buildUrl(String url, String params) {
        StringBuilder builder = new StringBuilder(url == null ? "" : url);
        // Picks the joiner: "a.com/p" gets "?", "a.com/p?x=1" gets "&", and "a.com/p?" or
        // "a.com/p?x=1&" get nothing, so uId always follows exactly one separator.
        if (builder.indexOf("?") < 0) {
            builder.append("?");
        } else if (builder.charAt(builder.length() - 1) != '?' && builder.charAt(builder.length() - 1) != '&') {
            builder.append("&");
        }
        // Defaults to 0 when no id is stored, in which case "uId=0" is sent.
        int uId = (int) SharedPreferencesUtils.getParam(this, "uId", 0);
        builder.append("uId=").append(uId);
        if (mUser != null && !TextUtils.isEmpty(mUser.getToken())) {
            builder.append("&token=").append(mUser.getToken());
        }
        builder.append("&fromApp=1");
        if (!TextUtils.isEmpty(params)) {
            // params is appended as given, so it needs its own leading "&"; "&a=5" gives
            // "...&fromApp=1&a=5".
            builder.append(params);
        }
        return builder.toString();
    }

    public void onClick_Bnife(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_select_car:
                Intent intent = new Intent(this, SelectOnSaleCarActivity.class);
                intent.putExtra("EVENT", EVENT_SHARE_ARTICLE);
                intent.putExtra("funnyText", mFunnyText);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the pages opened in the web view and leaves the activity only
        // from the first one.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Removed from its parent before destroy, and the field is cleared so onBackPressed no
            // longer touches it.
            llContent.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
