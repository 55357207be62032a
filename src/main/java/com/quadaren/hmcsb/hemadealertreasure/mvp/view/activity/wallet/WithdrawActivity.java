/*
 * Lets the user withdraw wallet balance after a six-digit pay-password check. initData asks the
 * presenter for WeChat info, and showAuthorizationInfo stores the authorization flag, balance and
 * limit that every later check reads. A tap on tv_btn validates the typed amount and opens the
 * password dialog. A full password is sent to the presenter, and checkOldPwdSuccess (re-validate
 * and submit) or checkOldPwdFailed (offer a retry) handle the outcome. Without authorization, the
 * button leads to WalletAuthorizationActivity, and the info is reloaded when that screen returns.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.FastClickUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ToastUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.WeiboDialogUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerWalletComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.WalletModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.WalletContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.WechatInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.WalletPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.violation.WebViewActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;

public class WithdrawActivity extends BaseActivity<WalletPresenter> implements WalletContract.View {

    TextView tvTitle;
    TextView tv_withdraw_money_text;
    EditText et_input_money;
    TextView tv_btn;

    /**
     * Loading dialog shown while a withdrawal is submitted; saveComplete dismisses it.
     */
    private Dialog mCommitDialog;
    /**
     * While false, tv_btn only offers the authorization dialog and never reaches validation.
     */
    private boolean authorization;
    /**
     * Per-withdrawal limit from the WeChat info; it stays 0 until that info is stored.
     */
    private double withdrawMaxMoney;
    /**
     * Stays 0 until the info arrives, so before that every amount of at least 1 fails the range
     * check.
     */
    private double balance;
    /**
     * Replaced by each showCheckPwdDialog call; the check callbacks dismiss the current one, so
     * they need it to exist.
     */
    private MyDialog checkPwdDialog;
    /**
     * Password length from the previous text change, used to tell a deletion from an insertion.
     */
    private int length;
    /**
     * Used to hide the keyboard when the password dialog closes and to force it open for the
     * hidden password field.
     */
    private InputMethodManager imm;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_withdraw;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWalletComponent.builder()
                .appComponent(appComponent)
                .walletModule(new WalletModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("我要提现");

        imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);

        // Until showAuthorizationInfo stores the reply, authorization stays false and balance
        // stays 0.
        mPresenter.getWechatInfo();

        //输入框最多只能输入两位小数
        et_input_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Truncates to two decimals. For "12.345", indexOf gives 2 and 6 - 1 - 2 = 3 > 2,
                // so the text becomes subSequence(0, 5) = "12.34" with the cursor at the end.
                // setText re-enters this watcher with the shorter text, which then passes.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        et_input_money.setText(s);
                        et_input_money.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", with the cursor placed after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    et_input_money.setText(s);
                    et_input_money.setSelection(2);
                }

                // A leading zero may be followed only by a dot: "05" is cut back to "0", while
                // "0.5" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et_input_money.setText(s.subSequence(0, 1));
                        et_input_money.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        disableCopyFunction();

    }

    /**
     * Turns off long-press and the selection and insertion action menus on the amount field, so no
     * cut, copy or paste actions are offered there.
     */
    private void disableCopyFunction() {
        et_input_money.setLongClickable(false);
        et_input_money.setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The insertion-mode callback exists only from API 23, hence the version check.
            et_input_money.setCustomInsertionActionModeCallback(new ActionModeCallbackInterceptor());
        }
    }

    @Override
    public void handleException(int code, String msg) {
        setClickable();
        showMessage(msg);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * A null info leaves the earlier values as they were. Balance and limit are parsed with 0 as
     * the fallback argument. The label shows the raw balance string unless it parsed to 0, in
     * which case it shows "0.00".
     */
    @Override
    public void showAuthorizationInfo(WechatInfo wxInfo) {
        if (wxInfo != null) {
            authorization = wxInfo.isAuthorization();
            withdrawMaxMoney = StringUtils.convertToDouble(wxInfo.getWithdrawMax(), 0);
            balance = StringUtils.convertToDouble(wxInfo.getBalance(), 0);
            String money_show = wxInfo.getBalance();

            if (balance == 0) {
                money_show = "0.00";
            }
            tv_withdraw_money_text.setText("最大可提现金额 " + money_show + "元");
        }
    }

    @Override
    public void showDialogInfo(WechatInfo wxInfo) {

    }

    @Override
    public void saveComplete() {
        // The null check covers a call that comes before any withdrawal has created the dialog.
        if (mCommitDialog != null && mCommitDialog.isShowing()) {
            mCommitDialog.dismiss();
        }
    }

    /**
     * Closes the password dialog, then checks the amount field again before submitting.
     */
    @Override
    public void checkOldPwdSuccess() {

        imm.hideSoftInputFromWindow(checkPwdDialog.getWindow().getDecorView().getWindowToken(), 0);
        checkPwdDialog.dismiss();

        if (StringUtils.isEmpty(et_input_money.getText().toString().trim())) {
            ToastUtils.showShort("提现金额不得为空");
            return;
        }
        double inputMoney = StringUtils.convertToDouble(et_input_money.getText().toString().trim(), 0);

        // The amount must be at least 1 and at most the balance; with a balance of 200, both 0.5
        // and 250 stop here.
        if (inputMoney < 1 || inputMoney > this.balance) {
            ToastUtils.showShort("提现金额输入错误");
            return;
        }

        // The limit applies only below the full balance: with balance 8000 and limit 5000, 6000 is
        // rejected, while exactly 8000 passes this check.
        if (inputMoney < this.balance && inputMoney > withdrawMaxMoney) {
            ToastUtils.showShort("单笔/每日提现金额上限为5000元，您已超额");
            return;
        }

        // tv_btn is disabled once the request is sent, and saveComplete later closes the loading
        // dialog.
        mCommitDialog = WeiboDialogUtils.createLoadingDialog(this, "正在加载...");
        mPresenter.withCash(inputMoney);
        tv_btn.setClickable(false);
    }

    @Override
    public void checkOldPwdFailed() {
        imm.hideSoftInputFromWindow(checkPwdDialog.getWindow().getDecorView().getWindowToken(), 0);
        checkPwdDialog.dismiss();

        // On confirm, showCheckPwdDialog builds a fresh dialog, so the retry starts with empty
        // cells.
        MyDialog.createCancelAndConfirmDialog(this,
                R.string.text_giveup, R.string.text_retry, R.string.tips_pay_password_error,
                new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                    @Override
                    public void onConfirm() {
                        showCheckPwdDialog();
                    }
                });

    }

    @Override
    public void setClickable() {

    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_introduction:
                WebViewActivity.start(this, "https://app.example/csb/html/withDrawText?", "");
                break;
            case R.id.tv_btn:
                // FastClickUtils adds its own guard against quick repeats, on top of the binding's
                // debouncing.
                if (!FastClickUtils.isNoFastClick()) {
                    return;
                }
                String money = et_input_money.getText().toString().trim();
                // Request code 98 makes onActivityResult reload the WeChat info once the
                // authorization screen returns.
                if (authorization == false) {
                    MyDialog.createCancelAndConfirmDialog(this,
                            R.string.text_cancel, R.string.text_to_set, R.string.msg_set_wx_account,
                            new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                                @Override
                                public void onConfirm() {
                                    Intent intent = new Intent(WithdrawActivity.this, WalletAuthorizationActivity.class);
                                    startActivityForResult(intent, 98);
                                }
                            });
                    return;
                }

                if (TextUtils.isEmpty(money)) {
                    showMessage(R.string.msg_money_error2);
                    return;
                }
                Double moneyDouble = Double.valueOf(money);
                // Checks run in order, each with its own message: first below 1 or above the
                // balance, then above 5000. With a balance of 9000, an amount of 6000 fails the
                // second check.
                if (moneyDouble < 1 || moneyDouble > balance) {
                    showMessage(R.string.msg_money_error1);
                    return;
                }
                if (moneyDouble > 5000) {
                    showMessage(R.string.msg_money_error3);
                    return;
                }
                // The amount is read and checked again in checkOldPwdSuccess once the password is
                // accepted.
                showCheckPwdDialog();
                break;
        }

    }

    /**
     * Refreshes for request 98 whatever the result code, so a cancelled authorization also reloads
     * the info.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //绑定微信信息后回来更新状态
        if (requestCode == 98) {
            mPresenter.getWechatInfo();
        }
    }

    /**
     * Builds a new 280 by 170 dialog on each call. The password is typed into the etContent field
     * and mirrored, one character per cell, into six text views. Resetting length makes the new
     * dialog start counting from zero.
     */
    private void showCheckPwdDialog() {
        View myView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_check_pay_pwd2, null);
        checkPwdDialog = new MyDialog(getActivity(), 280, 170, myView, R.style.dialog);
        checkPwdDialog.setCanceledOnTouchOutside(false);
        checkPwdDialog.show();

        View iv_close = myView.findViewById(R.id.iv_close);
        // Hides the keyboard tied to the dialog's window, then dismisses the dialog without
        // checking anything.
        iv_close.setOnClickListener(view -> {
            imm.hideSoftInputFromWindow(checkPwdDialog.getWindow().getDecorView().getWindowToken(), 0);
            checkPwdDialog.dismiss();
        });

        EditText etContent = myView.findViewById(R.id.et_content);
        TextView etPwd1 = myView.findViewById(R.id.et_password1);
        TextView etPwd2 = myView.findViewById(R.id.et_password2);
        TextView etPwd3 = myView.findViewById(R.id.et_password3);
        TextView etPwd4 = myView.findViewById(R.id.et_password4);
        TextView etPwd5 = myView.findViewById(R.id.et_password5);
        TextView etPwd6 = myView.findViewById(R.id.et_password6);

        length = 0;

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString().trim();
                // An empty field clears all six cells at once.
                if (content.length() == 0) {
                    etPwd1.setText("");
                    etPwd2.setText("");
                    etPwd3.setText("");
                    etPwd4.setText("");
                    etPwd5.setText("");
                    etPwd6.setText("");
                } else if (content.length() < length) {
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
                        case 5:
                            etPwd5.setText("");
                            break;
                        case 6:
                            etPwd6.setText("");
                            break;
                        default:
                            break;
                    }
                }
                // Then writes the last character into the cell at the new length; "12" rewrites
                // cell 2 with "2", which after a deletion repeats the value already shown.
                length = content.length();
                switch (length) {
                    case 1:
                        etPwd1.setText(content.substring(0, 1));
                        break;
                    case 2:
                        etPwd2.setText(content.substring(1, 2));
                        break;
                    case 3:
                        etPwd3.setText(content.substring(2, 3));
                        break;
                    case 4:
                        etPwd4.setText(content.substring(3, 4));
                        break;
                    case 5:
                        etPwd5.setText(content.substring(4, 5));
                        break;
                    // At six characters, the whole password is sent to the presenter to verify.
                    case 6: {
                        etPwd6.setText(content.substring(5, 6));
                        mPresenter.checkOldPayPassword(content);
                    }
                    break;
                    default:
                }

            }
        });

        // Forces the keyboard open 300 ms later, once the dialog shown above has had time to
        // appear.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                imm.showSoftInput(etContent, InputMethodManager.SHOW_FORCED);
            }

        }, 300);
    }

    /**
     * Returning false from onCreateActionMode cancels the action mode, so neither the selection
     * menu nor the insertion menu appears.
     */
    private class ActionModeCallbackInterceptor implements android.view.ActionMode.Callback {

        @Override
        public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public void onDestroyActionMode(android.view.ActionMode mode) {
        }

        @Override
        public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
            return false;
        }
    }

}
