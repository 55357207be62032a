/*
 * Manages one sync platform account binding. The form starts hidden while the presenter is asked
 * for the bound-account list, and the first entry's status then picks one of three display states.
 * The bind button checks the trimmed account and password, which the shared text watcher keeps
 * current, then shows a loading dialog and asks the presenter to save them. Unbinding asks for
 * confirmation and then has the presenter release the account by id. Presenter callbacks close the
 * loading dialog and either return a result to the caller or query the list again, and leaving the
 * screen posts an event so the sync list refreshes.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.receiver.UpdateCarSynList;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.FastClickUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.WeiboDialogUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBindAccountBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.violation.WebViewActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 同步账号管理界面
 */
public class AccountManageActivity extends SynchronousBaseActivity implements TextWatcher {

    TextView tvTitle;
    ConstraintLayout rlLayout;
    LinearLayout llLayout;
    Button btnBinding;
    TextView tvUnbinding;
    EditText etAccount;
    EditText etPassword;
    TextView tvStatus;
    FrameLayout rlPassword;
    TextView tvNickname;
    RelativeLayout rlNickname;
    TextView tvFailureReason;
    ImageView ivIntroduction;
    FrameLayout rlAccount;
    private String account;
    private String password;
    private CarBindAccountBean carBindAccountBean;
    /**
     * Both fields get this string as a DigitsKeyListener, so only ASCII letters and digits can be
     * typed into them.
     */
    String digits_ = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLIMNOPQRSTUVWXYZ";
    /**
     * Non-empty only when the caller passed the REVIOUS_PAGE extra, and it decides whether
     * operateSuccess finishes with a result or reloads the list.
     */
    private String previouPage;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("同步账号管理");
        ivIntroduction.setImageResource(R.mipmap.synchronous_ic_introduction);
        previouPage = getIntent().getStringExtra("REVIOUS_PAGE");
        etAccount.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        etAccount.setKeyListener(DigitsKeyListener.getInstance(digits_));
        etPassword.setKeyListener(DigitsKeyListener.getInstance(digits_));
        // The input rows, bind button and status stay hidden until queryCarBindAccountListSuccess
        // reveals them, so nothing can be submitted before the current binding state is known.
        rlAccount.setVisibility(View.GONE);
        rlPassword.setVisibility(View.GONE);
        btnBinding.setVisibility(View.GONE);
        tvStatus.setVisibility(View.GONE);
        mPresenter.queryCarBindAccountList();
    }


    public void onClick_Bnife(View view) {
        // Clicks are ignored whenever FastClickUtils.isNoFastClick returns false, which keeps
        // quick repeated taps from sending the bind request twice.
        if (!FastClickUtils.isNoFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_binding:
                if (TextUtils.isEmpty(account)) {
                    showMessage("请输入平台账号");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showMessage("请输入账号密码");
                    return;
                }
                // Lengths are taken from the trimmed strings stored by afterTextChanged. For
                // example, account "abc" (3) is rejected and "abcd" (4) passes, and a 21-character
                // password then fails the next check.
                if (account.length() < 4 || account.length() > 20) {
                    showMessage("华夏账号为4-20个字母或数字");
                    return;
                }
                if (password.length() < 6 || password.length() > 20) {
                    showMessage("华夏密码为6-20个字母或数字");
                    return;
                }
                // The dialog is kept in mCommitDialog so that the success callbacks and onDestroy
                // can close it.
                mCommitDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
                mPresenter.saveCarBindAccount(account, password);
                break;
            case R.id.tv_unbinding:
                MyDialog.createCancelAndConfirmDialog(this, R.string.msg_unbind_account, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                    @Override
                    public void onConfirm() {
                        mCommitDialog = WeiboDialogUtils.createLoadingDialog(AccountManageActivity.this, "加载中...");
                        // Uses the id of the first list entry stored by
                        // queryCarBindAccountListSuccess, so it relies on that query having
                        // returned at least one entry.
                        mPresenter.relieveCarBindAccount(carBindAccountBean.getId());
                    }
                });
                break;
            case R.id.iv_introduction:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://app.example/csb/html/accountText");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields share this watcher, so every edit re-reads both values. The stored strings
        // are trimmed, so leading or trailing spaces never count toward the length checks.
        account = etAccount.getText().toString().trim();
        password = etPassword.getText().toString().trim();
    }

    @Override
    public void queryCarBindAccountListSuccess(List<CarBindAccountBean> carBindAccountBeanList) {
        rlAccount.setVisibility(View.VISIBLE);
        rlPassword.setVisibility(View.VISIBLE);
        btnBinding.setVisibility(View.VISIBLE);
        tvStatus.setVisibility(View.VISIBLE);
        // Only the first entry is used. A null or empty list, or a status other than 1, 2 or 3,
        // applies no state and leaves the rows that were just made visible.
        if (carBindAccountBeanList != null && carBindAccountBeanList.size() > 0) {
            carBindAccountBean = carBindAccountBeanList.get(0);
            switch (carBindAccountBean.getBindStatus()) {
                case 1:
                    showBindingStatus();
                    break;
                case 2:
                    showBindSuccessStatus();
                    break;
                case 3:
                    showBindFailedStatus();
                    break;
            }
        }
    }

    /**
     * @desc 绑定失败状态
     */
    private void showBindFailedStatus() {
        tvStatus.setText("绑定失败");
        tvStatus.setTextColor(getResources().getColor(R.color._ff6868));
        tvFailureReason.setVisibility(View.VISIBLE);
        tvFailureReason.setText(carBindAccountBean.getBindErrInfo());
        // The previous account is filled back in with the cursor at its end and the password is
        // cleared, so the user only retypes the password before binding again.
        etAccount.setText(carBindAccountBean.getBindAcc());
        etAccount.setSelection(etAccount.getText().length());
        etPassword.setText("");
    }

    /**
     * @desc 正在绑定状态
     */
    private void showBindingStatus() {
        tvStatus.setText("正在绑定");
        etAccount.setText(carBindAccountBean.getBindAcc());
        tvFailureReason.setText("");
        tvStatus.setTextColor(getResources().getColor(R.color._00B8FF));
        // While binding is in progress the account is locked and the password row and bind button
        // are hidden, so no second bind can start from this state.
        etAccount.setEnabled(false);
        rlPassword.setVisibility(View.GONE);
        btnBinding.setVisibility(View.GONE);
    }

    /**
     * @desc 绑定成功状态
     */
    private void showBindSuccessStatus() {
        tvStatus.setText("绑定成功");
        tvStatus.setTextColor(getResources().getColor(R.color._394246));
        tvFailureReason.setText("");
        // On success the account is locked and the nickname is shown, and the bind button is
        // swapped for the unbind link, which is then the only action offered.
        etAccount.setEnabled(false);
        etAccount.setText(carBindAccountBean.getBindAcc());
        rlNickname.setVisibility(View.VISIBLE);
        tvNickname.setText(carBindAccountBean.getNickName());
        rlPassword.setVisibility(View.GONE);
        btnBinding.setVisibility(View.GONE);
        tvUnbinding.setVisibility(View.VISIBLE);
    }


    @Override
    public void relieceCarBindAccountSuccess() {
        showMessage("解除成功");
        WeiboDialogUtils.closeDialog(mCommitDialog);
        tvUnbinding.setVisibility(View.GONE);
        btnBinding.setVisibility(View.VISIBLE);
        rlPassword.setVisibility(View.VISIBLE);
        rlNickname.setVisibility(View.GONE);
        tvStatus.setTextColor(getResources().getColor(R.color._CAD2D5));
        tvStatus.setText("未绑定平台");
        etAccount.setText("");
        etAccount.setEnabled(true);
        etPassword.setText("");
    }

    @Override
    public void onBackPressed() {
        //返回时通知同步账号列表刷新
        EventBus.getDefault().post(new UpdateCarSynList("updateAll"));
        // The event is posted before super finishes the screen. The back arrow also routes here,
        // so the event is sent whether the user taps the arrow or presses the system back key.
        super.onBackPressed();
    }


    @Override
    public void operateSuccess() {
        WeiboDialogUtils.closeDialog(mCommitDialog);
        // A caller that opened this screen with the REVIOUS_PAGE extra gets RESULT_OK with
        // isSuccess=true and the screen closes. Otherwise the list is queried again so the status
        // area shows the new binding.
        if (!TextUtils.isEmpty(previouPage)) {
            Intent intent = new Intent();
            intent.putExtra("isSuccess", true);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        mPresenter.queryCarBindAccountList();

    }

    @Override
    public void operateFailed() {
        super.operateFailed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event is checked, so the keyboard is hidden at most once per gesture. The
        // event is always passed on, so the tapped view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true when the focused view is an EditText and the touch falls outside its box. For
     * example, a field at left 100 and top 200, 300 wide and 50 high, spans x 100–400 and y
     * 200–250, so a touch at (50, 220) hides the keyboard and one at (150, 220) does not. Because
     * the comparisons are strict, a touch exactly on an edge counts as outside.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a loading dialog that may still be showing if the screen is destroyed before a
        // presenter callback arrives.
        WeiboDialogUtils.closeDialog(mCommitDialog);
    }
}
