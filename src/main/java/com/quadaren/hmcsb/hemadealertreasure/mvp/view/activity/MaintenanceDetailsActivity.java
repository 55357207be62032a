/*
 * Builds the report address from the car id in the intent and the user id and token stored in
 * preferences. It loads that address in a WebView with JavaScript on and caching off, and lets the
 * back key walk back through the page history before leaving the screen. All the work happens in
 * initData, and no presenter or component is set up.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;

/**
 * <p>维保记录详情</p>
 * Shows the maintenance-record report of the car "carId" as the web page the detection service
 * renders for it; the logged-in user's id and token go along so the page can check access.
 */
public class MaintenanceDetailsActivity extends BaseActivity {

    /**
     * Prefix that already ends with the query mark. initData appends carId, uId and token as
     * parameters, in that order.
     */
    private static final String REPORT_URL = "https://carshop.example/csb/html/maintenanceReport?";

    TextView tvTitle;
    WebView webView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_maintenance_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        webView = findViewById(R.id.webview);
        tvTitle.setText("维保记录");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Missing extras and preferences fall back to 0 and an empty string, so the page is still
        // requested, for example with carId=0.
        int carId = getIntent().getIntExtra("carId", 0);
        int uId = (int) SharedPreferencesUtils.getParam(this, "uId", 0);
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(REPORT_URL + "carId=" + carId + "&uId=" + uId + "&token=" + token);
    }

    @Override
    public void onBackPressed() {
        // webView is null until initData runs, which is why it is checked before asking about
        // history.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
