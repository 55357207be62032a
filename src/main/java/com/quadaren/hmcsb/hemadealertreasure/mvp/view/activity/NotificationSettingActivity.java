/*
 * Shows one switch whose state comes from the pushEnable preference, which defaults to on. On each
 * user change it saves the new value and stops or resumes push delivery through JPushInterface. No
 * component or presenter is used, and all setup happens in initData.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * <p>消息通知设置</p>
 * One switch for push messages: off stops the push service, on resumes it. The choice is kept in
 * the "pushEnable" preference so the switch shows it next time.
 */
public class NotificationSettingActivity extends BaseActivity {

    TextView tvTitle;
    SwitchButton sbPush;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_notification_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        sbPush = findViewById(R.id.sb_push);
        tvTitle.setText("消息通知");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The default of true means a user who has never touched the switch sees it on.
        boolean enable = (Boolean) SharedPreferencesUtils.getParam(this, "pushEnable", true);
        // The state is restored before the listener is attached, so restoring it neither rewrites
        // the preference nor calls stopPush or resumePush.
        sbPush.setCheckedImmediately(enable);
        sbPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesUtils.setParam(NotificationSettingActivity.this, "pushEnable", isChecked);
                if (isChecked) {
                    // The application context is passed so the push calls do not hold on to this
                    // activity.
                    JPushInterface.resumePush(getApplicationContext());
                } else {
                    JPushInterface.stopPush(getApplicationContext());
                }
            }
        });
    }
}
