/*
 * Shows a paged list of new cars in a pull-to-refresh layout, with search, a sort popup, brand,
 * location and filter screens, and removable condition chips. Filter state is kept in step across
 * three holders: paramsBean goes to and comes back from the condition screen, mCarFilter is the
 * request that initLoad sends through the presenter, and conditionList feeds the chip list.
 * Refreshing resets mStart to 0 while loading more reuses it, and the presenter answers through
 * updateUI, which appends pages of ten and decides whether more pages exist. Scroll direction
 * becomes throttled "IS_REFRESH" events that updateHeader also receives to collapse or expand the
 * title. Subscribing builds a bean from the current filter, queries existing subscriptions, then
 * offers either to replace one or to add a new one.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.base.ViewPagerFragment;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.manager.UserStateManager;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseDialog;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SubscribeUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ToastUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerNewCarTabComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.bo.NewSubscribeBo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.bo.OldSubscribeBo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.SubscribeBrandDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.NewCarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.SubscribePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Brand;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BrandContent;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarFilter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarRepairInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarResponse1;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ConditionBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PageDataBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Search;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Series;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeriesBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarConditionActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarLocationActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SearchActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectBrandActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MyArrayAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarSubExchangeAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 新车Tab
 */

public class NewCarTabFragment extends ViewPagerFragment<CarPresenter> implements
    CarContract.View, DefaultAdapter.OnRecyclerViewItemClickListener,
    BGARefreshLayout.BGARefreshLayoutDelegate, TextWatcher {
  CollapsingToolbarLayout ctlLayout;
    BGARefreshLayout refreshCarList;
  TextView rbBrand;
  TextView rbLocation;
  TextView rbSort;
  TextView rbFilter;
  RadioGroup rgFilter;
  RecyclerView mList;
  ImageView ivClear;
  TextView tvSearch;
  BGARefreshLayout mRefreshLayout;
  TextView tvSubscribe;
  TextView tvClearAll;
  TextView tvClose;
  View underline;
  RecyclerView rvCondition;
    Unbinder unbinder;
    /**
     * Filled by the Dagger injection in setupFragmentComponent and handed to the car list in
     * initNewCarListView, so injection must run before initData.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    private FragmentActivity mActivity;
    /**
     * Holds NewCar items, plus a trailing Boolean true that updateUI appends once every result is
     * loaded; it is typed Object so the adapter can carry that end marker, which onItemClick
     * ignores.
     */
    private List<Object> dataList = new ArrayList<>();
    private NewCarAdapter mAdapter;
    private BGANormalRefreshViewHolder refreshViewHolder;
    private MyArrayAdapter mSortedAdapter;
    private ListPopupWindow mSortedPop;
    /**
     * Position of the chosen entry in the sort popup, not the server value; initLoad maps it
     * through getRequestSortType before sending.
     */
    private int mSortType = 0;

    private List<ConditionBean> conditionList = new ArrayList<>(); // 条件筛选标签数据
    private CarFilter mCarFilter;  // 新车列表筛选条件
    /**
     * Total match count reported by the last page; updateUI compares it with dataList's size to
     * decide whether another page exists.
     */
    private int total;    // 车型列表总数
    /**
     * Read by onBGARefreshLayoutBeginLoadingMore to allow or refuse another page, passed to the
     * presenter, and rewritten by updateUI, endLoadMore and stopRefresh.
     */
    private boolean mCanLoadMore = true;    // 是否可以加载更多
    private FlexboxLayoutManager flexboxLayoutManager;
    /**
     * handleSearchEvent picks the key source from this value: 0 takes the brand name, 1 the series
     * name, 2 to 4 the raw search key, and 4 also sets a user id.
     */
    private int mKeyType = -1;   // 搜索类型，-1 表示未搜索
    /**
     * Display names of the brand, series and model level currently filtered on; at most one level
     * is non-null after a brand pick, and they are passed to the condition screen.
     */
    private String brand, series, model;
    private String searchKey;    // 搜索关键字
    private CarParamsBean paramsBean = new CarParamsBean();    // 筛选条件
    /**
     * Offset of the next page; set to 0 before a first-page load and raised by 10 in updateUI for
     * each non-empty page, matching the page size set in initLoad.
     */
    private int mStart = 0;

    private SparseIntArray typeArray;    // 排序选项到请求排序类型的映射
    private boolean isInput = false;
    /**
     * Pending subscription built by formatSub when the subscribe button is tapped, then submitted
     * from the dialogs in updateUI and replaced with an empty bean once a commit result arrives.
     */
    private NewSubscribeBean subBean = new NewSubscribeBean();
    private List<ConditionBean> mExtraConditions = new ArrayList<>();
    private BaseDialog mExchangeDialog;
    /**
     * The no-results layout; a ViewStub can be inflated only once, so inflateView checks
     * isInflated first.
     */
    private ViewStub vsNoData;
    private boolean isInflated;
  /**
   * Whether the chip area is limited to two rows; setCurMode and the expand and collapse toggle
   * read and set it.
   */
  private boolean isClosed = true;
  /**
   * True after a "true" IS_REFRESH event has been posted or received, meaning the list was last
   * moved towards later items and the title is collapsed.
   */
  boolean isScrollUp = false;    // 标记上一次滑动方向
  /**
   * Time of the last IS_REFRESH post by this fragment, used to allow at most one direction change
   * per second.
   */
  private long time;
  /**
   * Number of chip rows measured in setCurMode; setCurLabelHeight also reads it to decide whether
   * clamping is needed.
   */
  private double lines;
  float downY ;
  float downX;
private boolean isPageVisible;
private Brand mTempBrand;
private Series mTempSeries;
/**
 * Brand, with at most one series, that formatSub puts into a subscription; it is cleared whenever
 * the brand, or both series and model, are removed.
 */
private BrandContent brandContent;
/**
 * Set through setData with a Boolean; the result-count toast in updateUI shows only while this and
 * mIsVisiable are both true.
 */
private boolean mNewCarVisiable;
private AppComponent mAppComponent;
private int totalItemCount;
private int visibleItemCount;
private long startTime;

    public NewCarTabFragment() {
    }

    @Override protected void onFragmentVisible(boolean fragmentVisible, boolean isFirstVisible) {
    }

    public static NewCarTabFragment newInstance() {
        NewCarTabFragment fragment = new NewCarTabFragment();
        return fragment;
    }

    @Override public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewCarTabComponent.builder().appComponent(appComponent)
                .carModule(new CarModule(this)).build().inject(this);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(getActivity());
    }

    /**
     * Inflates the tab layout and finds the refresh layout and the no-results stub; the list and
     * chip views used later are not looked up here.
     */
    @Override public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_new_car, container, false);
        mRefreshLayout = (BGARefreshLayout) view.findViewById(R.id.refresh_car_list);
        vsNoData = (ViewStub) view.findViewById(R.id.layout_search_none);
        // Records the stub's inflation so inflateView never inflates it a second time.
        vsNoData.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                isInflated = true;
            }
        });

        initRefreshView();
        return view;
    }

    /**
     * The true flag enables the holder's load-more footer, and setting the delegate routes
     * pull-to-refresh and load-more callbacks to this fragment.
     */
    private void initRefreshView() {
        refreshViewHolder =
            new BGANormalRefreshViewHolder(getActivity(), true);
        refreshViewHolder.setLoadingMoreText("加载中");
        mRefreshLayout.setIsShowLoadingMoreView(true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setDelegate(this);
    }

    /**
     * Order matters: mActivity is needed by the FlexboxLayoutManager in initConditionView, and
     * mCarFilter must exist before initNewCarListView starts loading more, because that leads to
     * initLoad, which writes into mCarFilter.
     */
    @Override public void initData(Bundle savedInstanceState) {
        mActivity = getActivity();
        mCarFilter = new CarFilter();
        initSortedPopupWindow();
        initConditionView();
        initNewCarListView();
        setScrollListener();
    }

  /**
   * Turns list scrolling into IS_REFRESH events so the title can hide while the user moves down
   * the list and return when moving back.
   */
  private void setScrollListener() {
    mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Stops any fling as soon as the list starts settling, so the list only moves while the
        // finger drags it.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
          mList.stopScroll();
        }
      }

      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Log.e("fg","dx:"+dx+"---dy:"+dy);
        // dy above 1 pixel means movement towards later items, and the 1-pixel margin ignores
        // jitter. An event is posted only on a change of direction, at least one second after the
        // last post and not while settling; for example two dy=5 callbacks 200 ms apart post once,
        // because the first sets isScrollUp to true.
        if (dy > 1) {
          if (isScrollUp == false && System.currentTimeMillis() - time > 1000
              && mList.getScrollState() != RecyclerView.SCROLL_STATE_SETTLING) {
            time = System.currentTimeMillis();
            isScrollUp = true;
            EventBus.getDefault().post(true, "IS_REFRESH");
          }
        } else if (dy < -1) {
          if (isScrollUp && System.currentTimeMillis() - time > 1000
              && mList.getScrollState() != RecyclerView.SCROLL_STATE_SETTLING) {
            time = System.currentTimeMillis();
            isScrollUp = false;
            EventBus.getDefault().post(false, "IS_REFRESH");
          }
        }
        super.onScrolled(recyclerView, dx, dy);
      }
    });
  }

    /**
     * Shares dataList with the adapter, so later updates only need notifyDataSetChanged on the
     * same list.
     */
    private void initNewCarListView() {
        ArmsUtils.configRecyclerView(mList, mLayoutManager);
        mAdapter = new NewCarAdapter(dataList);
        mList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Starting load-more here makes the layout call onBGARefreshLayoutBeginLoadingMore, which
        // fetches the first page at mStart 0.
        mRefreshLayout.beginLoadingMore();
    }

    /**
     * Copies search, sort and paging state into mCarFilter just before each request; filter fields
     * set elsewhere stay as they are. The size of 10 must match the step of mStart in updateUI. A
     * key type of -1 is sent as null, and the car area is cleared because toSelectCarLocation sets
     * it only to pass to the location screen.
     */
    private void initLoad() {
        mCarFilter.setUserId(paramsBean.getUserId());
        mCarFilter.setSearchKey(searchKey);
        mCarFilter.setKeyType(mKeyType > -1 ? String.valueOf(mKeyType) : null);
        mCarFilter.setSortType(String.valueOf(getRequestSortType(mSortType)));
        mCarFilter.setStart(String.valueOf(mStart));
        mCarFilter.setSize(String.valueOf(10));
        mCarFilter.setCarArea(null);
        if(mPresenter!=null){
          mPresenter.queryNewCarInfo(mCarFilter, mCanLoadMore);
        }

    }

    /**
     * The popup lists the newcar_sortTypes strings and is built by the presenter, anchored to the
     * filter bar; it is created only once.
     */
    private void initSortedPopupWindow() {
        final List sortList = Arrays.asList(getResources().getStringArray(R.array.newcar_sortTypes));
        mSortedAdapter = new MyArrayAdapter(getActivity(), R.layout.sort_list_item, sortList, 0);
        if (mSortedPop == null) {
            try {
                mSortedPop = mPresenter.buidSortedPopupWindow(getActivity(), rgFilter, mSortedAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mSortedAdapter.setOnItemClickListener(new MyArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // mSortType is set before startRefresh because the refresh leads to initLoad,
                // which reads it to build the request.
                mSortType = position;
                startRefresh();
                rbSort.setText((String) sortList.get(position));
                // Reports the chosen sort position as the "Sort" value of an analytics event.
                Map<String, String> map = new HashMap<>(3);
                map.put("Sort", String.valueOf(mSortType));
                MobclickAgent.onEventValue(getActivity(), "Price", map, 0);
                mSortedPop.dismiss();
            }
        });

        mSortedPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Any dismissal, by item click or by touching outside, clears the sort tab's
                // selected look.
                rbSort.setSelected(false);
            }
        });
    }

    /**
     * Opens the location picker with the current province attached through mCarFilter's area
     * field; onActivityResult handles request 95 when it returns with result 99.
     */
    private void toSelectCarLocation() {
      Intent intent = new Intent(getActivity(), NewCarLocationActivity.class);
      intent.putExtra("isUnlimited",true);
      mCarFilter.setCarArea(paramsBean.getProvince());
      intent.putExtra("location",mCarFilter);
      startActivityForResult(intent, 95);
    }

    /**
     * The chip list for active filters. Tapping a chip clears that filter in paramsBean and
     * mCarFilter by type: 1 brand (with series and model), 2 price range, 3 car type, 4 province,
     * 5 sale province, 6 outer colour, 7 inner colour, 8 series, 9 model. It then removes the
     * chip, reloads and updates the chip area.
     */
    private void initConditionView() {
        BaseQuickAdapter adapter =
                new BaseQuickAdapter<ConditionBean, BaseViewHolder>(R.layout.item_condition,
                        conditionList) {
                    @Override protected void convert(final BaseViewHolder helper,
                            final ConditionBean item) {
                        helper.setText(R.id.tv_condition, item.getText());
                        // Called for every bound chip, but setCurMode only measures when the last
                        // position is bound, once all chips are laid out in the adapter pass.
                        setCurMode(helper.getLayoutPosition(), helper.itemView);
                        helper.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                switch (item.getType()) {
                                    case 1:
                                        // Removing the brand clears every level, since series and
                                        // model ids belong to that brand.
                                        brand = null;
                                        paramsBean.setBrand(null);
                                        paramsBean.setBrandId(null);
                                        paramsBean.setSeriesId(null);
                                        paramsBean.setModelId(null);
                                        mCarFilter.setBrandId(null);
                                        mCarFilter.setSeriesId(null);
                                        mCarFilter.setModelId(null);
                                        //品牌条件
                                        brandContent = null;
                                        paramsBean.setBrandContent(null);
                                        LogUtils.debugInfo("jnn836 brandContent为空33333333："+String.valueOf(brandContent));
                                        break;
                                    case 2:
                                        paramsBean.setMinPrice(null);
                                        paramsBean.setMaxPrice(null);
                                        // The request filter gets empty strings here while
                                        // paramsBean gets null, so each holder keeps its own
                                        // meaning of "not set".
                                        mCarFilter.setMinSellPrice("");
                                        mCarFilter.setMaxSellPrice("");
                                        break;
                                    case 3:
                                        paramsBean.setCarType(null);
                                        mCarFilter.setType(null);
                                        break;
                                    case 4:
                                      paramsBean.setProvince(null);
                                      paramsBean.setProvinceCode(null);
                                        mCarFilter.setProvince("");
                                        mCarFilter.setProvinceCode("");
                                        break;
                                    case 5:
                                      paramsBean.setSaleProvince(null);
                                      paramsBean.setSaleProvinceCode(null);
                                        mCarFilter.setSaleProvince("");
                                        mCarFilter.setSaleProvinceCode(null);
                                        break;
                                    case 6:
                                        paramsBean.setOutColor(null);
                                        mCarFilter.setOutColor("");
                                        break;
                                    case 7:
                                        paramsBean.setInnerColor(null);
                                        mCarFilter.setInnerColor("");
                                        break;
                                    case 8:
                                        series = null;
                                        paramsBean.setSeries(null);
                                        paramsBean.setSeriesId(null);
                                        mCarFilter.setSeriesId(null);
                                        // The brand content is dropped only when no model remains;
                                        // with a model still selected it stays available for a
                                        // subscription.
                                        if (paramsBean.getModelId() == null) {
                                          brandContent = null;
                                          paramsBean.setBrandContent(null);
                                          LogUtils.debugInfo("jnn836 brandContent为空44444444："+String.valueOf(brandContent));
                                        }
                                        break;
                                    case 9:
                                        model = null;
                                        paramsBean.setModel(null);
                                        paramsBean.setModelId(null);
                                        mCarFilter.setModelId(null);
                                        // Same rule as for the series: the brand content survives
                                        // while a series id is still set.
                                        if (paramsBean.getSeriesId() == null) {
                                          brandContent = null;
                                          paramsBean.setBrandContent(null);
                                          LogUtils.debugInfo("jnn836 brandContent为空555555555："+String.valueOf(brandContent));
                                        }
                                        break;
                                }
                                // Removes this chip object itself, so only the tapped chip goes
                                // even if another has the same type.
                                conditionList.remove(item);
                                notifyDataSetChanged();
                                startRefresh();
                                refreshCondition();
                            }
                        });
                    }
                };

        // Chips flow left to right and wrap onto new rows, so the list's height grows by rows and
        // setCurMode can count them.
        flexboxLayoutManager = new FlexboxLayoutManager(mActivity);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvCondition.setLayoutManager(flexboxLayoutManager);
        rvCondition.setAdapter(adapter);
    }

    /**
     * Posting delays the measurement until after layout, so rvCondition's height reflects every
     * chip. Rows are height divided by 38 dp, rounded up; for example 114 px at 38 px per 38 dp
     * gives 3. One row hides both buttons, two rows show only clear-all, and three or more show
     * the toggle, with clear-all only when expanded.
     */
    private void setCurMode(final int layoutPosition, View view) {
      if (layoutPosition != conditionList.size() - 1) {
            return;
        }
        view.post(new Runnable() {
            @Override public void run() {
            Log.e("fg","绘制完毕");
                lines = Math.ceil(rvCondition.getHeight() / DeviceUtils.dpToPixel(mActivity, 38.0f));
                Log.e("fg","当前行数--"+lines);
                if(lines<=1.0){
                  tvClose.setVisibility(View.GONE);
                  tvClearAll.setVisibility(View.GONE);
                }else if(lines == 2.0){
                  //1.收起状态 不需要展开按钮
                  isClosed = true;
                  tvClose.setVisibility(View.GONE);
                  tvClearAll.setVisibility(View.VISIBLE);
                }else if(lines >=3.0){
                  if(isClosed){
                    //2.更多三行标签，默认显示两行，显示全部标签单独显示收起按钮
                    tvClose.setVisibility(View.VISIBLE);
                    tvClose.setText("展开");
                    tvClearAll.setVisibility(View.GONE);
                  }else{
                    //3.显示全部后
                    tvClose.setVisibility(View.VISIBLE);
                    tvClose.setText("收起");
                    tvClearAll.setVisibility(View.VISIBLE);
                  }
                }
                // Applies the height for the current state: full height when expanded, otherwise
                // clamped to two rows when there are two or more.
                setCurLabelHeight(!isClosed);
            }
        });
    }

    /**
     * 76 dp equals two 38-dp chip rows. Fewer than two rows always wrap their content, so clamping
     * can never leave empty space below a single row.
     */
    private void setCurLabelHeight(boolean isFull) {
        ViewGroup.LayoutParams params = rvCondition.getLayoutParams();
        if (isFull || lines < 2) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = DeviceUtils.dpToPixel(mActivity, 76);
        }

        rvCondition.setLayoutParams(params);
    }

    /**
     * Entry point for values pushed into this tab: a Search runs a search, a ConditionBean renames
     * the existing chip of its type without adding one, and a Boolean records whether the new-car
     * page is visible.
     */
    @Override public void setData(Object data) {
      if (data instanceof Search) {
            handleSearchEvent((Search) data);
        } else if (data instanceof ConditionBean) {
            ConditionBean bean = (ConditionBean) data;
            changeConditionText(false, bean.getType(), bean.getText());
            refreshCondition();
        }else if (data instanceof Boolean) {
        mNewCarVisiable = (Boolean) data;
        }
    }

    /**
     * Picks the search text according to the key type. Type 4 falls through to cases 2 and 3, so
     * it sets both the user id and the key. Every other type leaves userId null, which clears an
     * earlier user search, and a type outside 0 to 4 keeps the previous key.
     */
    private void handleSearchEvent(Search search) {
        mKeyType = search.getKeyType();
        String userId = null;
        switch (mKeyType) {
            case 1:
                searchKey = "" + search.getSeriesName();
                break;
            case 0:
                searchKey = search.getBrandName();
                break;
            case 4:
                userId = search.getUserId();
            case 2:
            case 3:
                searchKey = search.getSearchKey();
                break;
        }

        paramsBean.setKeyType(mKeyType > -1 ? mKeyType : null);
        paramsBean.setSearchKey(searchKey);
        paramsBean.setUserId(userId);
        tvSearch.setText(searchKey);
        ivClear.setVisibility(View.VISIBLE);
        // Loads the first page directly instead of through the refresh layout; updateUI still
        // replaces the list because the layout is not loading more.
        mStart = 0;
        initLoad();
    }

    /**
     * Three modes chosen by isAdd: true appends a chip without a duplicate check, null removes the
     * first chip of that type, and false renames every chip of that type. Callers remove before
     * adding, as in onActivityResult, to keep at most one chip per type.
     */
    private void changeConditionText(Boolean isAdd, int type, String text) {
        if (isAdd != null && isAdd) {
            conditionList.add(new ConditionBean(type, text));
            return;
        }

        ConditionBean bean;
        for (int i = 0; i < conditionList.size(); i++) {
            bean = conditionList.get(i);
            if (type == bean.getType()) {
                if (isAdd == null) {
                    conditionList.remove(i);
                    return;
                }
                bean.setText(text);
            }
        }
    }

    @Override public void updateCityList(List<Province> provinceList) {
    }

    @Override public void updateCityList2(List<City> cityList) {
    }

    @Override public void handCarTypeList(List<CarType> carTypeList) {
    }

    @Override public void updateSubscribeList(OldSubscribeBo subBo) {
    }

    //刷新
    @Override public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
      if (isScrollUp && System.currentTimeMillis() - time > 1000
          && mList.getScrollState() != RecyclerView.SCROLL_STATE_SETTLING) {
        time = System.currentTimeMillis();
        isScrollUp = false;
        EventBus.getDefault().post(false, "IS_REFRESH");
      }
            mStart = 0;
            initLoad();
    }

    /**
     * Returning true lets the layout show its loading footer while the page at mStart is fetched.
     * When nothing more can load, it returns false so the footer stays hidden and instead asks for
     * the title to collapse.
     */
    @Override public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
      if (mCanLoadMore) {
        initLoad();
        return true;
      } else {
      if (isScrollUp == false && System.currentTimeMillis() - time > 1000
          && mList.getScrollState() != RecyclerView.SCROLL_STATE_SETTLING) {
        time = System.currentTimeMillis();
        isScrollUp = true;
        EventBus.getDefault().post(true, "IS_REFRESH");
      }
      }
        return false;
    }

    @Override public void startLoadMore() {
        mRefreshLayout.beginLoadingMore();
    }

    /**
     * Presenter callback: ends the footer and stores whether another page exists.
     */
    @Override public void endLoadMore(boolean canLoadMore) {
        mRefreshLayout.endLoadingMore();
        mCanLoadMore = canLoadMore;
    }

    /**
     * beginRefreshing makes the layout call onBGARefreshLayoutBeginRefreshing, which resets the
     * offset and runs initLoad; this is how most filter changes reload the list.
     */
    @Override public void startRefresh() {
        isInput = true;
        mRefreshLayout.beginRefreshing();
    }

    @Override public void stopRefresh(boolean canLoadMore) {
        mRefreshLayout.endRefreshing();
        mCanLoadMore = canLoadMore;
        LogUtils.debugInfo("jnn824 刷新后筛选条件："+mCarFilter);
    }

    /**
     * Handles three result kinds by key: "size" carries a page of cars, "new_sub_commit" the
     * outcome of saving a subscription, and "get_sub_config" the user's existing subscriptions. A
     * null or empty map is treated as no results.
     */
    @Override public void updateUI(Map<String, Object> object) {
      if (object != null && object.size() > 0) {
      if (object.containsKey("size")) {
      // Checked before endLoadingMore resets the layout's state: a refresh replaces the list,
      // while a load-more keeps it and appends.
      if (!mRefreshLayout.isLoadingMore()) {
        dataList.clear();
      }
        mRefreshLayout.endLoadingMore();
        // Passes the current flag back unchanged; the real value is recomputed below from the
        // total.
        stopRefresh(mCanLoadMore);
        Object carObject = object.get("size");
        if (carObject instanceof PageDataBean) {
          vsNoData.setVisibility(View.GONE);
          PageDataBean carData = (PageDataBean) carObject;
          total = carData.getTotal();
          List carList = carData.getList();

          // The result-count toast appears only for the first page, so paging through results does
          // not repeat it.
          if (mIsVisiable && mNewCarVisiable  && mStart == 0) {
            LogUtils.debugInfo("jnn847 新车列表结果数量toast 11111111111");
            ToastUtils.showToast(getActivity(),
                String.format(getString(R.string.text_search_result_number), total),
                false, 165, 0, 0);
          }

          // Worked case with total 25: pages of 10, 10 and 5 leave 25 items and mStart at 30. 25 >
          // 25 is false, so loading more stops and the end marker is appended.
          if (carList != null && carList.size() > 0) {
            dataList.addAll(carList);
            mStart += 10;
          }

          if (total > dataList.size()) {
            mCanLoadMore = true;
          } else {
            mCanLoadMore = false;
          }
          // Appends the end marker only to a non-empty, fully loaded list, so an empty result
          // shows no marker.
          if (dataList.size() > 0 && !mCanLoadMore) {
            dataList.add(true);
          }
          mAdapter.notifyDataSetChanged();
        }
      } else if (object.containsKey("new_sub_commit")) {
        // Starts a fresh bean after a commit, whether it succeeded or not, so the next subscribe
        // tap builds from the current filter.
        subBean = new NewSubscribeBean();
        LogUtils.debugInfo("jnn835 subBean brandList为空2222222" +subBean.getBrandContentList());
        if ((boolean) object.get("new_sub_commit")) {
                    showMessage("订阅成功");
                } else {
                    showMessage("订阅失败");
                }
            } else if (object.containsKey("get_sub_config")) {
        LogUtils.debugInfo("jnn811 提交时的订阅信息："+subBean);
                final NewSubscribeBo subBo = (NewSubscribeBo) object.get("get_sub_config");
                // With ten or more existing subscriptions a new one cannot simply be added; the
                // dialog lists them and lets the user replace one. Below ten, a confirmation
                // dialog summarising subBean's conditions adds it.
                if (subBo != null && subBo.getTotal() >= 10) {
                    mExchangeDialog = new BaseDialog(getActivity(), R.layout.dialog_exchange_newsubscribe) {
                        @Override protected void onCreate(Bundle savedInstanceState) {
                            super.onCreate(savedInstanceState);
                            getWindow().setWindowAnimations(R.style.below_top_popup_animation);
                            setCanceledOnTouchOutside((LinearLayout) findViewById(R.id.ll_layout));
                            RecyclerView subscribeRv = (RecyclerView) findViewById(R.id.subscribe_rv);
                            TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
                            ArmsUtils.configRecyclerView(subscribeRv, new LinearLayoutManager(NewCarTabFragment.this.getActivity()));
                            NewCarSubExchangeAdapter adapter = new NewCarSubExchangeAdapter(subBo.getList());
                            subscribeRv.setAdapter(adapter);
                            adapter.setOnExchangeSubscribeListener(
                                    new NewCarSubExchangeAdapter.OnExchangeSubscribeListener() {
                                        @Override
                                        public void exchangeSubscribe(final int position) {
                                          MyDialog.createCancelAndConfirmDialog(NewCarTabFragment.this.getActivity(),
                                              R.string.msg_exchange_subscribe,
                                              new MyDialog.DialogButtonEventListener
                                                  .CancelAndConfirmlistener() {
                                                        @Override public void onConfirm() {
                                                            // Closes the list dialog before submitting. Copying
                                                            // the chosen subscription's id into subBean makes
                                                            // subscribeNewCarAddOrEdit edit that entry instead
                                                            // of creating another.
                                                            if (mExchangeDialog != null && mExchangeDialog.isShowing()) {
                                                                mExchangeDialog.dismiss();
                                                            }
                                                          NewSubscribeBean bean = (NewSubscribeBean) subBo.getList().get(position);
                                                            subBean.setId(bean.getId());
                                                          SubscribePoint point = new SubscribeBrandDto().formatNewSuscibeData(subBean);
                                                            EventBus.getDefault().post(new PointResponse("subscribe","btn_replaceNewCarSubscribe",point),"newEvent");
                                                            mPresenter.subscribeNewCarAddOrEdit(
                                                                    subBean);
                                                        }
                                                    });
                                        }
                                    });
                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    dismiss();
                                }
                            });
                        }
                    };

                    mExchangeDialog.show();
                } else {
            LogUtils.debugInfo("jnn835 subBean brandList为空11111111" +subBean.getBrandContentList());
                    MyDialog.createSubscribeDialog(getActivity(),
                            R.string.text_subscribe_is_add,
                      SubscribeUtils.buildMewSubCondition(subBean),
                            R.string.text_subscribe_confirm_add, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                        @Override public void onConfirm() {
                          // Reports the add action to analytics before submitting the pending
                          // bean.
                          SubscribePoint point = new SubscribeBrandDto().formatNewSuscibeData(subBean);
                          EventBus.getDefault().post(new PointResponse("subscribe","btn_saveNewCarSubscribe",point),"newEvent");
                            mPresenter.submitNewSubscribe(subBean);
                        }
                    });
                }
            }
    } else {
        // No-results path: the list is emptied unless this was a load-more, the total becomes 0,
        // the zero-count toast may show, and the no-results layout is inflated and shown.
        if (!mRefreshLayout.isLoadingMore()) {
            dataList.clear();
            mAdapter.notifyDataSetChanged();
        }
        mRefreshLayout.endLoadingMore();
        stopRefresh(mCanLoadMore);
          total = 0;
            mAdapter.notifyDataSetChanged();
          if (mIsVisiable && mNewCarVisiable && mStart == 0) {
            LogUtils.debugInfo("jnn847 新车列表结果数量toast 22222222222222");
          ToastUtils.showToast(getActivity(),
              String.format(getString(R.string.text_search_result_number), total),
              false, 165, 0, 0);
        }
            inflateView();
        vsNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A failed request ends both the refresh and load-more indicators. A stub found in initView is
     * hidden; only a missing stub leads to inflating and showing the layout.
     */
    @Override public void handleException(String message) {
        //联网失败的错误提示
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
      if (vsNoData != null) {
        vsNoData.setVisibility(View.GONE);
      }else {
        inflateView();
        vsNoData.setVisibility(View.VISIBLE);
      }

    }

    /**
     * Skips inflation once the inflate listener has run, since inflating the same ViewStub twice
     * throws.
     */
    private void inflateView() {
        if (!isInflated) {
            vsNoData.inflate();
        }
    }

    /**
     * Only NewCar rows open details, so the trailing end marker does nothing. Before opening the
     * detail screen with the car, the new-car flag and list mode 5, it posts an analytics event
     * and a false "intoOrExitCarList" event.
     */
    @Override public void onItemClick(View view, int viewType, Object data, int position) {
      if (!(data instanceof NewCar)) return;

      NewCar newCar = (NewCar) data;

      EventBus.getDefault().post(new PointResponse("newCar", "btn_cardNewCar", new NewCarPoint(String.valueOf(newCar.getId()),"1")),"newEvent");

      EventBus.getDefault().post(false, "intoOrExitCarList");

        Intent intent = new Intent(getActivity(), NewCarDetailActivity.class);
        intent.putExtra("car", newCar);
        intent.putExtra("isNew", true);
        intent.putExtra("listModel", 5);
        startActivity(intent);
    }

    /**
     * Marks exactly one of the four filter tabs as selected and clears the other three; an id that
     * is none of them changes nothing.
     */
    public void setSelected(int id) {

      switch (id) {
        case R.id.rb_brand:
          rbBrand.setSelected(true);
          rbLocation.setSelected(false);
          rbSort.setSelected(false);
          rbFilter.setSelected(false);
          break;
        case R.id.rb_location:
          rbLocation.setSelected(true);
          rbSort.setSelected(false);
          rbBrand.setSelected(false);
          rbFilter.setSelected(false);
          break;
        case R.id.rb_sort:
          rbSort.setSelected(true);
          rbBrand.setSelected(false);
          rbLocation.setSelected(false);
          rbFilter.setSelected(false);
          break;
        case R.id.rb_filter:
          rbFilter.setSelected(true);
          rbLocation.setSelected(false);
          rbSort.setSelected(false);
          rbBrand.setSelected(false);
          break;
      }
    }

    /**
     * Click dispatcher for the filter bar, search field and chip controls. The brand, filter and
     * location screens return through onActivityResult with request codes 111, 10 and 95.
     */
    public void onClick_Bnife(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rb_brand:
              MobclickAgent.onEventValue(getActivity(), "Brand", null, 0);
                //品牌
                intent.setClass(getActivity(), SelectBrandActivity.class);
            intent.putExtra("level",3);
            intent.putExtra("isNew",true);
            startActivityForResult(intent, 111);
            rbBrand.setSelected(false);
                break;
            case R.id.rb_location:
            setSelected(R.id.rb_location);
            toSelectCarLocation();
                break;
            case R.id.rb_sort:
            // A second tap while the sort popup is open is ignored, so the analytics event and
            // show are not repeated.
            if(mSortedPop.isShowing()){
              return;
            }
            EventBus.getDefault().post(new PointResponse("newCar", "btn_sortNewCar", new NewCarPoint()),"newEvent");
            setSelected(R.id.rb_sort);
              mSortedPop.show();
                break;
            case R.id.rb_filter:
          EventBus.getDefault().post(new PointResponse("newCar", "btn_filterNewCar", new NewCarPoint()),"newEvent");
          setSelected(R.id.rb_filter);
                Intent intent1 = new Intent(getActivity(), NewCarConditionActivity.class);
            // Sends the complete filter state, names and current chips, so the condition screen
            // can start from them and return a full replacement.
            intent1.putExtra("PARAMS_BEAN", paramsBean);
            intent1.putExtra("TOTAL_NUM", total);
            intent1.putExtra("brand", brand);
            intent1.putExtra("series", series);
            intent1.putExtra("model", model);
                intent1.putExtra("CONDITION", (Serializable) conditionList);
            startActivityForResult(intent1, 10);
                break;
            case R.id.tv_subscribe:
          SubscribePoint subscribePoint = new SubscribePoint();
          subscribePoint.setSource("2");
          EventBus.getDefault().post(new PointResponse("subscribe", "btn_addNewCarSubscribe", subscribePoint),"newEvent");
          // The subscription is built only when the user-state check returns true. The query for
          // page 1 of existing subscriptions answers through updateUI's "get_sub_config" branch.
          if (UserStateManager.showUserStateDialog(getActivity(), 2,0)) {
            subBean = formatSub(mCarFilter);
            LogUtils.debugInfo("jnn835 subBean brandList为空3333333" +subBean.getBrandContentList());
            LogUtils.debugInfo("jnn811 新车列表组装订阅信息："+subBean);
            mPresenter.queryNewCarSubList(1);
          }
                break;
            case R.id.iv_right:
                // Clears every search field in both holders, then reloads; the other filters stay.
                ivClear.setVisibility(View.GONE);
                tvSearch.setText("");
                searchKey = null;
                mKeyType = -1;
                paramsBean.setKeyType(null);
                paramsBean.setSearchKey(null);
                paramsBean.setUserId(null);
                mCarFilter.setUserId(null);
                mCarFilter.setKeyType(null);
                mCarFilter.setSearchKey(null);
                startRefresh();
          break;
            case R.id.tv_search:
              MobclickAgent.onEventValue(getActivity(), "SeachCar", null, 0);
                intent.setClass(getActivity(), SearchActivity.class);
                intent.putExtra("searchType", 4);
                startActivityForResult(intent, 201);
                break;
            // Resets every filter and chip while keeping the search. The new paramsBean gets the
            // search values back, and the new mCarFilter receives them in initLoad during the
            // refresh.
            case R.id.tv_clear_all:
                conditionList.clear();
                brand = null;
            isClosed = true;
                tvClearAll.setVisibility(View.GONE);
            tvClose.setVisibility(View.GONE);
            tvSubscribe.setVisibility(View.GONE);
            underline.setVisibility(View.GONE);
                refreshCondition();
                paramsBean = new CarParamsBean();
                mCarFilter = new CarFilter();
                brandContent = null;
                paramsBean.setSearchKey(searchKey);
                paramsBean.setKeyType(mKeyType > -1 ? mKeyType : null);
                startRefresh();
                break;
            case R.id.tv_close:
                // The toggle's label shows its state: "展开" means collapsed, so a tap expands to
                // full height and shows clear-all, and the other label collapses back to two rows.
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
        }
    }

    /**
     * Drops the height clamp before rebinding so setCurMode measures every chip row; a clamped
     * two-row height would count at most two rows. The subscribe button shows only when some
     * chip's type appears in "12456789", so a car type chip (type 3) on its own does not enable
     * it.
     */
    private void refreshCondition() {
    setCurLabelHeight(true);
    if (conditionList.size() == 0) {
        tvClose.setVisibility(View.GONE);
        tvClearAll.setVisibility(View.GONE);
    }
    boolean hasMore = false;
    for (ConditionBean bean : conditionList) {
        // 含可订阅的筛选条件时才显示订阅
        if ("12456789".contains(String.valueOf(bean.getType()))) {
            hasMore = true;
            break;
        }
    }
    tvSubscribe.setVisibility(hasMore ? View.VISIBLE : View.GONE);
    underline.setVisibility(hasMore ? View.VISIBLE : View.GONE);
    // Rebinding the chips makes setCurMode run again for the last chip, which recomputes the rows
    // and reapplies the height.
    rvCondition.getAdapter().notifyDataSetChanged();
    }

    /**
     * Builds a new bean from the request filter and does not touch the subBean field; the caller
     * assigns the result. The brand goes in only when brandContent has a positive id, prices only
     * when non-empty, and location and colours are copied as they are.
     */
    private NewSubscribeBean formatSub(CarFilter mCarFilter) {
        List<BrandContent> brandList;
        NewSubscribeBean subBean = new NewSubscribeBean();
        brandList = new ArrayList<>();
      if (this.brandContent != null && this.brandContent.getId() > 0) {
        brandList.add(this.brandContent);
      }
      LogUtils.debugInfo("jnn836 brandContent为空666666666："+ this.brandContent);
        subBean.setBrandContentList(brandList);

        String minPrice = mCarFilter.getMinSellPrice();
        String maxPrice = mCarFilter.getMaxSellPrice();
        if (!TextUtils.isEmpty(minPrice)) {
            subBean.setMinPrice(minPrice);
        }
        if (!TextUtils.isEmpty(maxPrice)) {
            subBean.setMaxPrice(maxPrice);
        }
        subBean.setProvinceCode(mCarFilter.getProvinceCode());
        subBean.setProvinceName(mCarFilter.getProvince());
        subBean.setSaleProvinceName(mCarFilter.getSaleProvince());
        subBean.setSaleProvinceCode(mCarFilter.getSaleProvinceCode());
        subBean.setInnerColor(mCarFilter.getInnerColor());
        subBean.setOutColor(mCarFilter.getOutColor());

        return subBean;
    }

    /**
     * Applies results from the brand picker (111 with 2), the condition screen (10 with 11) and
     * the location picker (95 with 99), then reloads. The car from the brand picker is read
     * without a null check.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
      if (requestCode == 111 &&
          resultCode == 2) {
        rbBrand.setSelected(false);
        NewCarPoint point = new NewCarPoint();
            CarBean carBean = (CarBean) data.getSerializableExtra("car");
        LogUtils.debugInfo("jnn824 品牌界面返回车辆信息：" +carBean);
        // A positive brand id creates brandContent for subscriptions, with a single series entry
        // only when a series is also chosen.
        if(carBean.getBrandId()>0){
          brandContent = new BrandContent();
          brandContent.setBrand(carBean.getBrandName());
          brandContent.setId(carBean.getBrandId());
          if(carBean.getSeriesId() > 0){
            List<SeriesBean> carSeriesList = new ArrayList<>();
            SeriesBean seriesBean = new SeriesBean();
            seriesBean.setId(carBean.getSeriesId());
            seriesBean.setSeriesId(carBean.getSeriesId());
            seriesBean.setSeries(carBean.getSeriesName());
            carSeriesList.add(seriesBean);
            brandContent.setCarSeriesList(carSeriesList);
          }
          paramsBean.setBrandContent(brandContent);
        }
        LogUtils.debugInfo("jnn836 brandContent为空111111111："+ brandContent);
        // The most specific level wins. For example brand 5, series 12 and no model name take the
        // series branch: the request filters on series 12, brand is set to null and series holds
        // the series name, so only a series chip is added below.
        if (!TextUtils.isEmpty(carBean.getModelName())) {
                mCarFilter.setBrandId(null);
            mCarFilter.setSeriesId(String.valueOf(carBean.getSeriesId()));
        mCarFilter.setModelId(String.valueOf(carBean.getModelId()));
        //筛选条件
        paramsBean.setBrandId(null);
        paramsBean.setSeriesId(carBean.getSeriesId());
        paramsBean.setModelId(carBean.getModelId());
        brand = null;
        series = carBean.getSeriesName();
        model = carBean.getModelName();
        point.setSearchBrand(series);
            } else if (carBean.getSeriesId() > 0) {
                mCarFilter.setBrandId(null);
            mCarFilter.setSeriesId(String.valueOf(carBean.getSeriesId()));
                mCarFilter.setModelId(null);
          paramsBean.setBrandId(null);
          paramsBean.setSeriesId(carBean.getSeriesId());
          paramsBean.setModelId(null);
          brand = null;
          series = carBean.getSeriesName();
          model = null;
          point.setSearchBrand(series);
            } else if (carBean.getBrandId() > 0) {
            mCarFilter.setBrandId(String.valueOf(carBean.getBrandId()));
                mCarFilter.setSeriesId(null);
                mCarFilter.setModelId(null);
          paramsBean.setBrandId(carBean.getBrandId());
          paramsBean.setSeriesId(null);
          paramsBean.setModelId(null);
          brand = carBean.getBrandName();
                series = null;
                model = null;
          point.setSearchBrand(brand);

          } else {
            mCarFilter.setBrandId(null);
            mCarFilter.setSeriesId(null);
            mCarFilter.setModelId(null);
          paramsBean.setBrandId(null);
          paramsBean.setSeriesId(null);
          paramsBean.setModelId(null);
          brand = null;
          series = null;
          model = null;
       }
        EventBus.getDefault().post(new PointResponse("newCar", "btn_brandNewCar", point),"newEvent");
        paramsBean.setBrand(brand);
        paramsBean.setSeries(series);
        paramsBean.setModel(model);
            // Removes any brand, series and model chips first, then adds one for each non-empty
            // name, so each level appears at most once.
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
            startRefresh();
        refreshCondition();
      } else if (requestCode == 10 &&
          resultCode == 11) {
            // The returned bean replaces paramsBean completely, and its chips replace the chip
            // list. The names and brandContent are read back from it, the search fields are
            // reapplied from this fragment's state, and formatData rebuilds mCarFilter from the
            // result.
            paramsBean = (CarParamsBean) data.getSerializableExtra("PARAMS_BEAN");
        LogUtils.debugInfo("jnn811 新车列表更多筛选条件："+paramsBean);
        LogUtils.debugInfo("jnn824 筛选界面返回筛选条件：" +mCarFilter);
            List<ConditionBean> conditionBeanList =(List<ConditionBean>)data.getSerializableExtra("CONDITION");
            conditionList.clear();
            conditionList.addAll(conditionBeanList);
      refreshCondition();
            brand = paramsBean.getBrand();
            series = paramsBean.getSeries();
            model = paramsBean.getModel();
      brandContent = paramsBean.getBrandContent();
      LogUtils.debugInfo("jnn836 筛选界面返回的brandContent为空22222222："+ brandContent);
            paramsBean.setSearchKey(searchKey);
            paramsBean.setKeyType(mKeyType > -1 ? mKeyType : null);
            mCarFilter = CarFilter.formatData(paramsBean, mCarFilter);
            startRefresh();
      } else if (requestCode == 95 &&
          resultCode == 99) {
        // "不限" is stored as an empty province in both holders, so no province filter is sent.
        // originName is read after that step, so analytics receives an empty city for this choice.
        Province province = (Province) data.getParcelableExtra("location");
        mCarFilter.setProvince("不限".equals(province.getProvince())?"":province.getProvince());
        mCarFilter.setProvinceCode(province.getProvinceCode());
        String originName = mCarFilter.getProvince();
        paramsBean.setProvinceCode(province.getProvinceCode());
        paramsBean.setProvince("不限".equals(province.getProvince())?"":province.getProvince());
        // Drops the old province chip and adds a new one only for a real province.
        changeConditionText(null, 4, "");
        if(!TextUtils.isEmpty(province.getProvince())&&!"不限".equals(province.getProvince())){
          changeConditionText(true, 4, province.getProvince());
        }
        refreshCondition();
        rvCondition.getAdapter().notifyDataSetChanged();

            NewCarPoint point = new NewCarPoint();
            point.setSearchCity(originName);
        EventBus.getDefault().post(new PointResponse("newCar", "btn_areaNewCar", point),"newEvent");
        startRefresh();
        }


        if (resultCode == Activity.RESULT_OK && requestCode == 201) {
            Search search = data.getParcelableExtra("carSearch");
        }
    }

    /**
     * Maps a sort popup position to the server sort type through a table filled on first use: 0→0,
     * 1→3, 2→1, 3→2. The second option (position 1) therefore sends "3", and any other position
     * returns SparseIntArray's default of 0.
     */
    private int getRequestSortType(int sort) {
        if (typeArray == null || typeArray.size() < 1) {
            typeArray = new SparseIntArray();
            typeArray.put(0, 0);
            typeArray.put(1, 3);
            typeArray.put(2, 1);
            typeArray.put(3, 2);
        }
        return typeArray.get(sort);
    }

    @Override public void showBlankPage(boolean resultIsEmpty) {
    }

    @Override public void getCarRepairInfoSuccess(CarRepairInfo carBean) {
    }

    @Override public void searchCarSuccess(CarResponse1 carResponse) {
    }

    @Override public void showSearchResultNum(int number) {
    }

    @Override public void lazyLoad() {
    }

    @Override public void handleQueryResult() {
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void afterTextChanged(Editable s) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Subscriber(tag = "user")
    public void getEventBus(User user) {
        refreshUser();
    }

    /**
     * Rebinds every row so they reflect the new user state after the "user" or "UPDATE_USER"
     * event.
     */
    private void refreshUser() {
        mAdapter.notifyDataSetChanged();
    }

    @Subscriber(tag = "UPDATE_USER")
    public void updateUserInfo(User user){
      refreshUser();
    }
  
    /**
     * Receives this fragment's own scroll and refresh posts as well as any others with the tag,
     * and stores the value so the throttled direction checks stay in step. True collapses the
     * title with a height of 0; false shows it with 40 dp.
     */
    @Subscriber(tag = "IS_REFRESH")
    public void updateHeader(Boolean isShowLabel) {
      isScrollUp = isShowLabel;
      if (isShowLabel) {
        NewCarFragment.showHideTitle(ctlLayout,0,4,false);
      } else {
        NewCarFragment.showHideTitle(ctlLayout,DeviceUtils.dpToPixel(getActivity(),40),4,true);
      }
    }
    /**
     * Reloads the list from the first page when a "public_newcar_success" event arrives.
     */
    @Subscriber(tag = "public_newcar_success")
    public void handleSearch(boolean isRefrash){
      LogUtils.debugInfo("jnn817 发布新车成功");
      startRefresh();
    }

}
