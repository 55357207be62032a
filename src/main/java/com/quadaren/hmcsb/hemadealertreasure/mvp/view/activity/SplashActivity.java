/*
 * Drives the launch screen: it checks the stored login, asks for a splash ad, gates first runs and
 * upgrades behind a privacy-policy dialog, requests permissions, then either shows the ad with a
 * skip countdown or opens the main screen. Both ad callbacks lead into handleVersionInfo. That
 * method goes to the dialog, whose agreePolicy answer continues into handlePermissionInfo, or goes
 * straight to handlePermissionInfo. The storage-permission result then starts the patch download
 * and picks the ad or main path. mBanner, mUser, mIsNewPackage and timer carry state between these
 * asynchronous callbacks.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.UpdateManager;
import com.quadaren.hmcsb.hemadealertreasure.app.service.MyIntentService;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.CommonUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.FileUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerSplashComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SplashModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.HomePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Banner;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.UserWXInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SplashPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

public class SplashActivity extends BaseActivity<SplashPresenter> implements CommonContract.SplashView, MyDialog.OnPrivatePolicyListener {

    /**
     * Kept after injection so updateUserInfo can publish the user into the component's shared
     * extras map.
     */
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    ImageView ivSplash;

    ImageView ivAdvertise;

    TextView tvTime;

    private TimeCount timer;
    private User mUser;
    /**
     * Stays null when the ad query fails; null here means no ad is shown and a click on the ad
     * image is ignored.
     */
    private Banner mBanner;
    /**
     * Set in handleVersionInfo and written to preferences only when the user taps the skip label.
     */
    private boolean mIsNewPackage;
    private RxPermissions mRxPermissions;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection has to happen here so that mPresenter is set before initData calls it.
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
        ArmsUtils.statuInScreen(this);
        this.mAppComponent = appComponent;
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        //退出后再次进来判断
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // When the task already exists and the launcher only brings it forward, this activity
            // closes at once instead of running the splash flow again.
            finish();
            return;
        }

        // The token check and the ad query are started one after the other; the ad result, not the
        // token result, moves the screen forward.
        mPresenter.tokenValid();
        SharedPreferencesUtils.setParam(this, "location", true);
        mPresenter.queryCoopenActivity();
    }


    /**
     * 下载补丁包
     */
    private void getPatchFromServer() {
        // The file name is the app version name with its dots removed, so version "1.2.3" requests
        // "123.jar".
        String url = "https://download.example/android/" +
                DeviceUtils.getVersionName(this).replace(".", "") + ".jar";

        // This is the same path that handleVersionInfo deletes on a new install or upgrade.
        String patchPath = getFilesDir().getAbsolutePath() + "/robust/patch.jar";
        Intent downloadIntent = new Intent(this, MyIntentService.class);
        downloadIntent.setAction("intentservice.action.download");
        downloadIntent.putExtra("downloadUrl", url);
        downloadIntent.putExtra("apkPath", patchPath);
        downloadIntent.putExtra("downloadType", UpdateManager.TYPE_PATCH);
        startService(downloadIntent);
    }

    @Override
    public void updateUserInfo(User user) {
        if (user == null) {
            clearUserInfo();
        } else {
            // Preferences supply the token and WeChat fields, which are attached to the returned
            // user before it is shared.
            String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
            String wxName = (String) SharedPreferencesUtils.getParam(this, "wxName", "");
            String wxHead = (String) SharedPreferencesUtils.getParam(this, "wxHead", "");
            user.setToken(token);
            if (!TextUtils.isEmpty(wxName) || !TextUtils.isEmpty(wxHead)) {
                // A WeChat info object is attached when at least one of name or avatar is stored.
                user.setUserWXInfo(new UserWXInfo(wxHead, wxName));
            }
            // Publishing the user in the app component's extras makes it readable from other
            // screens through the same component.
            mAppComponent.extras().put("user", user);
        }
        // Assigned even when null; onViewClick then reports user id 0.
        this.mUser = user;
    }

    @Override
    public void clearUserInfo() {
        // The token is overwritten with an empty string, while the WeChat keys are removed.
        SharedPreferencesUtils.setParam(this, "token", "");
        SharedPreferencesUtils.clear(this, "wxName");
        SharedPreferencesUtils.clear(this, "wxHead");
    }

    @Override
    public void loginInvalid() {
        SharedPreferencesUtils.setParam(this, "token", "");
        SharedPreferencesUtils.clear(this, "wxName");
        SharedPreferencesUtils.clear(this, "wxHead");
    }

    @Override
    public void loginException() {

    }

    @Override
    public void loadAdvertiseSuccess(Banner banner) {
        this.mBanner = banner;
        handleVersionInfo();
    }


    @Override
    public void loadAdvertiseFailed() {
        handleVersionInfo();
    }


    /**
     * 处理用户版本逻辑
     */
    private void handleVersionInfo() {
        String oldVersion = (String) SharedPreferencesUtils.getParam(this, "version", "");
        // Versions become integers by dropping dots, so "1.2.3" becomes 123; no stored version
        // counts as 0.
        int oldV = TextUtils.isEmpty(oldVersion) ? 0 : Integer.valueOf(oldVersion.replace(".", ""));
        int newV = Integer.valueOf(CommonUtils.getLocalVersionName(this).replace(".", ""));

        LogUtils.debugInfo("jnn822 oldVersion=" + oldV + "  newVersion=" + newV);

        // A new package means either no version was ever stored (fresh install) or the installed
        // number is higher, for example 123 stored against 124 installed.
        mIsNewPackage = TextUtils.isEmpty(oldVersion)
                || oldV < newV;
        // Created before the branch because handlePermissionInfo uses it on both paths.
        mRxPermissions = new RxPermissions(this);
        //新安装或升级后需先同意隐私条约
        if (mIsNewPackage) {

            //清除补丁包
            new Thread() {
                @Override
                public void run() {
                    // Runs on a background thread so file I/O stays off the main thread; it
                    // removes the patch fetched for the previously stored version.
                    FileUtil.delete(getFilesDir().getAbsolutePath() + "/robust/patch.jar");
                }
            }.start();

            // The flow resumes only through agreePolicy or disAgreePolicy.
            MyDialog.showPrivatePolicy(this, this);
        } else {
            handlePermissionInfo();
        }
    }


    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_advertise:
                // Clicks are ignored when there is no ad or it has no page to open.
                if (mBanner == null || TextUtils.isEmpty(mBanner.getH5Url()))
                    return;

                // Stopping the countdown keeps onFinish from also opening the main screen after
                // the ad screen starts.
                if (timer != null)
                    timer.cancel();
                int userId = mUser == null ? 0 : mUser.getId();
                mPresenter.saveAppVisitInfo(new PointResponse("main", "btn_enterAdd",
                        new HomePoint(String.valueOf(mBanner.getId()), null, null, null)), userId);

                //跳转到广告页面
                Intent pIntent = new Intent(this, AdvertiseActivity.class);
                pIntent.putExtra("MAP_KEY_SOURCE", "splash");
                pIntent.putExtra("key", mBanner);
                startActivity(pIntent);
                finish();
                break;

            case R.id.tv_time:
                timer.cancel();
                // The new-package flag is saved on skip so the next screen can read it.
                SharedPreferencesUtils.setParam(this, "isNewPackage", mIsNewPackage);
                //跳转到主页面
                toMainView();
                break;
        }
    }

    @Override
    public void agreePolicy() {
        LogUtils.debugInfo("jnn822 更新本地版本：" + CommonUtils.getLocalVersionName(this));
        // Storing the current version is what stops the policy dialog from appearing on later
        // launches of the same version.
        SharedPreferencesUtils.setParam(this, "version", CommonUtils.getLocalVersionName(this));
        SharedPreferencesUtils.setParam(this, "isShowAssistant", true);
        handlePermissionInfo();
    }

    @Override
    public void disAgreePolicy() {
        // Declining the policy closes every activity.
        ArmsUtils.killAll();
    }

    @Override
    public void showPrivacyClause() {
    }

    @Override
    public void showUserProtocol() {
    }

    private void handlePermissionInfo() {
        // requestEach emits one result per permission, but only the storage result is acted on, so
        // the body below runs once.
        mRxPermissions.requestEach(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (!Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name))
                            return;
                        //下载补丁包
                        if (permission.granted) {
                            // The patch is downloaded only when storage access is granted;
                            // navigation continues either way.
                            getPatchFromServer();
                        }

                        //有广告则展示广告并倒计时，否则跳转到主页面
                        if (mBanner != null) {
                            mImageLoader.loadImage(SplashActivity.this, ImageConfigImpl.builder()
                                    .url(mBanner.getPicUrl())
                                    .imageView(ivAdvertise)
                                    .build());
                            tvTime.setVisibility(View.VISIBLE);
                            tvTime.setText("跳过(" + 3 + "s)");
                            // A 3000 ms countdown with 1000 ms ticks matches the initial "3s"
                            // label set just above.
                            timer = new TimeCount(3000, 1000);
                            timer.start();//开始计时
                        } else {
                            // With no ad, a 500 ms delay keeps the splash visible briefly before
                            // moving to the main screen.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    toMainView();
                                }
                            }, 500);
                        }
                    }
                });
    }

    /**
     * 跳转到主页面并关闭当前页面
     */
    @Override
    public void toMainView() {
        ArmsUtils.startActivity(MainActivity.class);
        // Finishing keeps the splash off the back stack.
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onDestroy() {
        // Cancelling prevents onFinish from starting the main screen after this activity is gone.
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long l) {//计时过程显示
            // Remaining milliseconds are truncated to whole seconds, so 2999 ms left shows "2s".
            int showTime = (int) (l / 1000);
            StringBuilder sb = new StringBuilder();
            sb.append("跳过(");
            sb.append(showTime);
            sb.append("s)");
            if (tvTime != null) {
                tvTime.setText(sb.toString());
            }
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // When time runs out, the main screen opens exactly as it would after a skip, but
            // without saving the new-package flag.
            if (tvTime != null)
                tvTime.setText("跳过(0s)");
            toMainView();
        }
    }
}
