/*
 * Shows a statement page: it sets a fixed title and loads a fixed web page into a WebView with
 * JavaScript on and caching off, and the back arrow closes the activity.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class SpecialActivity extends BaseActivity {

    /**
     * tvTilte and webView are filled by SpecialActivity_ViewBinding and stay null until that
     * binding has run.
     */
    TextView tvTilte;

    WebView webView;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_special;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTilte.setText(R.string.text_special_statement);
        // Settings are changed before loadUrl so that the first load already has JavaScript
        // enabled and the no-cache mode applied.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl("https://clause.example/csb/html/importantClause?");
    }

    /**
     * Reached from the back-arrow listener in the binding class; any other view id falls through
     * and does nothing.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
