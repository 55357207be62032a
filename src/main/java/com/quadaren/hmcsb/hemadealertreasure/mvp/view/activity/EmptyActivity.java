/*
 * Shows a title taken from the "title" extra, a fixed no-data text and a back arrow that closes
 * the page. It has no presenter and injects nothing.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;

/**
 * <p>空白页</p>
 * Shown instead of a list page that has nothing to open yet: a title bar with a back arrow and a
 * "no data" hint.
 */
public class EmptyActivity extends BaseActivity {

    TextView tvTitle;
    TextView tvEmpty;

    /**
     * Left empty: the page has no dependencies to inject.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_empty;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are found by id here, so the layout from initView must already be set when
        // initData runs.
        tvTitle = findViewById(R.id.tv_title);
        tvEmpty = findViewById(R.id.tv_empty);
        String title = getIntent().getStringExtra("title");
        // A missing "title" extra gives an empty title rather than null.
        tvTitle.setText(title == null ? "" : title);
        tvEmpty.setText("暂无数据");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
