/*
 * Lists car-seeking requests in a paged, pull-to-refresh RecyclerView and filters them by brand,
 * import type and province. The three filters live in mTempBrand, mCarType and province. Each
 * change goes through handleCarLabels, which resets paging, and then askForDataFromServer, which
 * builds a CarFilter for the presenter. The presenter answers through the CarContract.View
 * callbacks below. Chosen filters appear as removable chips backed by conditionList, and
 * changeConditionText keeps that list in step with the filters. Scroll direction is posted on the
 * EventBus tag "IS_REFRESH", which updateHeader handles by collapsing or restoring the title area,
 * while a two-second timer rotates random text in a ViewFlipper.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.base.ViewPagerFragment;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.mellania.mvpbase.widget.CustomPopupWindow;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.internal.LinkedTreeMap;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerCarComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.bo.OldSubscribeBo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.NewCarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Brand;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarFilter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarRepairInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarResponse1;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ConditionBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekBrandBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarLocationActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SeekBrandAdapter;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SeekFragment extends ViewPagerFragment<CarPresenter> implements CarContract.View, BGARefreshLayout.BGARefreshLayoutDelegate,
        DefaultAdapter.OnRecyclerViewItemClickListener {
    /**
     * Filled by the Dagger injection in setupFragmentComponent, which must run before initData
     * uses this adapter and the layout manager below.
     */
    @Inject
    CarAdapter mAdapter;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;


    /**
     * Replaced with a new adapter every time initBrandPopWindow builds the brand popup.
     */
    private SeekBrandAdapter mBrandAdapter;

    @BindView(R.id.rg_filter)
    RadioGroup rgFilter;
    @BindView(R.id.rb_brand)
    RadioButton rbBrand;
    @BindView(R.id.rb_location)
    RadioButton rbLocaion;
    @BindView(R.id.rb_type)
    RadioButton rbType;
    @BindView(R.id.refresh_car_list)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_notification)
    TextView tvNotification;
    @BindView(R.id.rv_condition)
    RecyclerView rvCondition;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;

    @BindView(R.id.car_list)
    RecyclerView mRecyclerView;



    /**
     * Both popups are rebuilt from fresh data each time they open, so neither keeps state between
     * openings except through the filter fields.
     */
    private CustomPopupWindow mTypePopWindow, mBrandPop;
    private AppComponent mAppComponent;
    /**
     * Current import-type filter; null means no type filter, and removing the type chip sets it
     * back to null.
     */
    private CarType mCarType;
    /**
     * Current brand filter; only its brand name is sent to the server, as the filter key.
     */
    private Brand mTempBrand;
    private Activity mActivity;
    /**
     * Paging offset sent as "start"; it moves in steps of 10 to match the page size of 10 set in
     * askForDataFromServer.
     */
    private int mStart;
    /**
     * Passed to the presenter with each query, so it can tell a load-more page from a fresh first
     * page.
     */
    private boolean isLoadMore;
    /**
     * Set from the presenter through stopRefresh and endLoadMore;
     * onBGARefreshLayoutBeginLoadingMore fetches another page only while it is true.
     */
    private boolean mCanLoadMore;
    /**
     * Replaced on every request, and also reused as the intent extra when the location picker
     * opens.
     */
    private CarFilter mFilter = new CarFilter();
    Unbinder unbinder;
    private ViewStub vsNoData;
    /**
     * Set by the ViewStub inflate listener so inflateView inflates the stub only once; a ViewStub
     * cannot be inflated a second time after it has replaced itself.
     */
    private boolean isInflated;
    /**
     * Selected province name from the location picker; the value "不限" is kept here but is sent to
     * the server as null.
     */
    private String province;
    /**
     * Taken from the app extras at injection time, replaced by the "user" event and cleared by the
     * "loginOut" event.
     */
    private User mUser;
    /**
     * Handle to the flipper interval; it is disposed when the fragment is hidden or its view is
     * destroyed.
     */
    private Disposable flipperDispose;

    private FlexboxLayoutManager flexboxLayoutManager;
    @BindView(R.id.ctl_newcar)
    CollapsingToolbarLayout ctlLayout;
    /**
     * True while the header is collapsed. It is written both by the scroll logic and by
     * updateHeader, so posts from elsewhere on "IS_REFRESH" keep it in sync.
     */
    private boolean isScrollUp;
    /**
     * Time of the last header toggle in milliseconds, used to allow at most one toggle per 1000
     * ms.
     */
    private long time;
    /**
     * Pool of model strings from which initViewFlipper picks one at random for each flip.
     */
    private String[] models = new String[]{"奥迪A3  2018款  Limousine",
            "奔驰G级  2019款  G500",
            "奔驰G级AMG  2019款  G63",
            "卡宴  2019款  3.0T  基本型",
            "揽胜  2018款  3.0T  汽油  HSE",
            "奥迪A3  2018款  Sportback",
            "Panamera  2018款  2.9T  4S",
            "奔驰G级  2019款  G550",
            "途安  2013款  1.4T  自动舒适版",
            "宝马X6  2018款  xDrive35i",
            "瑞虎7  2018款  FLY款",
            "卡宴  2019款  2.9T  S",
            "揽胜  2017款  3.0T  汽油  HSE",
            "菱智  2018款  M5L  7座豪华型",
            "五菱荣光V  2016款  1.2L标准型",
            "瑞虎5x  2019款  1.5L  手动智趣版",
            "飞度  2018款  1.5L  CVT舒适版",
            "福美来  2017款  1.6L  自动豪华型",
            "汉腾X5  2018款  1.5L  手动舒适版",
            "丰田C-HR  2018款  2.0L  酷越领先版",
            "野马  2018款  2.3T  自动基本型",
            "比亚迪S7  2016款  手动尊贵型",
            "高尔夫  2019款  R-Line型",
            "骏派D80  2019款  自动精英型",
            "塞纳  2018款  3.5L  四驱  XLE",
            "速腾  2017款  1.6L  自动时尚型",
            "焕驰  2017款  1.4L  手动智享版",
            "公羊1500  2017款  5.7L  豪华版",
            "奥德赛  2018款  2.4L  智享版",
            "普拉多  2018款  4.0L  EX-R  迪拜版",
            "海马S5  2019款  230T  手动精英型",
            "奔驰V级  2016款  V260L",
            "塞纳  2018款  3.5L  两驱  Limited",
            "瑞虎8  2018款  1.5TCI  自动豪华型",
            "奕跑  2019款  1.4L  自动趣享版",
            "比亚迪F3  2018款  1.5L  手动尊享型",
            "科沃兹  2019款  320  自动欣尚版",
            "起亚K3  2016款  1.6L  自动GL",
            "奔驰V级  2016款  V  260  尊贵版",
            "捷达  2016款  1.6L  MT  汽油出租版",
            "别克GL8  2017款  25S  豪华型",
            "奔驰G级AMG  2017款  G63",
            "海马M3  2017款  1.5L  自动豪华型",
            "猎豹CS9  2017款  1.5L  CVT舒适型",
            "领克03  2018款  1.5TD  纯Lite版",
            "WEY  2018款  P8  2.0T  尊享型",
            "宝骏310  2017款  1.5L  手动时尚型",
            "帝豪  2018款  1.5L  手动时尚型",
            "揽运  2018款  3.0T  汽油  HSE",
            "皇冠  2017款  2.0T  运动版",
            "自由光  2017款  2.4L  优越版",
            "迈巴赫S级  2019款  S560",
            "速腾  2017款  1.6L  手动舒适型",
            "奔驰G级  2018款  G500",
            "艾力绅  2016款  2.4L  经典版",
            "POLO  2016款  自动舒适型",
            "奔腾B50  2019款  手动精英型",
            "瑞纳  2017款  1.4L  手动焕新版",
            "艾力绅  2016款  2.4L  豪华版",
            "帝豪GSe  2018款  臻尚型",
            "宝马3系  2019款  320Li  时尚型",
            "逍客  2017款  2.0L  CVT豪华版",
            "荣威i6  2017款  20T  自动旗舰版",
            "蔚领  2017款  230TSI  自动豪华型",
            "WEY  2017款  VV7  2.0T  超豪型",
            "宝来  2018款  230TSI  DSG舒适型",
            "竞瑞  2017款  1.5L  CVT经典版",
            "轩逸  2016款  1.6XL  CVT豪华版",
            "速腾  2018款  280TSI  DSG舒适型",
            "Urus  2018款  4.0T  V8",
            "君越  2018款  20T  精英型",
            "塞纳  2018款  3.5L  两驱  LE",
            "奔驰Metris  2017款  2.0T  汽油",
            "宋  2019款  1.5TI  自动智联越享型",
            "总裁  2017款  3.0T  标准型",
            "欧陆  2017款  4.0T  GT  敞篷",
            "远景S1  2018款  1.5L  CVT锋驰型",
            "别克GL6  2018款  18T  5座精英型",
            "卡罗拉  2017款  1.6L  手动GL",
            "宝马M2  2018款  M2",
            "昕动  2019款  1.5L  自动运动版",
            "英朗  2017款  15N  手动精英型",
            "奔驰GLE  2018款  GLE550e  混动"};
    /**
     * Pool of surnames picked at random for the flipper text; because some entries repeat, those
     * names come up more often.
     */
    private String[] names = new String[]{"赵", "钱", "孙", "李", "周", "张", "吴", "郑", "王", "冯", "陈", "王", "褚", "卫", "王", "蒋", "张", "沈", "韩", "杨", "朱", "王", "秦", "张", "许", "何", "吕", "施", "张", "孔", "曹", "严", "金", "魏", "陶", "谢", "喻", "章", "张", "苏", "潘", "葛", "张", "范", "彭", "鲁", "马", "方"};

    /**
     * One Random instance shared by every tick of the flipper timer.
     */
    Random random = new Random();
    private int totalBrand = 0;
    /**
     * Sum of the counts over all brand rows, recomputed in updateUI and shown in the brand popup
     * header.
     */
    private int total = 0;
    /**
     * Mixed list in which each String group key is followed by that group's SeekBrandBean rows;
     * getPopHeight and SeekBrandAdapter both rely on this mix.
     */
    private List<Object> mBrandList;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent mAppComponent) {
        // Injects mAdapter, mLayoutManager and the presenter, with CarModule binding this fragment
        // as the contract view.
        DaggerCarComponent.builder()
                .appComponent(mAppComponent)
                .carModule(new CarModule(this))
                .build().inject(this);
        this.mAppComponent = mAppComponent;
        // Reads the logged-in user only if the app-level extras hold one; otherwise mUser stays
        // null until a "user" event arrives.
        if (this.mAppComponent.extras().containsKey("user")) {
            mUser = (User) this.mAppComponent.extras().get("user");
        }
    }

    /**
     * Intentionally empty: loading starts from initData through startRefresh.
     */
    @Override
    public void lazyLoad() {

    }

    public static SeekFragment newInstance() {
        return new SeekFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seek, container, false);
        // Looked up directly so that initRefreshLayout can configure the refresh layout inside
        // initView.
        mRefreshLayout = view.findViewById(R.id.refresh_car_list);
        initRefreshLayout();
        vsNoData = view.findViewById(R.id.layout_search_none);
        // The listener records the first inflation so showBlankPage never inflates the stub twice.
        vsNoData.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub inflateStub, View inflated) {
                isInflated = true;
            }
        });
        return view;
    }

    private void initRefreshLayout() {
        // The true argument enables the load-more footer, which the loading text and the flag
        // below configure.
        BGARefreshViewHolder bgaRefreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        bgaRefreshViewHolder.setLoadingMoreText("加载中");
        mRefreshLayout.setIsShowLoadingMoreView(true);
        mRefreshLayout.setRefreshViewHolder(bgaRefreshViewHolder);
        // Registering this fragment as delegate routes pull-down and pull-up gestures to the two
        // onBGARefreshLayout callbacks near the end of the class.
        mRefreshLayout.setDelegate(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created before any presenter callback can reach updateUI, which clears and refills it.
        mBrandList = new ArrayList<>();
        mActivity = getActivity();
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        // The same value, 10, is passed as "listModel" to the detail screen in onItemClick.
        mAdapter.setListModel(10);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // Puts the layout into the refreshing state; through the delegate set in initRefreshLayout
        // this leads to the first-page request.
        startRefresh();

        initConditionView();//初始化筛选的条件

        setScrollListener();//设置滚动监听
    }

    /**
     * 设置滚动监听
     */
    private void setScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A fling is stopped as soon as it starts settling, so the list moves only while
                // the finger drags it, and the SETTLING checks below seldom block a toggle.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    mRecyclerView.stopScroll();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Log.e("fg", "dx:" + dx + "---dy:" + dy);
                // A positive dy means the content moves up, so the header is hidden. It toggles
                // only if it is currently shown, at least 1000 ms have passed since the last
                // toggle and no fling is running. Two downward scroll events 400 ms apart
                // therefore post only once.
                if (dy > 1) {
                    if (!isScrollUp && System.currentTimeMillis() - time > 1000 && mRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_SETTLING) {
                        time = System.currentTimeMillis();
                        isScrollUp = true;
                        //隐藏标题栏
                        EventBus.getDefault().post(true, "IS_REFRESH");
                    }
                } else if (dy < -1) {
                    // The mirror case: upward scrolling restores the header under the same
                    // debounce, and only if it is currently hidden.
                    if (isScrollUp && System.currentTimeMillis() - time > 1000 && mRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_SETTLING) {
                        time = System.currentTimeMillis();
                        isScrollUp = false;
                        //显示标题栏
                        EventBus.getDefault().post(false, "IS_REFRESH");
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Shared by the chip adapter and changeConditionText; types are 1 for brand, 2 for import type
     * and 3 for province.
     */
    private List<ConditionBean> conditionList = new ArrayList<>();

    /**
     * 初始化已筛选选择后的条件
     */
    private void initConditionView() {
        // A local adapter for the chips, separate from the injected mAdapter field that serves the
        // car list.
        BaseQuickAdapter mAdapter = new BaseQuickAdapter<ConditionBean, BaseViewHolder>(R.layout.item_condition, conditionList) {
            @Override
            protected void convert(BaseViewHolder helper, ConditionBean item) {
                helper.setText(R.id.tv_condition, item.getText());
                helper.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the filter field that matches the chip's type, so the re-query
                        // below no longer sends it.
                        switch (item.getType()) {
                            case 1://brand
                                mTempBrand = null;
                                break;
                            case 2://new_car_type
                                mCarType = null;
                                break;
                            case 3://city
                                province = null;
                                break;
                        }
                        // Removes the chip object itself, then redraws and reloads from offset 0
                        // with the remaining filters.
                        conditionList.remove(item);
                        notifyDataSetChanged();//更新adapter
                        handleCarLabels();//重新拉取数据
                    }
                });
            }
        };
        // Lays the chips out in rows that wrap to a new line when the width runs out, aligned to
        // the start.
        flexboxLayoutManager = new FlexboxLayoutManager(mActivity);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvCondition.setLayoutManager(flexboxLayoutManager);
        rvCondition.setAdapter(mAdapter);
    }

    /**
     * 动态滚动的名称
     */
    private void initViewFlipper() {
        // Ticks every two seconds and switches to the main thread before touching views. Each tick
        // fills the format string with one random surname and one random model, using nextInt(n)
        // for an index from 0 to n-1, and then flips to the next child.
        flipperDispose = Observable.interval(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    int firName = random.nextInt(names.length);
                    int lastName = random.nextInt(models.length);
                    tvNotification.setText(String.format(getString(R.string.text_random_seek), names[firName], models[lastName]));
                    viewFlipper.showNext();
                });
    }

    /**
     * 从服务端请求数据
     */
    private void askForDataFromServer() {
        // A fresh filter per request drops fields set elsewhere, such as the area set on mFilter
        // in toSelectCarLocation.
        mFilter = new CarFilter();
        // The import type is sent as its decimal string; with no type selected the field is null.
        mFilter.setImportType(mCarType == null ? null : String.valueOf(mCarType.getImport_type()));
        if (mTempBrand != null) {
            mFilter.setKey(mTempBrand.getBrandName());
        } else {
            mFilter.setKey(null);
        }
        // Both null and "不限" become a null province, so neither restricts the query.
        mFilter.setProvince("不限".equals(province) ? null : province);//不限 不传参
        mFilter.setProvinceCode(null);
        // Example: the third page has mStart = 20 and is sent as start "20", size "10".
        mFilter.setStart(String.valueOf(mStart));
        mFilter.setSize(String.valueOf(10));
        mPresenter.queryCarPurchaseInfo(mFilter, isLoadMore);
    }


    /**
     * The brand tab asks the presenter for seek counts per brand. The location tab opens the
     * picker activity. The type tab asks the presenter for import types, and handCarTypeList later
     * builds the popup from a CarType list.
     */
    @OnClick({R.id.rb_brand, R.id.rb_location, R.id.rb_type})
    public void onClick_Bnife(View view) {
        switch (view.getId()) {
            case R.id.rb_brand:
                rbBrand.setSelected(true);
                rbLocaion.setSelected(false);
                rbType.setSelected(false);
                // Records a "Brand" analytics event with the MobclickAgent library before the
                // brand query starts.
                MobclickAgent.onEventValue(getActivity(), "Brand", null, 0);
                mPresenter.querySeekCarCount();
                break;
            case R.id.rb_location:
                rbLocaion.setSelected(false);
                rbBrand.setSelected(false);
                rbType.setSelected(false);
                toSelectCarLocation();
                break;
            case R.id.rb_type:
                rbBrand.setSelected(false);
                rbLocaion.setSelected(false);
                rbType.setSelected(true);
                mPresenter.queryImportType();
                break;
        }
    }

    /**
     * 初始化进口类型的弹框
     *
     * @param list
     */
    private void initTypePopWindow(final List<CarType> list) {
        // Marks as selected only the entry whose import_type equals the current choice, so the
        // grid highlights it; with no current choice the list's flags are left as received.
        if (mCarType != null) {
            for (CarType carType : list) {
                carType.setSelect((carType.getImport_type() == mCarType.getImport_type()));
            }
        }
        // The popup spans the full display width.
        int mWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.seek_filter_car_type, null);
        GridView gv_prices = view.findViewById(R.id.gv_prices);
        gv_prices.setAdapter(new TypeAdapter(getActivity(), R.layout.type_list_item, list));
        // Removing the old type-2 chip before adding the new one keeps at most one type chip. The
        // pick also posts a tracking event, reloads from offset 0 and closes the popup.
        gv_prices.setOnItemClickListener((adapterView, view1, position, l) -> {
            rbType.setSelected(false);
            mCarType = list.get(position);
            changeConditionText(null, 2, "");//清除type 2
            changeConditionText(true, 2, mCarType.getType_name());//更新type 2
            rvCondition.getAdapter().notifyDataSetChanged();
            //车款检索type
            NewCarPoint point = new NewCarPoint();
            point.setSearchKey(mCarType.getType_name());
            EventBus.getDefault().post(new PointResponse("newCar", "btn_typeFindNewCar", point), "newEvent");
            handleCarLabels();
            mTypePopWindow.dismiss();
        });
        // Both the builder's onDismiss callback and the dismiss listener clear the type tab's
        // selected state.
        mTypePopWindow = CustomPopupWindow.builder().contentView(view).isFocus(true).setWidth(mWidth).customListener(new CustomPopupWindow.CustomPopupWindowListener() {
            @Override
            public void initPopupView(View contentView) {

            }

            @Override
            public void onDismiss() {
                rbType.setSelected(false);
            }
        }).build();
        mTypePopWindow.setOnDismissListener(() -> rbType.setSelected(false));
    }

    private void toSelectCarLocation() {
        Intent mIntent = new Intent(getActivity(), NewCarLocationActivity.class);
        // Hands the current province to the picker. provinceCode is "-1" when the province is
        // non-empty and not a substring of the fixed region literal, and null otherwise; a null
        // province gives null.
        mFilter.setCarArea(province);
        mFilter.setProvinceCode(!TextUtils.isEmpty(province) && !"东区南区西区北区".contains(province) ? "-1" : null);
        mIntent.putExtra("location", mFilter);
        mIntent.putExtra("isUnlimited", true);
        // Request code 95 is matched in onActivityResult, where result code 99 carries the chosen
        // location.
        startActivityForResult(mIntent, 95);
    }




    /**
     * Single entry point for every filter change: it marks the request as a fresh load and resets
     * the offset to 0 before querying.
     */
    private void handleCarLabels() {
        isLoadMore = false;//不是加载更多
        mStart = 0;
        askForDataFromServer();
    }


    @Subscriber(tag = "user")
    public void updateUserInfo(User user) {
        mUser = user;
    }

    @Subscriber(tag = "loginOut")
    public void handleLoginOut(boolean value) {
        mUser = null;
    }

    @Override
    public void startLoadMore() {
        // Called by the presenter; it only drives the footer animation and starts no request
        // itself.
        mRefreshLayout.beginLoadingMore();
    }

    @Override
    public void endLoadMore(boolean canLoadMore) {
        mRefreshLayout.endLoadingMore();
        // Records whether the server reported further pages after a load-more request.
        mCanLoadMore = canLoadMore;
    }

    @Override
    public void startRefresh() {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void stopRefresh(boolean canLoadMore) {
        mRefreshLayout.endRefreshing();
        // Same as endLoadMore but for the first page; false stops any later pull-up from
        // requesting more.
        mCanLoadMore = canLoadMore;
    }

    @Override
    public void handCarTypeList(List<CarType> list) {
        // A new popup is built for each list and anchored under the filter bar.
        initTypePopWindow(list);
        mTypePopWindow.showAsDropDown(rgFilter);
        mTypePopWindow.show();
    }

    @Override
    public void showSearchResultNum(int num) {
        //查车结果数量
    }

    @Override
    public void handleQueryResult() {
        //这个接口在这里没用
    }

    @Override
    public void handleException(String message) {
        showMessage(message);
    }

    @Override
    public void showBlankPage(boolean isAddData) {//显示空白页
        // The isAddData flag is ignored; the empty view is inflated once at most and then shown.
        inflateView();
        vsNoData.setVisibility(View.VISIBLE);
    }

    private void inflateView() {
        if (!isInflated) {
            vsNoData.inflate();
        }
    }

    @Override
    public void searchCarSuccess(CarResponse1 carResponse) {
    }

    @Override
    public void setData(Object data) {
    }


    @Override
    public void updateSubscribeList(OldSubscribeBo subscribeBo) {
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Resets paging and re-enables load-more before fetching the first page, so a pull-down
        // undoes an earlier end of data.
        isLoadMore = false;//不是加载更多
        mCanLoadMore = true;//重置状态
        mStart = 0;
        askForDataFromServer();
        // After a refresh, a collapsed header is shown again, using the same 1000 ms and settling
        // checks as the scroll listener.
        if (isScrollUp && System.currentTimeMillis() - time > 1000 && mRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_SETTLING) {
            time = System.currentTimeMillis();
            isScrollUp = false;
            //显示标题栏
            EventBus.getDefault().post(false, "IS_REFRESH");
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Moves the offset by one page and asks for more; returning true keeps the load-more
        // footer active. Example: after stopRefresh(false) a pull-up returns false with no request
        // and may collapse the header instead.
        if (mCanLoadMore) {
            mStart += 10;
            isLoadMore = true;
            askForDataFromServer();
            return true;
        }
        if (!isScrollUp && System.currentTimeMillis() - time > 1000 && mRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_SETTLING) {
            time = System.currentTimeMillis();
            isScrollUp = true;
            EventBus.getDefault().post(true, "IS_REFRESH");
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's request code 95 with result 99 is handled; data must then carry a
        // Province under "location".
        if (requestCode == 95) {
            if (resultCode == 99) {//筛选地址
                rbLocaion.setSelected(false);
                Province city = data.getParcelableExtra("location");
                province = city.getProvince();
                // Clears any old province chip and adds a new one unless the choice is "不限", so at
                // most one province chip exists.
                changeConditionText(null, 3, "");//清除type 3
                if (!"不限".equals(province))
                    changeConditionText(true, 3, province);//更新type 3
                rvCondition.getAdapter().notifyDataSetChanged();
                handleCarLabels();
                //区域检索 province
                NewCarPoint point = new NewCarPoint();
                point.setSearchCity(province);
                EventBus.getDefault().post(new PointResponse("newCar", "btn_areaFindNewCar", point), "newEvent");
            }
        }
    }

    /**
     * Inflates a fresh row for every position without reusing convertView; the title's selected
     * state mirrors isSelect as set in initTypePopWindow.
     */
    public class TypeAdapter extends ArrayAdapter<CarType> {

        private List<CarType> carTypes;

        public TypeAdapter(Context context, int resource, List<CarType> carTypes) {
            super(context, resource, carTypes);
        }

        @Override
        public View getView(int position, View convertView,
                            ViewGroup parent) {
            CarType carType = getItem(position);
            View mView = getLayoutInflater().inflate(R.layout.type_list_item, null);
            TextView title = (TextView) mView.findViewById(R.id.tv_title);
            title.setText(carType.getType_name());
            title.setSelected(carType.isSelect());
            return mView;
        }
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {//车源跳转详情
        // Only SeekNewCar rows open the detail screen; clicks carrying other data types do
        // nothing.
        if (data instanceof SeekNewCar) {
            Intent intent = new Intent(getActivity(), NewCarDetailActivity.class);
            intent.putExtra("listModel", 10);
            intent.putExtra("PAGE_SOURCE", 1);
            intent.putExtra("car", (SeekNewCar) data);
            startActivity(intent);
        }
    }

    @Override
    protected void onFragmentVisible(boolean visible, boolean initView) {
        // When hidden with a live timer, the timer is stopped. In every other case a timer is
        // started if none is live, so showing the fragment twice does not create two timers.
        if (!visible && this.flipperDispose != null && !this.flipperDispose.isDisposed()) {
            this.flipperDispose.dispose();
        } else if (this.flipperDispose == null || this.flipperDispose.isDisposed()) {
            initViewFlipper();//动态跳动的名称
        }
    }

    /**
     * 显示筛选后的条件
     *
     * @param isAdd
     * @param type
     * @param text
     */
    private void changeConditionText(Boolean isAdd, int type, String text) {
        // A true flag appends a new chip. A null flag removes the first chip of that type and
        // returns. A false flag rewrites the text of every chip of that type. Example: (null, 2,
        // "") followed by (true, 2, "SUV") leaves exactly one type-2 chip reading "SUV".
        if (isAdd != null && isAdd) {
            conditionList.add(new ConditionBean(type, text));
            return;
        }
        for (int i = 0; i < conditionList.size(); i++) {
            ConditionBean conditionBean = conditionList.get(i);
            if (type == conditionBean.getType()) {
                if (isAdd == null) {
                    conditionList.remove(i);//删除该类型
                    return;
                }
                conditionBean.setText(text);//更新属性
            }
        }
    }

    /**
     * 通过事件的滚动更新头部
     *
     * @param isUp
     */
    @Subscriber(tag = "IS_REFRESH")
    public void updateHeader(Boolean isUp) {
        // Keeps isScrollUp in step with whoever posted the event. Hiding collapses the title to
        // height 0, and showing restores it at 40dp converted to pixels.
        isScrollUp = isUp;
        if (isUp) {
            NewCarFragment.showHideTitle(ctlLayout, 0, View.INVISIBLE, false);
        } else {
            NewCarFragment.showHideTitle(ctlLayout, DeviceUtils.dpToPixel(getActivity(), 40), View.INVISIBLE, true);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the timer before the views go away, so later ticks cannot call setText on a
        // detached TextView.
        if (flipperDispose != null && !flipperDispose.isDisposed()) {
            flipperDispose.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void getCarRepairInfoSuccess(CarRepairInfo carRepairInfo) {

    }

    @Subscriber(tag = "seek_newcar_success")
    public void handleSearch(boolean isSuccess) {//求车成功的通知
        LogUtils.debugInfo("jnn817 发布寻车成功");
        // A successful publish elsewhere triggers a refresh, which in turn reloads the first page.
        startRefresh();//刷新
    }

    @Override
    public void updateCityList(List<Province> mData) {

    }

    @Override
    public void updateCityList2(List<City> list) {

    }

    @Override
    public void updateUI(Map<String, Object> map) {
        // The map comes in three shapes. A "size" entry above 0 hides the empty view. A
        // LinkedTreeMap is read as brand groups. Anything else, including null, empties the brand
        // list and still opens the popup.
        if (map != null && map.containsKey("size")) {
            int total = (int) map.get("size");
            if (total > 0) {
                vsNoData.setVisibility(View.GONE);
            }
        } else if (map != null && map instanceof LinkedTreeMap) {
            mBrandList.clear();
            LinkedTreeMap<String, Object> seek = (LinkedTreeMap<String, Object>) map;
            total = 0;
            // Each key becomes a group title followed by its rows, which fastjson re-parses into
            // SeekBrandBean objects. Example: {"A":[3,2],"B":[1]} by count gives ["A", b3, b2,
            // "B", b1] with total 6.
            for (String key : seek.keySet()) {
                mBrandList.add(key);
                Object o = seek.get(key);
                String json = JSON.toJSONString(o);
                List<SeekBrandBean> seekBrandBeans = JSONArray.parseArray(json, SeekBrandBean.class);
                mBrandList.addAll(seekBrandBeans);
                for (int i = 0; i < seekBrandBeans.size(); i++) {
                    SeekBrandBean seekBrandBean = seekBrandBeans.get(i);
                    total += seekBrandBean.getCount();
                }
            }
            initBrandPopWindow();
        } else {
            mBrandList.clear();
            initBrandPopWindow();
        }
    }

    /**
     * 品牌筛选检索
     */
    private void initBrandPopWindow() {
        // Builds and shows the brand popup from mBrandList; the list is hidden when total is 0,
        // while the header still shows the count.
        int mWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        View brandPopView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_select_brand, null);
        final RecyclerView vSelectBrandList = brandPopView.findViewById(R.id.select_brand_list);
        TextView tv_title = brandPopView.findViewById(R.id.tv_title);
        TextView tv_total_num = brandPopView.findViewById(R.id.tv_total_num);
        vSelectBrandList.setVisibility(total == 0 ? View.GONE : View.VISIBLE);
        tv_total_num.setText(total + "条");
        ArmsUtils.configRecyclerView(vSelectBrandList, new LinearLayoutManager(getActivity()));
        mBrandAdapter = new SeekBrandAdapter(mBrandList);
        vSelectBrandList.setAdapter(mBrandAdapter);
        mBrandAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Any click clears the brand tab's selection, but only SeekBrandBean rows change
                // the filter. A row with an empty brand name clears the brand filter. Either way
                // the list reloads from offset 0 and the popup closes.
                rbBrand.setSelected(false);
                if (data instanceof SeekBrandBean) {
                    SeekBrandBean brandBean = (SeekBrandBean) data;
                    if (!TextUtils.isEmpty(brandBean.getBrand())) {
                        NewCarPoint point = new NewCarPoint();
                        point.setSearchBrand(brandBean.getBrand());
                        EventBus.getDefault().post(new PointResponse("newCar", "btn_brandFindNewCar", point), "newEvent");//品牌检索brand

                        mTempBrand = new Brand();
                        mTempBrand.setBrandName(brandBean.getBrand());
                        // Removes the old brand chip before adding the new one, keeping a single
                        // type-1 chip.
                        changeConditionText(null, 1, "");//清除type 1
                        changeConditionText(true, 1, brandBean.getBrand());//更新type 1
                        rvCondition.getAdapter().notifyDataSetChanged();
                    } else {
                        mTempBrand = null;
                    }
                    handleCarLabels();
                    mBrandPop.dismiss();
                }
            }
        });
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title closes the popup only if it is currently showing.
                if (mBrandPop != null && mBrandPop.isShowing()) {
                    mBrandPop.dismiss();
                    rbBrand.setSelected(false);
                }
            }
        });
        final CustomPopupWindow.CustomPopupWindowListener listener = new CustomPopupWindow.CustomPopupWindowListener() {
            @Override
            public void initPopupView(View contentView) {

            }

            @Override
            public void onDismiss() {

            }
        };
        mBrandPop = CustomPopupWindow.builder()
                .contentView(brandPopView)
                .isFocus(true)
                .setWidth(mWidth)
                .customListener(listener)
                .build();

        int[] location = new int[2];
        rgFilter.getLocationOnScreen(location);
        // On API 24 and above the popup is placed at the absolute position just below the filter
        // bar. If the estimated height does not fit under the bar, it is limited to the remaining
        // space. Example: with a screen of 1920 px, a bar bottom at 400 px and an estimate of 1600
        // px, the height becomes 1520 px.
        if (Build.VERSION.SDK_INT >= 24) {
            final int popHeight = getPopHeight();
            int allHeight = rgFilter.getResources().getDisplayMetrics().heightPixels;//所在界面的全部高度
            if (popHeight != -1 && (allHeight - (location[1] + rgFilter.getHeight())) > popHeight) {
            } else {
                mBrandPop.setHeight(allHeight - location[1] - rgFilter.getHeight());//修改高度
            }
            mBrandPop.showAtLocation(rgFilter, Gravity.NO_GRAVITY, location[0], location[1] + rgFilter.getHeight());
        } else {
            // Older versions simply drop the popup under the filter bar with its own height.
            mBrandPop.showAsDropDown(rgFilter);
        }
        mBrandPop.setOnDismissListener(() -> rbBrand.setSelected(false));
    }

    private int getPopHeight() {
        // Estimates the popup height from the mixed list: 60dp for each group title plus one extra
        // 60dp for the header, and 30dp for each brand row. Example: 2 titles and 3 rows come to
        // 60×3 + 30×3 = 270dp, converted to pixels.
        int titleCount = 0;
        int itemCount = 0;
        for (int i = 0; i < mBrandList.size(); i++) {
            Object o = mBrandList.get(i);
            if (o instanceof SeekBrandBean) {
                itemCount++;
            } else if (o instanceof String) {
                titleCount++;
            }
        }
        return DeviceUtils.dpToPixel(mActivity, 60) * (titleCount + 1) + DeviceUtils.dpToPixel(mActivity, 30) * itemCount;
    }
}
