/*
 * Shows a fixed login-expired message with two choices: re-login opens LoginActivity and closes
 * this page, cancel only closes it. Nothing is injected; the views are found in initData.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;

/**
 * <p>登录失效提示页</p>
 * Opened when the server rejects the stored token of a user who had logged in before: the user
 * data is already cleared by the caller, this page only tells why and leads back to login.
 */
public class InvalidTokenActivity extends BaseActivity {

    TextView tvMessage;
    TextView tvRelogin;
    TextView tvCancel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invalid_token;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The views are looked up here, so the layout from initView must be set before initData.
        tvMessage = findViewById(R.id.tv_message);
        tvRelogin = findViewById(R.id.tv_relogin);
        tvCancel = findViewById(R.id.tv_cancel);
        tvMessage.setText("您的登录已失效，请重新登录");
        tvRelogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LoginActivity starts before finish, so this page leaves the back stack and back
                // from login does not return here.
                ArmsUtils.startActivity(LoginActivity.class);
                finish();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes this page and opens no login screen.
                finish();
            }
        });
    }
}
