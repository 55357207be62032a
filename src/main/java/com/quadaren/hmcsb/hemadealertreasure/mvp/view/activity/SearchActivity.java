/*
 * Runs a search screen with four tabs held in mKeyType: used cars (0), dealers (1), shops (2) and
 * new cars (4); the "searchType" intent extra chooses the starting page mode in mPage. Typing
 * either filters the injected brand/series list locally (tabs 0 and 4) or asks the presenter to
 * query publishers or dealers (tabs 1 and 2), with showBlankPage deciding what is visible. Each
 * tab keeps up to four recent picks as a JSON array string in SharedPreferences, cached in a
 * mHistory* field and unpacked into list1 by showOrHideHistory. Choosing a result saves history
 * and then either posts a Search on EventBus under "searchOldCar"/"searchNewCar" and finishes, or,
 * from the home page, opens UserActivity. Tracking events go to the "newEvent" EventBus tag,
 * stamped with searchSource.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.WeiboDialogUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerSearchComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SearchModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.SearchBrand;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.CarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.HomePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Brand;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Dealer;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Search;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Series;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShopInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SearchPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HistoryAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SearchBrandAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.simple.eventbus.EventBus;

/**
 * Acts as the presenter's view and as two click listeners: the AdapterView overload handles taps
 * on the history grid, and the DefaultAdapter overload handles taps on recycler results.
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements CarContract.Serach, AdapterView.OnItemClickListener, DefaultAdapter.OnRecyclerViewItemClickListener {
    /**
     * PREVIOUS_PAGE_OLD_CAR：上一页为二手车，PREVIOUS_PAGE_NEW_CAR：上一页为新车，PREVIOUS_PAGE_HOME：上一页为首页
     */
    private static final int PREVIOUS_PAGE_OLD_CAR = 0;
    /**
     * mPage is compared with these constants; any other intent value matches no case in initData,
     * so mKeyType and searchSource keep their default 0.
     */
    private static final int PREVIOUS_PAGE_NEW_CAR = 4;
    private static final int PREVIOUS_PAGE_HOME = 5;
    /**
     * Set once in initData from the "searchType" extra, defaulting to PREVIOUS_PAGE_OLD_CAR; it
     * decides whether selections post an event and finish or open UserActivity.
     */
    private int mPage;
    EditText etSearch;
    ImageView ivClear;
    TextView rbBrand;
    TextView rbCarsNew;
    TextView rbDealer;
    TextView rbShop;
    ImageView ivDelete;
    GridView gvHistory;
    ConstraintLayout layoutHistory;
    RecyclerView recyclerView;
    ImageView ivBlank;
    TextView tvNoData;
    RelativeLayout layoutSearchNone;
    private String mSearchKey; //搜索关键字
    LinearLayout rgSearchType;  //搜索类型
    TextView tvRight;
    /**
     * Local data for used-car and new-car searches; showSearchResult scans it on every text change
     * for tabs 0 and 4.
     */
    @Inject
    @Named("oldCarBrandSeries")
    List<SearchBrand> oldCarBrandSeries;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    SearchBrandAdapter mAdapter;
    /**
     * Result buffer for local searches: afterTextChanged clears it, showSearchResult only appends
     * to it, and showBlankPage picks the visible layout from its size.
     */
    @Inject
    List<Object> mCars;
    /**
     * History of the current tab only; showOrHideHistory rebuilds it whenever the tab changes, and
     * its positions match the grid adapter, so the history click indexes straight into it.
     */
    private List<Brand> list1;

    // 0：二手车，1：商家，2：店铺，4：新车
    private int mKeyType;
    /**
     * Each history cache holds the stored JSON array text, or null when the stored value did not
     * start with "[", or "" after the user clears it; TextUtils.isEmpty treats null and "" alike
     * as no history.
     */
    private String mHistoryCars;
    private String mHistoryDealers;
    private String mHistoryShops;
    private String mHistoryNewCars;
    InputMethodManager imm;
    private Dialog mCommitDialog;
    private User mUser;
    /**
     * Sent as the source of every tracking event; it keeps 0 when mPage matches no case in
     * initData.
     */
    private int searchSource; // 1：首页，2：二手车，3：新车
    private long startTime;
    private long startTime2;

    @Override
    public int initView(Bundle savedInstanceState) {
        // The base activity inflates this layout.
        return R.layout.activity_search;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a SearchModule bound to this view, which fills the
        // @Inject fields before initData uses them.
        DaggerSearchComponent.builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(SearchActivity.this);
        // The logged-in user is optional; when "user" is absent mUser stays null and initData
        // treats the management type as 0.
        final Map<String, Object> extras = appComponent.extras();
        if (extras.containsKey("user")) {
            this.mUser = (User) extras.get("user");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Kept for hiding the keyboard in onViewClick and onStop.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        gvHistory.setOnItemClickListener(this);
        ArmsUtils.configRecyclerView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Listeners are attached before the tab is chosen below.
        setListener();
        // A management type of 2 makes a search started from the home page open on the new-car tab
        // with the used-car tab hidden.
        int managementType = mUser == null ? 0 : mUser.getManagementType();
        // Example: an extra of 4 selects new-car mode with mKeyType 4 and searchSource 3; a
        // missing extra falls back to 0, the used-car mode.
        mPage = getIntent().getIntExtra("searchType", PREVIOUS_PAGE_OLD_CAR);
        switch (mPage) {
            case PREVIOUS_PAGE_OLD_CAR:
                startTime = System.currentTimeMillis();
                searchSource = 2;
                mKeyType = 0;
                rbBrand.setVisibility(View.VISIBLE);
                rbCarsNew.setVisibility(View.GONE);
                // mKeyType is already set to the tab being clicked, so if the click reaches
                // onViewClick it returns at the same-tab check; the selected background is
                // therefore set by hand on the next line.
                rbBrand.callOnClick();
                rbBrand.setBackgroundResource(R.drawable.radio_button_bg_selected);
                break;
            case PREVIOUS_PAGE_NEW_CAR:
                startTime2 = System.currentTimeMillis();
                searchSource = 3;
                mKeyType = 4;
                rbBrand.setVisibility(View.GONE);
                rbCarsNew.setVisibility(View.VISIBLE);
                rbCarsNew.callOnClick();
                rbCarsNew.setBackgroundResource(R.drawable.radio_button_bg_selected);
                break;
            case PREVIOUS_PAGE_HOME:
                searchSource = 1;
                // In this branch only the used-car tab's visibility is changed; the new-car tab
                // keeps whatever the layout gives it.
                if (managementType == 2) {
                    mKeyType = 4;
                    rbBrand.setVisibility(View.GONE);
                    rbCarsNew.callOnClick();
                    rbCarsNew.setBackgroundResource(R.drawable.radio_button_bg_selected);
                } else {
                    mKeyType = 0;
                    rbBrand.setVisibility(View.VISIBLE);
                    rbBrand.callOnClick();
                    rbBrand.setBackgroundResource(R.drawable.radio_button_bg_selected);
                }
                break;
        }
        //进入搜索页埋点
        handlePointEvent(null, "page_enterSearch");
        // list1 is created only here, so showOrHideHistory and showBlankPage must not run before
        // this point.
        list1 = new ArrayList<Brand>();
        mHistoryCars = (String) SharedPreferencesUtils.getParam(this, "historyCar", "");
        mHistoryNewCars = (String) SharedPreferencesUtils.getParam(this, "historyNewCar", "");
        mHistoryDealers = (String) SharedPreferencesUtils.getParam(this, "historyDealer", "");
        mHistoryShops = (String) SharedPreferencesUtils.getParam(this, "historyShop", "");
        // The preference default is "", which fails this check; any value that is not a JSON array
        // becomes null so JSON.parseArray is never handed non-array text.
        if (!mHistoryCars.startsWith("["))
            mHistoryCars = null;
        if (!mHistoryNewCars.startsWith("["))
            mHistoryNewCars = null;
        if (!mHistoryDealers.startsWith("["))
            mHistoryDealers = null;
        if (!mHistoryShops.startsWith("["))
            mHistoryShops = null;
        // Shows the history grid for the tab picked above, or the no-data state if that tab has
        // none.
        showOrHideHistory();
        // Asks the presenter for all series with an empty filter.
        mPresenter.queryAllSeries("");
    }

    /**
     * 为当前页面设置监听器
     */
    private void setListener() {

        //搜索框文本改变事件
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Cleared on every edit because showSearchResult only appends; without this,
                // results from earlier keystrokes would pile up.
                mCars.clear();
                // Trimmed, so input of only spaces counts as empty and brings back the history
                // view.
                String searchKey = editable.toString().trim();
                updateSearchResult(searchKey);
            }
        });

        //虚拟键盘搜索事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled, but true is returned for every
                // action, so the editor never gets default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchKey = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(mSearchKey)) {
                        showMessage("请输入关键字搜索");
                    } else {
                        switch (mKeyType) {  //根据不同的标签添加不同的历史记录
                            // Typed text has no id, so the history entry gets id 0 and the list
                            // search uses key type 3 with the raw text.
                            case 0:
                                saveHistorydata("historyCar", new Brand(0, mSearchKey));
                                toCarList(new Search(3, mSearchKey));
                                break;
                            // No history is saved for this tab; from a car page the text goes to
                            // the list as a type 4 search, otherwise a publisher query runs and
                            // its results arrive through the view callbacks.
                            case 1:
                                switch (mPage) {
                                    case PREVIOUS_PAGE_OLD_CAR:
                                    case PREVIOUS_PAGE_NEW_CAR:
                                        toCarList(new Search(4, mSearchKey));
                                        break;
                                    default:
                                        handlePointEvent(new Search(-1, mSearchKey), "btn_Seach");
                                        mPresenter.queryPublisher(mSearchKey);
                                        break;
                                }
                                break;
                            // From a car page the text is sent as a type 2 search; from the home
                            // page a dealer query runs instead. No history is saved here either.
                            case 2:
                                switch (mPage) {
                                    case PREVIOUS_PAGE_OLD_CAR:
                                        toCarList(new Search(2, mSearchKey));
                                        break;
                                    case PREVIOUS_PAGE_HOME:
                                        handlePointEvent(new Search(-1, mSearchKey), "btn_Seach");
                                        mPresenter.queryCarDealers(mSearchKey);
                                        break;
                                    case PREVIOUS_PAGE_NEW_CAR:
                                        toCarList(new Search(2, mSearchKey));
                                        break;
                                }
                                break;
                            // Same handling as the used-car tab, but with the new-car history key.
                            case 4:
                                saveHistorydata("historyNewCar", new Brand(0, mSearchKey));
                                toCarList(new Search(3, mSearchKey));
                                break;
                        }

                    }
                }
                return true;
            }
        });
    }

    /**
     * 根据搜索结果更新显示列表（车系、经销商、商家）
     *
     * @param searchKey
     */
    private void updateSearchResult(String searchKey) {
        // An empty key hides the clear button and returns to the history view instead of
        // searching.
        if (TextUtils.isEmpty(searchKey)) {
            ivClear.setVisibility(View.GONE);
            showOrHideHistory();
        } else {
            ivClear.setVisibility(View.VISIBLE);
            // Tabs 0 and 4 answer at once from local data; tabs 1 and 2 answer later through the
            // presenter.
            switch (mKeyType) {
                case 0:
                    showSearchResult(searchKey); //车辆
                    break;
                case 1:
                    mPresenter.queryPublisher(searchKey); //商家
                    break;
                case 2:
                    mPresenter.queryCarDealers(searchKey); //经销商
                    break;
                case 4:
                    showSearchResult(searchKey);// 新车
                    break;
            }
        }
    }

    /**
     * 切换车辆、经销商、商家搜索模式
     *
     * @param viewId
     */
    private void toChangeModel(int viewId) {
        // The old tab's background must be reset while mKeyType still holds the old value, so this
        // switch has to run before mKeyType is reassigned below.
        switch (mKeyType) {
            case 0:
                rbBrand.setBackgroundResource(R.drawable.radio_button_bg_normal);
                break;
            case 1:
                rbDealer.setBackgroundResource(R.drawable.radio_button_bg_normal);
                break;
            case 2:
                rbShop.setBackgroundResource(R.drawable.radio_button_bg_normal);
                break;
            case 4:
                rbCarsNew.setBackgroundResource(R.drawable.radio_button_bg_normal);
                break;
        }
        // The current text is reused so switching tabs re-runs the same search in the new tab.
        String key = etSearch.getText().toString().trim();
        switch (viewId) {
            case R.id.rb_brand:// 二手车
                rbBrand.setBackgroundResource(R.drawable.radio_button_bg_selected);
                mAdapter.getInfos().clear();
                mAdapter.notifyDataSetChanged();
                // mKeyType changes before showOrHideHistory so the history for the new tab is
                // loaded.
                mKeyType = 0;
                showOrHideHistory();
                // Runs after showOrHideHistory, so showBlankPage can override its visibility; with
                // an empty key it keeps the history if list1 has entries.
                showSearchResult(key);

                break;
            case R.id.rb_dealer:
                rbDealer.setBackgroundResource(R.drawable.radio_button_bg_selected);
                mAdapter.getInfos().clear();
                mAdapter.notifyDataSetChanged();
                if (mKeyType != 1) {
                    mKeyType = 1;
                }
                showOrHideHistory();
                mPresenter.queryPublisher(key);
                break;
            case R.id.rb_shop:
                rbShop.setBackgroundResource(R.drawable.radio_button_bg_selected);
                mAdapter.getInfos().clear();
                mAdapter.notifyDataSetChanged();
                if (mKeyType != 2) {
                    mKeyType = 2;
                }
                showOrHideHistory();
                mPresenter.queryCarDealers(key);
                break;
            case R.id.rb_cars_new:
                rbCarsNew.setBackgroundResource(R.drawable.radio_button_bg_selected);
                mAdapter.getInfos().clear();
                mAdapter.notifyDataSetChanged();
                mKeyType = 4;
                showOrHideHistory();
                showSearchResult(key);
                break;
        }
    }

    /**
     * 搜索显示
     *
     * @param key
     */
    @Override
    public void showSearchResult(String key) {
        // An empty key adds nothing, so the loop only leads to showBlankPage. A brand is added
        // when the key equals its first letter exactly or appears in its name; each series is
        // checked on its own, so one brand can add both itself and several series. Example: key
        // "X3" adds every series whose name contains "X3", each carrying its brand's name, id and
        // picture.
        for (SearchBrand carinfo : oldCarBrandSeries) {
            if (!TextUtils.isEmpty(key)) {
                if (key.equals(carinfo.getFirstLetter()) || carinfo.getBrand().contains(key)) {
                    mCars.add(new Brand(carinfo.getId(), carinfo.getBrand()));
                }
                if (carinfo.getCarSeriesList() != null && carinfo.getCarSeriesList().size() > 0)
                    for (Series series : carinfo.getCarSeriesList()) {
                        if (series.getSeries().contains(key)) {
                            mCars.add(new Series(series.getId(), series.getSeries(), carinfo.getBrand(), carinfo.getId(), carinfo.getPic()));
                        }
                    }
            }
        }
        LogUtils.debugInfo("车辆搜索结果大小：" + mCars.size() + "  " + key);
        showBlankPage(key);
    }

    /**
     * 保存历史记录
     *
     * @param key
     * @param brand
     */
    private void saveHistorydata(String key, Brand brand) {
        // Keeps list1 as a most-recent-first list of at most four entries, using Brand.equals for
        // duplicates. Example: [A,B,C,D] plus E drops D and gives [E,A,B,C]; adding B instead
        // moves it to the front, giving [B,A,C,D].
        int size = list1.size();
        if (list1.contains(brand)) {
            list1.remove(brand);
            list1.add(0, brand);
        } else if (size < 4) {
            list1.add(0, brand);
        } else {
            list1.remove(size - 1);
            list1.add(0, brand);
        }
        LogUtils.debugInfo("保存历史记录：" + key + ":" + JSON.toJSONString(list1));
        // The SharedPreferences value and the cached mHistory* string are both updated, so the
        // history shown by showOrHideHistory matches what was just saved.
        String json = JSON.toJSONString(list1);
        SharedPreferencesUtils.setParam(this, key, json);
        if ("historyCar".equals(key)) mHistoryCars = json;
        else if ("historyNewCar".equals(key)) mHistoryNewCars = json;
        else if ("historyDealer".equals(key)) mHistoryDealers = json;
        else if ("historyShop".equals(key)) mHistoryShops = json;
    }

    /**
     * 显示历史记录
     */
    @Override
    public void showOrHideHistory() {

        // Rebuilt from the cached string of the current tab, so entries saved under another tab
        // never appear here.
        list1.clear();
        boolean flag = false;
        switch (mKeyType) {
            case 0:
                if (!TextUtils.isEmpty(mHistoryCars)) {
                    list1.addAll(JSON.parseArray(mHistoryCars, Brand.class));
                    flag = true;
                }
                LogUtils.debugInfo("jnn707 初始化二手车历史：" + list1.size() + "  " + flag);
                break;
            case 1:
                if (!TextUtils.isEmpty(mHistoryDealers)) {
                    list1.addAll(JSON.parseArray(mHistoryDealers, Brand.class));
                    flag = true;
                }
                LogUtils.debugInfo("jnn707 初始化商家历史：" + list1.size() + "  " + flag);
                break;
            case 2:
                if (!TextUtils.isEmpty(mHistoryShops)) {
                    list1.addAll(JSON.parseArray(mHistoryShops, Brand.class));
                    flag = true;
                }
                LogUtils.debugInfo("jnn707 初始化店铺历史：" + list1.size() + "  " + flag);
                break;
            case 4:
                if (!TextUtils.isEmpty(mHistoryNewCars)) {
                    list1.addAll(JSON.parseArray(mHistoryNewCars, Brand.class));
                    flag = true;
                }
                LogUtils.debugInfo("jnn707 初始化新车历史：" + list1.size() + "  " + flag);
                break;
        }
        // flag follows the cached string, not the parsed size, so a stored "[]" still shows the
        // history layout with an empty grid.
        if (flag) {
            layoutHistory.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            layoutSearchNone.setVisibility(View.GONE);
            gvHistory.setAdapter(new HistoryAdapter(this, list1));
        } else {
            layoutHistory.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            layoutSearchNone.setVisibility(View.VISIBLE);
            ivBlank.setImageResource(R.mipmap.no_data);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击事件
     *
     * @param v
     */
    public void onViewClick(View v) {
        // Tab clicks return early when that tab is already active, so toChangeModel only ever runs
        // for a real switch.
        switch (v.getId()) {
            case R.id.tv_right:  //退出
                finish();
                break;
            case R.id.iv_clear: //清除输入框
                // Clearing the text fires afterTextChanged, which empties mCars and brings the
                // history view back.
                etSearch.setText("");
                break;
            case R.id.rb_brand:  //车辆
                if (mKeyType == 0) return;
                toChangeModel(v.getId());
                break;
            case R.id.rb_dealer: //商家
                if (mKeyType == 1) return;
                toChangeModel(v.getId());
                break;
            case R.id.rb_shop: //经销商
                if (mKeyType == 2) return;
                toChangeModel(v.getId());
                break;
            case R.id.rb_cars_new: //新车
                if (mKeyType == 4) return;
                toChangeModel(v.getId());
                break;
            case R.id.root_view:
                // Tapping the root view closes the soft keyboard.
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager
                        .HIDE_NOT_ALWAYS);
                break;
            case R.id.iv_delete:
                // The cache and the stored preference are both set to "", and the grid is emptied
                // at once; the showOrHideHistory call after the switch then finds no history and
                // shows the no-data state.
                switch (mKeyType) {//二手车、商家、经销商没有网络请求
                    case 0:
                        mHistoryCars = "";
                        gvHistory.setAdapter(new ArrayAdapter<String>(this, R.layout.city_list_item, new String[]{}));
                        SharedPreferencesUtils.setParam(this, "historyCar", "");
                        break;
                    case 1:
                        mHistoryDealers = "";
                        gvHistory.setAdapter(new ArrayAdapter<String>(this, R.layout.city_list_item, new String[]{}));
                        SharedPreferencesUtils.setParam(this, "historyDealer", "");
                        break;
                    case 2:
                        mHistoryShops = "";
                        gvHistory.setAdapter(new ArrayAdapter<String>(this, R.layout.city_list_item, new String[]{}));
                        SharedPreferencesUtils.setParam(this, "historyShop", "");
                        break;
                    case 4:
                        mHistoryNewCars = "";
                        gvHistory.setAdapter(new ArrayAdapter<String>(this, R.layout.city_list_item, new String[]{}));
                        SharedPreferencesUtils.setParam(this, "historyNewCar", "");
                        break;
                }
                showOrHideHistory();
                break;
            default:
                break;
        }
    }

    @Override
    public void handleException(HttpResponse t) {
        // Closes the commit dialog when a request fails.
        WeiboDialogUtils.closeDialog(mCommitDialog);
    }

    @Override
    public void handCarTypeList(List<CarType> list) {

    }

    @Override
    public void updateCityList(List<Province> mProvinces) {

    }

    @Override
    public void updateCityList2(List<City> mCities) {
    }

    @Override
    public void handleQueryResult() {

    }

    @Override
    public void showBlankPage(String flag) {
        // Three outcomes: results show the recycler; no results for a non-empty key show the
        // search_blank image; an empty key shows the no-data image only when list1 is empty,
        // otherwise it hides the blank layout so the history stays visible. Example: key "abc"
        // with no matches shows search_blank.
        if (mCars.size() != 0) {
            layoutSearchNone.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(flag)) {
                layoutSearchNone.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.VISIBLE);
                ivBlank.setImageResource(R.mipmap.search_blank);
            } else {
                if (list1 == null || list1.size() == 0) {
                    layoutSearchNone.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.VISIBLE);
                    ivBlank.setImageResource(R.mipmap.no_data);
                } else {
                    layoutSearchNone.setVisibility(View.GONE);
                }
            }
        }
        // Runs in every case so the adapter always reflects the current mCars contents.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSearchResultNum(int num) {

        // Closes the commit dialog once a result count arrives.
        WeiboDialogUtils.closeDialog(mCommitDialog);
    }


    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore(boolean noData) {

    }

    /**
     * 点击历史记录搜索
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes list1, the same list passed to the grid's HistoryAdapter in
        // showOrHideHistory.
        Brand brand = list1.get(position);
        String key = brand.getBrandName();
        switch (mKeyType) {
            case 0:
                toCarList(new Search(3, key));
                break;
            case 1:
                if (mPage != PREVIOUS_PAGE_HOME) {
                    // Entries saved from typed text carry id 0, which maps to a null user id in
                    // the search.
                    String userId = brand.getId() == 0 ? null : String.valueOf(brand.getId());
                    toCarList(new Search(4, key, userId, 0));
                } else {
                    // From the home page a dealer or shop history entry opens that user's page
                    // instead of returning to a list.
                    handlePointEvent(new Search(-1, mSearchKey), "btn_Seach");
                    Intent intent = new Intent(getActivity(), UserActivity.class);
                    intent.putExtra("user", new User(brand.getId(), brand.getBrandName(), ""));
                    startActivity(intent);
                }
                break;
            case 2:
                if (mPage != PREVIOUS_PAGE_HOME) {
                    toCarList(new Search(2, key));
                } else {
                    handlePointEvent(new Search(-1, mSearchKey), "btn_Seach");
                    Intent intent = new Intent(getActivity(), UserActivity.class);
                    intent.putExtra("user", new User(brand.getId(), brand.getBrandName(), ""));
                    startActivity(intent);
                }
                break;
            case 4:
                toCarList(new Search(3, key));
                break;
        }

    }

    @Override
    public void startRefresh() {

    }

    @Override
    public void stopRefresh(boolean isNoData) {

    }

    @Override
    public Activity getActivity() {
        // Gives the presenter this activity as its context.
        return this;
    }

    @Override
    public void updateUI(Map<String, Object> extras) {

    }

    /**
     * 当前页面搜索发起searchKey,跳转列表数据展示到对应的页面
     *
     * @param search
     */
    private void toCarList(Search search) {
        // The search is tracked first, then a Search is posted to the list screen and this
        // activity finishes. From the home page only tabs 0 and 4 post anything and also record a
        // list-page-enter event; the other tabs just finish.
        handlePointEvent(search, "btn_Seach");
        if (mPage == PREVIOUS_PAGE_HOME) {
            switch (mKeyType) {
                case 0:
                    handlePointEvent(null, "page_enterUsedCarList");
                    EventBus.getDefault().post(search, "searchOldCar");
                    break;
                case 4:
                    handlePointEvent(null, "page_enterNewCarList");
                    EventBus.getDefault().post(search, "searchNewCar");
                    break;
            }
            finish();
        } else {
            switch (mKeyType) {
                case 0:
                    EventBus.getDefault().post(search, "searchOldCar");
                    break;
                case 1:
                case 2:
                    // Dealer and shop searches go back to whichever list started this screen;
                    // example: mPage 4 posts to "searchNewCar".
                    String str = mPage == PREVIOUS_PAGE_OLD_CAR ? "searchOldCar" : "searchNewCar";
                    EventBus.getDefault().post(search, str);
                    break;
                case 4:
                    EventBus.getDefault().post(search, "searchNewCar");
                    break;
            }
            finish();
        }
    }

    /**
     * 处理点击埋点事件
     *
     * @param search
     */
    private void handlePointEvent(Search search, String pointName) {
        // Each recognised pointName posts one PointResponse to the "newEvent" tag and returns; any
        // other name posts nothing.
        HomePoint homePoint = new HomePoint();
        homePoint.setSource(String.valueOf(searchSource));
        String key = "";
        // The page-enter event ignores search, so it may be null only for this name and the two
        // list-page names below.
        if ("page_enterSearch".equals(pointName)) {
            EventBus.getDefault().post(new PointResponse("main", "page_enterSearch", homePoint), "newEvent");
            return;
        }
        if ("btn_Seach".equals(pointName)) {
            // For btn_Seach search must be non-null; the logged key is the brand name for type 0,
            // the series name for type 1 and the raw search key for any other type.
            switch (search.getKeyType()) {
                case 0:
                    key = search.getBrandName();
                    break;
                case 1:
                    key = search.getSeriesName();
                    break;
                default:
                    key = search.getSearchKey();
                    break;
            }
            // Maps tabs to tracking types: used car 0 to "1", new car 4 to "2", dealer 1 to "3",
            // shop 2 to "4".
            switch (mKeyType) {
                case 0:
                    homePoint.setSearchType("1");
                    break;
                case 1:
                    homePoint.setSearchType("3");
                    break;
                case 2:
                    homePoint.setSearchType("4");
                    break;
                case 4:
                    homePoint.setSearchType("2");
                    break;

            }
            homePoint.setSearchKey(key);
            EventBus.getDefault().post(new PointResponse("main", "btn_Seach", homePoint), "newEvent");
            return;
        }
        if (pointName.equals("page_enterUsedCarList")) {
            // The list-page events use a fresh CarPoint, so searchSource is not sent with them.
            CarPoint point = new CarPoint();
            point.setPageSource("4");
            EventBus.getDefault().post(new PointResponse("car", "page_enterUsedCarList", point), "newEvent");
            return;
        }
        if (pointName.equals("page_enterNewCarList")) {
            CarPoint point = new CarPoint();
            point.setPageSource("2");
            EventBus.getDefault().post(new PointResponse("newCar", "page_enterNewCarList", point), "newEvent");
            return;
        }
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        if (data instanceof Brand) {
            Brand brand = (Brand) data;
            int brandId = brand.getId();
            mSearchKey = brand.getBrandName();
            switch (mKeyType) {
                case 0:
                    saveHistorydata("historyCar", new Brand(brandId, mSearchKey));
                    countOldCarBrandHistory(brandId);
                    break;
                case 4:
                    saveHistorydata("historyNewCar", new Brand(brandId, mSearchKey));
                    countNewCarBrandhistory(brandId);
                    break;
            }
            // Brand and series taps reach the list even on tabs 1 and 2, where no history or
            // popularity count is written.
            toCarList(new Search(0, String.valueOf(brandId), mSearchKey, null, null));
        } else if (data instanceof Series) {
            Series series = (Series) data;
            int brandId = series.getBrandId();
            String brandName = series.getBrandName();
            int seriesId = series.getSeriesId();
            mSearchKey = series.getSeriesName();
            switch (mKeyType) {
                case 0:
                    saveHistorydata("historyCar", new Brand(0, mSearchKey));
                    countOldCarBrandHistory(brandId);
                    break;
                case 4:
                    saveHistorydata("historyNewCar", new Brand(0, mSearchKey));
                    countNewCarBrandhistory(brandId);
                    break;
            }
            toCarList(new Search(1, String.valueOf(brandId), brandName, String.valueOf(seriesId), mSearchKey));
        } else if (data instanceof Dealer) {
            Dealer dealer = (Dealer) data;
            int dealerId = dealer.getId();
            String publisher = dealer.getName();
            mSearchKey = publisher;
            saveHistorydata("historyDealer", new Brand(dealerId, publisher));
            if (mPage == PREVIOUS_PAGE_HOME) {
                handlePointEvent(new Search(-1, mSearchKey), "btn_Seach");
                Intent intent = new Intent(getActivity(), UserActivity.class);
                intent.putExtra("user", new User(dealerId, publisher, ""));
                startActivity(intent);
            } else {
                // A dealer id of 0 is sent as a null user id.
                String userId = dealerId == 0 ? null : String.valueOf(dealerId);
                toCarList(new Search(4, publisher, userId, 0));
            }
        } else if (data instanceof ShopInfo) {
            ShopInfo shopInfo = (ShopInfo) data;
            int shopId = shopInfo.getUserId();
            String shopName = shopInfo.getShopName();
            mSearchKey = shopName;
            saveHistorydata("historyShop", new Brand(shopId, shopName));
            if (mPage == PREVIOUS_PAGE_HOME) {
                handlePointEvent(new Search(-1, mSearchKey), "btn_Seach");
                Intent intent = new Intent(getActivity(), UserActivity.class);
                intent.putExtra("user", new User(shopId, shopName, ""));
                startActivity(intent);
            } else {
                toCarList(new Search(2, shopName));
            }
        }
    }

    /**
     * 记录新车品牌热度
     *
     * @param brandId
     */
    private void countNewCarBrandhistory(int brandId) {
        // Keeps one "count,timestamp" entry per brand id in the separate "newcar_brand" preference
        // file, defaulting to "0,0". Example: a stored "3,..." becomes "4,<now>". Integer.valueOf
        // throws NumberFormatException if the first part is not a whole number.
        String countstr = (String) SharedPreferencesUtils.getParamWithFile(this, "newcar_brand", String.valueOf(brandId), "0,0");
        String[] counts = countstr.split(",");
        int newsize;
        String newtime;
        newsize = Integer.valueOf(counts[0]) + 1;
        newtime = String.valueOf(System.currentTimeMillis());
        StringBuilder countBuilder = new StringBuilder();
        countBuilder.append(newsize).append(",").append(newtime);
        LogUtils.debugInfo(brandId + "新车品牌" + countBuilder.toString());
        SharedPreferencesUtils.setParamWithFile(this, "newcar_brand", String.valueOf(brandId), countBuilder.toString());
    }

    /**
     * 记录二手车品牌热度
     *
     * @param brandId
     */
    private void countOldCarBrandHistory(int brandId) {
        // Same count-and-timestamp scheme as the new-car version, kept in the "oldcar_brand" file.
        String count = (String) SharedPreferencesUtils.getParamWithFile(this, "oldcar_brand", String.valueOf(brandId), "0,0");
        String[] counts = count.split(",");
        int newsize;
        String newtime;
        newsize = Integer.valueOf(counts[0]) + 1;
        newtime = String.valueOf(System.currentTimeMillis());
        StringBuilder countBuilder = new StringBuilder();
        countBuilder.append(newsize).append(",").append(newtime);
        LogUtils.debugInfo("二手车品牌" + countBuilder.toString());
        SharedPreferencesUtils.setParamWithFile(this, "oldcar_brand", String.valueOf(brandId), countBuilder.toString());
    }


    @Override
    protected void onStop() {
        super.onStop();
        // The keyboard is hidden only when some view still has focus when the activity stops.
        View focus = getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the base class tears the activity down.
        WeiboDialogUtils.closeDialog(mCommitDialog);
        super.onDestroy();
    }
}
