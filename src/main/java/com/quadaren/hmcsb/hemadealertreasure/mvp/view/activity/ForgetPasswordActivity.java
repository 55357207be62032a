/*
 * A screen that checks the user's ID card number before a password change. The user types a
 * number, and the confirm button is enabled only when the trimmed text is 15 or 18 characters
 * long. On confirm, the number is compared with the User taken from the app component's extras. A
 * match opens VerifyPhoneActivity with an isUpdate flag and closes this screen; a mismatch, a
 * missing user or a server error all show the same message. The presenter is injected in
 * setupActivityComponent, and the view fields are bound by ForgetPasswordActivity_ViewBinding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerForgetPwdComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ForgetPwdModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.FinalContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ForgetPasswordPresenter;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements FinalContract.ForgetPassword {

    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_introduction)
    ImageView ivIntroduction;

    private AppComponent mAppComponent;
    private String idCardNo;
    private User mUser;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module that holds this view, then injects the presenter; the
        // AppComponent is kept so its extras can be read next.
        DaggerForgetPwdComponent.builder().appComponent(appComponent).forgetPwdModule(new ForgetPwdModule(this)).build().inject(this);
        mAppComponent = appComponent;
        // With no "user" extra, mUser stays null, and every confirm then shows the error message.
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("忘记支付密码");
        ivIntroduction.setVisibility(View.GONE);
        // ID card numbers: digits plus the check character X
        etNumber.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                // Both cases of X are accepted because the later comparison ignores case.
                char[] numberChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'X', 'x'};
                return numberChars;
            }

            @Override
            public int getInputType() {
                // TYPE_CLASS_PHONE asks for a phone-style keypad, while getAcceptedChars still
                // decides which characters are kept.
                return InputType.TYPE_CLASS_PHONE;
            }
        });

        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // idCardNo is assigned only here, trimmed, so confirm compares the trimmed text.
                idCardNo = s.toString().trim();
                if (TextUtils.isEmpty(idCardNo)) {
                    btnConfirm.setEnabled(false);
                } else {
                    int length = idCardNo.length();
                    // Only the two ID lengths enable confirm: 18 characters enables it, while 17
                    // or 16 keeps it disabled.
                    btnConfirm.setEnabled(length == 15 || length == 18);
                }
            }
        });
    }

    @Override
    public void handleException(HttpResponse responseModel) {
        // Server errors reuse the same message as a local mismatch, so the user cannot tell the
        // two apart.
        showMessage("身份证号输入错误");
    }

    @Override
    public void handSuccessResult() {

    }

    @OnClick({R.id.btn_confirm, R.id.iv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // The check is local, against the number stored on the injected User; for example,
                // "…x" equals "…X" under equalsIgnoreCase.
                if (mUser != null && idCardNo.equalsIgnoreCase(mUser.getIdCardNo())) {
                    Intent intent = new Intent(this, VerifyPhoneActivity.class);
                    intent.putExtra("isUpdate", true);
                    startActivity(intent);
                    // Finishing here removes this screen, so going back from the next screen skips
                    // it.
                    finish();
                } else {
                    showMessage("身份证号输入错误");
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public Activity getActivity() {
        // Returns this activity to satisfy the contract's getActivity.
        return this;
    }
}
