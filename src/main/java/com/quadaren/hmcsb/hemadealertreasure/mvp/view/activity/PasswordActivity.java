/*
 * Checks a new login password typed twice, plus the old password in modify mode, and passes them
 * to the presenter. The mode comes from the pageType extra and defaults to set mode. initData
 * adjusts the title, the old-password field and the skip text for the mode, and routes back, skip
 * and confirm through onViewClick. handleResetSuccess and updatePwdStatus both close the page,
 * while handleException shows the response message.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerPasswordComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PasswordModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PasswordPresenter;

/**
 * <p>登录密码页面</p>
 * "pageType" 0: a new user sets a login password after the first SMS login (may be skipped);
 * 1: a logged-in user changes it, giving the old one first.
 */
public class PasswordActivity extends BaseActivity<PasswordPresenter> implements UserContract.Password {

    public static final int PAGE_SET = 0;
    public static final int PAGE_MODIFY = 1;

    TextView tvTitle;
    TextView tvRight;
    EditText etOldPassword;
    EditText etPassword;
    EditText etPasswordConfirm;
    TextView tvConfirm;

    /**
     * Set once in initData from the intent. commit reads it to decide whether the old password is
     * required and which initPwd overload runs.
     */
    private int mPageType;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPasswordComponent.builder()
                .appComponent(appComponent)
                .passwordModule(new PasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        etOldPassword = findViewById(R.id.et_old_password);
        etPassword = findViewById(R.id.et_password);
        etPasswordConfirm = findViewById(R.id.et_password_confirm);
        tvConfirm = findViewById(R.id.tv_confirm);

        // Any value other than PAGE_MODIFY, including an unknown number, gives set mode.
        mPageType = getIntent().getIntExtra("pageType", PAGE_SET);
        if (mPageType == PAGE_MODIFY) {
            tvTitle.setText("修改登录密码");
            etOldPassword.setVisibility(View.VISIBLE);
            // Modify mode hides the right-hand text, so only back and confirm can be tapped there.
            tvRight.setVisibility(View.GONE);
        } else {
            tvTitle.setText("设置登录密码");
            etOldPassword.setVisibility(View.GONE);
            // A new user may leave the password for later.
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("跳过");
        }
        // One listener shared by the three views keeps the id dispatch in a single place,
        // onViewClick.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(listener);
        tvRight.setOnClickListener(listener);
        tvConfirm.setOnClickListener(listener);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            // Skip closes the page just as back does, and no password is sent.
            case R.id.tv_right:
                finish();
                break;
            case R.id.tv_confirm:
                commit();
                break;
        }
    }

    private void commit() {
        // All three inputs are trimmed, so leading or trailing spaces never count toward the
        // length check or the match.
        String oldPwd = etOldPassword.getText().toString().trim();
        String pwd = etPassword.getText().toString().trim();
        String pwdConfirm = etPasswordConfirm.getText().toString().trim();
        // The old password is checked only in modify mode; in set mode the hidden field is
        // ignored.
        if (mPageType == PAGE_MODIFY && TextUtils.isEmpty(oldPwd)) {
            showMessage("请输入原密码");
            return;
        }
        // Length is counted after trimming: 5 or 17 characters are rejected, and 6 through 16
        // pass.
        if (pwd.length() < 6 || pwd.length() > 16) {
            showMessage("请输入6-16位密码");
            return;
        }
        // The match is checked last, so a too-short password reports its length even when the two
        // entries also differ.
        if (!pwd.equals(pwdConfirm)) {
            showMessage("两次输入的密码不一致");
            return;
        }
        if (mPageType == PAGE_MODIFY) {
            // The presenter closes this page itself when the change succeeds.
            mPresenter.initPwd(oldPwd, pwd, pwdConfirm);
        } else {
            // Set mode sends only the new password and its confirmation.
            mPresenter.initPwd(pwd, pwdConfirm);
        }
    }

    @Override
    public void handleResetSuccess() {
        finish();
    }

    @Override
    public void updatePwdStatus() {
        finish();
    }

    @Override
    public void handleException(HttpResponse response) {
        // A null response shows nothing. A response whose message is null is still passed to
        // showMessage.
        if (response != null) {
            showMessage(response.getMsg());
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
