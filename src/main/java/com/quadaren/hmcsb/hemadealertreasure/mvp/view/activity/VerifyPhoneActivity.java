/*
 * Checks the user's phone before the pay password is set or reset. The phone comes from the cached
 * user in setupActivityComponent, or from saved preferences when that is empty. Tapping send asks
 * the presenter for an SMS code, and handleSendSuccess opens VerifyCodeActivity for a result. A
 * RESULT_OK from there forwards its "code" extra to VerifyPasswordActivity and closes this page,
 * while presenter errors only show their message. mIsUpdate only chooses the title.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerVerifyPhoneComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.VerifyPhoneModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.VerifyPhonePresenter;

/**
 * <p>验证手机号页面</p>
 * First step of setting (or, with "isUpdate", resetting) the pay password: an SMS code is sent to
 * the logged-in user's phone, checked on VerifyCodeActivity, and the checked code is handed to
 * VerifyPasswordActivity, which sets the new pay password with it.
 */
public class VerifyPhoneActivity extends BaseActivity<VerifyPhonePresenter> implements UserContract.VerifyPhone {

    /**
     * Request code for VerifyCodeActivity, matched in onActivityResult.
     */
    private static final int REQUEST_VERIFY_CODE = 100;

    TextView tvTitle;
    TextView tvPhone;
    TextView tvSendCode;

    private String mPhone;
    private boolean mIsUpdate;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVerifyPhoneComponent.builder()
                .appComponent(appComponent)
                .verifyPhoneModule(new VerifyPhoneModule(this))
                .build()
                .inject(this);
        // Without a cached user, mPhone stays null here and initData falls back to the phone saved
        // in preferences.
        if (appComponent.extras().containsKey("user")) {
            mPhone = ((User) appComponent.extras().get("user")).getPhone();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_verify_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        tvPhone = findViewById(R.id.tv_phone);
        tvSendCode = findViewById(R.id.tv_send_code);
        mIsUpdate = getIntent().getBooleanExtra("isUpdate", false);
        tvTitle.setText(mIsUpdate ? "重置支付密码" : "设置支付密码");
        if (TextUtils.isEmpty(mPhone)) {
            // The empty-string default means no saved phone; the send button then refuses it.
            mPhone = (String) SharedPreferencesUtils.getParam(this, "phone", "");
        }
        // Shows the number masked in the middle, e.g. 138****0000.
        if (mPhone != null && mPhone.length() == 11) {
            // substring(0, 3) keeps the first three digits and substring(7) the last four, so
            // 12345678901 shows as 123****8901.
            tvPhone.setText("验证码将发送至 " + mPhone.substring(0, 3) + "****" + mPhone.substring(7));
        } else {
            // Any other length is shown unmasked, or as nothing when there is no phone.
            tvPhone.setText("验证码将发送至 " + (mPhone == null ? "" : mPhone));
        }
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VerifyCodeActivity splits the number into 3-4-4 digits, so only an 11 digit
                // phone can go on.
                if (mPhone == null || mPhone.length() != 11) {
                    showMessage("手机号码有误");
                    return;
                }
                // The presenter answers through handleSendSuccess or handleException.
                mPresenter.sendSMSCode(mPhone);
            }
        });
    }

    @Override
    public void handleSendSuccess(String phone) {
        // Uses the phone the presenter passes back rather than mPhone, and asks VerifyCodeActivity
        // for its verify mode.
        Intent intent = new Intent(this, VerifyCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("verifyModel", VerifyCodeActivity.CODE_VERIFY);
        startActivityForResult(intent, REQUEST_VERIFY_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without data, keeps the user here to send again.
        if (requestCode == REQUEST_VERIFY_CODE && resultCode == RESULT_OK && data != null) {
            Intent intent = new Intent(this, VerifyPasswordActivity.class);
            intent.putExtra("code", data.getStringExtra("code"));
            startActivity(intent);
            // Finishing here means back from the password page skips this one.
            finish();
        }
    }

    @Override
    public void handleException(HttpResponse response) {
        // A null response shows nothing.
        if (response != null) {
            showMessage(response.getMsg());
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
