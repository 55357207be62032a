/*
 * Links a WeChat account to the wallet and lets the user change that link after a six-digit pay
 * password check. initData asks the presenter for the current info, and showAuthorizationInfo then
 * sets currentState to 0 (not linked) or 1 (linked) and fills the screen. In states 0 and 2 the
 * main button sends a WeChat auth request; the returned code arrives through the
 * wallet_authorization event and goes to the presenter. showDialogInfo lets the user confirm and
 * save the name, nickname and picture, and saveComplete then closes the screen. In state 1 the
 * button opens the password dialog, and a correct password moves to state 2 with the name field
 * editable.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseDialog;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SpannableStringUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ToastUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerWalletComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.WalletModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.WalletContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.WechatInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.WalletPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.Subscriber;

/**
 * description：微信授权
 */
public class WalletAuthorizationActivity extends BaseActivity<WalletPresenter> implements WalletContract.View {

    TextView tvTitle;

    TextView tv_remind1;

    TextView tv_remind2;

    TextView tv_remind3;

    ImageView iv_headImage;

    TextView tv_nick_name;

    TextView tv_btn;

    RelativeLayout rl_authorization_info; //授权信息隐藏布局

    EditText et_real_name;

    TextView tvAuthen;

    /**
     * Created in initData; it checks that WeChat is installed and sends the auth request.
     */
    private IWXAPI wxapi;
    private AppComponent mAppComponent;
    /**
     * Taken from the app component in setupActivityComponent. It loads both the head picture on
     * the screen and the one in the confirm dialog.
     */
    private ImageLoader mImageLoader;
    /**
     * Set in initData; the password dialog and its callbacks use it to show and hide the keyboard.
     */
    private InputMethodManager imm;
    /**
     * Holds the most recent password dialog, so checkOldPwdSuccess and checkOldPwdFailed can hide
     * its keyboard and dismiss it. Each call to showCheckPwdDialog replaces it.
     */
    private MyDialog checkPwdDialog;
    /**
     * Only showAuthorizationInfo sets 0 or 1, and only checkOldPwdSuccess moves 1 to 2. The button
     * handler, both dialogs' close actions and setInputEditable all branch on this value.
     */
    private int currentState;//当前状态 0未授权  1已授权  2重新认证
    private BaseDialog dialog;
    /**
     * Reset to 0 each time the password dialog opens. It is compared with the new length on every
     * change to find which box to clear.
     */
    private int length;//支付密码已输入的位数

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWalletComponent
                .builder()
                .appComponent(appComponent)
                .walletModule(new WalletModule(this))
                .build()
                .inject(this);

        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        this.mImageLoader = appComponent.imageLoader();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_wallet_authorization;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("绑定微信钱包");
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        Resources r = getResources();
        // Each reminder inserts a blue-coloured string resource into its base string at a fixed
        // character offset (12, 5 and 11). An offset past the base string's length makes insert
        // throw, so editing these strings means rechecking the offsets.
        SpannableStringBuilder builder = SpannableStringUtils.getBuilder(getString(R.string.wallet_remind_11)).setForegroundColor(r.getColor(R.color.blue)).create();
        SpannableStringBuilder finalBuiler = SpannableStringUtils.getBuilder(getString(R.string.wallet_remind_1)).create().insert(12, builder);
        tv_remind1.setText(finalBuiler);

        SpannableStringBuilder builder2 = SpannableStringUtils.getBuilder(getString(R.string.wallet_remind_22)).setForegroundColor(r.getColor(R.color.blue)).create();
        SpannableStringBuilder finalBuiler2 = SpannableStringUtils.getBuilder(getString(R.string.wallet_remind_2)).create().insert(5, builder2);
        tv_remind2.setText(finalBuiler2);

        SpannableStringBuilder builder3 = SpannableStringUtils.getBuilder(getString(R.string.wallet_remind_33)).setForegroundColor(r.getColor(R.color.blue)).create();
        SpannableStringBuilder finalBuiler3 = SpannableStringUtils.getBuilder(getString(R.string.wallet_remind_3)).create().insert(11, builder3);
        tv_remind3.setText(finalBuiler3);

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // currentState keeps its default of 0 until showAuthorizationInfo runs with the result.
        mPresenter.getWechatInfo();
    }

    /**
     * 微信授权成功
     *
     * @param code
     */
    @Subscriber(tag = "wallet_authorization")
    public void authorizatinoSuccess(String code) {
        // Receives the auth code posted under this tag and passes it to the presenter; the screen
        // itself does not change here.
        mPresenter.getAccountNickName(code);
    }

    @Override
    public void setClickable() {
    }

    @Override
    public Activity getActivity() {
        // Returned as the context for inflating and showing the password and error dialogs.
        return this;
    }

    @Override
    public void handleException(int errorType, String message) {
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                onBackPressed();
                break;
            case R.id.tv_btn://确定按钮
                // States 0 and 2 run the same steps. The trimmed real name must be non-empty, and
                // WeChat must be installed, before the auth request is sent. Either failed check
                // shows a toast and stops.
                if (currentState == 0) {
                    String name = et_real_name.getText().toString().trim();
                    if (StringUtils.isEmpty(name)) {
                        ToastUtils.showShort("请输入真实姓名");
                        return;
                    }
                    if (!wxapi.isWXAppInstalled()) {
                        ToastUtils.showShort("请安装微信后重试");
                        return;
                    }
                    final SendAuth.Req req = new SendAuth.Req();
                    // snsapi_userinfo asks for profile access, and the state value is returned
                    // with the WeChat response.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_juyoo";
                    wxapi.sendReq(req);
                } else if (currentState == 1) {//修改信息前验证支付密码
                    // A successful check moves state 1 to 2, and the next press of this button
                    // then runs the state 2 branch.
                    showCheckPwdDialog();
                } else if (currentState == 2) {//重新认证
                    String name = et_real_name.getText().toString().trim();
                    if (StringUtils.isEmpty(name)) {
                        ToastUtils.showShort("请输入真实姓名");
                        return;
                    }
                    if (!wxapi.isWXAppInstalled()) {
                        ToastUtils.showShort("请安装微信后重试");
                        return;
                    }
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_juyoo";
                    wxapi.sendReq(req);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a 280 by 205 dialog that an outside tap cannot dismiss. et_content collects the typed
     * characters, and each of the six text views shows one of them.
     */
    private void showCheckPwdDialog() {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_check_pay_pwd, null);
        checkPwdDialog = new MyDialog(getActivity(), 280, 205, dialogView, R.style.dialog);
        checkPwdDialog.setCanceledOnTouchOutside(false);
        checkPwdDialog.show();

        View iv_close = dialogView.findViewById(R.id.iv_close);
        // The keyboard is hidden before dismissing. In state 0, closing also finishes the screen,
        // so without a link, leaving the check leaves the screen.
        iv_close.setOnClickListener(v -> {
            imm.hideSoftInputFromWindow(checkPwdDialog.getWindow().getDecorView().getWindowToken(), 0);
            checkPwdDialog.dismiss();
            if (currentState == 0) {
                finish();
            }
        });

        EditText et_content = (EditText) dialogView.findViewById(R.id.et_content);
        final TextView et_password1 = (TextView) dialogView.findViewById(R.id.et_password1);
        final TextView et_password2 = (TextView) dialogView.findViewById(R.id.et_password2);
        final TextView et_password3 = (TextView) dialogView.findViewById(R.id.et_password3);
        final TextView et_password4 = (TextView) dialogView.findViewById(R.id.et_password4);
        final TextView et_password5 = (TextView) dialogView.findViewById(R.id.et_password5);
        final TextView et_password6 = (TextView) dialogView.findViewById(R.id.et_password6);
        // Starting from 0 means the first character of this dialog is not compared with a count
        // left over from an earlier dialog.
        length = 0;
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing 1, 2, 3 fills boxes one to three. Backspacing to "12" gives
                // currentLength 2, below length 3, so box three is cleared and box two is
                // rewritten with "2". Only the box at the new length is written, so each change is
                // taken as one added or removed character.
                String val = s.toString().trim();
                int currentLength = val.length();
                // Emptying the text clears all six boxes at once, whatever length was before.
                if (currentLength == 0) {
                    et_password1.setText("");
                    et_password2.setText("");
                    et_password3.setText("");
                    et_password4.setText("");
                    et_password5.setText("");
                    et_password6.setText("");
                } else if (currentLength < length) {
                    switch (length) {
                        case 1:
                            et_password1.setText("");
                            break;
                        case 2:
                            et_password2.setText("");
                            break;
                        case 3:
                            et_password3.setText("");
                            break;
                        case 4:
                            et_password4.setText("");
                            break;
                        case 5:
                            et_password5.setText("");
                            break;
                        case 6:
                            et_password6.setText("");
                            break;
                        default:
                            break;
                    }
                }
                length = currentLength;
                switch (length) {
                    case 1:
                        et_password1.setText(val.substring(0, 1));
                        break;
                    case 2:
                        et_password2.setText(val.substring(1, 2));
                        break;
                    case 3:
                        et_password3.setText(val.substring(2, 3));
                        break;
                    case 4:
                        et_password4.setText(val.substring(3, 4));
                        break;
                    case 5:
                        et_password5.setText(val.substring(4, 5));
                        break;
                    case 6:
                        et_password6.setText(val.substring(5, 6));
                        // The check starts only when the sixth character arrives, with all six
                        // trimmed characters. checkOldPwdSuccess and checkOldPwdFailed below close
                        // this dialog.
                        mPresenter.checkOldPayPassword(val);
                        break;
                    default:
                        break;
                }
            }
        });

        // The keyboard is requested 500 ms after show() with SHOW_FORCED, not at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                imm.showSoftInput(et_content, InputMethodManager.SHOW_FORCED);
            }
        }, 500);
    }

    /**
     * A linked account sets state 1, shows the linked block and locks the name field. An unlinked
     * one sets state 0, hides the block and opens the password dialog straight away.
     */
    @Override
    public void showAuthorizationInfo(WechatInfo wechatInfo) {
        LogUtils.debugInfo("微信信息：" + wechatInfo);
        if (wechatInfo.isAuthorization()) {
            currentState = 1;
            rl_authorization_info.setVisibility(View.VISIBLE);
            tvAuthen.setText(R.string.text_get_wx_authen_success);
            tv_btn.setText(R.string.text_modify_info);
            et_real_name.setText(wechatInfo.getWechatName());
            // The saved name is shown read-only until a correct password unlocks it.
            setInputEditable(false);
            tv_nick_name.setText(wechatInfo.getWechatNick());
            // The rounded head picture uses the default head for both the error case and the
            // fallback case.
            mImageLoader.loadImage(WalletAuthorizationActivity.this, ImageConfigImpl
                    .builder()
                    .url(wechatInfo.getWechatPic())
                    .errorPic(R.mipmap.default_head)
                    .fallback(R.mipmap.default_head)
                    .imageRadius(5)
                    .imageView(iv_headImage)
                    .build());
        } else {
            rl_authorization_info.setVisibility(View.GONE);
            tvAuthen.setText(R.string.text_get_wx_authen);
            tv_btn.setText(R.string.text_get_wx_authen);
            currentState = 0;
            showCheckPwdDialog();
        }
    }

    /**
     * true makes the name field focusable, focuses it, puts the cursor at the end and shows the
     * keyboard, then relabels the button for currentState. false only removes focusability, so the
     * text stays but cannot be edited.
     */
    public void setInputEditable(boolean isTouch) {
        if (isTouch) {
            et_real_name.setFocusableInTouchMode(true);
            et_real_name.setFocusable(true);
            et_real_name.requestFocus();
            // The cursor goes to the length of the trimmed text: for "ab " it lands at 2, before
            // the trailing space. That value never exceeds the text length.
            et_real_name.setSelection(et_real_name.getText().toString().trim().length());
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(et_real_name, 0);
            switch (currentState) {
                case 0:
                    tv_btn.setText(R.string.text_get_wx_authen);
                    break;
                case 1:
                    tv_btn.setText(R.string.text_modify_info);
                    break;
                case 2:
                    tv_btn.setText(R.string.text_get_wx_authen_again);
                    break;
                default:
                    break;
            }
        } else {
            et_real_name.setFocusable(false);
            et_real_name.setFocusableInTouchMode(false);
        }
    }

    /**
     * The confirm dialog shows the WeChat picture and nickname. Close only dismisses it; save
     * dismisses it and sends the name from the screen's field, with the nickname and picture url,
     * to the presenter.
     */
    @Override
    public void showDialogInfo(WechatInfo wechatInfo) {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_wallet_authorization, null);
        MyDialog billDetailsDialog = new MyDialog(this, dialogView, R.style.dialog, true, true, false);
        billDetailsDialog.show();

        // These locals shadow the screen's fields of the same names. They point into the dialog
        // layout, so the screen's own picture and nickname are not touched.
        final ImageView iv_headImage = (ImageView) dialogView.findViewById(R.id.iv_headImage);
        final TextView tv_nick_name = (TextView) dialogView.findViewById(R.id.tv_nick_name);
        mImageLoader.loadImage(WalletAuthorizationActivity.this, ImageConfigImpl
                .builder()
                .url(wechatInfo.getHeadimgurl())
                .errorPic(R.mipmap.default_head)
                .fallback(R.mipmap.default_head)
                .imageRadius(5)
                .imageView(iv_headImage)
                .build());
        tv_nick_name.setText(wechatInfo.getNickname());

        View iv_close = dialogView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view -> {
            billDetailsDialog.dismiss();
        });

        View tv_save_btn = dialogView.findViewById(R.id.tv_save_btn);
        tv_save_btn.setOnClickListener(view -> {
            billDetailsDialog.dismiss();
            // The name is read when save is pressed, so edits made while the dialog was open are
            // included.
            String realName = et_real_name.getText().toString().trim();
            mPresenter.saveWechatInfo(realName, wechatInfo.getNickname(), wechatInfo.getHeadimgurl());
        });
    }

    @Override
    public void saveComplete() {
        // Runs after the presenter reports the save, closing the screen.
        finish();
    }

    @Override
    public void checkOldPwdSuccess() {
        // The keyboard is hidden using the dialog window's token, so this comes before dismiss.
        imm.hideSoftInputFromWindow(checkPwdDialog.getWindow().getDecorView().getWindowToken(), 0);
        checkPwdDialog.dismiss();
        // In state 0 the value stays 0, so setInputEditable labels the button for authorization
        // instead of re-authorization.
        if (currentState == 1) {
            currentState = 2;
        }
        setInputEditable(true);
    }

    @Override
    public void checkOldPwdFailed() {
        // A wrong password closes the entry dialog and offers the choice to give up or retry.
        imm.hideSoftInputFromWindow(checkPwdDialog.getWindow().getDecorView().getWindowToken(), 0);
        checkPwdDialog.dismiss();
        showPwdErrorDialog();
    }

    /**
     * Reuses the clear-cache layout with its texts replaced. Giving up in state 0 finishes the
     * screen, as closing the entry dialog does; in other states it only closes.
     */
    private void showPwdErrorDialog() {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_setting_clear_cache, null);
        // This local dialog shadows the dialog field, which is left untouched.
        MyDialog dialog = new MyDialog(getActivity(), 305, 150, dialogView, R.style.dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        TextView tv_content = (TextView) dialogView.findViewById(R.id.tv_content);
        tv_content.setText(R.string.tips_pay_password_error);
        TextView option_cancel = (TextView) dialogView.findViewById(R.id.option_cancel);
        option_cancel.setText(getString(R.string.text_giveup));
        option_cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (currentState == 0) {
                finish();
            }
        });

        TextView option_confirm = (TextView) dialogView.findViewById(R.id.option_confirm);
        option_confirm.setText(getString(R.string.text_retry));
        option_confirm.setOnClickListener(v -> {
            dialog.dismiss();
            // Retry builds a fresh entry dialog and resets length, so all six boxes start empty.
            showCheckPwdDialog();
        });
    }
}
