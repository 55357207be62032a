/*
 * Shows a two-page pager of car-request screens under one tab strip, with a back button and a help
 * dialog. initData puts SeekforTabAdapter into the NoScrollViewPager, links the tab strip to it,
 * and then renames the first two tabs. The "position" extra can only move the pager to page 1; any
 * other value leaves it on page 0.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NoScrollViewPager;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SeekforTabAdapter;

/**
 * <p>寻车</p>
 * Two tabs: publishing a car request (SeekforFragment) and the history of requests
 * (SeekHistoryFragment). "position" (optional) picks the first tab shown.
 */
public class SeekForActivity extends BaseActivity {

    TextView tvTilte;
    TabLayout tabLayoutQuery;
    NoScrollViewPager viewPager;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_seek_for;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTilte.setText("寻车");
        viewPager.setAdapter(new SeekforTabAdapter(getSupportFragmentManager()));
        // setupWithViewPager rebuilds the tabs from the adapter, so the renaming has to come after
        // it or the adapter's titles would replace ours. getTabAt returns null when the adapter
        // has fewer pages, hence the null checks.
        tabLayoutQuery.setupWithViewPager(viewPager);
        TabLayout.Tab seek = tabLayoutQuery.getTabAt(0);
        TabLayout.Tab history = tabLayoutQuery.getTabAt(1);
        if (seek != null) seek.setText("发布寻车");
        if (history != null) history.setText("寻车记录");
        int position = getIntent().getIntExtra("position", 0);
        // Every value but 1, including the default 0 and out-of-range numbers, keeps the first
        // tab.
        if (position == 1) {
            viewPager.setCurrentItem(1);
        }
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_introduction:
                // The positive button has a null listener, so it only dismisses the dialog.
                new AlertDialog.Builder(this)
                        .setTitle("寻车说明")
                        .setMessage("填写想要的品牌车型、颜色和价格后发布，平台会把您的寻车需求推送给有车源的车商，有车商报价时会通知您。")
                        .setPositiveButton("知道了", null)
                        .show();
                break;
        }
    }
}
