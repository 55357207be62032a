/*
 * Changes a six-character pay password in two phases, typed into a single EditText whose watcher
 * mirrors each character into one of six TextViews. With isCheckState true, the sixth character
 * sends the input to the presenter to check the old password. checkOldPwdSuccess stores it as
 * oldPwd, switches phase and clears the input, so the next six characters call
 * updatePayPassword(oldPwd, new). Failures clear the input, and a wrong old password opens a
 * dialog offering password recovery or a retry. The presenter is injected through Dagger in
 * setupActivityComponent.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerUpdatePwdComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.UpdatePwdModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.FinalContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.UpdatePasswordPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;

public class UpdatePasswordActivity extends BaseActivity<UpdatePasswordPresenter>
    implements FinalContract.UpdatePassword {
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_sub_title) TextView tvSubTitle;
  @BindView(R.id.et_content) EditText etContent;
  @BindView(R.id.et_pwd1) TextView etPwd1;
  @BindView(R.id.et_pwd2) TextView etPwd2;
  @BindView(R.id.et_pwd3) TextView etPwd3;
  @BindView(R.id.et_pwd4) TextView etPwd4;
  @BindView(R.id.et_pwd5) TextView etPwd5;
  @BindView(R.id.et_pwd6) TextView etPwd6;

  /**
   * True while the old password is being checked; set to false once the presenter confirms it.
   */
  private boolean isCheckState = true;
  private String password, oldPwd;
  /**
   * The input length seen on the previous change, used to detect a deletion.
   */
  private int length;

  @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerUpdatePwdComponent.builder()
        .appComponent(appComponent)
        .updatePwdModule(new UpdatePwdModule(this))
        .build()
        .inject(this);
  }

  @Override public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_update_password;
  }

  @Override public void initData(@Nullable Bundle savedInstanceState) {
    tvTitle.setText(R.string.text_update_pay_password);
    etContent.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      // Empty input clears all six boxes. A length shorter than the previous one clears the box at
      // the old position; deleting from 4 to 3 clears etPwd4. The box matching the new length then
      // receives the last character, so typing "123" puts "3" into etPwd3.
      @Override public void afterTextChanged(Editable editable) {
        password = editable.toString().trim();
        if (password.length() == 0) {
          etPwd1.setText("");
          etPwd2.setText("");
          etPwd3.setText("");
          etPwd4.setText("");
          etPwd5.setText("");
          etPwd6.setText("");
        } else if (password.length() < length) {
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
        length = password.length();
        // Input longer than six characters matches no case and changes no box.
        switch (length) {
          case 1:
            etPwd1.setText(password.substring(0, 1));
            break;
          case 2:
            etPwd2.setText(password.substring(1, 2));
            break;
          case 3:
            etPwd3.setText(password.substring(2, 3));
            break;
          case 4:
            etPwd4.setText(password.substring(3, 4));
            break;
          case 5:
            etPwd5.setText(password.substring(4, 5));
            break;
          case 6:
            etPwd6.setText(password.substring(5, 6));
            // The sixth character submits: to the old-password check in the first phase, or as the
            // new password together with oldPwd in the second.
            if (isCheckState) {
              mPresenter.checkOldPayPassword(password);
            } else {
              mPresenter.updatePayPassword(oldPwd, password);
            }
            break;
        }
      }
    });
  }

  @OnClick(R.id.iv_back) public void onViewClick(View view) {
    if (view.getId() == R.id.iv_back) {
      finish();
    }
  }

  @Override public void handleSuccessResult() {

  }

  @Override public void handleException(HttpResponse response) {
    password = "";
    // Clearing the text fires the watcher, which sees empty input, blanks all six boxes and resets
    // length to 0.
    etContent.setText("");
    showMessage(response.getMsg());
  }

  @Override public void checkOldPwdSuccess() {
    // The verified value is kept before password is reset, because clearing the field resets the
    // watcher's state for the second phase.
    oldPwd = password;
    isCheckState = false;
    password = "";
    etContent.setText("");
    tvSubTitle.setText(getString(R.string.text_input_new_pwd));
  }

  /**
   * Finishing here leaves the screen after the new password is accepted.
   */
  @Override public void UpdatePayPwdSuccess() {
    showMessage("支付密码修改成功");
    finish();
  }

  @Override public void checkOldPwdFailed() {
    password = "";
    etContent.setText("");
    // The input is already cleared when the dialog opens, so a retry starts from an empty first
    // box.
    showPwdErrorDialog();
  }

  private void showPwdErrorDialog() {
    View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_setting_clear_cache, null);
    MyDialog dialog = new MyDialog(this, 305, 150, dialogView, R.style.dialog);
    TextView tvContent = dialogView.findViewById(R.id.tv_content);
    TextView optionCancel = dialogView.findViewById(R.id.option_cancel);
    TextView optionConfirm = dialogView.findViewById(R.id.option_confirm);
    optionCancel.setTextColor(Color.parseColor("#1A75FF"));
    optionCancel.setText("忘记密码");
    optionConfirm.setText("重试");
    tvContent.setText(R.string.tips_pay_password_error);
    // The cancel button is relabeled to open ForgetPasswordActivity, and the confirm button only
    // dismisses the dialog so the user can type again.
    optionCancel.setOnClickListener(view -> {
      dialog.dismiss();
      //忘记密码
      ArmsUtils.startActivity(ForgetPasswordActivity.class);
    });
    optionConfirm.setOnClickListener(view -> {
      dialog.dismiss();
    });
    dialog.show();
  }

  /**
   * Returns this activity as the contract's Activity.
   */
  @Override public Activity getActivity() {
    return this;
  }
}
