/*
 * Hosts the app's five-tab main screen and the work done once at start-up. initData builds the
 * fragment list in a fixed order whose indices match the ViewPager page numbers, so the radio tabs
 * and the EventBus subscribers below switch pages by number: 0 home, 1 new car, 2 used car, 3
 * messages, 4 mine. Start-up also runs a one-shot AMap location lookup, a crash-log zip and mail,
 * a message fetch when a user is known, and a version check whose result comes back through
 * updateVersion. The user object is shared through the AppComponent extras map and is kept in step
 * by the login, logout and user events.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocationClient;
import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.BaseFragment;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.manager.UserStateManager;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.CommonUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.FileUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ToastUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ZipUtil;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerMainComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MainModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.MainContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.ShareInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.CarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AppInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ConditionBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Location;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Search;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.UserWXInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.VersionInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MainPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.AppmarketAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HemaPagerAdapterr;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.CarFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.HomeFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MessageFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MineFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.NewCarFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.HMViewPager;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.shidian.mail.SendMailUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 说明：首页
 */

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View, HomeFragment.HomePageInteractionListener {
    @BindView(R.id.view_pager)
    HMViewPager mViewPager;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.rb_oldcar)
    RadioButton rbOldCar;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_new_car)
    RadioButton rbNewCar;
    @BindView(R.id.rb_message)
    RadioButton rbMessage;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.iv_red)
    ImageView ivRed;
    HemaPagerAdapterr mAdapter;
    /**
     * Injected empty by the Dagger component and filled by initData, so its order is the order of
     * the pager pages.
     */
    @Inject
    List<BaseFragment> mFragmentList;
    HomeFragment homeFragment;
    NewCarFragment newCarFragment;
    CarFragment carFragment;
    MessageFragment messageFragment;
    MineFragment mineFragment;
    /**
     * Set by onPageChange to the last requested tab index.
     */
    private int mPosition;
    /**
     * Read only by updateUserInfo, where the value 6 together with isPushOpen causes a re-post of
     * the user on the loginIn tag.
     */
    private int mNumber;
    private int mManagementType;
    private User mUser;
    private boolean isPushOpen;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 makes
     * the first press always show the hint.
     */
    private long firstTime = 0;
    private boolean mIsSeek;
    private MyDialog mHeadDialog;
    private HashSet<String> oldCarHistory;
    private HashSet<String> newCarHistory;
    private HashSet<String> funnyTextHistory;
    private HashSet<String> funnyVideoHistory;
    /**
     * The crash-log folder and the zip built from it sit on external storage; uploadErrorInfo zips
     * the folder, mails the zip and then deletes both.
     */
    private final static String PATH = Environment.getExternalStorageDirectory().getPath() + "/hema/log/";
    private final static String ZIP_PATH = Environment.getExternalStorageDirectory().getPath() + "/hema/log.zip";
    private boolean isMainLogin;
    private AppComponent mAppComponent;
    private int homeListModel;
    private int mHomeListModel1;
    private String patchPath;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection must come first, because mFragmentList and mPresenter are filled here and
        // initData uses both.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        // A user left in the app-wide extras by an earlier login is picked up here; without one,
        // mManagementType stays 0 and the used-car tab stays visible.
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
            mManagementType = mUser.getManagementType();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LogUtils.debugInfo(TAG, "主界面启动");
        Intent intent = getIntent();
        // The position, isSeek and listModel extras choose the first tab and seed the home and
        // new-car fragments through their argument bundles.
        int position = intent.getIntExtra("position", 0);
        mIsSeek = intent.getBooleanExtra("isSeek", false);
        mHomeListModel1 = intent.getIntExtra("listModel", 0);
        homeFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("listModel", mHomeListModel1);
        homeFragment.setArguments(bundle);
        // The add order fixes each fragment's page index, and every setCurrentItem call in this
        // class relies on it.
        mFragmentList.add(homeFragment);//home_fragment
        newCarFragment = new NewCarFragment();
        Bundle carBundle = new Bundle();
        carBundle.putBoolean("isSeek", mIsSeek);
        newCarFragment.setArguments(carBundle);
        mFragmentList.add(newCarFragment);//new_car_fragment
        carFragment = new CarFragment();
        mFragmentList.add(carFragment);//car_fragment
        // A management type of 2 hides the used-car tab.
        rbOldCar.setVisibility(mManagementType == 2 ? View.GONE : View.VISIBLE);
        messageFragment = new MessageFragment();
        mFragmentList.add(messageFragment);//message_fragment
        mineFragment = new MineFragment();
        mFragmentList.add(mineFragment);//mine_fragment
        // A limit of 5 keeps every page alive, so the fragments hold on to their state when tabs
        // switch.
        mViewPager.setOffscreenPageLimit(5);//保留全部页面
        mViewPager.setCanScrollble(false);//不让滑动
        mAdapter = new HemaPagerAdapterr(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mAdapter);
        // Maps each grouped tab to its page, with no animation. The message tab has no case here;
        // its own click handler shows page 3.
        rgMain.setOnCheckedChangeListener((group, checkedId) -> {
            // Any change in the group unchecks the message tab, so it never stays highlighted next
            // to another tab.
            rbMessage.setChecked(false);
            switch (checkedId) {
                case R.id.rb_home:
                    mViewPager.setCurrentItem(0, false);
                    break;
                case R.id.rb_oldcar:
                    mViewPager.setCurrentItem(2, false);
                    break;
                case R.id.rb_new_car:
                    mViewPager.setCurrentItem(1, false);
                    break;
                case R.id.rb_mine:
                    mViewPager.setCurrentItem(4, false);
                    break;
                default:
                    break;
            }
        });
        // Clicking the used-car tab posts a tracking event on the newEvent tag with page source
        // "4"; the page switch itself is done by the group listener.
        rbOldCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarPoint carPoint = new CarPoint();
                carPoint.setPageSource("4");
                EventBus.getDefault().post(new PointResponse("car", "page_enterUsedCarList", carPoint), "newEvent");
            }
        });
        // The new-car fragment is reset with setData(1) on every click, including a click on the
        // tab that is already shown.
        rbNewCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newCarFragment != null) {
                    newCarFragment.setData(1);
                }
            }
        });
        rbMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the group unselects the other tabs before page 3 is shown, because page
                // 3 has no case in the group listener.
                rgMain.clearCheck();
                EventBus.getDefault().post(new PointResponse("userPage", "page_enterInformation", new CarPoint()), "newEvent");
                mViewPager.setCurrentItem(3, false);
            }
        });
        // Page 3 goes through the message tab's click handler so that the group is cleared and the
        // tracking event is posted; other positions only check the matching child.
        if (position == 3) {
            rbMessage.callOnClick();
        } else {
            onPageChange(position);
        }
        requestLocation();
        uploadErrorInfo();
        // Messages are fetched only for a known user; the version check always runs.
        if (mUser != null) {
            mPresenter.mainMesList();
        }
        mPresenter.getLastVersionInfo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        LogUtils.debugInfo(TAG, "主界面重新启动");
        super.onNewIntent(intent);
        // Runs when an existing instance is brought back. It reuses homeFragment and
        // newCarFragment from initData and passes them the new extras.
        int position = intent.getIntExtra("position", 0);
        LogUtils.debugInfo("jnn856 主界面位置切换位置：" + position);
        mIsSeek = intent.getBooleanExtra("isSeek", false);
        mHomeListModel1 = intent.getIntExtra("listModel", 0);
        // For position 3, both the message click and onPageChange(3) run.
        if (position == 3) {
            rbMessage.callOnClick();
        }
        onPageChange(position);
        homeFragment.setData(mHomeListModel1);
        newCarFragment.setData(mIsSeek);
    }

    private void requestLocation() {
        RxPermissions rxPermissions = new RxPermissions(this);
        AMapLocationClient locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(aMapLocation -> {
            // Error code 0 means success. The province and city ids are built from the area code:
            // for "330106", provinceId is "330000" and cityId is "330100". This needs an area code
            // of at least four characters.
            if (aMapLocation.getErrorCode() == 0) {
                LogUtils.debugInfo(TAG, "定位城市：" + aMapLocation.toString());
                String province = aMapLocation.getProvince();
                String provinceId = aMapLocation.getAdCode().subSequence(0, 2) + "0000";
                String cityName = aMapLocation.getCity();
                // Trailing city and province markers are removed, so "杭州市" becomes "杭州" and "浙江省"
                // becomes "浙江". The City still receives the untrimmed city name as its third
                // argument.
                if (cityName.endsWith("市")) {
                    cityName = cityName.substring(0, cityName.length() - 1);
                }
                String cityId = aMapLocation.getAdCode().subSequence(0, 4) + "00";
                if (province.endsWith("省")) {
                    province = province.substring(0, province.length() - 1);
                }
                // The same City is stored as both the located city and the current city, and a
                // Location with the full address and coordinates is stored beside them for other
                // screens.
                City city = new City(province, provinceId, aMapLocation.getCity(), cityId, cityName, true, false);
                mAppComponent.extras().put("locatedCity", city);
                mAppComponent.extras().put("city", city);
                mAppComponent.extras().put("location", new Location(aMapLocation.getAddress(), aMapLocation.getDistrict(), aMapLocation.getCityCode(),
                        aMapLocation.getCity(), cityId, aMapLocation.getLatitude() + "", aMapLocation.getLongitude() + "",
                        aMapLocation.getProvince(), provinceId, aMapLocation.getStreet(), aMapLocation.getAdCode()));
                EventBus.getDefault().post(city, "etLocatedCity");

            } else {
                //定位失败，发送全国
                LogUtils.debugInfo(TAG, "定位失败：" + aMapLocation.toString());
                // On failure, a nationwide city with null ids is posted to the same etLocatedCity
                // tag, so subscribers always get an answer. Nothing is written to the extras in
                // this case.
                City city = new City("全国", null, "全国", null, "全国", false, false);
                EventBus.getDefault().post(city, "etLocatedCity");
            }
            // Stopping inside the callback makes each request a single fix instead of continuous
            // updates.
            locationClient.stopLocation();
        });
        // The permission is only checked here, never requested. stopLocation before startLocation
        // ensures the client starts from a stopped state.
        if (rxPermissions.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
            locationClient.stopLocation();
            locationClient.startLocation();
        } else {
            // Without the permission, a nationwide city is posted 150 ms later on the "city" tag
            // instead of etLocatedCity, built with the three-argument constructor.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    City city = new City("全国", null, "全国");
                    EventBus.getDefault().post(city, "city");
                }
            }, 150);
        }
    }

    private void uploadErrorInfo() {
        File file = new File(PATH);
        // Does nothing when the log folder is absent, so the mail is sent only when logs exist.
        if (file != null && file.exists()) {
            try {
                // An IOException while zipping is only printed, and the send below still runs.
                ZipUtil.zip(PATH, ZIP_PATH);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The zip is mailed together with the app's version name.
            SendMailUtil.send(new File(ZIP_PATH), "crashlog@mail.example", DeviceUtils.getVersionName(this));
            // Deletion runs on a separate thread after a 3-second pause, so the folder and zip are
            // not removed at once after the send call.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    FileUtil.delete(PATH);
                    FileUtil.delete(ZIP_PATH);
                }
            }).start();
        }
    }

    public void onPageChange(int position) {
        mPosition = position;
        // The position is used as a child index of the radio group. A child that is not a
        // RadioButton falls back to checking the message tab, and checking a grouped button fires
        // the page-switch listener.
        final View childAt = rgMain.getChildAt(position);
        if (childAt instanceof RadioButton) {
            ((RadioButton) childAt).setChecked(true);
        } else {
            rbMessage.setChecked(true);
        }
    }

    @Override
    public void updateVersion(VersionInfo versionInfo) {
        //检测更新版本号
        String versionName = CommonUtils.getLocalVersionName(this);
        String lastVersion = versionInfo.getLastVersion();
        String forceVersion = versionInfo.getForceVersion();
        String[] split1 = versionName.split("\\.");
        String[] split2 = lastVersion.split("\\.");
        // isForce holds the dialog type: 0 means no dialog, 2 means an optional update and 1 means
        // a forced update. For example, local "2.3.0" with latest "2.4.0" gives 2; a force version
        // of "2.3.5" then raises it to 1, while a force version of "2.3.0" leaves it at 2.
        int isForce = 0;
        if (isNewer(split2, split1)) {
            isForce = 2;
        }
        // 强制版本号高于本地版本时为强制更新（type 1），否则为可关闭的普通更新（type 2）
        if (isForce > 0 && !TextUtils.isEmpty(forceVersion)
                && isNewer(forceVersion.split("\\."), split1)) {
            isForce = 1;
        }
        // A dialog is shown only when the latest version is newer than the local one.
        if (isForce > 0) {
            showUpdateDialog(isForce, versionInfo);
        }
    }

    // Walks the remote version segments and stops at the first one that differs. Example:
    // local "2.3" against remote "2.4.1" gives 2 == 2, then 4 > 3, so remote is newer.
    // Local "2.5" against "2.4.9" stops at 5 > 4, so it is not. Equal versions are not newer.
    // A non-numeric segment throws NumberFormatException.
    private static boolean isNewer(String[] remote, String[] local) {
        for (int i = 0, len = remote.length; i < len; i++) {
            int remoteInt = Integer.valueOf(remote[i]);
            // 本地版本号段数较少时，缺少的段按 0 处理
            int localInt = i < local.length ? Integer.valueOf(local[i]) : 0;
            if (remoteInt != localInt) {
                return remoteInt > localInt;
            }
        }
        return false;
    }

    /**
     * updateProgress is set only by changeUpdateStatus and is read by the updateProgress event
     * handler. updateDialog holds the current update dialog so the close handlers can dismiss it.
     */
    private ProgressBar updateProgress;
    private MyDialog updateDialog;
    private void showUpdateDialog(int type, VersionInfo versionInfo) {
        LogUtils.debugInfo(TAG, "新版本信息：" + versionInfo);
        View updateView = LayoutInflater.from(this).inflate(R.layout.dialog_notice_update, null);
        final TextView version = updateView.findViewById(R.id.tv_version);
        // A forced update shows the force version, and an optional one shows the latest version.
        version.setText(type == 1 ? versionInfo.getForceVersion() : versionInfo.getLastVersion());
        ImageView ivClose = updateView.findViewById(R.id.iv_close);
        // A forced update hides the close icon and, with the outside-touch cancel turned off
        // below, leaves no close control in this view.
        ivClose.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        LinearLayout layoutUpdateContent = updateView.findViewById(R.id.layout_update_content);
        EditText etUpdateContent = updateView.findViewById(R.id.et_update_content);
        String content = versionInfo.getContent();
        // An empty or null changelog hides the whole content block.
        if (TextUtils.isEmpty(content)) {
            layoutUpdateContent.setVisibility(View.GONE);
        } else {
            layoutUpdateContent.setVisibility(View.VISIBLE);
            etUpdateContent.setText(content);
        }
        updateDialog = new MyDialog(this, 280, 367, updateView, R.style.dialog, true);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.show();
        updateView.findViewById(R.id.tv_update).setOnClickListener(v -> {
            layoutUpdateContent.setVisibility(View.GONE);
            // Type 1 opens the download page through an ACTION_VIEW intent. Type 2 lets the user
            // pick an installed app store.
            if (type == 1) {
                //强制更新：在浏览器中打开下载页
                Intent intent4 = new Intent(Intent.ACTION_VIEW);
                intent4.setData(Uri.parse("http://download.example/android"));
                startActivity(intent4);
            } else if (type == 2) {
                showMarketDialog();
            }
        });
        ivClose.setOnClickListener(v -> {
            updateDialog.dismiss();
        });
    }

    /**
     * Replaces the version text and update button with a progress bar, and stores that bar so
     * setUpdateProgress can drive it. The "update later" text dismisses the dialog.
     */
    private void changeUpdateStatus(View updateView) {
        updateView.findViewById(R.id.tv_version).setVisibility(View.GONE);
        updateView.findViewById(R.id.tv_update).setVisibility(View.GONE);
        updateProgress = updateView.findViewById(R.id.progressBar);
        updateProgress.setVisibility(View.VISIBLE);
        TextView tvUpdateBehind = updateView.findViewById(R.id.tv_update_behind);
        tvUpdateBehind.setOnClickListener(v -> {
            updateDialog.dismiss();
        });
    }

    @Subscriber(tag = "updateProgress")
    public void setUpdateProgress(int progress) {
        // The null check covers progress events that arrive before changeUpdateStatus has set up a
        // bar.
        if (updateProgress != null) {
            updateProgress.setProgress(progress);
        }
    }

    private void showMarketDialog() {
        Intent intentFilter = new Intent();
        intentFilter.setAction("android.intent.action.MAIN");
        intentFilter.addCategory("android.intent.category.APP_MARKET");
        PackageManager packageManager = getPackageManager();
        // Finds every installed activity that declares the app-market category, and builds one
        // list entry per store with its label and icon. The resource id is 0 because the icon
        // comes from the package.
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intentFilter, 0);
        List<AppInfo> appInfoList = new ArrayList<>();
        for (int i = 0, len = resolveInfoList.size(); i < len; i++) {
            ResolveInfo resolveInfo = resolveInfoList.get(i);
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            String packageName = activityInfo.packageName;
            String appName = activityInfo.applicationInfo.loadLabel(packageManager).toString();
            Drawable appIcon = activityInfo.applicationInfo.loadIcon(packageManager);
            appInfoList.add(new AppInfo(appName, packageName, appIcon, 0));
        }
        System.out.println("手机品牌：" + Build.MANUFACTURER);
        // On one manufacturer's devices, a store entry is added with a bundled icon instead of a
        // loaded one. The entry is added even if that store was already found by the query.
        if ("HUAWEI".equals(Build.MANUFACTURER)) {
            //华为手机补充华为应用市场
            appInfoList.add(new AppInfo("华为应用市场", "com.huawei.appmarket", null, R.mipmap.appmarket_huawei));
        }
        View marketView = getLayoutInflater().inflate(R.layout.layout_update_app, null);
        mHeadDialog = new MyDialog(this, marketView, R.style.dialog, true, true, false);
        mHeadDialog.show();
        RecyclerView rcAppList = (RecyclerView) marketView.findViewById(R.id.appmarket_list);
        ArmsUtils.configRecyclerView(rcAppList, new LinearLayoutManager(this));
        AppmarketAdapter adapter = new AppmarketAdapter(appInfoList);
        rcAppList.setAdapter(adapter);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewTypes, Object data, int position) {
                mHeadDialog.dismiss();
                AppInfo appInfo = (AppInfo) data;
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setData(Uri.parse("market://details?id=com.quadaren.hmcsb.hemadealertreasure"));
                // The market details link for this app is limited to the chosen store's package
                // through setPackage, so that store opens it instead of the system chooser.
                intent1.setPackage(appInfo.getPackageName());
                startActivity(intent1);
            }
        });
        marketView.findViewById(R.id.option_cancel).setOnClickListener(v -> {
            mHeadDialog.dismiss();
        });
    }

    @Override
    public void handleEvent(int type, Object event) {
        // Handles the 30000 request code that shareContent passes to tokenValid, and turns the
        // share data into a forward request.
        if (type == 30000 && event instanceof ShareInfoDto) {
            mPresenter.createForward((ShareInfoDto) event);
        }
    }

    //用户登录成功的通知
    @Subscriber(tag = "loginIn")
    public void getLoginEvent(User user) {
        this.mUser = user;
        // Posted after a login: updates the used-car tab for the new management type and fetches
        // the message list.
        mManagementType = mUser.getManagementType();
        rbOldCar.setVisibility(mManagementType == 2 ? View.GONE : View.VISIBLE);
        mPresenter.mainMesList();
    }

    @Subscriber(tag = "user")
    public void updateUserInfo(User user) {
        if (user != null) {
            // The token and the stored name and avatar are read from shared preferences and
            // written onto the incoming user, with "" as the default for each.
            String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
            String wxname = (String) SharedPreferencesUtils.getParam(this, "wxName", "");
            String wximgurl = (String) SharedPreferencesUtils.getParam(this, "wxHead", "");
            user.setToken(token);
            // The name and avatar are attached only when at least one of them is non-empty.
            if (!TextUtils.isEmpty(wxname) || !TextUtils.isEmpty(wximgurl)) {
                user.setUserWXInfo(new UserWXInfo(wximgurl, wxname));
            }
            mAppComponent.extras().put("user", user);
        }
        // mUser is assigned even when the event carries null, but the extras entry is changed only
        // for a non-null user.
        this.mUser = user;
        // The flag is cleared after one use, so the loginIn re-post happens at most once per time
        // it is set.
        if (isPushOpen) {
            isPushOpen = false;
            if (mNumber == 6) {
                LogUtils.debugInfo("跳转我的页面并刷新用户信息");
                EventBus.getDefault().post(mUser, "loginIn");
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 2 s exit the app. For example, a press at 10,000 ms shows
            // the hint; a second press at 11,500 ms (1,500 ms later) exits, while one at 12,500 ms
            // shows the hint again.
            long secondTime = System.currentTimeMillis();
            //如果两次按键时间间隔大于2秒，则不退出
            if (secondTime - firstTime > 2000) {
                //提示用户退出
                ToastUtils.show(this, R.string.tips_exit_app, Toast.LENGTH_SHORT);
                firstTime = secondTime;//更新firstTime
                return true;
            } else {
                LogUtils.debugInfo("test8888 退出应用");
                // The analytics SDK is notified before the whole app is shut down.
                MobclickAgent.onKillProcess(getApplicationContext());
                ArmsUtils.exitApp();
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Subscriber(tag = "shareInfo")
    public void shareContent(ShareInfoDto shareInfoDto) {
        // The share request goes ahead only when the user-state check with mode 1 passes; the
        // token is then checked with request code 30000.
        if (UserStateManager.checkUserState(this, 1)) {
            mPresenter.tokenValid(30000, shareInfoDto);
        }
    }

    //搜索关键字
    @Subscriber(tag = "searchKey")
    public void getEventBus(Search search) {
        search.getKeyType();
    }

    @Subscriber(tag = "showOldCar")
    public void showOldCarList(int currentPage) {
        // Switches the pager directly without checking any radio button, so the highlighted tab is
        // left unchanged.
        mViewPager.setCurrentItem(currentPage, false);
    }

    @Subscriber(tag = "loginOut")
    public void handleLoginOut(boolean isEase) {
        // Removes the shared user and shows the used-car tab again, because its visibility depends
        // on the logged-in user's management type. The unread-message dot is also hidden.
        mAppComponent.extras().remove("user");
        mUser = null;
        rbOldCar.setVisibility(View.VISIBLE);
        ivRed.setVisibility(View.GONE);
    }

    @Override
    public void handleException(HttpResponse httpResponse) {

    }

    @Override
    public void showSearchCarResult(Search search) {
        LogUtils.debugInfo("首页搜索信息：" + search.toString());
    }

    @Subscriber(tag = "mainPageTab")
    public void showWhichPage(int page) {
        // Page 1 also resets the new-car fragment with setData(false). Every other page posts the
        // used-car list tracking event; both cases use page source "1".
        onPageChange(page);
        if (page == 1) {
            newCarFragment.setData(false);
            CarPoint carPoint = new CarPoint();
            carPoint.setPageSource("1");
            EventBus.getDefault().post(new PointResponse("newCar", "page_enterNewCarList", carPoint), "newEvent");
        } else {
            CarPoint carPoint = new CarPoint();
            carPoint.setPageSource("1");
            EventBus.getDefault().post(new PointResponse("car", "page_enterUsedCarList", carPoint), "newEvent");
        }
    }

    @Subscriber(tag = "filterOldCarList")
    public void filterOldCarList(int type) {
        CarPoint carPoint = new CarPoint();
        // Type 0 maps to page source "2" and condition (5, "实拍"); any other type maps to "3" and
        // (6, "批发"). The used-car page is then shown before the condition is applied.
        carPoint.setPageSource(type == 0 ? "2" : "3");
        EventBus.getDefault().post(new PointResponse("car", "page_enterUsedCarList", carPoint), "newEvent");
        onPageChange(2);
        if (carFragment != null) {
            carFragment.setData(type == 0 ? new ConditionBean(5, "实拍") :
                    new ConditionBean(6, "批发"));
        }
    }

    //新车搜索结果
    @Subscriber(tag = "searchNewCar")
    public void handleNewSearch(Search search) {
        // Shows the new-car page, then passes it the search so it can load the matching results.
        onPageChange(1);
        newCarFragment.setData(search);
        LogUtils.debugInfo("jnn600 首页搜索条件：" + search);
    }

    //老车搜索结果
    @Subscriber(tag = "searchOldCar")
    public void handleOldSearch(Search search) {
        // Same as the new-car case, but for the used-car page and carFragment.
        onPageChange(2);
        carFragment.setData(search);
        LogUtils.debugInfo("jnn600 首页搜索条件：" + search);
    }

    @Subscriber(tag = "HAS_UNREAD_MESSAGE")
    public void handleUnreadMsg(Boolean isRed) {
        // The red dot on the message tab follows the unread flag in this event.
        if (isRed) {
            ivRed.setVisibility(View.VISIBLE);
        } else {
            ivRed.setVisibility(View.GONE);
        }
    }

    @Subscriber(tag = "authenCommit")
    public void updateShopAuthenStatus(int managementType) {
        // Writes the newly submitted management type to the current user and updates the used-car
        // tab; a value of 2 hides it.
        mUser.setManagementType(managementType);
        rbOldCar.setVisibility(managementType == 2 ? View.GONE : View.VISIBLE);
    }

    @Subscriber(tag = "newCar")
    public void handleNewSearch(Object mSearchList) {
    }

    @Subscriber(tag = "car")
    public void handleOldSearch(Object mSearchList) {
    }

    /**
     * Returns this activity to callers that need the contract view's Activity, such as
     * requestLocation, which uses it to get the application context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
