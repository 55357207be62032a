/*
 * Shows the wallet balance and opens the bill list, WeChat authorization and withdrawal screens.
 * Injection supplies the presenter, and initData then sets the title text and asks the presenter
 * for account info. The answer is drawn in showAuthorizationInfo. An event tagged
 * REFRESH_MY_WALLET_INFO repeats the same request, so the balance is redrawn after changes made
 * elsewhere.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerWalletComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.WalletModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.WalletContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.WechatInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.WalletPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.AccountListActivity;

import org.simple.eventbus.Subscriber;

/**
 * description：钱包
 */
public class WalletActivity extends BaseActivity<WalletPresenter> implements WalletContract.View {

    /**
     * These view fields are filled by WalletActivity_ViewBinding from the layout and set back to
     * null when it unbinds.
     */
    TextView tvTitle;

    TextView tvRight1;

    TextView tv_balance;  // 余额

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWalletComponent
                .builder()
                .appComponent(appComponent)
                .walletModule(new WalletModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_wallet;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("我的钱包");
        tvRight1.setVisibility(View.VISIBLE);
        tvRight1.setText("账单明细");

        // This relies on mPresenter having been injected through setupActivityComponent.
        mPresenter.getWechatInfo();
    }

    @Override
    public void setClickable() {
    }

    @Override
    public Activity getActivity() {
        return null;
    }

    @Override
    public void handleException(int errorType, String message) {
    }

    /**
     * The view binding wires this to the back icon, the bill text and the two rows. Any other id
     * falls to default and does nothing.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_right1://账单明细
                startActivity(new Intent(this, AccountListActivity.class));
                break;
            case R.id.rl_weixin_authorization://微信授权
                startActivity(new Intent(this, WalletAuthorizationActivity.class));
                break;
            case R.id.rl_withdraw_cash://提现
                startActivity(new Intent(this, WithdrawActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void showAuthorizationInfo(WechatInfo wechatInfo) {
        // A null result leaves the previous balance text as it was.
        if (wechatInfo != null) {
            // The balance is parsed with 0.0 as the fallback, so an unparsable or zero value such
            // as "abc" or "0" shows "0.00". Any other value, such as "12.5", is shown exactly as
            // received, without reformatting.
            if (StringUtils.convertToDouble(wechatInfo.getBalance(), 0.0) == 0.0) {
                tv_balance.setText("0.00");
            } else {
                tv_balance.setText(wechatInfo.getBalance());
            }
        }
    }

    @Override
    public void showDialogInfo(WechatInfo wechatInfo) {
    }

    @Override
    public void saveComplete() {
    }

    @Override
    public void checkOldPwdSuccess() {
    }

    @Override
    public void checkOldPwdFailed() {
    }

    //刷新账户信息
    @Subscriber(tag = "REFRESH_MY_WALLET_INFO")
    public void refreshInfo(String type) {
        // The posted string is not read; any event with this tag reloads the wallet info.
        mPresenter.getWechatInfo();
    }
}
