/*
 * Screen for setting a six-digit payment password, entered twice and then sent to the presenter
 * together with the SMS code passed in as the "code" extra. A watcher mirrors etContent into six
 * boxes, using the same scheme as the code screen. The first full entry is kept in oldPwd and the
 * input cleared, and the second entry is compared with it. A match calls setPayPassword; success
 * posts true under the "updatePayPwd" EventBus tag and closes the screen, while failures show the
 * server message.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerVerifyPasswordComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.VerifyPasswordModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.VerifyPasswordPresenter;

import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.EventBus;

/**
 * <p>设置支付密码页面</p>
 */
public class VerifyPasswordActivity extends BaseActivity<VerifyPasswordPresenter>
				implements UserContract.VerifyPassword {

	TextView tvTitle;
	TextView tvSubTitle;
	EditText etContent;
	TextView etPwd1;
	TextView etPwd2;
	TextView etPwd3;
	TextView etPwd4;
	TextView etPwd5;
	TextView etPwd6;
	TextView tvError;

	/**
	 * Empty until the first six-digit entry, and never reset here, so every later entry is
	 * compared with that first one.
	 */
	private String oldPwd;
	private InputMethodManager imm;
	private String mCode;
	/**
	 * Length seen on the previous change, used to blank the right box on a deletion.
	 */
	private int length = 0;

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		DaggerVerifyPasswordComponent.builder().appComponent(appComponent)
						.verifyPasswordModule(new VerifyPasswordModule(this)).build().inject(this);
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_verify_password;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		//短信验证通过后的验证码
		Intent intent = getIntent();
		// Null if the extra is missing; it is passed unchanged to setPayPassword.
		mCode = intent.getStringExtra("code");
		tvTitle.setText(R.string.text_set_pay_password);
		etContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void afterTextChanged(Editable s) {
				String pwd = s.toString().trim();
				if (pwd.length() == 0) {
					etPwd1.setText("");
					etPwd2.setText("");
					etPwd3.setText("");
					etPwd4.setText("");
					etPwd5.setText("");
					etPwd6.setText("");
				} else if (pwd.length() < length) {
					// Deleting from n characters blanks box n, and the switch below then rewrites
					// box n-1, e.g. "1234" to "123" clears etPwd4 and refills etPwd3.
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
					}
				}
				length = pwd.length();
				switch (length) {
					case 1:
						etPwd1.setText(pwd.substring(0, 1));
						break;
					case 2:
						etPwd2.setText(pwd.substring(1, 2));
						break;
					case 3:
						etPwd3.setText(pwd.substring(2, 3));
						break;
					case 4:
						etPwd4.setText(pwd.substring(3, 4));
						break;
					case 5:
						etPwd5.setText(pwd.substring(4, 5));
						break;
					case 6:
						etPwd6.setText(pwd.substring(5, 6));
						// Clearing etContent re-enters this watcher with empty text, which blanks
						// all six boxes and resets length to 0 before the second entry begins.
						if(TextUtils.isEmpty(oldPwd)) {
							tvError.setVisibility(View.GONE);
							oldPwd = pwd;
							etContent.setText("");
							tvSubTitle.setText(R.string.label_intput_password_again);
						} else if(oldPwd.equals(pwd)){
							tvError.setVisibility(View.GONE);
							mPresenter.setPayPassword(pwd, mCode);
						} else {
							// On a mismatch the error shows but the input stays, so deleting and
							// retyping is checked against the first entry again.
							tvError.setVisibility(View.VISIBLE);
						}
						break;
				}
			}
		});
		//延迟显示键盘
		Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				imm.showSoftInput(etContent, 0);
			}
		}, 1000);
	}

	public void onViewClick(View view) {
		if (view.getId() == R.id.iv_back) {
			finish();
		}
	}

	@Override
	public void handleException(HttpResponse responseBody) {
		// Shows the server's message for a failed request.
		showMessage(responseBody.getMsg());
	}

	@Override
	public void modifyPayPasswordSuccess() {
		showMessage("支付密码设置成功");
		//通知支付密码已更新
		EventBus.getDefault().post(true, "updatePayPwd");
		finish();
	}

	@Override
	public Activity getActivity() {
		return this;
	}
}
