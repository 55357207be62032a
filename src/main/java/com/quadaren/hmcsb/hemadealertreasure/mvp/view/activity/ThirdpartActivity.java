/*
 * Static page about third-party services with no presenter or injection: initData only sets the
 * title text, and onViewClick closes the page when the back arrow is clicked.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;

/**
 * <p>第三方服务说明页</p>
 * A static page listing the third-party services the app uses; only the title and back arrow are
 * bound.
 */
public class ThirdpartActivity extends BaseActivity {

    TextView tvTitle;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_thirdpart;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("第三方服务");
    }

    /**
     * Any view id other than the back arrow is ignored.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
