/*
 * Screen that takes a four-digit SMS code for a phone number passed in the intent, then checks the
 * code, logs in with it, or binds the phone to a WeChat access token, depending on the
 * "verifyModel" extra. initData formats the number, starts a 60-second resend countdown and
 * attaches a watcher to etContent whose characters are mirrored into four single-character boxes.
 * The fourth character sends the request through the injected presenter. Results come back through
 * the UserContract.VerifyCode callbacks: a checked code returns to the caller as an activity
 * result, while a login stores the user in shared preferences and opens the next screen. When the
 * countdown ends, mIsCodeValid is cleared so the resend label starts working.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.CommonUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.JPushHelper;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerVerifyCodeComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.VerifyCodeModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.LoginInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.LoginInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.UserWXInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.VerifyCodePresenter;

import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.EventBus;

/**
 * <p>验证码页面</p>
 */
public class VerifyCodeActivity extends BaseActivity<VerifyCodePresenter>
        implements UserContract.VerifyCode {

    TextView tvSubtitle;
    TextView tvPhone;
    EditText etContent;
    TextView etPwd1;
    TextView etPwd2;
    TextView etPwd3;
    TextView etPwd4;
    TextView tvGetCode;
    TextView tvGetCode2;

    /**
     * Values of the "verifyModel" intent extra; any value other than SMS_LOGIN or BIND_PHONE is
     * handled as CODE_VERIFY, both in initData and when the fourth character arrives.
     */
    public static final int CODE_VERIFY = 0;  //验证码验证
    public static final int SMS_LOGIN = 1;    //短信登录
    public static final int BIND_PHONE = 2;   //绑定手机号

    private TimeCount mTimer;
    /**
     * True while the countdown runs; resend clicks in onViewClick are ignored until
     * TimeCount.onFinish sets it to false.
     */
    private boolean mIsCodeValid = true;
    private String mPhone; //手机号
    /**
     * Trimmed contents of etContent, refreshed on every text change and sent once it reaches four
     * characters.
     */
    private String mCode;  //验证码
    private String mAccessToken; //绑定手机号传所需要的token
    /**
     * Code length seen on the previous text change, used to find which box to blank when a
     * character is deleted.
     */
    private int length = 0;
    private int mVerifyModel; //0 - 验证码验证，1 - 短信登录, 2 - 绑定手机号
    private InputMethodManager imm;  //键盘管理
    private AppComponent mAppComponent; //dagger管理者

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects the presenter through VerifyCodeModule; the app component is kept because
        // handleLoginSuccess stores the user in its extras, and the input manager serves the
        // delayed keyboard in initData.
        DaggerVerifyCodeComponent
                .builder()
                .appComponent(appComponent)
                .verifyCodeModule(new VerifyCodeModule(this))
                .build()
                .inject(this);
        mAppComponent = appComponent;
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_verify_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //获取手机号
        Intent intent = getIntent();
        mPhone = intent.getStringExtra("phone");
        //获取验证码验证目的,0:验证码验证，1：短信登录，2：绑定手机号
        mVerifyModel = intent.getIntExtra("verifyModel", CODE_VERIFY);
        // Only SMS_LOGIN and the default case change the subtitle; BIND_PHONE leaves it as it is
        // and instead reads the token that bindPhone sends.
        switch (mVerifyModel) {
            case SMS_LOGIN:
                tvSubtitle.setText(R.string.text_input_code);
                break;
            case BIND_PHONE:
                mAccessToken = intent.getStringExtra("accessToken");
                break;
            default:
                tvSubtitle.setText(R.string.text_verify_phone);
                break;
        }
        //格式化手机号
        String part1 = mPhone.substring(0, 3);
        // Splits the number 3-4-4 for display, e.g. "12345678901" becomes "+86 123 4567 8901";
        // mPhone must be non-null with at least 11 characters, or substring throws.
        String part2 = mPhone.substring(3, 7);
        String part3 = mPhone.substring(7, 11);
        tvPhone.setText("+86 " + part1 + " " + part2 + " " + part3);

        // The resend label stays inactive until this first 60-second countdown ends.
        startCountTime();
        setListener();
        //延迟显示键盘
        Timer timer = new Timer();
        // Requests the soft keyboard for etContent one second after initData, from a
        // java.util.Timer thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                imm.showSoftInput(etContent, 0);
            }
        }, 1000);
    }

    private void setListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the four boxes in step with etContent: on a deletion it blanks the box at
                // the old length, then writes the character at the new length into its box. For
                // example, "123" to "12" blanks etPwd3 and rewrites etPwd2 with "2", while "12" to
                // "123" fills etPwd3 with "3".
                mCode = s.toString().trim();
                // Empty text, including the reset done by the resend click, blanks all four boxes.
                if (mCode.length() == 0) {
                    etPwd1.setText("");
                    etPwd2.setText("");
                    etPwd3.setText("");
                    etPwd4.setText("");
                } else if (mCode.length() < length) {
                    switch (length) {
                        case 1:
                            etPwd1.setText("");
                            break;
                        case 2:
                            etPwd2.setText("");
                            break;
                        case 3:
                            etPwd3.setText("");
                            break;
                        case 4:
                            etPwd4.setText("");
                            break;
                    }
                }
                // length must be updated before the second switch so that the next change is
                // compared against the current code.
                length = mCode.length();
                switch (length) {
                    case 1:
                        etPwd1.setText(mCode.substring(0, 1));
                        break;
                    case 2:
                        etPwd2.setText(mCode.substring(1, 2));
                        break;
                    case 3:
                        etPwd3.setText(mCode.substring(2, 3));
                        break;
                    case 4:
                        etPwd4.setText(mCode.substring(3, 4));
                        // Reaching four characters sends the request at once, with the branch
                        // picked by mVerifyModel.
                        switch (mVerifyModel) {
                            case SMS_LOGIN:    //短信登录
                                smsLogin();
                                break;
                            case BIND_PHONE:   //绑定手机号
                                bindPhone();
                                break;
                            default:           //校验验证码
                                mPresenter.checkSMSCode(mPhone, mCode);
                                break;
                        }
                        break;
                }
            }
        });
    }

    /**
     * 绑定手机号
     */
    private void bindPhone() {
        // Builds the WeChat bind request from the access token, phone, code and device details: OS
        // release, telephony info, app version name and brand.
        String osVersion = Build.VERSION.RELEASE;
        String imei = CommonUtils.getTelephonyInfo(this);
        String versionName = CommonUtils.getLocalVersionName(this);
        mPresenter.csbWxBindPhone(new LoginInfoDto(mAccessToken, mPhone, mCode, osVersion, versionName,
                imei, DeviceUtils.getDeviceBrand()));
    }

    /**
     * 短信登录
     */
    private void smsLogin() {
        String osVersion = Build.VERSION.RELEASE;
        String imei = CommonUtils.getTelephonyInfo(this);
        String versionName = CommonUtils.getLocalVersionName(this);
        // Uses a different LoginInfoDto constructor from bindPhone: phone and code first, then a
        // fixed "1" and two nulls, then the same device details.
        mPresenter.smsLogin(new LoginInfoDto(mPhone, mCode, "1", null, null,
                osVersion, versionName, imei, DeviceUtils.getDeviceBrand()));
    }

    private void startCountTime() {
        tvGetCode.setText(String.valueOf(60));
        // Counts 60 000 ms in 1 000 ms steps; each tick shows the remaining whole seconds on
        // tvGetCode.
        mTimer = new TimeCount(60 * 1000, 1000);
        mTimer.start();
    }

    /**
     * 验证码验证成功
     */
    @Override
    public void handleCheckSuccess(String result) {
        // Returns the server's result under "code" in the launching intent with RESULT_OK;
        // VerifyPasswordActivity reads an extra with this same key as the SMS code it sends with
        // the new password.
        Intent intent = getIntent();
        intent.putExtra("code", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 登录成功
     */
    @Override
    public void handleLoginSuccess(HttpResponse<LoginInfo> responseBody) {
        LoginInfo data = responseBody.getData();
        User user = data.getUserInfo();
        mAppComponent.extras().put("user", user);
        UserWXInfo wxInfo = data.getUserWxInfo();
        // The previous uId must be read before it is overwritten below. A page change is needed
        // only when a different user was logged in: stored 5 and new id 7 gives true, while stored
        // 0 or the same id gives false.
        int uId = (Integer) SharedPreferencesUtils.getParam(this, "uId", 0);
        boolean isNeedChangePage = uId != 0 && uId != user.getId(); //是否需要刷新页面
        SharedPreferencesUtils.setParam(this, "uId", user.getId());
        // Falls back to the phone number when the user has no name.
        SharedPreferencesUtils.setParam(this, "name", TextUtils.isEmpty(user.getName()) ?
                user.getPhone() : user.getName());
        SharedPreferencesUtils.setParam(this, "token", user.getToken());
        SharedPreferencesUtils.setParam(this, "userType", user.getUserType());
        SharedPreferencesUtils.setParam(this, "phone", user.getPhone());
        SharedPreferencesUtils.setParam(this, "MAP_KEY_PARTNER_VALID", user.isPartner());
        if (wxInfo != null) {
            String name = wxInfo.getCsbAppNickName();
            String head = wxInfo.getCsbAppHeadUrl();
            // The WeChat name and avatar are saved only when both are non-empty, so an incomplete
            // pair never replaces stored values.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(head)) {
                SharedPreferencesUtils.setParam(this, "wxName", wxInfo.getCsbAppNickName());
                SharedPreferencesUtils.setParam(this, "wxHead", wxInfo.getCsbAppHeadUrl());
            }
        }
        JPushHelper.getInstance().setAlias();
        // Other screens learn of the login through the "loginIn" EventBus tag, with the User as
        // payload.
        EventBus.getDefault().post(user, "loginIn");
        // A new account goes to PasswordActivity in set-password mode. An existing one restarts
        // MainActivity only when the user changed, then shows a toast and closes.
        if (data.isNew()) {
            Intent intent = new Intent(this, PasswordActivity.class);
            intent.putExtra("pageType", PasswordActivity.PAGE_SET);
            startActivity(intent);
            finish();
        } else {
            if (isNeedChangePage) ArmsUtils.startActivity(MainActivity.class);
            showMessage(getString(R.string.text_login_success));
            finish();
        }
    }

    @Override
    public void handleException(HttpResponse responseBody) {
    }

    /**
     * Drives the resend countdown on tvGetCode; on expiry it hides the number, recolors tvGetCode2
     * as a link and enables resending through mIsCodeValid.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Integer division drops the remainder, e.g. 59 400 ms left shows 59.
            tvGetCode.setText(String.valueOf(l / 1000));
        }

        @Override
        public void onFinish() {
            tvGetCode.setVisibility(View.GONE);
            tvGetCode2.setTextColor(Color.parseColor("#2185F9"));
            tvGetCode2.setText(R.string.text_get_code3);
            mIsCodeValid = false;
        }
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_get_code2:
                // Resend works only after the countdown has expired. Clearing etContent first
                // resets the boxes and length through the watcher, then a new code is requested
                // and the countdown restarts with the greyed label.
                if (!mIsCodeValid) {
                    etContent.setText("");
                    mPresenter.sendSMSCode(mPhone);
                    mIsCodeValid = true;
                    tvGetCode.setVisibility(View.VISIBLE);
                    tvGetCode2.setTextColor(Color.parseColor("#4B5968"));
                    tvGetCode2.setText(R.string.text_get_code4);
                    startCountTime();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls from touching views after the
        // activity is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
