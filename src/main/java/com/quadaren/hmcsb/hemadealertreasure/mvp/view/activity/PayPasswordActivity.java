/*
 * Collects a pay password by having the user type it twice into the same field and submits it
 * through the presenter together with the SMS code from the "code" extra. A text watcher drives a
 * two-step state held in mFirstPwd: while it is null a six-character entry is stored and the field
 * is cleared for confirmation, and afterwards each six-character entry is compared with it. A
 * match calls mPresenter.setPayPassword, and its answer comes back through handleSuccessResult,
 * which closes with RESULT_OK, or through handleException, which shows the server message.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerPayPasswordComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PayPasswordModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PayPasswordPresenter;

/**
 * <p>设置支付密码</p>
 * The six digit pay password is typed twice; when both entries match it is sent with the SMS
 * "code" the caller checked before.
 */
public class PayPasswordActivity extends BaseActivity<PayPasswordPresenter> implements UserContract.PayPassword {

    TextView tvTitle;
    TextView tvSubTitle;
    EditText etContent;
    TextView tvError;

    /**
     * Taken once from the launching intent and passed unchanged with every submit; null when the
     * extra is absent.
     */
    private String mCode;
    /**
     * Null until the first six-character entry. The shown code never resets it, so after a
     * mismatch it stays the reference and only the confirmation has to be retyped.
     */
    private String mFirstPwd;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection supplies mPresenter, which the text watcher calls; it must run before any text
        // can be entered.
        DaggerPayPasswordComponent.builder()
                .appComponent(appComponent)
                .payPasswordModule(new PayPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        tvSubTitle = findViewById(R.id.tv_subtitle);
        etContent = findViewById(R.id.et_content);
        tvError = findViewById(R.id.tv_error);
        mCode = getIntent().getStringExtra("code");
        tvTitle.setText("设置支付密码");
        tvSubTitle.setText("请输入6位数字支付密码");
        tvError.setVisibility(View.GONE);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Only exactly six characters after trimming count as an entry: typing the fifth
                // character returns here and the sixth goes on. Nothing here checks that the
                // characters are digits.
                String pwd = s.toString().trim();
                if (pwd.length() != 6) return;
                if (mFirstPwd == null) {
                    // First entry kept; the field is cleared for the confirmation.
                    mFirstPwd = pwd;
                    tvError.setVisibility(View.GONE);
                    tvSubTitle.setText("请再次输入支付密码");
                    // Clearing the field fires afterTextChanged again with an empty string. The
                    // length check drops it, so the clear is not taken as the confirmation.
                    etContent.setText("");
                } else if (mFirstPwd.equals(pwd)) {
                    tvError.setVisibility(View.GONE);
                    // The field is not cleared after submitting, so an edit that brings it back to
                    // six matching characters submits again.
                    mPresenter.setPayPassword(pwd, mCode);
                } else {
                    // On a mismatch the wrong confirmation stays in the field and the first entry
                    // is kept.
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText("两次输入的密码不一致");
                }
            }
        });
    }

    @Override
    public void handleSuccessResult() {
        // RESULT_OK lets the caller know the password was set before this page closes.
        setResult(RESULT_OK);
        finish();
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
