/*
 * Shows the pay settings menu, whose labels and rows depend on the "hasPwd" extra, which defaults
 * to false when missing. With a password set, the first row opens UpdatePasswordActivity and the
 * forgotten-password row is visible. Without one, the first row opens VerifyPhoneActivity with
 * isUpdate false, and the forgotten-password row is hidden. Every route finishes this menu after
 * starting the next page.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;

/**
 * <p>支付设置页面</p>
 * "hasPwd" says whether a pay password is already set: with one, the first row changes it and the
 * forgotten-password row is shown; without one, the first row starts setting it (phone check
 * first).
 */
public class PaymentActivity extends BaseActivity {

    TextView tvTitle;
    TextView tvSetPwd;
    TextView tvForgetPwd;

    private boolean mHasPwd;

    /**
     * No injection happens here, so this page has no presenter and only starts other pages.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_payment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("支付设置");
        mHasPwd = getIntent().getBooleanExtra("hasPwd", false);
        tvSetPwd.setText(mHasPwd ? "修改支付密码" : "设置支付密码");
        // The forgotten-password row only makes sense when a password exists, so it is hidden
        // otherwise.
        tvForgetPwd.setVisibility(mHasPwd ? View.VISIBLE : View.GONE);
    }

    /**
     * Dispatches clicks of the back button, the set or change row and the forgotten-password row
     * by view id.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_set_password:
                if (mHasPwd) {
                    ArmsUtils.startActivity(UpdatePasswordActivity.class);
                } else {
                    // Setting a pay password needs the SMS check of the bound phone first.
                    Intent intent = new Intent(this, VerifyPhoneActivity.class);
                    intent.putExtra("isUpdate", false);
                    startActivity(intent);
                }
                // The menu closes behind the next page, so going back from that page skips this
                // menu and the hasPwd value read at creation is never shown again.
                finish();
                break;
            case R.id.tv_forget_password:
                ArmsUtils.startActivity(ForgetPasswordActivity.class);
                finish();
                break;
        }
    }
}
