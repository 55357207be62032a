/*
 * mMode drives both the page's look, through setMode, and what login does. login checks the phone
 * and then calls the presenter's accountLogin or sendSMSCode. The presenter answers through the
 * LoginContract.View callbacks: handleSendSuccess opens VerifyCodeActivity, toBindPhone keeps the
 * WeChat token and switches to bind mode, and handleLoginResult closes the page. For WeChat,
 * wxLogin asks WeChat for consent, the code comes back on the "wxLogin" event tag and goes to
 * csbWxLogin. Binding needs toBindPhone to run before the code is sent, so handleSendSuccess sees
 * bind mode and the token.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.CommonUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerLoginComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.LoginModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.LoginContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.LoginInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.LoginInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.LoginPresenter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.Subscriber;

import java.util.Map;

/**
 * <p>登录页面</p>
 * Three ways in: phone + SMS code (the code is typed on VerifyCodeActivity), phone + password,
 * and WeChat. A WeChat account that has no phone yet is bound to one through the SMS path. The
 * page closes with RESULT_OK once any login has succeeded; back closes it with RESULT_CANCELED.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /** loginType values sent with LoginInfoDto: 1 SMS code (as VerifyCodeActivity), 2 password, 3 WeChat. */
    private static final String LOGIN_TYPE_PASSWORD = "2";
    private static final String LOGIN_TYPE_WX = "3";

    /**
     * Page modes held in mMode; apart from its first value, mMode only changes in setMode,
     * together with the views.
     */
    private static final int MODE_SMS = 0;
    private static final int MODE_PASSWORD = 1;
    private static final int MODE_BIND_PHONE = 2;

    TextView tvTitle;
    TextView tvSubtitle;
    EditText etPhone;
    EditText etPassword;
    TextView tvLogin;
    TextView tvSwitchMode;
    View ivWechat;

    /**
     * initData also calls setMode(MODE_SMS), so the views and this value match from the start.
     */
    private int mMode = MODE_SMS;
    /** WeChat access token kept while the user binds a phone to a new WeChat account. */
    private String mAccessToken;
    private IWXAPI mWxApi;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection supplies mPresenter, with this page as its view; login and the WeChat handler
        // rely on it being set.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        tvSubtitle = findViewById(R.id.tv_subtitle);
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        tvLogin = findViewById(R.id.tv_login);
        tvSwitchMode = findViewById(R.id.tv_switch_mode);
        // Kept as a plain View, since only its visibility and clicks are used.
        ivWechat = findViewById(R.id.tv_wechat_login);

        mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        mWxApi.registerApp(WX_APP_ID);

        // One listener for all four clickables forwards to onViewClick, which dispatches by id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(listener);
        tvLogin.setOnClickListener(listener);
        tvSwitchMode.setOnClickListener(listener);
        ivWechat.setOnClickListener(listener);
        // Every newly created page starts in SMS mode; bind mode and its token are not restored.
        setMode(MODE_SMS);
    }

    /**
     * Sets mMode before the views change. In bind mode the password field, the mode switch and the
     * WeChat entry are hidden, so only the phone field and the get-code button remain.
     */
    private void setMode(int mode) {
        mMode = mode;
        switch (mode) {
            case MODE_PASSWORD:
                tvTitle.setText("密码登录");
                tvSubtitle.setText("请输入手机号和密码");
                etPassword.setVisibility(View.VISIBLE);
                // The input type is set each time password mode is shown, keeping the text masked.
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                tvLogin.setText("登录");
                tvSwitchMode.setVisibility(View.VISIBLE);
                tvSwitchMode.setText("验证码登录");
                ivWechat.setVisibility(View.VISIBLE);
                break;
            case MODE_BIND_PHONE:
                tvTitle.setText("绑定手机号");
                tvSubtitle.setText("首次使用微信登录，请绑定手机号");
                etPassword.setVisibility(View.GONE);
                tvLogin.setText("获取验证码");
                tvSwitchMode.setVisibility(View.GONE);
                ivWechat.setVisibility(View.GONE);
                break;
            default:
                tvTitle.setText("验证码登录");
                tvSubtitle.setText("未注册的手机号验证后自动创建账号");
                etPassword.setVisibility(View.GONE);
                tvLogin.setText("获取验证码");
                tvSwitchMode.setVisibility(View.VISIBLE);
                tvSwitchMode.setText("密码登录");
                ivWechat.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_switch_mode:
                // Only flips between password and SMS; in bind mode the switch is hidden, so bind
                // mode is left only through back.
                setMode(mMode == MODE_PASSWORD ? MODE_SMS : MODE_PASSWORD);
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_wechat_login:
                wxLogin();
                break;
        }
    }

    /**
     * Validates the trimmed phone first; in password mode an empty password stops the call before
     * the presenter is reached.
     */
    private void login() {
        String phone = etPhone.getText().toString().trim();
        if (!isPhoneValid(phone)) {
            showMessage("请输入正确的手机号");
            return;
        }
        // The else branch covers SMS and bind mode alike: both only send a code, and
        // handleSendSuccess picks the next screen.
        if (mMode == MODE_PASSWORD) {
            String password = etPassword.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                showMessage("请输入密码");
                return;
            }
            // Phone, password and login type go together with the OS release, the app version,
            // telephony info and the device brand.
            mPresenter.accountLogin(new LoginInfoDto(phone, password, LOGIN_TYPE_PASSWORD, null, null,
                    Build.VERSION.RELEASE, CommonUtils.getLocalVersionName(this),
                    CommonUtils.getTelephonyInfo(this), DeviceUtils.getDeviceBrand()));
        } else {
            mPresenter.sendSMSCode(phone);
        }
    }

    /**
     * 11 digits starting with 1, the form VerifyCodeActivity splits into 3-4-4.
     */
    private boolean isPhoneValid(String phone) {
        // "13800138000" passes; "23800138000", a 10-digit "1380013800" and "+8613800138000" fail,
        // as does any inner space.
        return phone != null && phone.matches("^1\\d{10}$");
    }

    private void wxLogin() {
        if (!mWxApi.isWXAppInstalled()) {
            showMessage("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // The scope asks WeChat for user-info consent; WeChat returns state unchanged with the
        // code.
        req.scope = "snsapi_userinfo";
        req.state = "hema_login";
        mWxApi.sendReq(req);
    }

    /**
     * WXEntryActivity posts the authorisation code here after the user agreed in WeChat.
     */
    @Subscriber(tag = "wxLogin")
    public void onWxAuthorized(String code) {
        // Only the authorisation code and device details are sent; an account that still lacks a
        // phone comes back through toBindPhone.
        mPresenter.csbWxLogin(new LoginInfoDto(code, LOGIN_TYPE_WX, Build.VERSION.RELEASE,
                CommonUtils.getLocalVersionName(this), CommonUtils.getTelephonyInfo(this),
                DeviceUtils.getDeviceBrand()));
    }

    /**
     * Any login (also the one finished on VerifyCodeActivity) closes this page.
     */
    @Subscriber(tag = "loginIn")
    public void onLoginIn(User user) {
        // RESULT_OK is set before finish so the opener sees a success.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void handleSendSuccess(String phone) {
        // mMode is read when the send succeeds: bind mode adds BIND_PHONE and the kept WeChat
        // token, any other mode gets SMS_LOGIN.
        Intent intent = new Intent(this, VerifyCodeActivity.class);
        intent.putExtra("phone", phone);
        if (mMode == MODE_BIND_PHONE) {
            intent.putExtra("verifyModel", VerifyCodeActivity.BIND_PHONE);
            intent.putExtra("accessToken", mAccessToken);
        } else {
            intent.putExtra("verifyModel", VerifyCodeActivity.SMS_LOGIN);
        }
        startActivity(intent);
    }

    /**
     * Nothing to do on this page for a code result.
     */
    @Override
    public void handleCodeResult() {
    }

    @Override
    public void toSetPassword() {
        // Opens PasswordActivity in PAGE_SET mode on top; this page stays open.
        Intent intent = new Intent(this, PasswordActivity.class);
        intent.putExtra("pageType", PasswordActivity.PAGE_SET);
        startActivity(intent);
    }

    @Override
    public void handleLoginResult() {
        // Same result as onLoginIn: the opener gets RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void loginSuccess() {
    }

    @Override
    public void toBindPhone(LoginInfo loginInfo) {
        // The token is kept for handleSendSuccess; the user now types a phone and taps get-code to
        // continue.
        mAccessToken = loginInfo.getAccessToken();
        setMode(MODE_BIND_PHONE);
    }

    @Override
    public void loginFailed(String tip) {
        // Empty tips are not shown, so a failure without text leaves the page silent.
        if (!TextUtils.isEmpty(tip)) {
            showMessage(tip);
        }
    }

    @Override
    public void updateUI(Map<String, Object> map) {
    }

    @Override
    public void handleException(String message) {
        if (!TextUtils.isEmpty(message)) {
            showMessage(message);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving the phone binding goes back to the normal login instead of closing.
        if (mMode == MODE_BIND_PHONE) {
            // Dropping the token and going back to SMS mode ends the binding; a second back then
            // closes the page as cancelled.
            mAccessToken = null;
            setMode(MODE_SMS);
            return;
        }
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public Activity getActivity() {
        // Gives the presenter this page as its activity.
        return this;
    }
}
