/*
 * Drives one list-or-form screen whose behaviour is chosen by the integer pageType read from the
 * fragment arguments. Values 2 to 5 page through records from the presenter ten at a time. Values
 * 0 and 1 hold evaluation form fields that are filled through pickers, dialogs and started
 * activities and then submitted. The refresh layout's delegate callbacks reset or advance the
 * mStart offset and call the presenter, which answers through contract callbacks such as
 * stopRefresh, endLoadMore, loadDataSuccess and handleHttpResult. Row selection lives on the list
 * items themselves and is summed by isSelectAll into the delete button and the select-all toggle,
 * while form values are kept in fields and mirrored into menu rows at fixed indices of mInfos.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.mellania.mvpbase.widget.CustomPopupWindow;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.constants.Config;
import com.quadaren.hmcsb.hemadealertreasure.app.constants.PageTags;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BigDecimalUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.WeiboDialogUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerDefaultListComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.DefaultListModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.EvaluateDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AdvanceEvaluate;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Evaluate;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionMenu;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionMenu2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.H5Entity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Quality;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Query4S;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ReportPreQueryBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.DefaultListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EvaluateActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.H5DetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.QueryPayActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectBrandActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectProvinceAcitivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ViolationOrderDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.EvaluateAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.QualityAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The fragment itself receives several kinds of callback: refresh and load-more callbacks from the
 * layout, row clicks and evaluation events from the adapter, and filter grid clicks through the
 * AdapterView form of onItemClick.
 */
public class DefaultListFragment extends WrappedBaseFragment<DefaultListPresenter>
        implements  CarContract.DefaultList,
        BGARefreshLayout.BGARefreshLayoutDelegate, EvaluateAdapter.OnEvaluateEventListener,
        DefaultAdapter.OnRecyclerViewItemClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.layout_search)
    ConstraintLayout layoutSearch;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.layout_delete)
    ConstraintLayout layoutDelete;
    /**
     * Container that hosts the month picker built in toSelectTime instead of the activity window.
     */
    @BindView(R.id.options_container)
    FrameLayout mOptionsContainer;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Shown only while the trimmed search text is non-empty; tapping it empties the search box.
     */
    @BindView(R.id.iv_clear)
    ImageView ivClear;


    /**
     * Chooses which presenter query, delete call and form validation this fragment uses; it stays
     * 0 when no arguments were set.
     */
    private int pageType;
    private BGARefreshLayout mRefreshLayout;
    /**
     * True while the search box holds focus; entering search mode empties the shown list and
     * leaving it reloads with the current key.
     */
    private boolean isSearchModel;
    private CustomPopupWindow mFilterPopWindow;
    /**
     * Label of the active filter, compared with each grid cell's text to mark the selected cell.
     */
    private String mCurrentStatus;
    /**
     * Status filter for pageType 2: -1 sends an empty status array, 4 expands to {4, 7, 8}, and
     * any other value is sent alone. It is set from the filter grid and mirrored into
     * mCurrentStatus by convertStatus.
     */
    private int mStatus = -1;
    /**
     * Loading dialog shown while a submission is in flight; it is closed in handleHttpResult and
     * in loadDataFailed.
     */
    private Dialog mCommitDialog;
    private OnFragmentInteractionListener onFragmentInteractionListener;
    private AppComponent mAppcomponent;
    /**
     * Mileage as text; for pageType 1 it is scaled by 10000 before sending, so "2.5" becomes
     * 25000.
     */
    private String mile;
    /**
     * Registration date as yyyy-MM-dd, set by initLicenseTimeAndMile or by the month picker.
     */
    private String regDate;
    private City mCity;
    /**
     * Transfer count; -1 means not chosen and is checked with isNotNegative before submission, and
     * the transfer dialog supplies 0 to 6.
     */
    private int transformNum = -1;
    /**
     * Condition levels written by updateMenuItemInfo2; they stay 0 until chosen and are checked
     * with isZeroValue before a pageType 1 submission.
     */
    private int outCondition;
    private int engineCondition;
    private int innerCondition;
    private int bottomCondition;
    private int electricCondition;
    private int waterCondition;
    private int structureCondition;
    private String outColor;
    private String produceDate;
    private Resources resources;
    private InputMethodManager imm;
    /**
     * In edit mode, clicks on record rows toggle their selection instead of opening another
     * screen.
     */
    private boolean isEditable;
    /**
     * Result of the last selection scan; the select-all button requests the opposite of this
     * value.
     */
    private boolean isSelectAll;
    /**
     * Marks the request in flight as a load-more, so loadDataFailed knows whether to roll back
     * mStart or to end the refresh.
     */
    private boolean isLoadMore;
    /**
     * Set by stopRefresh and endLoadMore; when false, load-more requests are refused and
     * loadDataSuccess appends a Boolean true item to the list.
     */
    private boolean canLoadMore = true;
    /**
     * Prevents the brand picker from opening twice; cleared in toSelectModel and restored when
     * request 98 returns.
     */
    private boolean canSelect = true;
    /**
     * Report row last clicked, kept so toPay can read its query type and fee once the presenter's
     * pre-query answers.
     */
    private Query4S query4S;
    /**
     * Current user taken from the app component extras, defaulting to an empty User; its id
     * decides the isOwn flag of report links.
     */
    private User mUser = new User();
    /**
     * Model chosen in the brand picker; cleared after a successful advanced evaluation.
     */
    private CarBean mModel;
    private String mBrand;
    /**
     * mStart is the paging offset, moved by 10 per page; mPosition is the index of the last
     * clicked row, which updateMenuItemInfo and updateMenuItemInfo2 write into.
     */
    private int mStart, mPosition;

    /**
     * Filled by the Dagger component built in setupFragmentComponent; mInfos is the list that the
     * selection, form and marker logic reads and changes.
     */
    @Inject
    EvaluateAdapter mAdapter;
    @Inject
    List<Object> mInfos;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injection fills mAdapter, mInfos and mLayoutManager, all of which initData uses.
        DaggerDefaultListComponent
                .builder()
                .appComponent(appComponent)
                .defaultListModule(new DefaultListModule(this))
                .build()
                .inject(this);
        // Kept for onActivityResult, which reads the located city from its extras.
        mAppcomponent = appComponent;
        // Used to hide the soft keyboard when searching or when the search box loses focus.
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        AppComponent mAppComponent = ArmsUtils.obtainAppComponentFromContext(getActivity());
        // Replaces the empty placeholder User only when a "user" entry is present.
        if (mAppComponent.extras().containsKey("user"))
            mUser = (User) mAppComponent.extras().get("user");
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_default_list_no_title, container, false);
        // The refresh layout is configured by hand with this fragment as its delegate, so
        // beginRefreshing and beginLoadingMore end in the onBGARefreshLayoutBegin callbacks below.
        mRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setDelegate(this);
        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageType = bundle.getInt("pageType");
        }
        resources = getResources();
        // Only pageType 2 shows the search and filter bar.
        if (pageType == 2) {
            layoutSearch.setVisibility(View.VISIBLE);
        } else {
            layoutSearch.setVisibility(View.GONE);
        }

        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // When scrolling settles and the list cannot scroll further down, load-more is started;
        // onBGARefreshLayoutBeginLoadingMore then refuses it if canLoadMore is false.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                boolean canScrollDown = mRecyclerView.canScrollVertically(1);
                LogUtils.debugInfo("列表可以继续向下滑动：" + canScrollDown);
                if (!canScrollDown) startLoadMore();
            }
        });
        // This fragment handles both row clicks and evaluation events, and the adapter is also
        // given the pageType.
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnEvaluateEventListener(this);
        mAdapter.setPageType(pageType);

        setListener();
        // Starts the first refresh right away when the base class already reports the fragment as
        // visible.
        if (mIsVisiable) lazyLoad();
    }

    private void setListener() {
        // Focus decides search mode: gaining focus empties the list and shows tvRight, whose click
        // leaves search mode; losing focus hides the keyboard and reloads with whatever key is in
        // the box.
        etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            LogUtils.debugInfo("搜索框是否获取到焦点处于搜索模式下：" + hasFocus);
            isSearchModel = hasFocus;
            if (isSearchModel) {
                mInfos.clear();
                mAdapter.notifyDataSetChanged();
                tvRight.setVisibility(View.VISIBLE);
            } else if (etSearch != null) {
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                tvRight.setVisibility(View.GONE);
                startRefresh();
            }
        });

        //监听edittext内容变化
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Typing does not search; it only toggles the clear icon, so text of only spaces trims
            // to empty and hides the icon.
            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString().trim();
                ivClear.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);;
            }
        });

        //监听edittext点击搜索按钮
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Search runs only on the keyboard's search action; returning true consumes every
            // editor action, including those that do nothing here.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                startRefresh();
            }
            return true;
        });
    }

    @Override
    public void setData(Object data) {
        if (data instanceof Boolean) {

        }
    }

    @Override
    public void lazyLoad() {
        // Each lazy load reloads from offset 0 through the refresh callback.
        startRefresh();
    }

    /**
     * 初始化上牌时间，行驶里程
     *
     * @param year
     */
    private void initLicenseTimeAndMile(String year) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        // The year is the first four characters of the model name parsed as an integer, and a
        // non-numeric prefix throws NumberFormatException.
        int carYear = Integer.valueOf(year);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);

        // Calendar months count from 0, hence the + 1.
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        LogUtils.debugInfo(TAG, "当前年份：" + currentYear + "  当前月份：" + currentMonth);

        // A car of the current year gets January or June of this year and mileage 0.1 or 0.6,
        // depending on whether the month is before June; in April, for example, the date ends in
        // "-01-01" and the mileage is "0.1".
        if (carYear == currentYear) {
            regDate = currentYear + (currentMonth < 6 ? "-01-01" : "-06-01");
            mile = String.valueOf(currentMonth < 6 ? 0.1 : 0.6);
        } else {
            // Older cars get June of their model year and 1.2 per elapsed year, multiplied through
            // BigDecimalUtils.mul; three years back gives "3.6".
            regDate = carYear + "-06-01";
            String tempMile = BigDecimalUtils.mul(String.valueOf(1.2), String.valueOf(currentYear - carYear), 1);
            mile = tempMile;
        }
        LogUtils.debugInfo("行驶里程1111：" + mile);
        // Row 3 shows year and month only: substring(0, 8) of "YYYY-06-01" is "YYYY-06-", and the
        // two replacements turn it into "YYYY年06月".
        FunctionMenu fm3 = (FunctionMenu) mInfos.get(3);
        fm3.setFunction(regDate.substring(0, 8).replaceFirst("-", "年").replaceFirst("-", "月"));
        mAdapter.notifyItemChanged(3);

        // Row 4 holds the mileage text, and toEvaluate reads it back from there.
        FunctionMenu2 fm4 = (FunctionMenu2) mInfos.get(4);
        fm4.setFunction(mile);
        mAdapter.notifyItemChanged(4);
    }

    @Override
    public void startLoadMore() {
        // Only asks the layout to start loading; the offset and the request come from
        // onBGARefreshLayoutBeginLoadingMore.
        mRefreshLayout.beginLoadingMore();
    }

    @Override
    public void endLoadMore(boolean canLoadMore) {
        // The stored flag decides whether the next scroll to the bottom asks for more, and
        // selections are cleared because the list contents changed.
        this.canLoadMore = canLoadMore;
        mRefreshLayout.endLoadingMore();
        selectAllOrNull(false);
    }

    @Override
    public void startRefresh() {
        // Triggers onBGARefreshLayoutBeginRefreshing, which resets paging and issues the
        // first-page request.
        mRefreshLayout.beginRefreshing();

    }

    @Override
    public void stopRefresh(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        mRefreshLayout.endRefreshing();
        selectAllOrNull(false);
    }

    @Override
    public void updateUI(Map<String, Object> data) {
        // Posted first; getEventBus with tag "deleteFree" makes any pageType 0 instance refresh.
        EventBus.getDefault().post(true, "deleteFree");
        // With a "collect" key, selected rows of the four record types are removed through the
        // iterator, which avoids ConcurrentModificationException, and the selection summary is
        // recounted; a refresh follows in every case.
        if (data.containsKey("collect")) {
            List<Object> infos = mAdapter.getInfos();
            Iterator<Object> iterator = infos.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (next instanceof Evaluate) {
                    Evaluate evaluate = (Evaluate) next;
                    if (evaluate.isSelect()) iterator.remove();
                } else if (next instanceof AdvanceEvaluate) {
                    AdvanceEvaluate evaluate = (AdvanceEvaluate) next;
                    if (evaluate.isSelect()) iterator.remove();
                } else if (next instanceof Query4S) {
                    Query4S query4S = (Query4S) next;
                    if (query4S.isSelect()) iterator.remove();
                } else if (next instanceof Car) {
                    Car car = (Car) next;
                    if (car.isSelect()) iterator.remove();
                }
            }
            mAdapter.notifyDataSetChanged();
            isSelectAll();
        }
        startRefresh();
    }

    @Override
    public void handleHttpResult(HttpResponse response) {
        // The loading dialog is closed before branching, so it closes on both success and failure.
        if (mCommitDialog != null && mCommitDialog.isShowing()) mCommitDialog.dismiss();

        if (response.isFlag()) {
            Object obj = response.getData();
            // A successful response with no data ends here.
            if (obj == null) return;
            // A free evaluation result reloads the list and opens its report.
            if (obj instanceof Evaluate) {
                showMessage("估价成功");
                startRefresh();
                toFreeEvaluateReport((Evaluate) obj);
            } else if (obj instanceof AdvanceEvaluate) {
                // An advanced evaluation result resets every form field to its unchosen value
                // (null, -1 for transfers, 0 for conditions) before reloading and opening payment,
                // so the next form starts without stored values.
                AdvanceEvaluate advanceEvaluate = (AdvanceEvaluate) obj;
                mModel = null;
                mBrand = null;
                mCity = null;
                regDate = null;
                mile = null;
                outColor = null;
                produceDate = null;
                transformNum = -1;
                outCondition = 0;
                engineCondition = 0;
                innerCondition = 0;
                bottomCondition = 0;
                electricCondition = 0;
                waterCondition = 0;
                structureCondition = 0;
                startRefresh();
                toEvaluatePayment(advanceEvaluate);
            }
        } else {
            showMessage(response.getMsg());
        }
    }

    @Override
    public void handleException(String message) {
        showMessage(message);
    }

    @Override
    public void loadDataSuccess() {
        // A non-empty result shows blank page status 0 and an empty one status 1; when no more
        // pages exist, a Boolean true is appended as a trailing item.
        if (mInfos.size() != 0) {
            showBlankPage(0);
            if (!canLoadMore) mInfos.add(true);
        } else {
            showBlankPage(1);
        }
    }

    @Override
    public void loadDataFailed(String message) {
        WeiboDialogUtils.closeDialog(mCommitDialog);
        // A failed load-more moves the offset back by one page so the next attempt asks for the
        // same page; mStart 20, for example, returns to 10.
        if (isLoadMore) {
            mStart -= 10;
            mRefreshLayout.endLoadingMore();
        } else {
            mRefreshLayout.endRefreshing();
            // A failed refresh shows the blank page only when nothing is listed.
            if (mInfos.size() == 0) {
                showBlankPage(1);
            }
        }
        showMessage(message);
    }

    @Override
    public void hasHistoryData(boolean hasData) {
        // Only pageType 0 appends a Boolean row, which is the inverse of hasData.
        if (pageType == 0) {
            mInfos.add(!hasData);
            mAdapter.notifyItemInserted(mInfos.size());
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh restarts at offset 0 and re-enables load-more; pageType 0 and 1 issue no
        // request here.
        mStart = 0;
        isLoadMore = false;
        canLoadMore = true;
        switch (pageType) {
            case 2:
                String key = etSearch.getText().toString().trim();
                // The status array comes from mStatus: 3 sends {3}, 4 sends {4, 7, 8} and -1 sends
                // {}, together with the trimmed search key.
                mPresenter.queryCarReportList(mStart, 10, isLoadMore, null, mStatus == -1 ? new int[]{} : (mStatus == 4 ? new int[]{4, 7, 8} : new int[]{mStatus}), key);
                break;
            case 3:
                mPresenter.evaluateRecord(mStart, 10, isLoadMore, pageType);
                break;
            case 4:
                mPresenter.evaluateAdvanceRecord(mStart, 10, isLoadMore, pageType);
                break;
            case 5:
                mPresenter.violationCarList(mStart, 10, isLoadMore);
                break;
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns false and requests nothing once no more pages exist; otherwise it advances by
        // one page of 10 and repeats the refresh query with isLoadMore true, so the third page
        // asks from offset 20.
        if (canLoadMore) {
            mStart += 10;
            isLoadMore = true;
            switch (pageType) {
                case 2:
                    String key = etSearch.getText().toString().trim();
                    mPresenter.queryCarReportList(mStart, 10, isLoadMore, null, mStatus == -1 ? new int[]{} : (mStatus == 4 ? new int[]{4, 7, 8} : new int[]{mStatus}), key);
                    break;
                case 3:
                    mPresenter.evaluateRecord(mStart, 10, isLoadMore, pageType);
                    break;
                case 4:
                    mPresenter.evaluateAdvanceRecord(mStart, 10, isLoadMore, pageType);
                    break;
                case 5:
                    mPresenter.violationCarList(mStart, 10, isLoadMore);
                    break;
            }
            return true;
        }
        return false;
    }

    /**
     * 跳转到品牌选择
     */
    private void toSelectModel() {
        if (canSelect) {
            // canSelect stays false until request 98 returns in onActivityResult, so repeated taps
            // open only one picker.
            canSelect = false;
            Intent intent = new Intent(getActivity(), SelectBrandActivity.class);
            intent.putExtra("level", 3);
            // Request code 98 is matched in onActivityResult to read the chosen CarBean.
            startActivityForResult(intent, 98);
        }
    }

    /**
     * 跳转到城市选择
     */
    private void toSelectCity() {
        Intent intent = new Intent(getActivity(), SelectProvinceAcitivity.class);
        intent.putExtra("cityType", 3);
        // onActivityResult handles request 94: a result code of 99 carries the chosen city, and
        // any other code falls back to the located city.
        startActivityForResult(intent, 94);
    }

    /**
     * 跳转到上牌时间/出厂时间选择
     */
    private void toSelectTime(int eventId) {
        //时间选择器
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The picker covers the last 12 years up to today and opens on the first of the month
        // three years back; the type flags show only the year and month wheels.
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) - 12);
        Calendar endDate = Calendar.getInstance();

        Calendar selectDate = Calendar.getInstance();
        selectDate.set(Calendar.YEAR, selectDate.get(Calendar.YEAR) - 3);
        selectDate.set(Calendar.DAY_OF_MONTH, 1);

        TimePickerView pvTime = new TimePickerBuilder(getActivity(),
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Event 80003 stores the registration date and 80006 the production date,
                        // both as yyyy-MM-dd, and the row at mPosition (set by the click that
                        // opened the picker) shows only year and month.
                        switch (eventId) {
                            case 80003:
                                regDate = format.format(date);
                                LogUtils.debugInfo(TAG, "上牌时间：" + regDate);
                                break;
                            case 80006:
                                produceDate = format.format(date);
                                LogUtils.debugInfo(TAG, "出厂时间：" + produceDate);
                                break;
                        }
                        updateMenuItemInfo(new SimpleDateFormat("yyyy年MM月").format(date));
                    }
                })
                .setCancelColor(getResources().getColor(R.color.black_blue_color))
                .setSubmitColor(getResources().getColor(R.color.black_blue_color))
                .setRangDate(startDate, endDate)
                .setDate(selectDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setBackgroundId(0x00FFFFFF)
                .setDecorView(mOptionsContainer)
                .build();
        pvTime.show();
    }

    @Override
    public void updateMileInfo(String newMile) {
        // Stores mileage passed in from outside this class; toEvaluate still rereads row 4 before
        // validating.
        mile = newMile;
        LogUtils.debugInfo("行驶里程2222：" + mile);
    }

    @Override
    public void toEvaluate() {
        // Mileage is reread from row 4 first, so the row's text takes precedence over the field.
        mile = ((FunctionMenu2) mInfos.get(4)).getFunction();
        switch (pageType) {
            case 0:
                // Each check gets its own message, and the && chain stops at the first check that
                // returns false; the free evaluation sends the model's modelId.
                if (isNullParameter(mModel, "品牌型号不能为空") && isNullParameter(regDate, "上牌时间不能为空") && isNullParameter(mile, "行驶里程不能为空") && isNullParameter(mCity, "请选择所在城市")) {
                    mCommitDialog = WeiboDialogUtils.createLoadingDialog(getActivity(), "正在提交...");
                    MobclickAgent.onEvent(getActivity(), "EvaluateQuery");
                    mPresenter.getUsedCarPrice(new EvaluateDto(String.valueOf(mModel.getModelId()), regDate, mile, mCity.getCityCode()));
                }
                break;
            case 1:
                if (isNullParameter(mModel, "品牌型号不能为空") && isNullParameter(mCity, "城市不能为空") && isNullParameter(regDate, "上牌时间不能为空") && isNullParameter(mile, "行驶里程不能为空") && isNullParameter(outColor, "外观颜色不能为空")
                        && isNullParameter(produceDate, "出厂时间不能为空") && isNotNegative(transformNum, "请选择过户次数") && isZeroValue(outCondition, "车辆外观不能为空") &&
                        isZeroValue(engineCondition, "机舱不能为空") && isZeroValue(innerCondition, "内饰不能为空") &&
                        isZeroValue(bottomCondition, "底盘不能为空") && isZeroValue(electricCondition, "电气不能为空") && isZeroValue(waterCondition, "火烧泡水不能为空") &&
                        isZeroValue(structureCondition, "车身结构不能为空")) {
                    // The mileage text is parsed, scaled by 10000 and truncated to int, so "2.5"
                    // sends "25000"; unlike pageType 0, this sends the model's id rather than its
                    // modelId.
                    Double totalMile = Double.valueOf(mile);
                    mCommitDialog = WeiboDialogUtils.createLoadingDialog(getActivity(), "正在提交...");
                    EvaluateDto dto = new EvaluateDto(String.valueOf(mModel.getId()), String.valueOf((int) (totalMile * 10000)), String.valueOf(transformNum), regDate, produceDate, mCity.getCityCode(),
                            outColor, String.valueOf(outCondition), String.valueOf(innerCondition), String.valueOf(engineCondition),
                            String.valueOf(bottomCondition), String.valueOf(electricCondition), String.valueOf(waterCondition), String.valueOf(structureCondition));
                    mPresenter.carEvaluate(dto);
                }
                break;
        }
    }

    @Override
    public void toEvaluateHistory() {
        // Opens the history screen for pageType 0 only.
        if (pageType == 0) {
            Intent intent = new Intent(getActivity(), EvaluateActivity.class);
            intent.putExtra("page", 1);
            intent.putExtra("position", 0);
            startActivity(intent);
        }
    }

    /**
     * 设置普通menu值
     *
     * @param result
     */
    private void updateMenuItemInfo(String result) {
        // Writes into the row that was clicked last; either menu row class gets the text, other
        // row types are left unchanged, and the row is redrawn either way.
        Object obj = mInfos.get(mPosition);
        if (obj instanceof FunctionMenu) {
            FunctionMenu temp = ((FunctionMenu) obj);
            temp.setFunction(result);
        } else if (obj instanceof FunctionMenu2) {
            FunctionMenu2 menu = (FunctionMenu2) obj;
            menu.setFunction(result);
        }
        mAdapter.notifyItemChanged(mPosition);
    }

    /**
     * 设置评级menu值
     *
     * @param result
     */
    private void updateMenuItemInfo2(String result, int level) {
        // Besides the label, the row's event id chooses which condition field receives the level.
        Object obj = mInfos.get(mPosition);
        if (obj instanceof FunctionMenu) {
            FunctionMenu temp = ((FunctionMenu) obj);
            temp.setFunction(result);
            switch (temp.getEventId()) {
                case 80008:
                    outCondition = level;
                    break;
                case 80009:
                    engineCondition = level;
                    break;
                case 80010:
                    innerCondition = level;
                    break;
                case 80011:
                    bottomCondition = level;
                    break;
                case 80012:
                    electricCondition = level;
                    break;
                case 80013:
                    waterCondition = level;
                    break;
                // For example, the "良" choice arrives as type 2 and is stored as 3, while types 5
                // and 1 pass through unchanged.
                case 80014:
                    // 车身结构的选项 2 与 3 对调后保存
                    if (level == 2)
                        structureCondition = 3;
                    else if (level == 3)
                        structureCondition = 2;
                    else structureCondition = level;
                    break;
            }
        } else if (obj instanceof FunctionMenu2) {
            FunctionMenu2 menu = (FunctionMenu2) obj;
            menu.setFunction(result);
        }
        mAdapter.notifyItemChanged(mPosition);
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // The position is recorded first so the value-writing helpers know which row to update;
        // the keyboard is hidden for every row except FunctionMenu2 rows.
        mPosition = position;
        if (!(data instanceof FunctionMenu2))
            mAdapter.hideInputMethod(getActivity());

        if (data instanceof FunctionMenu) {
            FunctionMenu functionMenu = (FunctionMenu) data;
            int eventId = functionMenu.getEventId();
            // Event ids route to inputs: 80001 opens model selection, 80002 city selection, 80003
            // and 80006 the month picker, and 80005 and 80007 to 80014 open option dialogs whose
            // choices return through showSelectQualityDialog.
            switch (eventId) {
                case 80001:
                    toSelectModel();
                    break;
                case 80002:
                    toSelectCity();
                    break;
                case 80003:
                    toSelectTime(80003);
                    break;
                case 80006:
                    toSelectTime(80006);
                    break;
                case 80005:
                    List<Object> carList = new ArrayList<>();
                    // Color names from the string array and values from
                    // Config.EVALUATE_COLOR_VALUES are paired by index, and the loop runs over the
                    // names.
                    String[] colorKeys = getResources().getStringArray(R.array.evaluateColorKeys);
                    int[] colorValues = Config.EVALUATE_COLOR_VALUES;
                    for (int i = 0, length = colorKeys.length; i < length; i++) {
                        carList.add(new Car(colorKeys[i], colorValues[i]));
                    }
                    showSelectQualityDialog(R.string.label_select_color, carList);
                    break;
                case 80007:
                    List<Object> transList = new ArrayList<>();
                    // Seven transfer options, 0 through 6; the dialog listener uses a separate
                    // label for values above 5.
                    for (int i = 0; i < 7; i++) {
                        transList.add(new NewCar(i));
                    }
                    showSelectQualityDialog(R.string.label_select_color, transList);
                    break;
                case 80008:
                    List<Object> outList = new ArrayList<>();
                    // Quality lists offer types 5, 3 and 1, which the dialog listener labels 优, 中
                    // and 差.
                    outList.add(new Quality(5, R.string.out_condition_3));
                    outList.add(new Quality(3, R.string.out_condition_1));
                    outList.add(new Quality(1, R.string.out_condition_0));
                    showSelectQualityDialog(R.string.label_out_condition, outList);
                    break;
                case 80009:
                    List<Object> engineList = new ArrayList<>();
                    engineList.add(new Quality(5, R.string.engine_condition_3));
                    engineList.add(new Quality(3, R.string.engine_condition_1));
                    engineList.add(new Quality(1, R.string.engine_condition_0));
                    showSelectQualityDialog(R.string.label_engine_condition, engineList);
                    break;
                case 80010:
                    List<Object> innerList = new ArrayList<>();
                    innerList.add(new Quality(5, R.string.inner_condition_3));
                    innerList.add(new Quality(3, R.string.inner_condition_1));
                    innerList.add(new Quality(1, R.string.inner_condition_0));
                    showSelectQualityDialog(R.string.label_inner_condition, innerList);
                    break;
                case 80011:
                    List<Object> bottomList = new ArrayList<>();
                    bottomList.add(new Quality(5, R.string.bottom_condition_3));
                    bottomList.add(new Quality(3, R.string.bottom_condition_1));
                    bottomList.add(new Quality(1, R.string.bottom_condition_0));
                    showSelectQualityDialog(R.string.label_bottom_condition, bottomList);
                    break;
                case 80012:
                    List<Object> electricList = new ArrayList<>();
                    electricList.add(new Quality(5, R.string.electric_condition_3));
                    electricList.add(new Quality(3, R.string.electric_condition_1));
                    electricList.add(new Quality(1, R.string.electric_condition_0));
                    showSelectQualityDialog(R.string.label_electric_condition, electricList);
                    break;
                case 80013:
                    List<Object> fireAndWaterList = new ArrayList<>();
                    fireAndWaterList.add(new Quality(5, R.string.water_condition_3));
                    // Only types 5 and 1 are offered here.
                    fireAndWaterList.add(new Quality(1, R.string.water_condition_0));
                    showSelectQualityDialog(R.string.label_fire_and_water, fireAndWaterList);
                    break;
                case 80014:
                    List<Object> structureList = new ArrayList<>();
                    // Includes type 2, whose stored value is swapped with 3 in
                    // updateMenuItemInfo2.
                    structureList.add(new Quality(5, R.string.structure_condition_3));
                    structureList.add(new Quality(2, R.string.structure_condition_2));
                    structureList.add(new Quality(3, R.string.structure_condition_1));
                    structureList.add(new Quality(1, R.string.structure_condition_0));
                    showSelectQualityDialog(R.string.label_structure_condition, structureList);
                    break;
            }
        } else if (data instanceof FunctionMenu2) {

        } else if (data instanceof Evaluate) {
            Evaluate evaluate = ((Evaluate) data);
            // In edit mode the row's select flag is flipped and the delete summary recounted;
            // otherwise the free evaluation report opens.
            if (isEditable) {
                evaluate.setSelect(!evaluate.isSelect());
                mAdapter.notifyItemChanged(position);
                isSelectAll();
            } else {
                toFreeEvaluateReport(((Evaluate) data));
            }
        } else if (data instanceof AdvanceEvaluate) {
            AdvanceEvaluate evaluate = ((AdvanceEvaluate) data);
            // busiId is copied from id before the object can be passed to toEvaluatePayment.
            evaluate.setBusiId(evaluate.getId());
            if (isEditable) {
                evaluate.setSelect(!evaluate.isSelect());
                mAdapter.notifyItemChanged(position);
                isSelectAll();
            } else if (!evaluate.isClosed()) {
                switch (evaluate.getStatus()) {
                    case 1:
                        toEvaluatePayment(evaluate);
                        break;
                    case 4:
                    case 3:
                        toAdvanceEvaluateReport(evaluate);
                        break;
                }
            }
        } else if (data instanceof Query4S) {
            // Kept for toPay, which runs after the presenter's pre-query for a status 0 row
            // answers.
            query4S = ((Query4S) data);
            int status = query4S.getStatus();
            if (isEditable) {
                query4S.setSelect(!query4S.isSelect());
                mAdapter.notifyItemChanged(position);
                isSelectAll();
            } else {
                // Status 0 starts a pre-query, statuses 1, 3 and 6 do nothing, and every other
                // status opens the report page.
                switch (query4S.getStatus()) {
                    case 0:
                        mPresenter.carReportPreQuery(String.valueOf(query4S.getId()));
                        break;
                    case 1:
                    case 3:
                    case 6:
                        break;
                    default:
                        toQuery4SDetail(query4S);
                        break;
                }
            }
        } else if (data instanceof Car) {
            Car car = (Car) data;
            if (isEditable) {
                car.setSelect(!car.isSelect());
                mAdapter.notifyItemChanged(position);
                isSelectAll();
            } else {
                Intent intent = new Intent(getActivity(), ViolationOrderDetailActivity.class);
                intent.putExtra("breakRulesCar", car);
                // Request 99 makes onActivityResult refresh the list on return.
                startActivityForResult(intent, 99);
            }
        }
    }

    @Override
    public void toPay(ReportPreQueryBean vo) {
        // Reads the row saved in query4S by onItemClick, so it follows a click on a status 0
        // report row; for query type 2 the special brand is cleared from the pre-query result, and
        // the traffic fee is truncated to int.
        Intent intent = new Intent(getActivity(), QueryPayActivity.class);
        intent.putExtra("functionType", 100001);
        intent.putExtra("page", "list");
        intent.putExtra("query4s", query4S);
        if (query4S.getQueryType() == 2) vo.setSpecialBrand(null);
        intent.putExtra("MAP_KEY_REPORT_PRE_QUERY", vo);
        intent.putExtra("trafficMoney", (int) query4S.getTrafficMoney());
        intent.putExtra("isCreated", true);
        intent.putExtra("MAP_KEY_CHECK_TYPE", query4S.getQueryType());
        startActivityForResult(intent, PageTags.QUERY_PAY);
    }

    /**
     * 跳转到车况报告详情
     *
     * @param query4S
     */
    private void toQuery4SDetail(Query4S query4S) {
        query4S.getQueryType();
        Intent intent = new Intent(getActivity(), H5DetailActivity.class);
        // Status 5 reports get no share label; isOwn is 1 when the current user's id equals the
        // report's user id and 0 otherwise.
        H5Entity entity = new H5Entity(0, "车况报告", query4S.getStatus() == 5 ? null : "分享", "https://dealer-app.example/csb/html/conditionReport?&reportId=" + query4S.getId() + "&isOwn=" + (mUser.getId() == query4S.getUserId() ? 1 : 0), query4S.getBrand() + "-维修保养记录-行家助手", "我在行家助手App查维保记录，反馈及时，信息真实，值得推荐！", "", "");
        intent.putExtra("h5Entity", entity);
        startActivity(intent);
    }

    /**
     * 跳转到报告样例
     */
    private void toTempletReport() {
        Intent intent = new Intent(getActivity(), H5DetailActivity.class);
        intent.putExtra("h5Entity", new H5Entity("报告样例", "", "https://dealer-app.example/csb/html/evaluateTemplate?"));
        startActivity(intent);
    }

    /**
     * 跳转到免费估价报告
     *
     * @param evaluate
     */
    private void toFreeEvaluateReport(Evaluate evaluate) {
        Intent intent = new Intent(getActivity(), H5DetailActivity.class);
        // The share title joins brand, series and model with spaces and is inserted into the share
        // text template.
        String brand = evaluate.getBrand() + " " + evaluate.getSeries() + " " + evaluate.getModel();
        String content = String.format(getString(R.string.evaluate_share_content), brand);
        H5Entity entity = new H5Entity(evaluate.getId(), getString(R.string.text_report_detail), "分享", "https://dealer-app.example/csb/html/evaluate?", brand, content, evaluate.getLogo(), "freeEvaluate");
        intent.putExtra("h5Entity", entity);
        startActivity(intent);
    }

    /**
     * 跳转到高级估价报告
     *
     * @param evaluate
     */
    private void toAdvanceEvaluateReport(AdvanceEvaluate evaluate) {
        Intent intent = new Intent(getActivity(), H5DetailActivity.class);
        StringBuilder builder = new StringBuilder();
        String brand = evaluate.getBrandName();
        String series = evaluate.getSeriesName();
        String model = evaluate.getModelName();
        // Empty parts are skipped, so brand and model alone give "brand model" with no doubled
        // gap.
        if (!TextUtils.isEmpty(brand)) builder.append(brand + " ");
        if (!TextUtils.isEmpty(series)) builder.append(series + " ");
        if (!TextUtils.isEmpty(model)) builder.append(model);
        String content = String.format(getString(R.string.evaluate_share_content), builder.toString());

        H5Entity entity = new H5Entity(evaluate.getId(), getString(R.string.text_report_detail), "分享", "https://dealer-app.example/csb/html/evaluate?", builder.toString(), content, evaluate.getLogo(), "advanceEvaluate");
        intent.putExtra("h5Entity", entity);
        startActivity(intent);
    }

    /**
     * 跳转到高级估价支付
     *
     * @param evaluate
     */
    private void toEvaluatePayment(AdvanceEvaluate evaluate) {
        Intent intent = new Intent(getActivity(), QueryPayActivity.class);
        intent.putExtra("functionType", 200001);
        intent.putExtra("payEntity", evaluate);
        intent.putExtra("isCreated", true);
        intent.putExtra("pageType", pageType);
        // Request code PageTags.QUERY_PAY makes onActivityResult refresh the list when the payment
        // screen returns.
        startActivityForResult(intent, PageTags.QUERY_PAY);
    }

    /**
     * 显示评估选项选择框
     *
     * @param titleId
     * @param dataList
     */
    private void showSelectQualityDialog(int titleId, List<Object> dataList) {
        View mView = getLayoutInflater().inflate(R.layout.layout_select_quality, null);
        final MyDialog mDialog = new MyDialog(getActivity(), mView, R.style.dialog,
                true, true, false);
        TextView tvTitle = mView.findViewById(R.id.tv_title);
        tvTitle.setText(titleId);
        RecyclerView recyclerView = mView.findViewById(R.id.recyclerView);
        QualityAdapter adapter = new QualityAdapter(dataList);
        // Three-column grid: color and transfer items take one column each, while quality items
        // span all three.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object obj = dataList.get(position);
                if (obj instanceof Car || obj instanceof NewCar) return 1;
                else return 3;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Every pick closes the dialog first; quality picks write a label and level through
        // updateMenuItemInfo2, color picks set outColor, and transfer picks set transformNum,
        // where 6 gets the second label and 2 is formatted into the template.
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            mDialog.dismiss();
            if (data instanceof Quality) {
                int type = ((Quality) data).getType();
                switch (type) {
                    case 5:
                        updateMenuItemInfo2("优", type);
                        break;
                    case 3:
                        updateMenuItemInfo2("中", type);
                        break;
                    case 2:
                        updateMenuItemInfo2("良", type);
                        break;
                    case 1:
                        updateMenuItemInfo2("差", type);
                        break;
                }
            } else if (data instanceof Car) {
                Car car = ((Car) data);
                outColor = car.getColor();
                updateMenuItemInfo(outColor);
            } else if (data instanceof NewCar) {
                transformNum = ((NewCar) data).getTransferNum();
                updateMenuItemInfo(transformNum > 5 ? getString(R.string.evaluate_transform_num2) : String.format(resources.getString(R.string.evaluate_transform_num), transformNum));
            }
        });
        mDialog.show();
        // The cancel view is wired after showing and closes the dialog without a change.
        View view = mView.findViewById(R.id.option_cancel);
        view.setOnClickListener(it -> mDialog.dismiss());
    }

    /**
     * 进入或退出编辑模式
     *
     * @param isVisible
     */
    public void intoOrExitEditModel(boolean isVisible) {
        // Clearing search focus first also reloads if search mode was on; entering edit mode swaps
        // the search bar for the delete bar, and leaving restores the search bar only for pageType
        // 2.
        exitSearchModel();
        isEditable = isVisible;
        if (isEditable) {
            layoutSearch.setVisibility(View.GONE);
            layoutDelete.setVisibility(View.VISIBLE);
            isEditable = true;
        } else {
            layoutSearch.setVisibility(pageType == 2 ? View.VISIBLE : View.GONE);
            layoutDelete.setVisibility(View.GONE);
            isEditable = false;
        }
        // The adapter is given the mode and redrawn, then the host listener is told; onAttach sets
        // that listener only when the activity implements the interface.
        mAdapter.setEditable(isEditable);
        mAdapter.notifyDataSetChanged();
        isSelectAll();
        onFragmentInteractionListener.intoOrExitEditModel(isVisible);

        // Every record row's select flag is reset both when entering and when leaving edit mode.
        Iterator<Object> iterator = mInfos.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof Evaluate) {
                ((Evaluate) next).setSelect(false);
            } else if (next instanceof AdvanceEvaluate) {
                ((AdvanceEvaluate) next).setSelect(false);
            } else if (next instanceof Query4S) {
                ((Query4S) next).setSelect(false);
            } else if (next instanceof Car) {
                ((Car) next).setSelect(false);
            }
        }
    }

    public void clearEditTextFocus() {
        if (etSearch != null) etSearch.clearFocus();
    }

    /**
     * 根据全选状态和选中数量，更新文本提示和按钮
     */
    private void isSelectAll() {
        // Counts selected record rows and ignores other rows such as menus or the Boolean item;
        // the result is true only with at least one selection and no unselected record row, so 3
        // of 3 gives true and an empty list gives false.
        boolean allSelectState = true;
        int selectCount = 0;
        Iterator<Object> iterator = mInfos.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof Evaluate) {
                if (((Evaluate) next).isSelect()) selectCount++;
                else allSelectState = false;
            } else if (next instanceof AdvanceEvaluate) {
                if (((AdvanceEvaluate) next).isSelect()) selectCount++;
                else allSelectState = false;
            } else if (next instanceof Query4S) {
                if (((Query4S) next).isSelect()) selectCount++;
                else allSelectState = false;
            } else if (next instanceof Car) {
                if (((Car) next).isSelect()) selectCount++;
                else allSelectState = false;
            }
        }
        // The delete button is enabled only when something is selected, and its label shows the
        // count.
        btnDelete.setEnabled(selectCount > 0);
        btnDelete.setText(String.format(getString(R.string.evaluate_delete_num), selectCount));
        isSelectAll = (selectCount == 0 ? false : allSelectState);
        tvSelectAll.setSelected(isSelectAll);
    }

    public boolean isEditable() {
        return isEditable;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener stays null when the host activity does not implement the interface.
        if (context instanceof OnFragmentInteractionListener) {
            onFragmentInteractionListener = (OnFragmentInteractionListener) context;
        }
    }

    @OnClick({R.id.btn_delete, R.id.tv_right, R.id.tv_filter, R.id.tv_select_all, R.id.iv_clear, R.id.tv_templet})
    public void onViewClick(View v) {
        // The filter and tvRight clicks both leave search mode first; select-all requests the
        // opposite of the last computed state.
        switch (v.getId()) {
            case R.id.tv_filter:
                exitSearchModel();
                showFilterPopWindow();
                break;
            case R.id.tv_right:
                exitSearchModel();
                break;
            case R.id.btn_delete:
                toDeleteEvaluate();
                break;
            case R.id.tv_select_all:
                selectAllOrNull(!isSelectAll);
                break;
            case R.id.iv_clear:
                etSearch.setText("");
                break;
            case R.id.tv_templet:
                toTempletReport();
                break;
        }
    }

    /**
     * 退出搜索模式
     */
    private void exitSearchModel() {
        // If the box had focus, the focus listener from setListener then hides the keyboard and
        // reloads.
        etSearch.clearFocus();
    }

    /**
     * 是否全选
     *
     * @param selectState
     */
    private void selectAllOrNull(boolean selectState) {
        // Sets the same flag on every record row, then recounts and redraws; stopRefresh and
        // endLoadMore pass false so new pages start unselected.
        isSelectAll = selectState;
        Iterator<Object> iterator = mInfos.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof Evaluate) {
                ((Evaluate) next).setSelect(selectState);
            } else if (next instanceof AdvanceEvaluate) {
                ((AdvanceEvaluate) next).setSelect(selectState);
            } else if (next instanceof Query4S) {
                ((Query4S) next).setSelect(selectState);
            } else if (next instanceof Car) {
                ((Car) next).setSelect(selectState);
            }
        }
        isSelectAll();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 显示筛选状态弹出框
     */
    private void showFilterPopWindow() {
        final String[] statusStrs = resources.getStringArray(R.array.filter_status);
        // convertStatus runs before the grid is built so that the active cell can be marked.
        convertStatus();
        tvFilter.setSelected(true);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.window_filter_status, null);
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        // The popup spans the full display width.
        int width = defaultDisplay.getWidth();

        mFilterPopWindow = CustomPopupWindow.builder()
                .contentView(contentView)
                .isFocus(true)
                .setWidth(width)
                .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                    @Override
                    public void initPopupView(View view) {
                        GridView mGridView = view.findViewById(R.id.gv_status);
                        BaseAdapter mAdapter = new BaseAdapter() {

                            @Override
                            public Object getItem(int position) {
                                return statusStrs[position];
                            }

                            @Override
                            public long getItemId(int position) {
                                return statusStrs[position].hashCode();
                            }

                            @Override
                            public View getView(int position, View convertView, ViewGroup parent) {
                                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.filter_list_item, null);
                                TextView textView = convertView.findViewById(R.id.tv_status);
                                String text = statusStrs[position];
                                textView.setText(text);
                                // Cell 0 is marked when no filter is active ("筛选"), and other
                                // cells when their text matches the current label.
                                if (position != 0) {
                                    textView.setSelected(text.equals(mCurrentStatus));
                                } else {
                                    textView.setSelected("筛选".equals(mCurrentStatus));
                                }
                                return convertView;
                            }

                            @Override
                            public int getCount() {
                                // Six cells, matching the six positions handled by the grid's
                                // onItemClick.
                                return 6;
                            }
                        };
                        mGridView.setAdapter(mAdapter);
                        // Grid clicks go to this fragment's AdapterView onItemClick.
                        mGridView.setOnItemClickListener(DefaultListFragment.this);
                    }

                    @Override
                    public void onDismiss() {

                    }
                }).build();
        mFilterPopWindow.showAsDropDown(tvFilter);
        // The filter text keeps its selected look only while the popup is open.
        mFilterPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvFilter.setSelected(false);
            }
        });
    }

    private void convertStatus() {
        String[] statusStrs = resources.getStringArray(R.array.filter_status);
        // Maps mStatus to a label by array index, the reverse of the grid mapping: mStatus 4 gives
        // index 1 and 0 gives index 4; a value not listed keeps the previous label.
        switch (mStatus) {
            case -1:
                mCurrentStatus = "筛选";
                break;
            case 0:
                mCurrentStatus = statusStrs[4];
                break;
            case 3:
                mCurrentStatus = statusStrs[2];
                break;
            case 4:
                mCurrentStatus = statusStrs[1];
                break;
            case 5:
                mCurrentStatus = statusStrs[3];
                break;
            case 6:
                mCurrentStatus = statusStrs[5];
                break;
        }
        tvFilter.setText(mCurrentStatus);
    }

    /**
     * 删除评估记录
     */
    private void toDeleteEvaluate() {
        // Collects ids of selected rows of all four record types; nothing happens when none is
        // selected.
        List<Integer> temp = new ArrayList<>();
        Iterator<Object> iterator = mInfos.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof Evaluate) {
                Evaluate evaluate = ((Evaluate) next);
                if (evaluate.isSelect()) temp.add(evaluate.getId());
            } else if (next instanceof AdvanceEvaluate) {
                AdvanceEvaluate evaluate = ((AdvanceEvaluate) next);
                if (evaluate.isSelect()) temp.add(evaluate.getId());
            } else if (next instanceof Query4S) {
                Query4S query4S = ((Query4S) next);
                if (query4S.isSelect()) temp.add(query4S.getId());
            } else if (next instanceof Car) {
                Car car = ((Car) next);
                if (car.isSelect()) temp.add(car.getId());
            }
        }
        if (temp.size() > 0) {
            MyDialog.createCancelAndConfirmDialog(getActivity(),
                    R.string.text_delete_evaluate_tips,
                    new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {

                        @Override
                        public void onConfirm() {
                            // After confirmation, the delete call depends on pageType, and
                            // pageType 0 and 1 have no delete call.
                            switch (pageType) {
                                case 5:
                                    mPresenter.violationDeleteCar(temp);
                                    break;
                                case 3:
                                    mPresenter.deleteEvaluate(temp);
                                    break;
                                case 4:
                                    mPresenter.delCarEvaluate(temp);
                                    break;
                                case 2:
                                    mPresenter.deleteQuery4s(temp);
                                    break;
                            }
                        }
                    });
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Grid positions map to status codes: 0 clears the filter to -1, 1 to 4, 2 to 3, 3 to 5, 4
        // to 0 and 5 to 6; then the label is updated and the list reloads from offset 0.
        mFilterPopWindow.dismiss();
        switch (position) {
            case 0:
                mStatus = -1;
                break;
            case 1:
                mStatus = 4;
                break;
            case 2:
                mStatus = 3;
                break;
            case 3:
                mStatus = 5;
                break;
            case 4:
                mStatus = 0;
                break;
            case 5:
                mStatus = 6;
                break;
        }
        convertStatus();
        startRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 98: //估价选择品牌结果
                // canSelect is restored even when no data comes back, so the row can be tapped
                // again.
                canSelect = true;
                if (data == null) break;
                mModel = (CarBean) data.getSerializableExtra("car");
                LogUtils.debugInfo("dev01 品牌选择数据：" + mModel.toString());

                StringBuilder builder = new StringBuilder();
                String brand = mModel.getBrandName();
                String series = mModel.getSeriesName();
                String model = mModel.getModelName();
                // Brand, series and model are joined without separators; when a model name exists,
                // its first four characters are taken as the year to prefill rows 3 and 4.
                if (!TextUtils.isEmpty(brand)) builder.append(brand);
                if (!TextUtils.isEmpty(series)) builder.append(series);
                if (!TextUtils.isEmpty(model)) {
                    builder.append(model);
                    String carYear = model.substring(0, 4);
                    initLicenseTimeAndMile(carYear);
                }
                mBrand = builder.toString();
                updateMenuItemInfo(mBrand);
                break;
            case 94: //估价选择城市结果
                // Result code 99 carries the chosen city, which is shown and saved to shared
                // preferences as "name,code"; any other code falls back to the located city, if
                // present, and writes it into row 2.
                if (resultCode == 99) {
                    mCity = (City) data.getParcelableExtra("city");
                    LogUtils.debugInfo(TAG, "估价选择的城市：" + mCity.toString());
                    String cityName = mCity.getShortName();
                    updateMenuItemInfo(cityName);
                    String code = mCity.getCityCode();
                    SharedPreferencesUtils.setParam(getActivity(), "freeEvaluateCity", cityName + "," + code);
                } else {
                    if (mAppcomponent.extras().containsKey("locatedCity")) {
                        mCity = (City) mAppcomponent.extras().get("locatedCity");
                        FunctionMenu fm2 = (FunctionMenu) mInfos.get(2);
                        fm2.setFunction(mCity.getShortName());
                        mAdapter.notifyItemChanged(2);
                    }
                }
                break;
            case PageTags.QUERY_PAY:
                LogUtils.debugInfo("支付页面返回：" + resultCode);
                // Returning from payment reloads the list whatever the result code.
                startRefresh();
                break;
            case 99: //违章详情返回后刷新列表
                startRefresh();
                break;
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible while in edit mode leaves edit mode, which also clears selections.
        if (isVisibleToUser && isEditable) intoOrExitEditModel(false);
    }

    @Override
    public void showBlankPage(int status) {
        // Status 0 is passed when data exists and 1 when the list is empty.
        super.showBlankPage(status);
    }

    @Subscriber(tag = "deleteFree")
    public void getEventBus(boolean isVisible) {
        // Only pageType 0 instances refresh on "deleteFree"; the Boolean payload is not read.
        if (pageType == 0) startRefresh();
    }

    @Subscriber(tag = "loginIn")
    public void getEventBus(User user) {
        // After login, only a visible page reloads.
        if (mIsVisiable) startRefresh();
    }

    /**
     * Implemented by the host activity to learn when edit mode starts or ends.
     */
    public interface OnFragmentInteractionListener {
        void intoOrExitEditModel(boolean isVisible);
    }
}
