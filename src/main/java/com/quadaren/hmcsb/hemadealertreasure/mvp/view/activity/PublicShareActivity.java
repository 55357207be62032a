/*
 * Success page after a used car was published: opening it broadcasts the publish, and its buttons
 * lead to sharing the car source, to the dealer's own cars, or back. Each forward choice starts
 * the next page and then finishes this one, so going back from there skips it.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;

import org.simple.eventbus.EventBus;

/**
 * <p>车辆发布成功页</p>
 * Shown after a used car was published: from here the dealer shares the car source, looks at
 * his cars on sale, or simply goes back.
 */
public class PublicShareActivity extends BaseActivity {

    TextView tvTitle;
    TextView tvShare;
    TextView tvMyCars;

    /**
     * No component is built here: the page has no presenter and no injected fields.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_public_share;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        tvShare = findViewById(R.id.tv_share);
        tvMyCars = findViewById(R.id.tv_my_cars);
        tvTitle.setText("发布成功");
        // Lists showing own cars reload with the new one.
        EventBus.getDefault().post(false, "public_oldcar_success");
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_back:
                        finish();
                        break;
                    // Finishing right after startActivity keeps this page out of the back stack
                    // once the user moves on.
                    case R.id.tv_share:
                        startActivity(new Intent(PublicShareActivity.this, CarSourceShareActivity.class));
                        finish();
                        break;
                    case R.id.tv_my_cars:
                        startActivity(new Intent(PublicShareActivity.this, MyCarSourceActivity.class));
                        finish();
                        break;
                }
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(listener);
        tvShare.setOnClickListener(listener);
        tvMyCars.setOnClickListener(listener);
    }
}
