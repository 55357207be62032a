/*
 * Builds the settings screen for the user passed in the "user" extra: a masked phone number, the
 * WeChat binding, the app version and the cache size, with logout and the WeChat rows hidden as
 * appropriate. setupActivityComponent injects the presenter through Dagger and keeps the
 * AppComponent, which the cache, unbind and logout paths later read. onViewClick opens
 * sub-screens, gating most of them with UserStateManager dialogs, and starts presenter requests
 * whose results return through handlePayPassword and unBindWXResult. Logout and WeChat unbinding
 * update shared preferences and the component's extras cache and broadcast EventBus tags so other
 * screens can react. EventBus subscribers receive WeChat login codes and replace the held user on
 * login.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.mellania.mvpbase.utils.FileUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.manager.UserStateManager;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.AppUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.CommonUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.JPushHelper;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerSettingComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SettingModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.H5Entity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.UserWXInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SettingPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.h5.H5AgreementActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import butterknife.BindView;
import butterknife.OnClick;

public class SettingActivity extends BaseActivity<SettingPresenter> implements UserContract.Setting {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.tv_bind_wx)
    Button tvBindWX;
    @BindView(R.id.label_bind_wx)
    Button labelBindWX;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    /**
     * Null when no user was passed; replaced when a "loginIn" event arrives. The WeChat bind and
     * unbind paths read it.
     */
    User mUser;
    private IWXAPI api;
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;

    private TextView mTitle;
    private Button mBtn;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter; the component must be stored before initData, because
        // updateCacheInfo reads mAppComponent there.
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
        this.mAppComponent = appComponent;
        mImageLoader = mAppComponent.imageLoader();
        // Creates a WeChat API handle bound to this activity.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.module_text_setting);
        // Inserts the installed version name into the localized format string.
        tvVersion.setText(String.format(getString(R.string.text_version_name), DeviceUtils.getVersionName(this)));

        mUser = getIntent().getParcelableExtra("user");

        // With no user, the phone row and logout button are hidden and the WeChat rows keep their
        // layout visibility.
        if (mUser == null) {
            tvPhone.setVisibility(View.GONE);
            tvLogout.setVisibility(View.GONE);
        } else {
            tvPhone.setVisibility(View.VISIBLE);
            tvLogout.setVisibility(View.VISIBLE);
            String userPhone = mUser.getPhone();
            // Masks digits 4 to 7: "13812345678" becomes "138" + "****" + "5678"; a non-empty
            // number needs at least seven characters for substring(7).
            tvPhone.setText(TextUtils.isEmpty(userPhone) ? "" : userPhone.substring(0, 3) + "****" + userPhone.substring(7, userPhone.length()));
            UserWXInfo userWXInfo = mUser.getUserWXInfo();
            // Both WeChat views are hidden when the user has no WeChat info; otherwise the
            // nickname is shown on the button.
            if (userWXInfo == null) {
                tvBindWX.setVisibility(View.GONE);
                labelBindWX.setVisibility(View.GONE);
            } else {
                tvBindWX.setVisibility(View.VISIBLE);
                labelBindWX.setVisibility(View.VISIBLE);
                tvBindWX.setText(userWXInfo.getCsbAppNickName());
            }
        }
        updateCacheInfo();
    }

    /**
     * Sums the size of the component's cache folder and formats it; any exception is printed and
     * leaves the previous text in place.
     */
    private void updateCacheInfo(){
        try {
            long size = FileUtils.getFolderSize(mAppComponent.cacheFile());
            tvCache.setText(FileUtils.FormatFileSize(size));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_settings;
    }

    @Override
    public void handleException(HttpResponse response) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Presenter callback after checkPayPasswordStatus; the payment screen receives whether a pay
     * password already exists as "hasPwd".
     */
    @Override
    public void handlePayPassword(boolean isSetPayPassword) {
        Intent mainIntent = new Intent(this, PaymentActivity.class);
        mainIntent.putExtra("hasPwd", isSetPayPassword);
        startActivity(mainIntent);
    }

    /**
     * Presenter callback after csbWxRelieveBind succeeds. It hides the WeChat rows, removes the
     * info from mUser, writes the user back into the shared extras cache, posts "unBindWX" and
     * clears the stored wxName and wxHead.
     */
    @Override
    public void unBindWXResult() {
        labelBindWX.setVisibility(View.GONE);
        tvBindWX.setVisibility(View.GONE);
        mUser.setUserWXInfo(null);
        mAppComponent.extras().put("user", mUser);

        EventBus.getDefault().post(true, "unBindWX");
        SharedPreferencesUtils.clear(this, "wxName");
        SharedPreferencesUtils.clear(this, "wxHead");
    }

    @OnClick({R.id.iv_back, R.id.tv_about, R.id.tv_user_privacy, R.id.tv_user_guide,
            R.id.label_phone, R.id.tv_logout,
            R.id.tv_password, R.id.tv_payment,
            R.id.tv_notification,
            R.id.label_cache, R.id.tv_bind_wx})
    public void onViewClick(View view) {
        // Login-dependent entries run only when the UserStateManager check returns true;
        // label_phone calls the check only for its dialog and ignores the result.
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_about:
                intent = new Intent(this, H5AgreementActivity.class);
                intent.putExtra("h5Entity", new H5Entity(getString(R.string.text_special_statement), "",
                        "https://portal.example/html/importantClause?"));
                startActivity(intent);
                break;
            case R.id.tv_user_privacy:
                ArmsUtils.startActivity(UserPrivacyActivity.class);
                break;
            case R.id.tv_user_guide:
                intent = new Intent(this, H5DetailActivity.class);
                intent.putExtra("h5Entity", new H5Entity(getString(R.string.text_title_user_guidance), "",
                        "https://portal.example/html/userProtocol?"));
                startActivity(intent);
                break;
            case R.id.label_phone:
                UserStateManager.checkUserStatusDialog(this, 1);
                break;
            case R.id.tv_logout:
                MyDialog.createCancelAndConfirmDialog(this, R.string.dialog_exit_content, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                    @Override
                    public void onConfirm() {
                        // Logout resets uId to 0 and the token to empty, drops the cached user and
                        // the push alias, broadcasts "loginOut" and an empty User on
                        // "UPDATE_USER", and returns result code 99 to the caller.
                        SharedPreferencesUtils.setParam(SettingActivity.this, "uId", 0);
                        SharedPreferencesUtils.setParam(SettingActivity.this, "token", "");
                        mAppComponent.extras().remove("user");
                        JPushHelper.getInstance().removeAlias();
                        EventBus.getDefault().post(true, "loginOut");
                        EventBus.getDefault().post(new User(), "UPDATE_USER");
                        setResult(99);
                        finish();
                    }
                });
                break;
            case R.id.tv_notification:
                if (UserStateManager.checkUserStatusDialog(this, 1)) {
                    ArmsUtils.startActivity(NotificationSettingActivity.class);
                }
                break;
            case R.id.tv_password:
                if (UserStateManager.checkUserStatusDialog(this, 1)) {
                    intent = new Intent(this, PasswordActivity.class);
                    intent.putExtra("pageType", PasswordActivity.PAGE_MODIFY);
                    startActivity(intent);
                }
                break;
            case R.id.tv_payment:
                if (UserStateManager.showUserStateDialog(this, 3, 0)) {
                    mPresenter.checkPayPasswordStatus();
                }
                break;
            case R.id.label_cache:
                showClearCacheDialog();
                break;
            case R.id.tv_bind_wx:
                if (UserStateManager.checkUserStatusDialog(this, 1)) {
                    // The dialog opens only if WeChat is installed; otherwise the click does
                    // nothing.
                    UserWXInfo userWXInfo = mUser.getUserWXInfo();
                    if (AppUtils.isWeChatAppInstalled(this)) {
                        showWXUserInfoDialog(userWXInfo);
                    }

                }
                break;
            default:
                break;

        }
    }

    /**
     * Shows a 280 by 270 dialog with the WeChat avatar (default head on error or missing URL) and
     * nickname. Its action button is relabelled as unbind: it dismisses the dialog, then asks for
     * confirmation before the presenter request, whose success arrives in unBindWXResult.
     */
    private void showWXUserInfoDialog(UserWXInfo userWXInfo) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_wx_userinfo, null);
        final MyDialog dialog = new MyDialog(getActivity(), 280, 270, view, R.style.dialog);
        dialog.show();

        ImageView ivHeadImage = view.findViewById(R.id.iv_headImage);
        TextView tvNickName = view.findViewById(R.id.tv_nick_name);
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(userWXInfo.getCsbAppHeadUrl())
                .errorPic(R.mipmap.default_head).fallback(R.mipmap.default_head)
                .imageRadius(5)
                .imageView(ivHeadImage)
                .build());
        tvNickName.setText(userWXInfo.getCsbAppNickName());
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView tvSaveBtn = view.findViewById(R.id.tv_save_btn);
        tvSaveBtn.setText(R.string.text_unbind);
        tvSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                MyDialog.createCancelAndConfirmDialog(SettingActivity.this, R.string.text_unbind,
                        R.string.text_unbind_content,
                        R.string.text_unbind_no, R.string.text_unbind_yes,
                        new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.csbWxRelieveBind();
                            }
                        });
            }
        });
    }

    /**
     * 弹出清除缓存对话框
     */
    private void showClearCacheDialog() {
        // On confirmation it clears the external, internal and picture-picker caches, then
        // recomputes the displayed size before showing the finished message.
        MyDialog.createCancelAndConfirmDialog(this,
                R.string.text_confirm_clear_cache, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                    @Override
                    public void onConfirm() {
                        FileUtils.cleanExternalCache();
                        FileUtils.cleanInternalCache();
                        PictureFileUtils.deleteCacheDirFile(getApplicationContext());
                        updateCacheInfo();
                        showMessage(getString(R.string.text_clear_finish));
                    }
                });

    }

    /**
     * Handles the "wxLogin" event: reads the OS release string and calls
     * CommonUtils.getTelephonyInfo with this activity.
     */
    @Subscriber(tag = "wxLogin")
    public void callbackWXLogin(String wxCode) {
        String version = Build.VERSION.RELEASE;
        CommonUtils.getTelephonyInfo(this);
    }

    /**
     * eventBus获取User
     */
    @Subscriber(tag = "loginIn")
    public void getEventBus(User user) {
        // Only the held reference changes; the phone and WeChat views keep what initData rendered.
        this.mUser = user;
    }
}
