/*
 * Shows a paged list of used cars that the user narrows by sort order, brand/series/model, price,
 * age, city, keyword and extra conditions, all held in the shared paramsBean. A filter change
 * edits paramsBean, updates conditionList (the removable chips in rvCondition) and calls initLoad,
 * which resets paging and asks the presenter for page one. Results come back through
 * searchCarSuccess, and pull-up loading asks for the next page with the same parameters. The price
 * and age pop-ups, chip removal and returned screens must keep the preset selections, text fields,
 * chips and paramsBean in step. The current filters can also be saved as a subscription, and user,
 * city and publish events arrive over EventBus.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mellania.mvpbase.base.BaseFragment;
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
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.manager.UserStateManager;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseDialog;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.MoneyFilter;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ShapeUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SubscribeUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ToastUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerCarComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.bo.OldSubscribeBo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.SubscribeBrandDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.CarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.HomePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.SubscribePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BrandContent;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarRepairInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarResponse1;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ChoiceItemBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ConditionBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Search;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Series;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeriesBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PublicDetailCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SearchActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectBrandActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectProvinceAcitivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.car.MoreConditionActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MyArrayAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.OldCarAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.OldCarSubExchangeAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Serves as the view of the car contract, the delegate for pull-down refresh and pull-up loading,
 * the click listener of the car list adapter, and one TextWatcher shared by all four price and age
 * fields; cType tells that watcher which pair is being edited.
 */
public class CarFragment extends BaseFragment<CarPresenter> implements CarContract.View, BGARefreshLayout.BGARefreshLayoutDelegate, OldCarAdapter.OnItemClickListener, TextWatcher {


    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rb_sort)
    TextView rbSort;
    @BindView(R.id.rb_brand)
    TextView rbBrand;
    @BindView(R.id.rb_price)
    TextView rbPrice;
    @BindView(R.id.rb_age)
    TextView rbAge;
    @BindView(R.id.rb_more)
    TextView rbMore;
    @BindView(R.id.rg_filter)
    RadioGroup rgFilter;
    @BindView(R.id.rv_condition)
    RecyclerView rvCondition;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.layout_search_none)
    LinearLayout layoutSearchNone;
    @BindView(R.id.recycleview_cars)
    RecyclerView recycleviewCars;
    @BindView(R.id.refresh_car_list)
    BGARefreshLayout refreshCarList;
    /**
     * Header and footer holder for the refresh layout, created in initRefreshLayout with the
     * loading-more view enabled.
     */
    private BGANormalRefreshViewHolder refreshViewHolder;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_public_car)
    ImageView ivPublicCar;
    /**
     * Current user, first read from the app component extras and later replaced by the "user" and
     * "UPDATE_USER" events; it decides whether the publish icon is shown and whether the publish
     * screen may open.
     */
    protected User mUser;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_clear_all)
    TextView tvClearAll;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;
    @BindView(R.id.underline)
    View underline;
    private AppComponent mAppComponent;
    private FlexboxLayoutManager flexboxLayoutManager;
    private Series mTempSeries;
    /**
     * Number of chip rows, measured in setCurMode from the height of rvCondition divided by one
     * 38dp row; setCurLabelHeight uses it to decide whether folding to two rows applies.
     */
    private double lines;
    private Activity mActivity;
    /**
     * 0 when the price pop-up was last opened, 1 for the age pop-up; resetFilter and
     * afterTextChanged read it to pick which grid and which pair of fields to act on.
     */
    private int cType = 0;
    private RecyclerView rvPrice, rvAge;
    private boolean hasInited, isPageVisialbe, isFirstVisible;
    /**
     * Display names of the chosen brand, series and model; they are copied into paramsBean, used
     * as chip text and passed to the more-conditions screen. After a brand pick, either brand is
     * set or series and model are, never both kinds.
     */
    private String brand, series, model;
    private EditText etMinPrice, etMaxPrice, etMinAge, etMaxAge;
    /**
     * Guards against double taps on a car card: cleared on the first tap and set back 1000 ms
     * later.
     */
    private boolean mClickFlag = true;
    private int userId;
    //价格集合
    private List<ChoiceItemBean> priceList = new ArrayList<>();
    /**
     * Selection state for the age presets, filled once from carAges; index 0 is the no-limit entry
     * and the positions match setAgeRange.
     */
    private List<ChoiceItemBean> ageList = new ArrayList<>();
    /**
     * Raw preset labels behind priceList and ageList; the more-conditions result path looks a
     * chip's text up here to find which preset to select again.
     */
    private String[] carPrices, carAges;
    /**
     * Time in milliseconds when the list became visible; onResume sets it only while it is still
     * 0, and setUserVisibleHint restarts it on show and reports the elapsed stay time on hide.
     */
    private long startTime;


    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume starts the timer; later resumes keep the value set by
        // setUserVisibleHint.
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

        // Builds the injection graph with this fragment handed to CarModule as the view and
        // injects the dependencies of this fragment; it has to run before any presenter call.
        DaggerCarComponent
                .builder()
                .appComponent(appComponent)
                .carModule(new CarModule(this))
                .build()
                .inject(this);
        mAppComponent = appComponent;
        // The user is read only when the extras map holds the key, so mUser stays null until a
        // user event arrives otherwise; code reading it must allow for null.
        if(mAppComponent.extras().containsKey("user")) {
            mUser =(User) mAppComponent.extras().get("user");
        }

    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car, container, false);
        // Looks the refresh layout up directly so initRefreshLayout can configure it inside this
        // method, before the view is returned.
        refreshCarList = view.findViewById(R.id.refresh_car_list);
        initRefreshLayout();
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Caches the host activity; the flex layout manager, the list layout manager and the dp
        // conversions below use it.
        mActivity = getActivity();
        // Runs first so the status-bar spacer sits at index 0 of llLayout, above the rest of the
        // layout.
        addHeaderView();
        // Publishing is hidden for a user whose audit status and management type are both 2;
        // refreshList applies the same rule when the user changes.
        if (mUser != null && mUser.getAuditStatus() == 2 && mUser.getManagementType() == 2) {
            ivPublicCar.setVisibility(View.GONE);
        } else {
            ivPublicCar.setVisibility(View.VISIBLE);
        }
        // The pop-ups are built before the chip and car lists; they create rvPrice and rvAge,
        // whose adapters the reset and restore paths later notify.
        initPopWindow();
        initPricePopWindow();
        initAgePopWindow();
        initConditionView();
        initRecyclerView();
    }

    /**
     * Sets up the wrapping chip strip that shows each active filter; tapping a chip clears that
     * filter from paramsBean and from the pop-up state, removes the chip and reloads from page
     * one.
     */
    private void initConditionView() {
        rvCondition.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                       int oldRight, int oldBottom) {

            }
        });

        final BaseQuickAdapter<ConditionBean, BaseViewHolder> conditionAdapter = new BaseQuickAdapter<ConditionBean, BaseViewHolder>(R.layout.item_condition, conditionList) {
            @Override
            protected void convert(BaseViewHolder helper, final ConditionBean item) {
                helper.setText(R.id.tv_condition, item.getText());
                // Each bind passes its position; setCurMode acts only for the last chip, after
                // which the strip height can be measured.
                setCurMode(helper.getLayoutPosition(), helper.itemView);

                helper.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chip type chooses what to clear: 1 brand, 2 price, 3 age, 4 mileage,
                        // 5 to 7 single flags, 8 series and 9 model; these are the same types
                        // passed to changeConditionText elsewhere.
                        switch (item.getType()) {
                            //品牌车系
                            case 1:
                                // Clearing the brand also drops the series and model ids and the
                                // brandContent used by subscriptions, since those depend on the
                                // chosen brand.
                                brand = null;
                                paramsBean.setBrand(null);
                                paramsBean.setBrandId(null);
                                paramsBean.setSeriesId(null);
                                paramsBean.setModelId(null);
                                brandContent=null;
                                paramsBean.setBrandContent(null);
                                break;

                            //车辆价格
                            case 2:
                                // Empties the custom price fields and moves the preset selection
                                // back to index 0, so the pop-up matches the cleared range when
                                // opened again.
                                etMinPrice.setText("");
                                etMaxPrice.setText("");
                                for (int i = 0; i < priceList.size(); i++) {
                                    priceList.get(i).setChoice(i == 0);
                                }
                                paramsBean.setMinPrice(null);
                                paramsBean.setMaxPrice(null);

                                break;

                            //车辆车龄
                            case 3:
                                // Same reset for age: custom fields emptied and the first,
                                // no-limit preset chosen, before both age bounds are cleared.
                                etMinAge.setText("");
                                etMaxAge.setText("");
                                for (int i = 0; i < ageList.size(); i++) {
                                    ageList.get(i).setChoice(i == 0);
                                }
                                paramsBean.setMinAge(null);
                                paramsBean.setMaxAge(null);
                                break;

                            //表显里程
                            case 4:
                                paramsBean.setMinMileage(null);
                                paramsBean.setMaxMileage(null);
                                break;

                            //车辆视频
                            case 5:
                                paramsBean.setPicRealSelect(null);
                                break;

                            //商家拍单精品车源

                            case 6:
                                paramsBean.setDealerBatchSelect(null);
                                break;

                            //车辆颜色
                            case 7:
                                paramsBean.setColor(null);
                                break;

                            //车系
                            case 8:
                                // Series and model chips share brandContent, which is dropped only
                                // when the other name is already gone. Example: with both chips
                                // shown, removing series keeps brandContent; removing model
                                // afterwards clears it.
                                series=null;
                                paramsBean.setSeries(null);
                                paramsBean.setSeriesId(null);
                                if(model==null){
                                    brandContent=null;
                                    paramsBean.setBrandContent(null);
                                }
                                break;

                            //车型
                            case 9:
                                model=null;
                                paramsBean.setModel(null);
                                paramsBean.setModelId(null);
                                if(series==null){
                                    brandContent=null;
                                    paramsBean.setBrandContent(null);
                                }
                                break;

                            default:
                                break;
                        }


                        // Removes this chip, redraws the strip, reloads page one with the updated
                        // params, then recomputes the subscribe button and underline.
                        conditionList.remove(item);
                        notifyDataSetChanged();
                        initLoad();
                        refreshCondition();
                    }
                });
            }
        };

        // Chips flow left to right and wrap onto new rows, which is what makes the row count
        // measured in setCurMode meaningful.
        flexboxLayoutManager = new FlexboxLayoutManager(mActivity);
        //设置排列方式
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //设置子组件排列方式
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //设置子组件间隙的压缩方式
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        //设置主轴对齐方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvCondition.setLayoutManager(flexboxLayoutManager);
        rvCondition.setAdapter(conditionAdapter);
    }

    /**
     * Called for every bound chip but acts only for the last one, posting to run after layout so
     * rvCondition has its final height. It then shows or hides the fold and clear-all buttons by
     * row count and applies the folded or full height.
     */
    private void setCurMode(final int pos, final View itemView) {

        if (pos != conditionList.size() - 1) {
            return;
        }
        itemView.post(new Runnable() {
            @Override
            public void run() {
                Log.e("fg", "绘制完毕");
                // Rows are the strip height divided by the pixel size of one 38dp row; for example
                // 114 px at a density of 1 gives 3 rows.
                lines = Math.ceil(rvCondition.getHeight() / DeviceUtils.dpToPixel(mActivity, 38));
                Log.e("fg", "当前行数--" + lines);
                // One row or fewer needs neither the fold toggle nor clear-all.
                if (lines <= 1) {
                    tvClose.setVisibility(View.GONE);
                    tvClearAll.setVisibility(View.GONE);
                } else if (lines == 2) {
                    //两行均为完整显示，则无需隐藏条件
                    isClosed = true;
                    tvClose.setVisibility(View.GONE);
                    tvClearAll.setVisibility(View.VISIBLE);
                } else if (lines >= 3) {
                    // With three or more rows, isClosed decides whether the strip shows folded
                    // with the 展开 label, or in full with the 收起 label and clear-all visible.
                    if (isClosed) {
                        tvClose.setVisibility(View.VISIBLE);
                        tvClose.setText("展开");
                        tvClearAll.setVisibility(View.GONE);
                    } else {
                        tvClose.setVisibility(View.VISIBLE);
                        tvClose.setText("收起");
                        tvClearAll.setVisibility(View.VISIBLE);
                    }
                }
                // isClosed true folds the strip to two rows through setCurLabelHeight; false keeps
                // wrap-content. With exactly two rows isClosed is set above, so the strip gets the
                // two-row height it needs anyway.
                setCurLabelHeight(!isClosed);
            }
        });
    }

    /**
     * Configures pull-to-refresh with the load-more footer and routes both gestures to the
     * BGARefreshLayoutDelegate methods of this fragment.
     */
    private void initRefreshLayout() {
        refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        refreshViewHolder.setLoadingMoreText("加载中");
        refreshCarList.setIsShowLoadingMoreView(true);
        refreshCarList.setRefreshViewHolder(refreshViewHolder);
        refreshCarList.setDelegate(this);
    }


    /**
     * Starts a fresh query: paging goes back to 0, isRefreshing makes searchCarSuccess clear
     * dataList before adding results, and the current sort and page size are written into
     * paramsBean before the presenter is called. The filter, search, sort and city paths all end
     * here after editing paramsBean.
     */
    private void initLoad() {
        start = 0;
        isRefreshing = true;
        mCanLoadMore = true;
        paramsBean.setStart(start);
        paramsBean.setSize(size);
        paramsBean.setSortType(mSortType);
        mPresenter.searchCar(paramsBean);
    }

    /**
     * Inserts a white view as tall as the status bar at the top of llLayout, so the content starts
     * below the status bar.
     */
    private void addHeaderView() {
        TextView textView = new TextView(getContext());
        textView.setBackground(getResources().getDrawable(R.color.white));
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(getContext())));
        llLayout.addView(textView, 0);
    }

    private int getStatusBarHeight(Context context){
        // Reads the platform dimension resource named status_bar_height by identifier;
        // getDimensionPixelSize returns its size in pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height","dimen","android");
        int height = context.getResources().getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * Sort dropdown, anchored under the filter bar and built in initPopWindow.
     */
    ListPopupWindow mListPop;
    /**
     * Pop-ups for price and age ranges; each holds a grid of presets and two custom fields with a
     * confirm button.
     */
    public CustomPopupWindow mPricePopWindow, mAgePopWindow;


    /**
     * Builds the sort dropdown from the sortTypes array; picking an entry sets mSortType, updates
     * the sort label, reloads page one and records the choice for analytics.
     */
    private void initPopWindow() {
        final List<String> sortList = Arrays.asList(getResources().getStringArray(R.array.sortTypes));
        mListPop = new ListPopupWindow(getActivity());
        final MyArrayAdapter adapter = new MyArrayAdapter(getActivity(), R.layout.sort_list_item, sortList, 0);
        mListPop.setAdapter(adapter);
        mListPop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mListPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mListPop.setAnchorView(rgFilter);
        mListPop.setModal(true);

        adapter.setOnItemClickListener(new MyArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // List positions and the sortType values that initLoad sends are in different
                // orders: 0 gives 0, 1 gives 5, 2 gives 1, 3 gives 2, 4 gives 3 and 5 gives 4; any
                // other position keeps the previous value.
                switch (position) {
                    case 0:
                        mSortType = 0;
                        break;
                    case 1:
                        mSortType = 5;
                        break;
                    case 2:
                        mSortType = 1;
                        break;
                    case 3:
                        mSortType = 2;
                        break;
                    case 4:
                        mSortType = 3;
                        break;
                    case 5:
                        mSortType = 4;
                        break;
                    default:
                        break;
                }
                rbSort.setText(sortList.get(position));
                // initLoad copies mSortType into paramsBean, so the label and the query change
                // together.
                initLoad();
                Map<String, String> map = new HashMap<>();
                map.put("Sort", String.valueOf(mSortType));
                MobclickAgent.onEventValue(getActivity(), "Price", map, 0);

                mListPop.dismiss();
            }
        });

        // Clears the selected look of the sort tab however the dropdown closes.
        mListPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rbSort.setSelected(false);
            }
        });

    }

    /**
     * Builds the price pop-up: a four-column grid of preset ranges from carPrices and two custom
     * fields confirmed with tvConfirm. Both paths write paramsBean, replace the type 2 chip,
     * reload page one and post an analytics point.
     */
    private void initPricePopWindow() {
        carPrices = getResources().getStringArray(R.array.carPrices);
        for (int i = 0; i < carPrices.length; i++) {
            // The first preset starts chosen; it stands for no price limit, as position 0 of
            // setPriceRange shows.
            priceList.add(new ChoiceItemBean(carPrices[i], i == 0 ? true : false));
        }

        // The pop-up spans the full display width.
        int window_width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // 加载popupWindow 布局
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_filter_price, null);
        etMinPrice = popView.findViewById(R.id.et_mini_price);
        etMaxPrice = popView.findViewById(R.id.et_top_price);
        // Both price fields accept decimals and pass through MoneyFilter before the shared
        // afterTextChanged sees the result.
        etMinPrice.setFilters(new InputFilter[]{new MoneyFilter(4, 2, 7)});
        etMinPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etMaxPrice.setFilters(new InputFilter[]{new MoneyFilter(4, 2, 7)});
        etMaxPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        TextView tvConfirm = popView.findViewById(R.id.tv_confirm);
        rvPrice = popView.findViewById(R.id.rv_price);
        rvPrice.setLayoutManager(new GridLayoutManager(getContext(), 4));

        rvPrice.setAdapter(new BaseQuickAdapter<ChoiceItemBean, BaseViewHolder>(R.layout.item_price, priceList) {
            @Override
            protected void convert(final BaseViewHolder helper, final ChoiceItemBean item) {
                helper.setText(R.id.tv_price, item.getName());
                final TextView tvPrice = helper.getView(R.id.tv_price);
                tvPrice.setSelected(item.isChoice());
                tvPrice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing a preset empties the custom fields, so only one kind of price
                        // filter is active at a time.
                        etMinPrice.setText("");
                        etMaxPrice.setText("");
                        for (int i = 0; i < priceList.size(); i++) {
                            priceList.get(i).setChoice(false);
                        }
                        item.setChoice(true);
                        notifyDataSetChanged();
                        // The adapter position indexes setPriceRange; position 3, for example,
                        // gives min 5 and max 10 with customPrice false.
                        setPriceRange(helper.getLayoutPosition());
                        mPricePopWindow.dismiss();

                        // The old price chip is removed first; a new one with the preset label is
                        // added unless the position is 0, which means no limit.
                        changeConditionText(null, 2, "");
                        if (helper.getLayoutPosition() != 0) {
                            changeConditionText(true, 2, item.getName());
                        }
                        refreshCondition();
                        initLoad();
                        CarPoint carPoint = new CarPoint();
                        // Concatenating with an empty string turns a null bound into the text null
                        // in the analytics point.
                        carPoint.setSearchMinPrice(paramsBean.getMinPrice()+"");
                        carPoint.setSearchMaxPrice(paramsBean.getMaxPrice()+"");
                        EventBus.getDefault().post(new PointResponse("car","btn_priceUsedCar",carPoint),"newEvent");

                    }
                });
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resetFilter moves the preset grid back to its first entry; cType is 0 here
                // because this pop-up is opened from rb_price.
                resetFilter();
                //自定义价格
                String minText = etMinPrice.getText().toString();
                String maxText = etMaxPrice.getText().toString();
                // No price filter results when both fields are empty, when min is exactly the text
                // 0 and max is empty, or when max is at least 9999 with min empty or 0. For
                // example min 0 and max 10000 clears the filter and its chip.
                if (TextUtils.isEmpty(minText) && TextUtils.isEmpty(maxText) || (!TextUtils.isEmpty(minText) && "0".equals(minText) && TextUtils.isEmpty(maxText)) || (TextUtils.isEmpty(minText) && !TextUtils.isEmpty(maxText) && Double.parseDouble(maxText) >= 9999) || (!TextUtils.isEmpty(minText) && "0".equals(minText) && !TextUtils.isEmpty(maxText) && Double.parseDouble(maxText) >= 9999)) {
                    //不进行筛选
                    paramsBean.setMinPrice(null);
                    paramsBean.setMaxPrice(null);
                    paramsBean.setCustomPrice(false);
                    changeConditionText(null, 2, "");
                } else {
                    //自定义
                    paramsBean.setCustomPrice(true);
                    // An empty side becomes null, and the chip reads 0-max万, min万及以上 or min-max万.
                    // Example: min 5 and max 20 store 5.0 and 20.0 in paramsBean and show the chip
                    // 5-20万.
                    paramsBean.setMinPrice(TextUtils.isEmpty(minText) ? null : Double.parseDouble(minText));
                    paramsBean.setMaxPrice(TextUtils.isEmpty(maxText) ? null : Double.parseDouble(maxText));
                    changeConditionText(null, 2, "");

                    if (TextUtils.isEmpty(minText)) {
                        changeConditionText(true, 2, "0" + "-" + maxText + "万");
                    } else if (TextUtils.isEmpty(maxText)) {
                        changeConditionText(true, 2, minText + "万及以上");
                    } else {
                        changeConditionText(true, 2, minText + "-" + maxText + "万");
                    }
                }
                refreshCondition();
                initLoad();
                mPricePopWindow.dismiss();
                CarPoint carPoint = new CarPoint();
                carPoint.setSearchMinPrice(paramsBean.getMinPrice()+"");
                carPoint.setSearchMaxPrice(paramsBean.getMaxPrice()+"");
                EventBus.getDefault().post(new PointResponse("car","btn_priceUsedCar",carPoint),"newEvent");
            }
        });
        // Both custom fields share the fragment's TextWatcher; cType, not which field was edited,
        // decides which pair it checks.
        etMinPrice.addTextChangedListener(this);
        etMaxPrice.addTextChangedListener(this);
        mPricePopWindow = CustomPopupWindow.builder().contentView(popView).isFocus(true).setWidth(window_width).customListener(new CustomPopupWindow.CustomPopupWindowListener() {
            @Override
            public void initPopupView(View contentView) {
            }

            @Override
            public void onDismiss() {

            }
        }).build();

        // Unselects the price tab whenever the pop-up closes.
        mPricePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rbPrice.setSelected(false);
            }
        });
    }

    /**
     * Moves the preset grid of the pop-up last opened (cType 0 price, 1 age) back to its first,
     * no-limit entry and redraws it. It changes only the grid, not paramsBean or the text fields.
     */
    private void resetFilter() {
        if (cType == 0) {
            for (int i = 0; i < priceList.size(); i++) {
                priceList.get(i).setChoice(i == 0);
            }
            rvPrice.getAdapter().notifyDataSetChanged();
        } else {
            for (int i = 0; i < ageList.size(); i++) {
                ageList.get(i).setChoice(i == 0);
            }
            rvAge.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Maps a price preset position to a range in paramsBean, in the units of the labels; a null
     * side means open-ended. A position outside 0 to 9 leaves the previous bounds but still clears
     * customPrice.
     */
    private void setPriceRange(int pos) {
        paramsBean.setCustomPrice(false);
        switch (pos) {
            case 0:
                //全部
                paramsBean.setMinPrice(null);
                paramsBean.setMaxPrice(null);
                break;
            case 1:
                //3万以内
                paramsBean.setMinPrice(null);
                paramsBean.setMaxPrice(3d);
                break;
            case 2:
                //3-5万
                paramsBean.setMinPrice(3d);
                paramsBean.setMaxPrice(5d);
                break;
            case 3:
                //5-10万
                paramsBean.setMinPrice(5d);
                paramsBean.setMaxPrice(10d);
                break;
            case 4:
                //10-15万
                paramsBean.setMinPrice(10d);
                paramsBean.setMaxPrice(15d);
                break;
            case 5:
                //15-20万
                paramsBean.setMinPrice(15d);
                paramsBean.setMaxPrice(20d);
                break;
            case 6:
                //20-30万
                paramsBean.setMinPrice(20d);
                paramsBean.setMaxPrice(30d);
                break;
            case 7:
                //30-50万
                paramsBean.setMinPrice(30d);
                paramsBean.setMaxPrice(50d);
                break;
            case 8:
                //50-100万
                paramsBean.setMinPrice(50d);
                paramsBean.setMaxPrice(100d);
                break;
            case 9:
                //100万以上
                paramsBean.setMinPrice(100d);
                paramsBean.setMaxPrice(null);
                break;
        }
    }


    /**
     * 改变筛选条件
     *
     * @param isAdd
     * @param type
     * @param text
     */
    private void changeConditionText(Boolean isAdd, int type, String text) {
        // true appends a new chip without checking for one of the same type, so callers remove the
        // old one first. null removes the first chip of that type; false rewrites the text of each
        // chip of that type. Redrawing is left to refreshCondition.
        if (isAdd != null && isAdd) {
            conditionList.add(new ConditionBean(type, text));
        } else {
            //找出该type对应的索引
            for (int i = 0; i < conditionList.size(); i++) {
                ConditionBean bean = conditionList.get(i);
                if (type == bean.getType()) {
                    if (isAdd == null) {
                        conditionList.remove(i);
                        break;
                    }
                    if (isAdd) {
                        break;
                    } else {
                        bean.setText(text);
                    }
                }
            }
        }

    }

    /**
     * Builds the age pop-up from the same layout as the price one, relabels the custom fields for
     * years, shows the age grid and accepts whole numbers. Preset and custom paths mirror the
     * price pop-up but use chip type 3 and setAgeRange.
     */
    private void initAgePopWindow() {
        carAges = getResources().getStringArray(R.array.carAges);
        for (int i = 0; i < carAges.length; i++) {
            ageList.add(new ChoiceItemBean(carAges[i], i == 0 ? true : false));
        }

        int window_width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // 加载popupWindow 布局
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_filter_price, null);
        TextView tvCustomPrice = popView.findViewById(R.id.tv_custom_price);
        etMinAge = popView.findViewById(R.id.et_mini_price);
        etMaxAge = popView.findViewById(R.id.et_top_price);
        tvCustomPrice.setText("自定义车龄(年)");
        etMinAge.setHint("最低车龄");
        etMaxAge.setHint("最高车龄");
        // Age fields use the plain number input type with MoneyFilter applied before the shared
        // watcher runs.
        etMinAge.setFilters(new InputFilter[]{new MoneyFilter(2, 0, 2)});
        etMinAge.setInputType(InputType.TYPE_CLASS_NUMBER);
        etMaxAge.setFilters(new InputFilter[]{new MoneyFilter(2, 0, 2)});
        etMaxAge.setInputType(InputType.TYPE_CLASS_NUMBER);
        TextView tvConfirm = popView.findViewById(R.id.tv_confirm);
        // The age pop-up uses the rv_age grid of the shared layout, made visible here; rvPrice is
        // not set up in this copy.
        rvAge = popView.findViewById(R.id.rv_age);
        rvAge.setVisibility(View.VISIBLE);
        rvAge.setLayoutManager(new GridLayoutManager(getContext(), 4));

        rvAge.setAdapter(new BaseQuickAdapter<ChoiceItemBean, BaseViewHolder>(R.layout.item_price, ageList) {
            @Override
            protected void convert(final BaseViewHolder helper, final ChoiceItemBean item) {
                helper.setText(R.id.tv_price, item.getName());
                final TextView tvAge = helper.getView(R.id.tv_price);
                tvAge.setSelected(item.isChoice());
                tvAge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        etMinAge.setText("");
                        etMaxAge.setText("");
                        for (int i = 0; i < ageList.size(); i++) {
                            ageList.get(i).setChoice(false);
                        }
                        item.setChoice(true);
                        notifyDataSetChanged();
                        // The position indexes setAgeRange; position 7, for example, gives 3 to 5
                        // years with customAge false.
                        setAgeRange(helper.getLayoutPosition());

                        changeConditionText(null, 3, "");
                        if (helper.getLayoutPosition() != 0) {
                            changeConditionText(true, 3, item.getName());
                        }
                        refreshCondition();
                        rvCondition.getAdapter().notifyDataSetChanged();

                        initLoad();
                        mAgePopWindow.dismiss();
                        CarPoint carPoint = new CarPoint();
                        carPoint.setSearchMinAge(paramsBean.getMinAge()+"");
                        carPoint.setSearchMaxAge(paramsBean.getMaxAge()+"");
                        EventBus.getDefault().post(new PointResponse("car","btn_yearsUsedCar",carPoint),"newEvent");

                    }
                });
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilter();

                String minText = etMinAge.getText().toString();
                String maxText = etMaxAge.getText().toString();
                // Same no-filter rule as prices, with 99 as the open upper limit: both empty, min
                // 0 with max empty, or max at least 99 with min empty or 0.
                if (TextUtils.isEmpty(minText) && TextUtils.isEmpty(maxText) || (!TextUtils.isEmpty(minText) && "0".equals(minText) && TextUtils.isEmpty(maxText)) || (TextUtils.isEmpty(minText) && !TextUtils.isEmpty(maxText) && Double.parseDouble(maxText) >= 99) || (!TextUtils.isEmpty(minText) && "0".equals(minText) && !TextUtils.isEmpty(maxText) && Double.parseDouble(maxText) >= 99)) {
                    //不进行筛选
                    paramsBean.setMinAge(null);
                    paramsBean.setMaxAge(null);
                    paramsBean.setCustomAge(false);
                    changeConditionText(null, 3, "");
                } else {
                    //自定义
                    paramsBean.setCustomAge(true);
                    // Custom ages parse as integers; the chip reads 0-max年, min年以上 or min-max年.
                    // Example: min 2 and max empty give minAge 2, maxAge null and the chip 2年以上.
                    paramsBean.setMinAge(TextUtils.isEmpty(minText) ? null : Integer.parseInt(minText));
                    paramsBean.setMaxAge(TextUtils.isEmpty(maxText) ? null : Integer.parseInt(maxText));
                    changeConditionText(null, 3, "");

                    if (TextUtils.isEmpty(minText)) {
                        changeConditionText(true, 3, "0" + "-" + maxText + "年");
                    } else if (TextUtils.isEmpty(maxText)) {
                        changeConditionText(true, 3, minText + "年以上");
                    } else {
                        changeConditionText(true, 3, minText + "-" + maxText + "年");
                    }
                }
                refreshCondition();
                initLoad();
                mAgePopWindow.dismiss();
                CarPoint carPoint = new CarPoint();
                carPoint.setSearchMinAge(paramsBean.getMinAge()+"");
                carPoint.setSearchMaxAge(paramsBean.getMaxAge()+"");
                EventBus.getDefault().post(new PointResponse("car","btn_yearsUsedCar",carPoint),"newEvent");
            }
        });
        etMinAge.addTextChangedListener(this);
        etMaxAge.addTextChangedListener(this);

        mAgePopWindow = CustomPopupWindow.builder().contentView(popView).isFocus(true).setWidth(window_width).customListener(new CustomPopupWindow.CustomPopupWindowListener() {
            @Override
            public void initPopupView(View contentView) {
            }

            @Override
            public void onDismiss() {

            }
        }).build();

        mAgePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rbAge.setSelected(false);
            }
        });
    }

    /**
     * Maps an age preset position to whole-year bounds: positions 1 to 5 set only a maximum, 6 to
     * 9 set both bounds and 10 sets only a minimum; other positions leave the bounds unchanged.
     */
    private void setAgeRange(int pos) {
        paramsBean.setCustomAge(false);
        switch (pos) {
            case 0:
                //不限
                paramsBean.setMinAge(null);
                paramsBean.setMaxAge(null);
                break;

            case 1:
                //1年以内
                paramsBean.setMinAge(null);
                paramsBean.setMaxAge(1);
                break;

            case 2:
                //2年以内
                paramsBean.setMinAge(null);
                paramsBean.setMaxAge(2);
                break;

            case 3:
                //3年以内
                paramsBean.setMinAge(null);
                paramsBean.setMaxAge(3);
                break;

            case 4:
                //4年以内
                paramsBean.setMinAge(null);
                paramsBean.setMaxAge(4);
                break;

            case 5:
                //5年以内
                paramsBean.setMinAge(null);
                paramsBean.setMaxAge(5);
                break;

            case 6:
                //1年到3年
                paramsBean.setMinAge(1);
                paramsBean.setMaxAge(3);
                break;

            case 7:
                //3年到5年
                paramsBean.setMinAge(3);
                paramsBean.setMaxAge(5);
                break;
            case 8:
                //5年到8年
                paramsBean.setMinAge(5);
                paramsBean.setMaxAge(8);
                break;
            case 9:
                //8年到10年
                paramsBean.setMinAge(8);
                paramsBean.setMaxAge(10);
                break;
            case 10:
                //10年以上
                paramsBean.setMinAge(10);
                paramsBean.setMaxAge(null);
                break;
            default:
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text of the field that changed; the checks below also read both fields of the active
        // pair directly.
        String price = s.toString().trim();
        if (cType == 0) {
            //处理0.
            String min = etMinPrice.getText().toString();
            String max = etMaxPrice.getText().toString();

            // A lone decimal point becomes 0., giving the price a leading zero.
            if (".".equals(min)) {
                etMinPrice.setText("0.");
            }

            if (".".equals(max)) {
                etMaxPrice.setText("0.");
            }
            try {
                // Collapses several zeros without a point, such as 00, to a single 0 in whichever
                // field of the pair is zero. Setting text re-enters this method, but the new value
                // 0 is one character long and 0. contains a point, so the nested call stops.
                if (price.length() > 1 && Double.valueOf(price) == 0 && !price.contains(".")) {
                    if (!TextUtils.isEmpty(min) && Double.valueOf(min) == 0) {
                        etMinPrice.setText("0");
                    }
                    if (!TextUtils.isEmpty(max) && Double.valueOf(max) == 0) {
                        etMaxPrice.setText("0");
                    }
                }
            }catch (NumberFormatException e){
                // Text that does not parse as a number is logged and left as it is.
                Log.e("CarFragment","数据解析异常");
            }

        } else {
            String min = etMinAge.getText().toString();
            String max = etMaxAge.getText().toString();
            try {
                // Ages use the same zero collapsing with integer parsing; no point case is handled
                // because these fields use the plain number input type.
                if (price.length() > 1 && Integer.valueOf(price) == 0) {
                    if (!TextUtils.isEmpty(min) && Integer.valueOf(min) == 0) {
                        etMinAge.setText("0");
                    }
                    if (!TextUtils.isEmpty(max) && Integer.valueOf(max) == 0) {
                        etMaxAge.setText("0");
                    }
                }
            }catch (NumberFormatException e){
                Log.e("CarFragment","数据解析异常");
            }
        }
        // Any edit of a custom field moves the grid of the active pop-up back to its first entry,
        // so a typed range and a highlighted preset are not shown together.
        resetFilter();
    }

    @Override
    public void setData(Object data) {
        // A Search runs a keyword query and returns; a ConditionBean replaces every filter with
        // one recommended condition.
        if (data instanceof Search) {
            //搜索
            handleSearchEvent((Search) data);
            return;
        } else if (data instanceof ConditionBean) {
            //推荐搜索
            ConditionBean bean = (ConditionBean) data;
            // The recommended condition becomes the only chip, and the keyword search text is
            // cleared.
            conditionList.clear();
            changeConditionText(true, bean.getType(), bean.getText());
            tvSearch.setText("");
            ivClear.setVisibility(View.GONE);
            // A new params object keeps only the city and province; type 5 sets the picRealSelect
            // flag and any other type sets dealerBatchSelect, each to 1.
            CarParamsBean temp = new CarParamsBean();
            temp.setCityName(paramsBean.getCityName());
            temp.setCityCode(paramsBean.getCityCode());
            temp.setProvinceCode(paramsBean.getProvinceCode());
            if (bean.getType() == 5) {
                temp.setPicRealSelect("1");
            } else {
                temp.setDealerBatchSelect("1");
            }
            paramsBean = temp;
            brand = "";
            series = "";
            model = "";
            brandContent=null;
            // Custom fields and both preset grids are reset, so the pop-ups match the cleared
            // price and age.
            etMinPrice.setText("");
            etMaxPrice.setText("");
            etMinAge.setText("");
            etMaxAge.setText("");

            for (int i = 0; i < priceList.size(); i++) {
                priceList.get(i).setChoice(i == 0);
            }
            rvPrice.getAdapter().notifyDataSetChanged();

            for (int i = 0; i < ageList.size(); i++) {
                ageList.get(i).setChoice(i == 0);
            }
            rvAge.getAdapter().notifyDataSetChanged();
            initLoad();
            refreshCondition();
        }
    }


    /**
     * Copies a search into paramsBean: keyType chooses which field of the Search becomes the
     * search key, and only type 4 carries a userId; any other type leaves userId null, clearing an
     * earlier one.
     */
    private void handleSearchEvent(Search search) {
        String userId = null;

        paramsBean.setKeyType(search.getKeyType());
        switch (search.getKeyType()) {
            case 0:
                paramsBean.setSearchKey(search.getBrandName());
                break;

            case 1:
                // The series name is joined to an empty string, so a null name becomes the text
                // null.
                paramsBean.setSearchKey("" + search.getSeriesName());
                break;

            case 2:
                paramsBean.setSearchKey(search.getSearchKey());
                break;

            case 3:
                paramsBean.setSearchKey(search.getSearchKey());
                break;

            case 4:
                paramsBean.setSearchKey(search.getSearchKey());
                userId = search.getUserId();
                break;
            default:
                break;
        }

        paramsBean.setUserId(userId);
        // The search bar shows the key and the clear icon appears; tapping iv_clear undoes the
        // search.
        tvSearch.setText(paramsBean.getSearchKey());
        ivClear.setVisibility(View.VISIBLE);
        initLoad();
    }

    /**
     * Vertical list of cars backed by dataList, which searchCarSuccess fills; this fragment
     * handles card clicks.
     */
    private void initRecyclerView() {
        recycleviewCars.setLayoutManager(new LinearLayoutManager(mActivity));
        recycleviewCars.setAdapter(new OldCarAdapter(R.layout.item_car, dataList, this,mActivity));
        recycleviewCars.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When a fling starts settling, scrolling is stopped at once, so the list moves
                // only while it is dragged.
                if(newState == RecyclerView.SCROLL_STATE_SETTLING){
                    recycleviewCars.stopScroll();
                }
            }
        });

    }

    //车辆ViewHolder的点击事件
    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Boolean payloads from the adapter are ignored; CarBean items open the detail screen.
        if (data instanceof Boolean) {
            return;
        }
        if (mClickFlag) {
            mClickFlag = false;
            CarBean carBean = (CarBean) data;
            // Builds the Car passed to the detail screen from the fields of the list item, with
            // the last constructor argument null and the model name set afterwards.
            Car car = new Car(carBean.getId(), carBean.getBrandName(), carBean.getMileage(), carBean.getLicenseTime(), carBean.getPicUrls(), carBean.getSellPrice(), carBean.getSeriesName(), carBean.getPhone(), null);
            car.setModelName(carBean.getModelName());
            CarPoint carPoint = new CarPoint();
            carPoint.setCarId(String.valueOf(carBean.getId()));
            carPoint.setPageSource("1");
            EventBus.getDefault().post(new PointResponse("car", "btn_CardUsedCar", carPoint), "newEvent");
            Intent intent = new Intent(getActivity(), CarDetailActivity.class);
            intent.putExtra("car", car);
            String sourceType = carBean.getSourceType();
            // listModel is 4 when the source type is the text 3, and 1 otherwise, including when
            // it is empty.
            intent.putExtra("listModel", TextUtils.isEmpty(sourceType) ? 1 : "3".equals(sourceType) ? 4 : 1);
            startActivity(intent);
            // Re-enables taps after 1000 ms through a Handler on the calling thread, so quick
            // repeated taps start one detail screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mClickFlag = true;
                }
            }, 1000);
        }
    }

    /**
     * Offset of the last page loaded; reset to 0 by initLoad and advanced by size after each
     * successful load-more.
     */
    private int start = 0;
    /**
     * Page size sent with each query; a page shorter than this ends loading more.
     */
    private int size = 10;
    /**
     * Total match count from the last response, passed to the more-conditions screen.
     */
    private int total;
    /**
     * sortType value chosen in the sort dropdown, copied into paramsBean by initLoad.
     */
    private int mSortType;
    /**
     * Reset to true by initLoad and set by the presenter through endLoadMore and stopRefresh.
     */
    private boolean mCanLoadMore = true;
    /**
     * True while a page-one query is pending; searchCarSuccess then clears dataList and ends the
     * refresh animation.
     */
    private boolean isRefreshing;
    /**
     * True while a next-page query is pending; the success path then advances start.
     */
    private boolean isLoading;
    /**
     * False once a page came back shorter than size or empty; load-more then shows the end footer
     * instead of querying.
     */
    private boolean isloadEnabled = true;
    /**
     * Allows the end-of-list footer; cleared while the footer is shown so it appears once per
     * gesture, and set again when it is removed.
     */
    private boolean isShowMoMoreData = false;
    /**
     * Holds all query parameters; filter paths edit it in place, while setData, clear-all and the
     * more-conditions result replace it with a new object.
     */
    private CarParamsBean paramsBean = new CarParamsBean();    //查询参数
    private List<CarBean> dataList = new ArrayList<>();
    /**
     * Chips for the active filters in display order, shared by the chip adapter, the filter paths
     * and the more-conditions screen.
     */
    private List<ConditionBean> conditionList = new ArrayList<>();
    /**
     * Appended to the chips passed to the more-conditions screen when the strip is folded.
     */
    private List<ConditionBean> mExtraConditions = new ArrayList<>();

    /**
     * Whether the chip strip is folded to two rows; set by the fold button, clear-all and the
     * row-count check.
     */
    private boolean isClosed = true;

    /**
     * Brand, and optionally series, picked last; attached to paramsBean and used by formatSub to
     * fill the subscription's brand list.
     */
    private BrandContent brandContent;

    /**
     * Dispatches taps from the toolbar and filter bar; the pop-up tabs set cType before showing so
     * the shared watcher and resetFilter act on the right pop-up.
     */
    @OnClick({R.id.tv_address, R.id.iv_public_car, R.id.iv_clear, R.id.rb_sort, R.id.rb_brand, R.id.tv_search, R.id.rb_price, R.id.rb_age, R.id.rb_more, R.id.tv_close, R.id.tv_clear_all, R.id.tv_subscribe})
    public void onClick_Bnife(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            //发布二手车
            case R.id.iv_public_car:
                HomePoint point = new HomePoint();
                point.setSource("2");
                EventBus.getDefault().post(new PointResponse("main", "btn_PublishUsedCar",point), "newEvent");
                // The publish screen opens only when showUserStateDialog returns true, and a user
                // with management type 2 is still kept from it.
                if (UserStateManager.showUserStateDialog(getActivity(), 2, R.string.text_conifrm_authen2)) {
                    if( mUser.getManagementType()!=2){
                        ArmsUtils.startActivity(PublicDetailCarActivity.class);
                    }
                }
                break;
            case R.id.iv_clear:
                // Clearing the search removes the key, key type and user id from the query but
                // keeps all other filters.
                ivClear.setVisibility(View.GONE);
                tvSearch.setText("");
                paramsBean.setKeyType(null);
                paramsBean.setUserId(null);
                paramsBean.setSearchKey(null);
                initLoad();
                break;
            case R.id.tv_subscribe:
               SubscribePoint subscribePoint = new SubscribePoint();
               subscribePoint.setSource("2");
               EventBus.getDefault().post(new PointResponse("subscribe", "btn_addUsedCarSubscribe",subscribePoint), "newEvent");
                // Once the user-state check passes, the current filters become mOldSub and the
                // presenter looks up existing subscriptions; the answer arrives in
                // updateSubscribeList.
                if (UserStateManager.showUserStateDialog(getActivity(), 2, 0)) {
                    mOldSub = formatSub(paramsBean);
                    LogUtils.debugInfo("jnn807 二手车列表订阅信息：" + mOldSub);
                    mPresenter.subscribeSecondCarMultQry(1);
                }

                break;

            case R.id.tv_clear_all:
                // Clear-all drops every chip and name, resets the fold state and builds a new
                // params object from the city code, province code, city name, search key and key
                // type, so location and keyword survive.
                conditionList.clear();
                brand = null;
                series = null;
                model = null;
                isClosed = true;
                tvClearAll.setVisibility(View.GONE);
                tvClose.setVisibility(View.GONE);
                tvSubscribe.setVisibility(View.GONE);
                refreshCondition();
                paramsBean = new CarParamsBean(paramsBean.getCityCode(),paramsBean.getProvinceCode(),paramsBean.getCityName(), paramsBean.getSearchKey(), paramsBean.getKeyType());
                brandContent=null;
                // The subscription draft loses its brand list as well.
                mOldSub.setBrandContentList(null);
                initLoad();
                break;

            case R.id.tv_close:
                // The button label holds the state: 展开 expands the strip to full height and shows
                // clear-all; the other label folds it back to two rows.
                if ("展开".equals(tvClose.getText().toString())) {
                    tvClose.setText("收起");
                    tvClearAll.setVisibility(View.VISIBLE);
                    setCurLabelHeight(true);
                    isClosed = false;
                } else {
                    tvClose.setText("展开");
                    tvClearAll.setVisibility(View.GONE);
                    setCurLabelHeight(false);
                    isClosed = true;
                }
                break;
            case R.id.tv_search:
                MobclickAgent.onEventValue(getActivity(), "SeachCar", null, 0);
                intent.setClass(getActivity(), SearchActivity.class);
                intent.putExtra("searchType", 0);
                // The result comes back in onActivityResult under request code 201.
                startActivityForResult(intent, 201);
                break;
            case R.id.rb_brand:
                MobclickAgent.onEventValue(getActivity(), "Brand", null, 0);
                intent.setClass(getActivity(), SelectBrandActivity.class);
                // The pick comes back under request code 111 with result code 2, handled in
                // onActivityResult.
                intent.putExtra("level", 3);
                startActivityForResult(intent, 111);
                rbBrand.setSelected(false);
                break;
            case R.id.rb_price:
                // cType has to be set before the pop-up shows so the shared watcher and
                // resetFilter work on the price fields.
                cType = 0;
                MobclickAgent.onEventValue(getActivity(), "Price", null, 0);

                mPricePopWindow.showAsDropDown(rgFilter);
                rbBrand.setSelected(false);
                rbPrice.setSelected(true);
                break;
            case R.id.rb_age:
                cType = 1;
                MobclickAgent.onEventValue(getActivity(), "VehicleAge", null, 0);

                // The age pop-up anchors under rbBrand, while the price pop-up anchors under
                // rgFilter.
                mAgePopWindow.showAsDropDown(rbBrand);
                rbBrand.setSelected(false);
                rbAge.setSelected(true);
                break;
            case R.id.rb_more:
                // The more-conditions screen receives paramsBean, the total, the names and a copy
                // of the chips, with mExtraConditions appended when the strip is folded. Its
                // result comes back under request code 10 with result 11.
                List<ConditionBean> newList = new ArrayList<>();
                newList.addAll(conditionList);
                if (isClosed) {
                    newList.addAll(mExtraConditions);
                }

                Intent goMore = new Intent(mActivity, MoreConditionActivity.class);
                goMore.putExtra("PARAMS_BEAN", paramsBean);
                goMore.putExtra("TOTAL_NUM", total);
                goMore.putExtra("brand", brand);
                goMore.putExtra("series", series);
                goMore.putExtra("model", model);
                goMore.putExtra("CONDITION", (Serializable) newList);
                startActivityForResult(goMore, 10);
                break;

            case R.id.rb_sort:
                EventBus.getDefault().post(new PointResponse("car","btn_sortUsedCar",new CarPoint()),"newEvent");
                // Shows the sort dropdown only if it is not already open.
                if (!mListPop.isShowing()) {
                    rbBrand.setSelected(false);
                    rbSort.setSelected(true);
                    mListPop.show();
                }
                break;
            case R.id.tv_address:
                // City picker; its result under code 19 only records analytics.
                intent.setClass(getActivity(), SelectProvinceAcitivity.class);
                intent.putExtra("isGolbalCity",true);
                startActivityForResult(intent, 19);
                break;
            default:
                break;

        }
    }

    /**
     * Folded (isExpand false) with two or more rows caps the strip at 76dp, two 38dp rows; any
     * other case lets it wrap its content.
     */
    private void setCurLabelHeight(boolean isExpand) {
        ViewGroup.LayoutParams layoutParams = rvCondition.getLayoutParams();
	    if (!isExpand && lines >= 2) {
            layoutParams.height = DeviceUtils.dpToPixel(mActivity, 76);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        rvCondition.setLayoutParams(layoutParams);
    }

    ////////////////// 二手车订阅相关 ////////////////////
    private OldSubscribeBean mOldSub = new OldSubscribeBean();  // 二手车订阅请求bo
    /**
     * Dialog listing existing subscriptions to replace; held in a field so the replace
     * confirmation can close it.
     */
    private BaseDialog mExchangeDialog;

    /**
     * 格式化订阅条件
     */
    private OldSubscribeBean formatSub(CarParamsBean params) {
        // The brand list holds brandContent only when its id is positive and is otherwise empty;
        // price and mileage bounds become text, ages stay numbers and null bounds are left unset.
        // Example: minPrice 5.0 becomes the text 5.0.
        OldSubscribeBean bo = new OldSubscribeBean();
        List<BrandContent> list = new ArrayList<>();
        if (brandContent != null && brandContent.getId() > 0)
            list.add(brandContent);
        bo.setBrandContentList(list);

        if (params.getMinPrice() != null) bo.setMinPrice(params.getMinPrice() + "");
        if (params.getMaxPrice() != null) bo.setMaxPrice(params.getMaxPrice() + "");
        if (params.getMinAge() != null) bo.setMinCarage(params.getMinAge());
        if (params.getMaxAge() != null) bo.setMaxCarage(params.getMaxAge());
        if (params.getMinMileage() != null) bo.setMinMilage(params.getMinMileage() + "");
        if (params.getMaxMileage() != null) bo.setMaxMilage(params.getMaxMileage() + "");

        bo.setProvinceName(params.getProvince());
        bo.setProvinceCode(params.getProvinceCode());

        bo.setCityName(params.getCityName());
        bo.setCityCode(params.getCityCode());
        return bo;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request 111 with result 2 is the brand picker. A brand with a positive id becomes
        // brandContent, with a one-entry series list when a series with a positive id was also
        // picked.
        if (requestCode == 111 && resultCode == 2) {
            //选择品牌系列车型
            rbBrand.setSelected(false);
            CarBean carBean = (CarBean) data.getSerializableExtra("car");
            CarPoint carPoint = new CarPoint();
            //维护上一次品牌
            if(!TextUtils.isEmpty(carBean.getBrandName())&&carBean.getBrandId()>0){
                brandContent=new BrandContent();
                brandContent.setBrand(carBean.getBrandName());
                brandContent.setId(carBean.getBrandId());
                if(!TextUtils.isEmpty(carBean.getSeriesName())&&carBean.getSeriesId()>0){
                    List<SeriesBean> carSeriesList=new ArrayList<>();
                    SeriesBean seriesBean=new SeriesBean();
                    seriesBean.setId(carBean.getSeriesId());
                    seriesBean.setSeriesId(carBean.getSeriesId());
                    seriesBean.setSeries(carBean.getSeriesName());
                    carSeriesList.add(seriesBean);
                    brandContent.setCarSeriesList(carSeriesList);
                }
                paramsBean.setBrandContent(brandContent);
            }


            // The most specific pick wins: a model sets series and model ids and clears the brand
            // id and name; a series alone sets only the series id; a brand alone sets only the
            // brand id; nothing clears all three. Example: brand A, series B, model C gives brand
            // null, series B, model C.
            if (!TextUtils.isEmpty(carBean.getModelName())) {
                //选择了车型
                paramsBean.setBrandId(null);
                paramsBean.setSeriesId(carBean.getSeriesId());
                paramsBean.setModelId(carBean.getModelId());
                brand = null;
                series = carBean.getSeriesName();
                model = carBean.getModelName();
                carPoint.setSearchBrand(carBean.getSeriesName());
            } else if (!TextUtils.isEmpty(carBean.getSeriesName())) {
                paramsBean.setBrandId(null);
                paramsBean.setSeriesId(carBean.getSeriesId());
                paramsBean.setModelId(null);
                brand = null;
                series = carBean.getSeriesName();
                model = null;
                carPoint.setSearchBrand(carBean.getSeriesName());
            } else if (!TextUtils.isEmpty(carBean.getBrandName())) {
                paramsBean.setBrandId(carBean.getBrandId());
                paramsBean.setSeriesId(null);
                paramsBean.setModelId(null);
                brand = carBean.getBrandName();
                series = null;
                model = null;
                carPoint.setSearchBrand(carBean.getBrandName());
            } else {
                paramsBean.setBrandId(null);
                paramsBean.setSeriesId(null);
                paramsBean.setModelId(null);
                brand = null;
                series = null;
                model = null;
            }

            EventBus.getDefault().post(new PointResponse("car", "btn_brandUsedCar",carPoint),"newEvent");
            // The names go into paramsBean; the chips of types 1, 8 and 9 are then rebuilt from
            // them, so the strip shows either a brand chip or series and model chips.
            paramsBean.setBrand(brand);
            paramsBean.setSeries(series);
            paramsBean.setModel(model);


            //先清除筛选条件，再增加
            changeConditionText(null, 1, brand);
            changeConditionText(null, 8, series);
            changeConditionText(null, 9, model);
            if (!TextUtils.isEmpty(brand)) {
                changeConditionText(true, 1, brand);
            }
            if (!TextUtils.isEmpty(series)) {
                changeConditionText(true, 8, series);
            }
            if (!TextUtils.isEmpty(model)) {
                changeConditionText(true, 9, model);
            }

            refreshCondition();
            initLoad();
        } else if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            //搜索返回条件
            Search search = data.getParcelableExtra("carSearch");
            LogUtils.debugInfo("jnn600 二手车搜索条件：" + search);

            handleSearchEvent(search);
        } else if (requestCode == 10 && resultCode == 11) {
            //查看更多
            paramsBean = (CarParamsBean) data.getSerializableExtra("PARAMS_BEAN");
            // The more-conditions screen returns a whole params object, which has just replaced
            // paramsBean; names and brandContent are read back from it, and the city label follows
            // its city name, or 全国 when that is empty.
            brand = paramsBean.getBrand();
            series = paramsBean.getSeries();
            model = paramsBean.getModel();
            brandContent=paramsBean.getBrandContent();
            tvAddress.setText(TextUtils.isEmpty(paramsBean.getCityName()) ? "全国" : paramsBean.getCityName());
            // A preset price range is restored by finding the text of the existing type 2 chip in
            // carPrices and selecting that index; a custom or empty range fills the fields instead
            // and selects the first preset. The chip lookup runs on conditionList before it is
            // replaced below.
            if (!paramsBean.isCustomPrice() && (paramsBean.getMinPrice() != null || paramsBean.getMaxPrice() != null)) {
                //选中价格区间列表
                etMinPrice.setText("");
                etMaxPrice.setText("");
                for (int i = 0; i < conditionList.size(); i++) {
                    ConditionBean bean = conditionList.get(i);
                    if (bean.getType() == 2) {
                        //找到该条
                        int k = Arrays.asList(carPrices).indexOf(bean.getText());
                        for (ChoiceItemBean b : priceList) {
                            b.setChoice(false);
                        }
                        priceList.get(k).setChoice(true);
                        break;
                    }
                }
            } else {
                // Double values print with a decimal, so a bound of 5 shows as 5.0 in the field.
                etMinPrice.setText(paramsBean.getMinPrice() == null ? "" : paramsBean.getMinPrice() + "");
                etMaxPrice.setText(paramsBean.getMaxPrice() == null ? "" : paramsBean.getMaxPrice() + "");
                for (int i = 0; i < priceList.size(); i++) {
                    priceList.get(i).setChoice(i == 0);
                }
            }
            rvPrice.getAdapter().notifyDataSetChanged();

            // Age is restored the same way, matching the type 3 chip against carAges, or filling
            // the integer bounds into the fields.
            if (!paramsBean.isCustomAge() && (paramsBean.getMinAge() != null || paramsBean.getMaxAge() != null)) {
                etMinAge.setText("");
                etMaxAge.setText("");
                for (int i = 0; i < conditionList.size(); i++) {
                    ConditionBean bean = conditionList.get(i);
                    if (bean.getType() == 3) {
                        //找到该条
                        int k = Arrays.asList(carAges).indexOf(bean.getText());
                        for (ChoiceItemBean b : ageList) {
                            b.setChoice(false);
                        }
                        ageList.get(k).setChoice(true);
                        break;
                    }
                }
            } else {
                etMinAge.setText(paramsBean.getMinAge() == null ? "" : paramsBean.getMinAge() + "");
                etMaxAge.setText(paramsBean.getMaxAge() == null ? "" : paramsBean.getMaxAge() + "");
                for (int i = 0; i < ageList.size(); i++) {
                    ageList.get(i).setChoice(i == 0);
                }
            }
            rvAge.getAdapter().notifyDataSetChanged();
            // The chips are then replaced by the list the screen sent back, redrawn, and page one
            // is reloaded.
            List<ConditionBean> conditions = (List<ConditionBean>) data.getSerializableExtra("CONDITION");
            conditionList.clear();
            conditionList.addAll(conditions);
            refreshCondition();
            initLoad();
        }

        else if(requestCode==19&&resultCode==Activity.RESULT_OK) {
            // For the city picker result, an analytics point with the shown city name is posted.
            CarPoint carPoint = new CarPoint();
            carPoint.setSearchCity(tvAddress.getText().toString().trim());
            EventBus.getDefault().post(new PointResponse("car", "btn_cityUsedCar",carPoint),"newEvent");
        }

    }

    /**
     * 更新搜索条件
     */
    private void refreshCondition() {
        // Resets the strip to full height so setCurMode can measure the real row count on the next
        // layout; with no chips the fold and clear-all buttons hide.
        setCurLabelHeight(true);
        if (conditionList.size() == 0) {
            tvClose.setVisibility(View.GONE);
            tvClearAll.setVisibility(View.GONE);
        }
        boolean hasItem = false;
        for (ConditionBean bean : conditionList) {
            // Among the single-digit chip types, 1, 2, 3, 4, 8 and 9 count as filters worth
            // subscribing to; types 5, 6 and 7 alone leave the subscribe button and underline
            // hidden.
            if ("123489".contains(bean.getType() + "")) {
                hasItem = true;
                break;
            }
        }
        underline.setVisibility(hasItem ? View.VISIBLE : View.GONE);
        //没有实际筛选条件时，订阅按钮不显示
        tvSubscribe.setVisibility(hasItem ? View.VISIBLE : View.GONE);

        // Redrawing the chips binds the last one again, which runs setCurMode and reapplies the
        // fold state.
        rvCondition.getAdapter().notifyDataSetChanged();
    }

    /**
     * 加载刷新控件
     *
     * @param b
     */
    @Override
    public void endLoadMore(boolean b) {
        // Called by the presenter to end the load-more animation and record whether more pages
        // exist.
        refreshCarList.endLoadingMore();
        mCanLoadMore = b;
    }

    @Override
    public void startRefresh() {
        refreshCarList.beginRefreshing();
    }

    @Override
    public void stopRefresh(boolean hasData) {
        // Called by the presenter to end the refresh animation and record whether data was
        // returned.
        refreshCarList.endRefreshing();
        mCanLoadMore = hasData;
    }

    @Override
    public void updateUI(Map<String, Object> args) {
        // Only the old_sub_commit key is handled; its boolean picks the success or failure
        // message.
        if (args == null || args.size() <= 0) {
            return;
        }
        if (args.containsKey("old_sub_commit")) {
            boolean isAdd = (boolean) args.get("old_sub_commit");
            showMessage(isAdd ? "订阅成功" : "订阅失败");
        }
    }

    @Override
    public void updateSubscribeList(final OldSubscribeBo data) {
        // With no result or fewer than 10 existing subscriptions, a dialog confirms adding mOldSub
        // as a new one; otherwise a dialog lists the existing ones and the user picks one to
        // replace.
        if (data == null || data.getTotal() < 10) {
            MyDialog.createSubscribeDialog(getActivity(), R.string.text_subscribe_is_add, SubscribeUtils.buildOldSubCondition
                    (mOldSub), R.string.text_subscribe_confirm_add, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener
                    () {
                @Override
                public void onConfirm() {
                    SubscribePoint subscribePoint = new SubscribeBrandDto().formatSuscibeData(mOldSub);
                    // The analytics area is the city name plus 不限城市 when there is no city code and
                    // the name is set and not 全国; with a city code it is the province of mCity
                    // without 省 plus its short name.
                    if(TextUtils.isEmpty(mOldSub.getCityCode())){
                        if(!TextUtils.isEmpty(mOldSub.getCityName())&&!"全国".equals(mOldSub.getCityName())){
                            subscribePoint.setArea(mOldSub.getCityName()+"-"+"不限城市");
                        }
                    }else{
                        subscribePoint.setArea(mCity.getProvince().replace("省", "")+"-"+mCity.getShortName());
                    }
                    EventBus.getDefault().post(new PointResponse("subscribe", "btn_saveUsedCarSubscribe",subscribePoint),"newEvent");
                    mPresenter.submitOldSubscribe(mOldSub);
                }

            });
        } else {
            mExchangeDialog = new BaseDialog(getActivity(), R.layout.dialog_exchange_oldsubscribe) {
                @Override
                protected void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    getWindow().setWindowAnimations(R.style.below_top_popup_animation);
                    setCanceledOnTouchOutside((LinearLayout) findViewById(R.id.ll_layout));

                    RecyclerView recyclerView = (RecyclerView) findViewById(R.id.subscribe_rv);
                    TextView tvCancel = findViewById(R.id.tv_cancel);
                    ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(CarFragment.this.getActivity()));
                    OldCarSubExchangeAdapter adapter = new OldCarSubExchangeAdapter(data.getList());
                    recyclerView.setAdapter(adapter);
                    adapter.setOnExchangeSubscribeListener(new OldCarSubExchangeAdapter.OnExchangeSubscribeListener() {
                        @Override
                        public void exchangeSubscribe(final int position) {
                            MyDialog.createCancelAndConfirmDialog(CarFragment.this.getActivity(), R.string
                                    .msg_exchange_subscribe, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                                @Override
                                public void onConfirm() {
                                    // The list dialog closes first; then the id of the chosen
                                    // subscription is copied into mOldSub, so the request carries
                                    // the id of the entry being replaced.
                                    if (mExchangeDialog != null && mExchangeDialog.isShowing()) {
                                        mExchangeDialog.dismiss();
                                    }
                                    OldSubscribeBean cbean = data.getList().get(position);
                                    mOldSub.setId(cbean.getId());
                                    SubscribePoint subscribePoint1 = new SubscribeBrandDto().formatSuscibeData(mOldSub);
                                    if(TextUtils.isEmpty(mOldSub.getCityCode())){
                                        if(!TextUtils.isEmpty(mOldSub.getCityName())&&!"全国".equals(mOldSub.getCityName())){
                                            subscribePoint1.setArea(mOldSub.getCityName()+"-"+"不限城市");
                                        }
                                    }else{
                                        subscribePoint1.setArea(mCity.getProvince().replace("省", "")+"-"+mCity.getShortName());
                                    }
                                    EventBus.getDefault().post(new PointResponse("subscribe", "btn_replaceUsedCarSubscribe",subscribePoint1),"newEvent");
                                    mPresenter.subscribeSecondCarAddOrEdit(mOldSub);
                                }
                            });
                        }
                    });

                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismiss();
                        }
                    });
                }
            };
            mExchangeDialog.show();
        }
    }

    @Override
    public void searchCarSuccess(CarResponse1 carRespnse1) {
        // A refresh clears dataList first; a load-more advances start by size; the no-results view
        // is toggled only for page-one queries. A page shorter than size, or an empty one, turns
        // load-more off.
        total = carRespnse1.getTotal();
	    List<CarBean> temDataList = carRespnse1.getList();
        if (isRefreshing) {
            dataList.clear();
            refreshCarList.endRefreshing();
            isRefreshing = false;
	    if (temDataList == null) {
                isShowMoMoreData = false;
            }

        }
        if (isLoading) {
            refreshCarList.endLoadingMore();
            isLoading = false;
            // Example: after page one start is 0; load-more asks for 10, and on success start
            // becomes 10, so the next request asks for 20.
            start += size;
	    if (temDataList == null) {
                isShowMoMoreData = true;
            }
        } else {
	    if (temDataList != null && temDataList.size() > 0) {
                layoutSearchNone.setVisibility(View.GONE);
            } else {
                layoutSearchNone.setVisibility(View.VISIBLE);
            }
        }
	    if (temDataList != null && temDataList.size() > 0) {
	        // Example with size 10: 7 items turn load-more off and allow the end footer; 10 items
	        // keep it on.
	        if (size > temDataList.size()) {
	            isloadEnabled = false;
                isShowMoMoreData = true;
            }else {
                isloadEnabled = true;
            }
		dataList.addAll(temDataList);
	    } else {
		isloadEnabled = false;
	    }
        recycleviewCars.getAdapter().notifyDataSetChanged();
        // The toast uses the total of this response; showSearchResultNum limits it to page-one
        // results.
        showSearchResultNum(carRespnse1.getTotal());
    }

    /**
     * 显示搜索结果数量
     * @param totalNum
     */
    @Override
    public void showSearchResultNum(int totalNum) {
        // Toasts the total only for page-one results (start 0), while mIsVisiable is set and the
        // top activity of the current task has Main in its class name, so load-more and background
        // loads stay silent.
        ActivityManager mActivityManager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> rti = mActivityManager.getRunningTasks(1);
        if (mIsVisiable && rti.get(0).topActivity.getClassName().contains("Main") && start == 0) {
            LogUtils.debugInfo("jnn847 二手车列表结果数量toast 11111111111");
            ToastUtils.showToast(getActivity(), String.format(getString(R.string.text_search_result_number), totalNum), false, 114, 0, 0);
        }
    }

    @Override
    public void handleException(String message) {
        showMessage(message);
        return;
    }

    @Override
    public void loadDataFailed(String message) {
        // Stops whichever animation is running and clears its flag, leaving dataList and start
        // unchanged so the next attempt asks for the same page.
        if (isRefreshing) {
            refreshCarList.endRefreshing();
            isRefreshing = false;
        }
        if (isLoading) {
            refreshCarList.endLoadingMore();
            isLoading = false;
        }
    }

    @Override
    public void loadDataSuccess() {
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-down cancels any load-more state and the end footer, then reloads page one.
        isRefreshing = true;
        isLoading = false;
        isShowMoMoreData = false;
        initLoad();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(final BGARefreshLayout refreshLayout) {
        // While more pages exist, requests the page after start and returns true to keep the
        // footer loading until searchCarSuccess or loadDataFailed ends it.
        if (isloadEnabled) {
            //加载更多
            isLoading = true;
            paramsBean.setStart(start + size);
            mPresenter.searchCar(paramsBean);
            return true;
        } else {
            if (isShowMoMoreData) {
                // With no more pages and the footer allowed, shows 已全部加载完毕 below the list for
                // about 500 ms: intervalRange emits 0 at once and 1 after 500 ms on the main
                // thread, then completes, which removes the text and allows the footer again.
                Observable.intervalRange(0, 2, 0, 500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // The footer view is created once and reused; the list scrolls to
                                // its last item so the text is seen below it.
                                if (textView == null) {
                                    textView = new TextView(getActivity());
                                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    textView.setPadding(0, ShapeUtil.dp2px(10), 0, ShapeUtil.dp2px(10));
                                    textView.setGravity(Gravity.CENTER);
                                    textView.setTextColor(getResources().getColor(R.color.dark_gray));
                                    textView.setText("已全部加载完毕");
                                    textView.setLayoutParams(params);
                                }
                                isShowMoMoreData = false;
                                if (dataList.size() > 0) {
                                    recycleviewCars.scrollToPosition(dataList.size() - 1);
                                }
                                refreshLayout.addView(textView);
                            }

                            @Override
                            public void onNext(Long value) {
                                LogUtils.debugInfo("tag--" + value);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                isShowMoMoreData = true;
                                refreshLayout.removeView(textView);
                            }
                        });

            }
        }

        // Returning false tells the refresh layout that no load-more was started.
        return false;
    }

    private TextView textView;

    @Override
    public void lazyLoad() {
    }

    @Override
    public void showBlankPage(boolean isBlank) {

    }

    @Override
    public void startLoadMore() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtils.debugInfo(TAG, "二手车列表" + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        isPageVisialbe = isVisibleToUser;

        // Showing the page reports page start and end at once and restarts the stay timer; hiding
        // it posts the time since the timer started, if it was ever started.
        if (isVisibleToUser) {
            MobclickAgent.onPageStart("CarFragment"); //统计页面
            MobclickAgent.onPageEnd("CarFragment");
            startTime = System.currentTimeMillis();
        } else {
            synchronized (this) {
                if (startTime > 0) {
                    long estTime = System.currentTimeMillis() - startTime;
                    LogUtils.debugInfo(TAG, "二手车列表" + estTime);
                    CarPoint point =new CarPoint();
                    point.setStayTime(String.valueOf(estTime));
                    EventBus.getDefault().post(new PointResponse("car","page_quitUsedCarList",point),"newEvent");
                }
            }

        }
    }

    /**
     * A user change updates mUser and redraws the list and the publish icon.
     */
    @Subscriber(tag = "user")
    public void getEventBus(User b) {
        mUser = b;
        refreshList();
    }

    /**
     * The adapter's user is refreshed first, then every loaded card is redrawn so user-dependent
     * content matches, and the publish icon follows the same rule as in initData.
     */
    private void refreshList() {
        ((OldCarAdapter) recycleviewCars.getAdapter()).updateUser();
        if (mUser != null && mUser.getAuditStatus() == 2 && mUser.getManagementType() == 2) {
            ivPublicCar.setVisibility(View.GONE);
        } else {
            ivPublicCar.setVisibility(View.VISIBLE);
        }
        recycleviewCars.getAdapter().notifyItemRangeChanged(0, dataList.size());
    }

    @Subscriber(tag = "UPDATE_USER")
    public void updateUserInfo(User b) {
        mUser = b;
        refreshList();
    }

    /**
     * Last city received from the city events, used for the subscription area text.
     */
    private City mCity = new City();

    @Subscriber(tag = "city")
    public void getEventBus(City city) {
        mCity = city;
        String province = city.getProvince();
        String current_city = city.getShortName();
        // An empty short name, or 全国 or 不限城市, means no single city: with a province and an empty
        // or unlimited city the label is the formatted province, otherwise 全国. Example: short name
        // 全国 gives 全国 whatever the province.
        if (TextUtils.isEmpty(current_city) || "全国,不限城市".contains(current_city)) {
            if (!TextUtils.isEmpty(province) && (TextUtils.isEmpty(current_city) || "不限城市".contains(current_city))) {
                current_city = StringUtils.formatProvinceCity(province);
            } else {
                current_city = "全国";
            }
        }
        tvAddress.setText(current_city);
        // The label becomes the city name in the query, along with the city and province codes,
        // then page one reloads.
        paramsBean.setCityName(current_city);
        paramsBean.setCityCode(mCity.getCityCode());
        paramsBean.setProvinceCode(mCity.getProvinceCode());
        initLoad();
    }

    @Subscriber(tag = "etLocatedCity")
    public void locatedCIty(City city) {
        mCity = city;
        String province = city.getProvince();
        city.getShortName();
        // A located city filters by province only: the label is the province without 省, or 全国 when
        // it is empty, and the city code is cleared.
        tvAddress.setText(TextUtils.isEmpty(province) ? "全国" : province.replace("省", ""));
        paramsBean.setCityName(tvAddress.getText().toString());
        paramsBean.setCityCode(null);
        paramsBean.setProvinceCode(mCity.getProvinceCode());
        initLoad();
    }

    /**
     * A successful publish reloads page one so the new car can appear in the list.
     */
    @Subscriber(tag = "public_oldcar_success")
    public void handleSearch(boolean b) {
        LogUtils.debugInfo("jnn817 发布二手车成功");
        initLoad();
    }

    @Subscriber(tag = "searchOldCar")
    public void handleSearch(Search search) {
    }

    @Override
    public void handleQueryResult() {
    }

    @Override
    public void updateCityList(List<Province> cityList) {

    }

    @Override
    public void updateCityList2(List<City> list) {

    }

    @Override
    public void handCarTypeList(List<CarType> list) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {

    }

    @Override
    public void getCarRepairInfoSuccess(CarRepairInfo carRepairInfo) {
    }


}
