/*
 * Shows a short-link page in a WebView once initData has read the pageInfo extra. For pages with
 * userState 1, a user already cached in the app component's extras is refreshed through the
 * presenter. Otherwise LoginActivity is started, and the "loginIn" event later triggers that same
 * refresh. The presenter answers with updateUserInfo, which caches the user and loads the page
 * with uId and token, or with handleException, which loads it without them. All these paths share
 * mLoaded, so the page loads once and a cancelled login closes it only while nothing is shown.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerShortLinkH5Component;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ShortLinkH5Module;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PageInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ShortLinkH5Presenter;

import org.simple.eventbus.Subscriber;

/**
 * <p>短链H5页面</p>
 * Opens the web page a short link points at ("pageInfo": title, url, whether user info is
 * needed). A page that needs the user asks for a login first when nobody is logged in and then
 * gets the user's id and token appended; without a login the page closes.
 */
public class ShortLinkH5Activity extends BaseActivity<ShortLinkH5Presenter> implements UserContract.ShortLinkH5 {

    /**
     * Request code for LoginActivity, matched in onActivityResult to pick out the login attempt's
     * result.
     */
    private static final int REQUEST_LOGIN = 97;

    TextView tvTitle;
    WebView webView;

    private PageInfo mPageInfo;
    /**
     * Kept from setupActivityComponent because initData and updateUserInfo read and write the
     * shared extras map through it.
     */
    private AppComponent mAppComponent;
    /**
     * Set true by the first load call and never reset; it keeps a late login event, a presenter
     * error or a cancelled login from loading again or closing a page already shown.
     */
    private boolean mLoaded;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mAppComponent = appComponent;
        DaggerShortLinkH5Component.builder()
                .appComponent(appComponent)
                .shortLinkH5Module(new ShortLinkH5Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_short_link_h5;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        webView = findViewById(R.id.webview);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Appends the marker " fromapp" to the default user agent, so every request from this view
        // carries it.
        settings.setUserAgentString(settings.getUserAgentString() + " fromapp");
        // Always fetches from the network, never from the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // These two schemes go to whatever app handles them through ACTION_VIEW; returning
                // true stops the WebView from loading them itself, while false lets every other
                // URL load in place.
                if (url.startsWith("weixin://") || url.startsWith("tel:")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                return false;
            }
        });

        mPageInfo = getIntent().getParcelableExtra("pageInfo");
        if (mPageInfo == null || TextUtils.isEmpty(mPageInfo.getUrl())) {
            showMessage("链接已失效");
            finish();
            return;
        }
        tvTitle.setText(mPageInfo.getTitle());
        // A "user" key in the extras counts as being logged in; updateUserInfo puts it there.
        if (mPageInfo.getUserState() == 1) {
            if (mAppComponent.extras().containsKey("user")) {
                mPresenter.currentUserDetail();
            } else {
                // The page stays blank until the login result or the loginIn event decides whether
                // it loads or closes.
                startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
            }
        } else {
            load(null);
        }
    }

    /**
     * With a user, uId and a non-empty token are added after "?", or after "&" when the URL
     * already has a "?". For example "page?x=1" with id 5 and token "t" becomes
     * "page?x=1&uId=5&token=t", and "page" with id 5 and an empty token becomes "page?uId=5".
     */
    private void load(User user) {
        mLoaded = true;
        StringBuilder url = new StringBuilder(mPageInfo.getUrl());
        if (user != null) {
            url.append(url.indexOf("?") < 0 ? "?" : "&");
            url.append("uId=").append(user.getId());
            if (!TextUtils.isEmpty(user.getToken())) {
                url.append("&token=").append(user.getToken());
            }
        }
        webView.loadUrl(url.toString());
    }

    @Subscriber(tag = "loginIn")
    public void onLoginIn(User user) {
        // mPageInfo is null when initData closed the page early, and a page already loaded needs
        // no refresh.
        if (!mLoaded && mPageInfo != null) {
            mPresenter.currentUserDetail();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a login the page cannot be shown.
        if (requestCode == REQUEST_LOGIN && resultCode != RESULT_OK && !mLoaded) {
            finish();
        }
    }

    @Override
    public void updateUserInfo(User user) {
        // The user detail carries no token: the one saved at login goes with it, as on RouteActivity.
        user.setToken((String) SharedPreferencesUtils.getParam(this, "token", ""));
        // Caching the user here lets the next page that needs one skip the login.
        mAppComponent.extras().put("user", user);
        load(user);
    }

    @Override
    public void handleException() {
        // The page still opens, only without the user's details.
        if (!mLoaded) {
            load(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page's own history first and leaves the activity only when there is none.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            // Leaving by back reports RESULT_OK; the finish calls elsewhere leave Android's
            // default RESULT_CANCELED.
            setResult(RESULT_OK);
            super.onBackPressed();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
