/*
 * Lets the user pick a province and then one of its cities, or pick a listed or located city
 * directly, and hands the choice back. The presenter fills the injected province list. Tapping a
 * province fills the side drawer's city list. Tapping a city there or in the main list stores city
 * and province codes in shared preferences, then finishes with a result, an EventBus post or both,
 * depending on cityType, isGolbalCity and priviousPage. A letter bar scrolls the list through
 * alphaIndexer and flashes the letter in a window overlay. Location callbacks replace the row at
 * position 1.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.manager.LocationServiceManager;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerSelectCityComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CityModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectCityPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ProvinceAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyLetterListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * 选择省份的界面
 */
public class SelectProvinceAcitivity extends BaseActivity<SelectCityPresenter> implements CommonContract.SelectCity, DefaultAdapter.OnRecyclerViewItemClickListener, LocationServiceManager.OnLocationListener {
    /**
     * One key serves as intent extra name, EventBus tag, key in the app component's extras map and
     * shared preferences key, so all four carry the chosen city under the same name.
     */
    public static final String SELECT_CITY_KEY = "city";
    /**
     * Request code for the system location settings screen; onActivityResult retries location when
     * that screen returns.
     */
    private static final int REQUEST_CODE_SET_LOCATION = 1315;
    /**
     * Returned instead of RESULT_OK when cityType is not 1, so the caller can tell the two kinds
     * of selection apart.
     */
    private static final int CITY_RESULT_CODE = 99;
    TextView tvTilte;


    ProvinceAdapter citysAdapter;
    RecyclerView listSecondBrand;

    DrawerLayout drawerLayout;

    private WindowManager windowManager;
    private OverlayThread overlayThread;

    private TextView overlay;
    private Handler handler;
    private HashMap<String, Integer> alphaIndexer;
    MyLetterListView letterListView;
    private ActionBarDrawerToggle drawerbar;
    @Inject
    ProvinceAdapter mAdapter;
    /**
     * Position of the province row highlighted while the drawer is open; -1 means none, and the
     * drawer close callback resets it to -1.
     */
    private int mPosition = -1;
    /**
     * Set when a province row is tapped and cleared when a city is tapped in the main list, so a
     * city picked from the drawer can take this province's code.
     */
    private Province mCurrentProvince;
    private int mCityType;
    private int publicType;
    private boolean mIsGlobalCity;
    private String provinceCode, provinceName;

    RecyclerView mProvinceLit;
    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    List<Object> mInfos;
    /**
     * Rows of the drawer list: an optional "不限" header and "不限城市" entry, then the province name as
     * a string, then that province's cities.
     */
    List<Object> mCitys = new ArrayList<>();
    @Inject
    public String priviousPage;
    private boolean isLocatedSuccess;
    private AppComponent mAppComponent;
    /**
     * Blocks repeated location requests from the adapter's relocate callback until the success or
     * failure callback sets it back to true.
     */
    private boolean mCanLocateClick = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, mAdapter, mLayoutManager, mInfos and priviousPage; the app
        // component is kept to reach its shared extras map.
        DaggerSelectCityComponent.builder().appComponent(appComponent).cityModule(new CityModule(this)).build().inject(this);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_province_acitivity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTilte.setText("城市选择");
        Intent intent = getIntent();
        // With no extras, cityType defaults to 1, isGolbalCity to false and publicType to 0.
        mCityType = intent.getIntExtra("cityType", 1);
        mIsGlobalCity = intent.getBooleanExtra("isGolbalCity", false);
        publicType = intent.getIntExtra("publicType", 0);

        ArmsUtils.configRecyclerView(mProvinceLit, mLayoutManager);
        mProvinceLit.setAdapter(mAdapter);
        // A relocate tap while a request is still pending does nothing, because mCanLocateClick is
        // false until a callback resets it.
        mAdapter.setOnClickCallBack(new ProvinceAdapter.LocationAagainCallBack() {
            @Override
            public void onClick() {
                if (mCanLocateClick == true) {
                    mCanLocateClick = false;
                    startLocation();
                }
            }
        });

        //设置二级城市列表的布局
        ArmsUtils.configRecyclerView(listSecondBrand, new LinearLayoutManager(this));
        citysAdapter = new ProvinceAdapter(mCitys);
        listSecondBrand.setAdapter(citysAdapter);
        // Drawer rows that are not City objects, such as the header strings, do nothing when
        // tapped.
        citysAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {

                if (data instanceof City) {
                    City city = ((City) data);
                    // With a caller page set, the city is posted with the drawer's province name
                    // and code on the MAP_KEY_CITY_1 tag and the screen closes, skipping
                    // preferences and results.
                    if (!TextUtils.isEmpty(priviousPage)) {
                        city.setProvince(provinceName);
                        city.setProvinceCode(provinceCode);
                        EventBus.getDefault().post(city, "MAP_KEY_CITY_1");
                        finish();
                        return;
                    }
                    //选择了不限城市的选项
                    if ("不限城市".equals(city.getShortName())) {
                        // The any-city entry stores an empty city code but keeps the province's
                        // code, so the selection covers the whole province.
                        city.setProvince(provinceName);
                        SharedPreferencesUtils.setParam(getActivity(), "cityCode", "");
                        SharedPreferencesUtils.setParam(getActivity(), "provinceCode", provinceCode);
                        city.setProvinceCode(provinceCode);
                        city.setCityCode("");
                    } else {
                        city.setProvince(provinceName);
                        if (!StringUtils.isEmpty(city.getCityCode())) {
                            SharedPreferencesUtils.setParam(getActivity(), "cityCode", city.getCityCode());
                            // The province code is the city code's first two characters plus four
                            // zeros, e.g. 440300 gives 440000, so the city code needs at least two
                            // characters.
                            SharedPreferencesUtils.setParam(getActivity(), "provinceCode", city.getCityCode().subSequence(0, 2) + "0000");
                        } else {
                            SharedPreferencesUtils.setParam(getActivity(), "cityCode", "");
                            SharedPreferencesUtils.setParam(getActivity(), "provinceCode", "");
                        }
                    }

                    if (mCityType == 1) {
                        // Only a global selection is broadcast and saved in the extras map and
                        // preferences; every cityType 1 selection still returns RESULT_OK.
                        if (mIsGlobalCity) {
                            LogUtils.debugInfo(TAG, "全局城市选择11111：" + city.toString());
                            EventBus.getDefault().post(city, SELECT_CITY_KEY);
                            mAppComponent.extras().put(SELECT_CITY_KEY, city);
                            SharedPreferencesUtils.setParam(getActivity(), SELECT_CITY_KEY, city.getShortName());
                        }
                        if (mCurrentProvince != null)
                            city.setProvinceCode2(mCurrentProvince.getProvinceCode());
                        setResult(RESULT_OK, new Intent().putExtra(SELECT_CITY_KEY, city));
                        finish();
                    } else {

                        // For other city types the province name and code come from the tapped
                        // province, and the launching intent is reused as the result with code 99.
                        if (mCurrentProvince != null) {
                            city.setProvinceCode(mCurrentProvince.getProvinceCode());
                            city.setProvince(mCurrentProvince.getProvince());
                        }
                        Intent intent = getIntent();
                        intent.putExtra(SELECT_CITY_KEY, city);
                        setResult(CITY_RESULT_CODE, intent);
                        finish();
                    }

                }
            }
        });

        // "pageLimitMove" loads the data through cityMove; any other caller page uses
        // queryProvinceCity.
        if ("pageLimitMove".equals(priviousPage)) {
            mPresenter.cityMove(this, mCityType);
        } else {
            mPresenter.queryProvinceCity(this, mCityType);
        }
        initEvent();
        mAdapter.setOnItemClickListener(this);
        initIndexList();
    }

    @Override
    public void startLocation() {
        // The activity is both context and listener, so the outcome arrives in onLocationSuccess,
        // onLocationFailed or onServiceNotOpen.
        LocationServiceManager.getInstance().requestLocation(this, this);
    }

    @Override
    public void associateIndexList(Map map) {
        // alphaIndexer maps an index letter to the province list position to scroll to; a letter
        // already present is overwritten by the new position.
        alphaIndexer.putAll(map);
    }

    @Override
    public void updateIndexList() {
        //悬浮定位的数据源
        String[] letters = getResources().getStringArray(R.array.indexLetters);
        List<String> indexLetters = new ArrayList<>();
        List letterList = Arrays.asList(letters);
        // cityType 2 puts "#" before the resource letters and cityType 1 puts "全"; other types
        // show the letters alone.
        if (mCityType == 2) {
            indexLetters.add(0, "#");
        } else if (mCityType == 1) {
            indexLetters.add(0, "全");
        }
        indexLetters.addAll(letterList);
        letterListView.initLetters(indexLetters);
    }

    private void initIndexList() {

        letterListView.setOnTouchingLetterChangedListener(new LetterListViewListener());
        alphaIndexer = new HashMap<String, Integer>();
        handler = new Handler();
        overlayThread = new OverlayThread();
        initOverlay();
    }

    private void initOverlay() {
        overlay = (TextView) LayoutInflater.from(SelectProvinceAcitivity.this).inflate(R.layout.overlay, null);
        overlay.setVisibility(View.INVISIBLE);
        // The overlay is its own application window that neither takes focus nor receives touches,
        // so it shows the letter above the list without blocking the letter bar.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
        windowManager = (WindowManager) this.getSystemService(Service.WINDOW_SERVICE);
        windowManager.addView(overlay, lp);
    }

    @Override
    public void onItemClick(View view, int viewType, final Object data, int position) {
        // String rows are headers and do nothing when tapped.
        if (data instanceof String) {
            return;
        }
        if (data instanceof Province) {
            if (position > 0) {
                ((Province) mInfos.get(position)).setSelected(false);
                mAdapter.notifyItemChanged(position);
            }
            // The tapped province becomes the current one and its row is redrawn as selected
            // before its cities are loaded into the drawer.
            mPosition = position;
            mCurrentProvince = (Province) data;
            mCurrentProvince.setSelected(true);
            mAdapter.notifyItemChanged(mPosition);

            provinceName = (mCurrentProvince).getProvince();
            provinceCode = (mCurrentProvince).getProvinceCode();
            List<City> cityList = mCurrentProvince.getCityList();
            mCitys.clear();

            //添加一个不限城市的选项
            if (TextUtils.isEmpty(priviousPage)) {
                // The "不限" header and "不限城市" entry are added only when no caller page is set and
                // cityType is 1.
                if (mCityType == 1) {
                    mCitys.add("不限");
                    City city = new City();
                    city.setShortName("不限城市");
                    mCitys.add(city);
                }
            }
            mCitys.add(((Province) data).getProvince());
            mCitys.addAll(cityList);
            citysAdapter.notifyDataSetChanged();
            // The drawer is locked closed, so this call is what opens it.
            drawerLayout.openDrawer(listSecondBrand);
        } else if (data instanceof City) {
            mCurrentProvince = null;
            City city = (City) data;
            // The placeholder row added after a failed location starts location again instead of
            // selecting a city.
            if ("未知地理位置".equals(city.getShortName())) {
                startLocation();
                return;
            }
            String cityCode = city.getCityCode();
            city.getProvinceCode();

            // An empty city code clears both stored codes and the city's own codes; otherwise the
            // province code is derived as in the drawer, e.g. 440300 gives 440000.
            if (!StringUtils.isEmpty(cityCode)) {
                SharedPreferencesUtils.setParam(getActivity(), "cityCode", cityCode);
                SharedPreferencesUtils.setParam(getActivity(), "provinceCode", cityCode.subSequence(0, 2) + "0000");
            } else {
                SharedPreferencesUtils.setParam(getActivity(), "cityCode", "");
                SharedPreferencesUtils.setParam(getActivity(), "provinceCode", "");
                city.setCityCode("");
                city.setProvinceCode("");
            }

            // Types other than 1 return code 99 with the launching intent; type 1 broadcasts the
            // city, saves it in the extras map and preferences, and returns RESULT_OK.
            if (mCityType != 1) {
                Intent intent = getIntent();
                intent.putExtra(SELECT_CITY_KEY, city);
                setResult(CITY_RESULT_CODE, intent);
                finish();
            } else {
                LogUtils.debugInfo(TAG, "全局城市选择11111：" + city.toString());
                EventBus.getDefault().post(city, SELECT_CITY_KEY);
                mAppComponent.extras().put(SELECT_CITY_KEY, city);
                SharedPreferencesUtils.setParam(getActivity(), SELECT_CITY_KEY, city.getShortName());
                setResult(RESULT_OK, new Intent().putExtra(SELECT_CITY_KEY, city));
                finish();
            }
        }
    }

    @Override
    public void onLocationSuccess(City city) {
        mCanLocateClick = true;
        // With a caller page set, or with cityType 2, the province list is left unchanged.
        if (TextUtils.isEmpty(priviousPage)) {
            if (mCityType != 2) {
                // Removing and then inserting at position 1 keeps the list size, so redrawing that
                // one row is enough.
                mInfos.remove(1);
                mInfos.add(1, city);
                mAdapter.notifyItemChanged(1);
            }
        }
    }

    @Override
    public void onLocationFailed() {
        mCanLocateClick = true;
        if (TextUtils.isEmpty(priviousPage)) {
            mInfos.remove(1);
            ArmsUtils.makeText(getApplicationContext(), getString(R.string.message_network_error));
            LogUtils.debugInfo("城市选择界面定位失败11111111");

            // When this placeholder is tapped, onItemClick starts location again.
            mInfos.add(1, new City("未知地理位置", "", "未知地理位置", true));
            mAdapter.notifyItemChanged(1);
        }

    }

    @Override
    public void onServiceNotOpen() {
        //定位服务未开
        if (TextUtils.isEmpty(priviousPage)) {
            // When location is off, a dialog offers the system location settings, unless a caller
            // page is set or publicType is 4; that screen returns through onActivityResult.
            if (publicType != 4) {
                MyDialog.createCancelAndConfirmDialog(this, R.string.text_into_settings, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, REQUEST_CODE_SET_LOCATION);
                    }
                });
            }
        }
    }

    private class LetterListViewListener implements MyLetterListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(final String s) {

            LogUtils.debugInfo(TAG, "s:" + s + "  list:" + alphaIndexer.toString());
            // Letters with no province row are ignored.
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                mLayoutManager.scrollToPositionWithOffset(position, 0);
                LogUtils.debugInfo(TAG, "品牌选择滚动到：" + position + "---" + s);
                overlay.setText(s);
                overlay.setVisibility(View.VISIBLE);
                // Removing the pending hide first restarts the 500 ms timer, so the overlay stays
                // up while the finger moves and hides half a second after the last letter change.
                handler.removeCallbacks(overlayThread);
                handler.postDelayed(overlayThread, 500);
            }
        }

    }


    // 设置overlay不可见
    private class OverlayThread implements Runnable {

        @Override
        public void run() {
            // Posted through handler, so it runs on the main thread and can change the overlay
            // view.
            overlay.setVisibility(View.GONE);
        }

    }

    private void initEvent() {
        drawerbar = new ActionBarDrawerToggle(this, drawerLayout, R.string.text_open, R.string.text_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Closing the drawer unhighlights the province at mPosition and resets mPosition
                // to -1.
                super.onDrawerClosed(drawerView);
                ((Province) mInfos.get(mPosition)).setSelected(false);
                mAdapter.notifyItemChanged(mPosition);
                mPosition = -1;
            }
        };
        // Locked closed, the drawer cannot be swiped open; onItemClick opens it with openDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(drawerbar);
    }

    @Override
    public void onBackPressed() {
        // When no city is stored in extras, or the stored one has an empty city code, a
        // whole-country "全国" city is posted on the same tag before going back.
        if (mAppComponent.extras().containsKey(SELECT_CITY_KEY)) {
            City city = (City) mAppComponent.extras().get(SELECT_CITY_KEY);
            LogUtils.debugInfo(TAG, "全局城市：" + city);
            if (TextUtils.isEmpty(city.getCityCode())) {
                EventBus.getDefault().post(new City("", "", "全国"), SELECT_CITY_KEY);
            }
        } else {
            EventBus.getDefault().post(new City("", "", "全国"), SELECT_CITY_KEY);
        }
        super.onBackPressed();
    }


    /**
     * For the back icon this posts the same whole-country city as onBackPressed, but then calls
     * finish directly.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.iv_back:
                if (mAppComponent.extras().containsKey(SELECT_CITY_KEY)) {
                    City city = (City) mAppComponent.extras().get(SELECT_CITY_KEY);
                    LogUtils.debugInfo(TAG, "全局城市：" + city);
                    if (TextUtils.isEmpty(city.getCityCode())) {
                        EventBus.getDefault().post(new City("", "", "全国"), SELECT_CITY_KEY);
                    }
                } else {
                    EventBus.getDefault().post(new City("", "", "全国"), SELECT_CITY_KEY);
                }
                finish();
                break;
        }
    }

    @Override
    public void onPermissionDenied() {

    }

    @Override
    protected void onDestroy() {
        // Cancels a pending hide so it cannot run against an overlay that is being removed.
        if (handler != null) {
            handler.removeCallbacks(overlayThread);
        }
        // The overlay was added straight to the window manager, so it is not removed with the
        // activity's views and must be removed here.
        if (windowManager != null && overlay != null) {
            windowManager.removeView(overlay);
        }
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.onDestroy();
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result from the settings screen, a cancel included, starts a new location attempt.
        if (requestCode == REQUEST_CODE_SET_LOCATION) {
            //进入系统设置开启定位之后,尝试重新定位
            startLocation();
        }
    }
}
