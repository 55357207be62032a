/*
 * Offers credit evaluation and credit-line application buttons. Each records an analytics event,
 * then uses the stored user's real-name status to either open a dialog prompting verification or
 * show an in-review message. The user is read once from the app component's extras in
 * setupActivityComponent. Status values other than 0, 1 and 3 lead to no action. Confirming the
 * dialog opens RealnameActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * 金融服务
 */


public class FInalActivity extends BaseActivity {
    private AppComponent mAppComponent;
    /**
     * The user taken from the app component's "user" extra; it is not refreshed while the screen
     * is open.
     */
    private User mUser;

    TextView tvTitle;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_final;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mAppComponent = appComponent;
        // If no user is stored, mUser stays null and a tap on credit or borrow is ignored in
        // onViewClick.
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the title is set; everything else happens on click.
        tvTitle.setText(R.string.mine_menu_final);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                /**返回*/
                finish();
                break;
            case R.id.tv_credit:
                /**信用评测*/
                MobclickAgent.onEventValue(FInalActivity.this, "CrediteNO",null,0);
                if (mUser == null) {
                    break;
                }
                // 0 未认证, 3 认证失败: 提示去实名; 1 审核中
                switch (mUser.getRealNameStatus()) {
                    case 0:
                    case 3:
                        showRealnameDialog();
                        break;
                    case 1:
                        showMessage("实名资料正在审核中");
                        break;
                }
                break;
            case R.id.tv_borrow:
                /**额度申请*/
                MobclickAgent.onEventValue(FInalActivity.this, "BorrowVC",null,0);
                if (mUser == null) {
                    break;
                }
                switch (mUser.getRealNameStatus()) {
                    case 0:
                    case 3:
                        showRealnameDialog();
                        break;
                    case 1:
                        showMessage("实名资料正在审核中");
                        break;
                }
                break;
        }
    }


    //实名提示框
    private void showRealnameDialog() {
        // Uses the clear-cache dialog layout and replaces only its content text.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_setting_clear_cache, null);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        tvContent.setText(getString(R.string.text_realname_tips));
        final MyDialog dialog = new MyDialog(this, 280, 144,
                inflate, R.style.dialog);
        dialog.show();

        // Cancel only closes the dialog.
        inflate.findViewById(R.id.option_cancel).setOnClickListener(view -> {
            dialog.dismiss();
        });

        // The dialog is dismissed before RealnameActivity starts, so it is gone when the user
        // returns.
        inflate.findViewById(R.id.option_confirm).setOnClickListener(view -> {
            dialog.dismiss();
            ArmsUtils.startActivity(RealnameActivity.class);
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }
}
