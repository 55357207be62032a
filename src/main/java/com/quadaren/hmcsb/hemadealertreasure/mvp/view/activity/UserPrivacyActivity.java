/*
 * Privacy settings page with no presenter: initData sets the title and routes clicks on five views
 * through one listener into onViewClick, which picks the action by view id. The agreement and
 * policy entries open H5DetailActivity with an H5Entity. The third-party entry opens
 * ThirdpartActivity, and the permission entry opens the system settings for this package.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.H5Entity;

/**
 * <p>用户隐私页面</p>
 * Links to the user agreement and privacy policy pages, the list of third-party services, and
 * the system page where the app's permissions are managed.
 */
public class UserPrivacyActivity extends BaseActivity {

    TextView tvTitle;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_privacy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("用户隐私");
        // One listener serves all five views; onViewClick tells them apart by id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(listener);
        findViewById(R.id.tv_user_agreement).setOnClickListener(listener);
        findViewById(R.id.tv_privacy_policy).setOnClickListener(listener);
        findViewById(R.id.tv_thirdpart).setOnClickListener(listener);
        findViewById(R.id.tv_permission).setOnClickListener(listener);
    }

    public void onViewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_user_agreement:
                intent = new Intent(this, H5DetailActivity.class);
                // The page goes in the "h5Entity" extra as an H5Entity made of the title, an empty
                // second value and the URL.
                intent.putExtra("h5Entity", new H5Entity("用户协议", "", "https://portal.example/html/userProtocol?"));
                startActivity(intent);
                break;
            case R.id.tv_privacy_policy:
                intent = new Intent(this, H5DetailActivity.class);
                intent.putExtra("h5Entity", new H5Entity("隐私政策", "", "https://portal.example/html/privacyPolicy?"));
                startActivity(intent);
                break;
            case R.id.tv_thirdpart:
                ArmsUtils.startActivity(ThirdpartActivity.class);
                break;
            case R.id.tv_permission:
                // Targets the system details page for this app's own package, where its
                // permissions can be changed.
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                // Nothing starts if no activity handles the intent, which avoids the
                // ActivityNotFoundException startActivity would throw.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                break;
        }
    }
}
