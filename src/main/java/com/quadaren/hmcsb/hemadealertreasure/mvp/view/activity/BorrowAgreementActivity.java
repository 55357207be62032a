/*
 * Shows a borrow agreement page: the URL from the "contractUrl" extra is loaded into a
 * JavaScript-enabled WebView under a fixed title. Back closes the page with the default result,
 * while confirm closes it with result code 99 for the caller to check.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class BorrowAgreementActivity extends BaseActivity {



    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_title)
    TextView tvTilte;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_borrow_agreement;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // If the launching intent has no "contractUrl" extra this is null, and it is passed
        // straight to loadUrl.
        String contract_url = getIntent().getStringExtra("contractUrl");

       tvTilte.setText(R.string.text_borrow_agreement);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl(contract_url);
    }
    @OnClick({ R.id.iv_back,R.id.option_confirm})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.option_confirm:
                // Result 99 is only set on confirm; leaving by the back icon returns the
                // activity's default result instead.
                setResult(99);
                finish();
                break;
        }
    }
}
