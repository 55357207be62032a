/*
 * Shows a withdrawal-in-progress screen with the amount passed in by the caller, and posts a
 * wallet refresh event before finishing when the user taps the back icon or the button.
 * setupActivityComponent is empty, so nothing is injected.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;

import org.simple.eventbus.EventBus;

public class WithdrawScheduleActiviity extends BaseActivity {


    TextView tvTilte;
    TextView tv_withdraw_money;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_withdraw_schedule_activiity;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTilte.setText("正在提现");

        // A missing "withdraw_money" extra gives 0, shown as ¥0.00; 12.5 is shown as ¥12.50.
        double money = getIntent().getDoubleExtra("withdraw_money", 0);
        tv_withdraw_money.setText(String.format("¥%.2f", money));
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Both on-screen exits post an empty string under the REFRESH_MY_WALLET_INFO tag
                // before closing.
                EventBus.getDefault().post("", "REFRESH_MY_WALLET_INFO");
                finish();
                break;
            case R.id.tv_btn:
                EventBus.getDefault().post("", "REFRESH_MY_WALLET_INFO");
                finish();
                break;
        }
    }
}
