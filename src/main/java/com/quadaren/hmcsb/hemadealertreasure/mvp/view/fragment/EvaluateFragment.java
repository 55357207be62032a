/*
 * Drives one screen in four modes chosen by the "pageType" argument: a free valuation form (0), a
 * paid valuation form (1), and lists of free (2) or paid (3) valuation records. The form modes
 * fill the shared mInfos list with header strings, FunctionMenu and FunctionMenu2 rows keyed by
 * event IDs 80001 to 80014, and a trailing Integer, all drawn by the injected EvaluateAdapter. A
 * tap goes through onItemClick to a picker, a dialog or another activity, and the chosen value is
 * written into a field and into the row at mPosition. toEvaluate checks those fields and hands a
 * DTO to the presenter, whose answer arrives in handleHttpResult. The record modes page through
 * the presenter ten items at a time via the refresh layout callbacks, and offer an edit mode for
 * selecting and deleting records.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.mellania.mvpbase.base.BaseFragment;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.constants.Config;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BigDecimalUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.FastClickUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.WeiboDialogUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerEvaluateListComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.EvaluateListModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.EvaluateDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.EvaluatePoint;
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.EvaluateListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.H5DetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.QueryPayActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectBrandActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectProvinceAcitivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ServicesListActivity;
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

public class EvaluateFragment extends BaseFragment<EvaluateListPresenter> implements CarContract.EvaluateList, BGARefreshLayout.BGARefreshLayoutDelegate, EvaluateAdapter.OnEvaluateEventListener, DefaultAdapter.OnRecyclerViewItemClickListener {

    /**
     * Filled in initData only after startRefresh has run, and read later by the transfer-count
     * dialog to format its label.
     */
    private Resources resources;

    /**
     * Adapter position of the last tapped row. updateMenuItemInfo and updateMenuItemInfo2 write
     * into mInfos at this index, so it must still point at the tapped row when a picker, dialog or
     * activity result comes back.
     */
    private int mPosition;
    TextView tvTemplet;
    TextView tvTips;
    Button btnDelete;
    TextView tvSelectAll;
    FrameLayout layoutCommit;
    ConstraintLayout layoutDelete;
    /**
     * mStart is the offset of the next record page and moves in steps of 10. transformNum starts
     * at -1 and every condition starts at 0; onActivityResult restores exactly these values after
     * a successful payment, and toEvaluate checks them before a paid submission.
     */
    private int pageType, mStart, transformNum = -1, outCondition, engineCondition, innerCondition, bottomCondition, electricCondition, waterCondition, structureCondition;
    /**
     * Request code for the model picker; the city picker and payment screen use the literal codes
     * 94 and 97.
     */
    private static final int SELECT_BRAND = 98;
    /**
     * regDate and produceDate hold "yyyy-MM-dd" strings, mile holds the mileage text as shown in
     * row 4, and mBrand is the joined brand, series and model text shown in the model row.
     */
    private String regDate, produceDate, outColor, mBrand, mile;
    /**
     * mHasSelectCity becomes true once the user picks a city by hand, and from then on
     * updateCurrentCity leaves mCity alone.
     */
    private boolean isSelectAll, isEditable, isLoadMore, mHasSelectCity;
    /**
     * Loading dialog created in toEvaluate; it is dismissed in handleHttpResult and closed in
     * handleException.
     */
    private Dialog mCommitDialog;
    @Inject
    EvaluateAdapter mAdapter;
    @Inject
    List<Object> mInfos;
    RecyclerView mRecyclerView;
    FrameLayout mOptionsContainer;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    BGARefreshLayout mRefreshLayout;

    /**
     * Kept so later code can look up the "locatedCity" entry in extras().
     */
    private AppComponent mAppcomponent;
    /**
     * A non-null value means a model was picked; both form submissions require it and use its
     * model id.
     */
    private CarBean mModel;
    private City mCity;

    /**
     * Set only in onAttach when the host activity implements the interface.
     */
    private OnFragmentInteractionListener onFragmentInteractionListener;
    /**
     * Set from the presenter's answer through stopRefresh and endLoadMore; while false, loading
     * more asks for nothing.
     */
    private boolean canLoadMore = true;

    @Override
    public void hasHistoryData(boolean hasData) {
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the view passed into EvaluateListModule, then
        // injects the presenter, adapter, row list and layout manager, which initData depends on.
        DaggerEvaluateListComponent.
                builder().
                appComponent(appComponent).
                evaluateListModule(new EvaluateListModule(this)).
                build().
                inject(this);
        this.mAppcomponent = appComponent;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_default_list_no_title, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments pageType stays 0, so the screen opens as the free form.
        Bundle bundle = getArguments();
        if (bundle != null)
            pageType = bundle.getInt("pageType");
        // The list and refresh layout must be set up before startRefresh, which notifies the
        // adapter and may call beginRefreshing.
        initEvaluateList();
        startRefresh();
        resources = getResources();
    }

    private void initEvaluateList() {
        // The commit bar, tips and template link appear only in the paid form.
        layoutCommit.setVisibility(pageType == 1 ? View.VISIBLE : View.GONE);
        tvTips.setVisibility(pageType == 1 ? View.VISIBLE : View.GONE);
        tvTemplet.setVisibility(pageType == 1 ? View.VISIBLE : View.GONE);

        //刷新风格
        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), pageType > 1);
        mRefreshLayout.setPullDownRefreshEnable(pageType > 1);
        mRefreshLayout.setRefreshViewHolder(bgaNormalRefreshViewHolder);
        // Routes the begin-refreshing and begin-loading-more callbacks back into this fragment.
        mRefreshLayout.setDelegate(this);

        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // 滑到底部时加载更多
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list cannot move further down, so every
                // scroll-state change at the bottom asks for more;
                // onBGARefreshLayoutBeginLoadingMore then decides through canLoadMore.
                boolean canUpScroll = mRecyclerView.canScrollVertically(1);
                LogUtils.debugInfo("列表可以继续向下滑动：" + canUpScroll);
                if (!canUpScroll) {
                    startLoadMore();
                }
            }
        });
        mAdapter.setPageType(pageType);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnEvaluateEventListener(this);
    }

    @Override
    public void setData(Object data) {
        if (!(data instanceof Boolean)) {

        }
    }

    /**
     * Derives a default registration time and mileage from a four-character year. The current year
     * gives "<year>-01-01" and mile "0.1" for January to May, or "<year>-06-01" and "0.6" from
     * June on. An earlier year gives "<that year>-06-01" and 1.2 times the gap in years, so three
     * years back gives 3.6. Integer.valueOf throws NumberFormatException if the characters are not
     * digits.
     */
    private void initLicenseTimeAndMile(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        int dateInt = Integer.valueOf(date).intValue();
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);//获取年份
        int month = cal.get(Calendar.MONTH) + 1;//获取当前月份
        LogUtils.debugInfo(TAG, "当前年份：" + year + "  当前月份：" + month);
        if (dateInt == year) {
            regDate = year + (month < 6 ? "-01-01" : "-06-01");
            mile = String.valueOf(month < 6 ? 0.1 : 0.6);
        } else {
            regDate = dateInt + "-" + "06-01";
            mile = BigDecimalUtils.mul(String.valueOf(1.2), String.valueOf(year - dateInt), 1);
        }
        LogUtils.debugInfo("行驶里程1111：" + mile);
        ((FunctionMenu) mInfos.get(3)).setFunction(regDate.substring(0, 8).replaceFirst("-", "年").replaceFirst("-", "月"));
        mAdapter.notifyItemChanged(3);
        ((FunctionMenu2) mInfos.get(4)).setFunction(mile);
        mAdapter.notifyItemChanged(4);
    }

    @Override
    public void startLoadMore() {
        // The layout answers by calling onBGARefreshLayoutBeginLoadingMore.
        mRefreshLayout.beginLoadingMore();
    }

    @Override
    public void endLoadMore(boolean isLoadMore) {
        this.canLoadMore = isLoadMore;
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void startRefresh() {
        // Clears the rows and redraws the list before rebuilding them for the current mode.
        mInfos.clear();
        mAdapter.notifyDataSetChanged();
        switch (pageType) {
            case 0: //免费评估
                // The free form keeps a city it already has. Otherwise it takes the located city
                // from extras, then the city saved under "freeEvaluateCity", then the default city
                // strings.
                if (mCity == null) {
                    String freeCity = (String) SharedPreferencesUtils.getParam(getActivity(), "freeEvaluateCity", "");
                    if (mAppcomponent.extras().containsKey("locatedCity")) {
                        mCity = (City) mAppcomponent.extras().get("locatedCity");
                    } else if (!TextUtils.isEmpty(freeCity)) {
                        mCity = JSON.parseObject(freeCity, City.class);
                    } else {
                        mCity = new City(getString(R.string.default_city), getString(R.string.default_city_code), getString(R.string.default_city));
                    }
                }
                // The row order matters: index 2 is the city, 3 the time and 4 the mileage, and
                // initLicenseTimeAndMile, toEvaluate and updateCurrentCity read or write those
                // indices directly.
                mInfos.add(getString(R.string.label_write_info));
                // Earlier picks are shown again, so a rebuild of the free form keeps what the user
                // entered.
                mInfos.add(new FunctionMenu(getString(R.string.label_evaluate_model), mModel == null ? null : mBrand, getString(R.string.hint_evaluate_model), 80001));
                mInfos.add(new FunctionMenu(getString(R.string.label_evaluate_city), mCity == null ? null : mCity.getShortName(), getString(R.string.hint_evaluate_city), 80002));
                // For example "yyyy-MM-dd" becomes "yyyy年MM月dd" after both replacements, and
                // substring(0, 7) keeps "yyyy年MM月".
                mInfos.add(new FunctionMenu(getString(R.string.label_evaluate_time), TextUtils.isEmpty(regDate) ? null : regDate.replaceFirst("-", "年").replaceFirst("-", "月").substring(0, 7), getString(R.string.hint_evaluate_time), 80003));
                mInfos.add(new FunctionMenu2(getString(R.string.label_evaluate_mile), TextUtils.isEmpty(mile) ? null : mile, getString(R.string.hint_evaluate_mile), 80004));
                mInfos.add(Integer.valueOf(1));
                // Asks the presenter for the first ten free records so it can report whether any
                // exist; the form rows above do not wait for this answer.
                mPresenter.evaluateRecord(mStart, 10, true, pageType);   //是否有评估记录
                break;
            case 1: //付费评估
                // Unlike the free form, the paid form always resolves the city again, in the same
                // order but from the "advanceEvaluateCity" entry.
                String advanceCity = (String) SharedPreferencesUtils.getParam(getActivity(), "advanceEvaluateCity", "");
                if (mAppcomponent.extras().containsKey("locatedCity")) {
                    mCity = (City) mAppcomponent.extras().get("locatedCity");
                } else if (!TextUtils.isEmpty(advanceCity)) {
                    mCity = JSON.parseObject(advanceCity, City.class);
                } else {
                    mCity = new City(getString(R.string.default_city), getString(R.string.default_city_code), getString(R.string.default_city));
                }
                mInfos.add(getString(R.string.title_base_info));
                // Every row but the city starts blank here. The fields behind them are cleared
                // only by a successful payment result.
                mInfos.add(new FunctionMenu(getString(R.string.label_evaluate_model), null, getString(R.string.hint_evaluate_model), 80001));
                mInfos.add(new FunctionMenu(getString(R.string.label_evaluate_city), mCity == null ? null : mCity.getShortName(), getString(R.string.hint_evaluate_city), 80002));
                mInfos.add(new FunctionMenu(getString(R.string.label_evaluate_time), null, getString(R.string.hint_evaluate_time), 80003));
                mInfos.add(new FunctionMenu2(getString(R.string.label_evaluate_mile), null, getString(R.string.hint_evaluate_mile), 80004));
                mInfos.add(new FunctionMenu(getString(R.string.label_out_color), null, getString(R.string.hint_out_color), 80005));
                mInfos.add(new FunctionMenu(getString(R.string.label_factory_time), null, getString(R.string.hint_factory_time), 80006));
                mInfos.add(new FunctionMenu(getString(R.string.label_transform_num), null, getString(R.string.hint_transform_num), 80007));
                // Second header; rows 9 to 15 after it are the seven condition pickers.
                mInfos.add(getString(R.string.label_detail_desc));
                mInfos.add(new FunctionMenu(getString(R.string.label_out_condition), null, getString(R.string.hint_please_select), 80008));
                mInfos.add(new FunctionMenu(getString(R.string.label_engine_condition), null, getString(R.string.hint_please_select), 80009));
                mInfos.add(new FunctionMenu(getString(R.string.label_inner_condition), null, getString(R.string.hint_please_select), 80010));
                mInfos.add(new FunctionMenu(getString(R.string.label_bottom_condition), null, getString(R.string.hint_please_select), 80011));
                mInfos.add(new FunctionMenu(getString(R.string.label_electric_condition), null, getString(R.string.hint_please_select), 80012));
                mInfos.add(new FunctionMenu(getString(R.string.label_fire_and_water), null, getString(R.string.hint_please_select), 80013));
                mInfos.add(new FunctionMenu(getString(R.string.label_structure_condition), null, getString(R.string.hint_please_select), 80014));
                mInfos.add(Integer.valueOf(3));
                // Redraws here because, unlike the free form, no presenter call follows.
                mAdapter.notifyDataSetChanged();
                break;
            case 2: //免费评估记录
                // Record lists load through the refresh layout, which calls
                // onBGARefreshLayoutBeginRefreshing.
                mRefreshLayout.beginRefreshing();
                break;
            case 3: //付费评估记录
                mRefreshLayout.beginRefreshing();
                break;
            default:
                break;
        }
    }

    @Override
    public void stopRefresh(boolean isLoadMore) {
        this.canLoadMore = isLoadMore;
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void updateUI(Map<String, Object> resultMap) {
        // Every result posts "deleteFree"; a free-form instance catches it in getEventBus and
        // rebuilds.
        EventBus.getDefault().post(true, "deleteFree");
        // When the result carries "collect", selected records are dropped locally through the
        // iterator, which avoids a ConcurrentModificationException, and edit mode is left.
        if (resultMap.containsKey("collect")) {
            List<Object> tempInfos = mAdapter.getInfos();
            Iterator<Object> iterator = tempInfos.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                if (object instanceof Evaluate) {
                    Evaluate evaluate = (Evaluate) object;
                    if (evaluate.isSelect())
                        iterator.remove();
                } else if (object instanceof AdvanceEvaluate) {
                    AdvanceEvaluate advanceEvaluate = (AdvanceEvaluate) object;
                    if (advanceEvaluate.isSelect())
                        iterator.remove();
                }
            }
            intoOrExitEditModel(false);
        }
        // For record modes this rebuild reloads the list from offset 0.
        startRefresh();
    }

    @Override
    public void handleHttpResult(HttpResponse data) {
        // Needs mCommitDialog to be set, which happens in toEvaluate before the request goes out.
        mCommitDialog.dismiss();
        if (data.isFlag()) {
            Object entity = data.getData();
            if (entity == null) return;
            // An Evaluate result comes from a free valuation and opens its report; an
            // AdvanceEvaluate result comes from a paid one and opens payment.
            if (entity instanceof Evaluate) {
                showMessage("估价成功");
                toFreeEvaluateReport((Evaluate) entity);
            } else if (entity instanceof AdvanceEvaluate) {
                toEvaluatePayment((AdvanceEvaluate) entity);
            }
        } else {
            showMessage(data.getMsg());
        }
    }

    @Override
    public void handleException(String msg) {
        showMessage(msg);
        WeiboDialogUtils.closeDialog(mCommitDialog);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh starts paging again from offset 0 and allows loading more until the presenter
        // says otherwise.
        mStart = 0;
        isLoadMore = false;
        canLoadMore = true;
        switch (pageType) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                mPresenter.evaluateRecord(mStart, 10, isLoadMore, pageType);
                break;
            case 3:
                mPresenter.evaluateAdvanceRecord(mStart, 10, isLoadMore, pageType);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Each call moves the offset before the request, so the pages start at 10, then 20 and so
        // on. The return value tells the layout whether loading more is going on.
        if (canLoadMore) {
            mStart += 10;
            isLoadMore = true;
            switch (pageType) {
                case 0:
                    break;
                case 1:
                    break;
                case 2:
                    mPresenter.evaluateRecord(mStart, 10, isLoadMore, pageType);
                    break;
                case 3:
                    mPresenter.evaluateAdvanceRecord(mStart, 10, isLoadMore, pageType);
                    break;
                default:
                    break;
            }
        }
        return canLoadMore;
    }

    /**
     * The chosen model returns through onActivityResult under SELECT_BRAND with result code 2.
     */
    private void toSelectModel() {
        Intent it = new Intent(getActivity(), SelectBrandActivity.class);
        it.putExtra("level", 3);
        it.putExtra("showHot", false);
        startActivityForResult(it, SELECT_BRAND);
    }

    /**
     * The chosen city returns through onActivityResult under request code 94 with result code 99.
     */
    private void toSelectCity() {
        Intent it = new Intent(getActivity(), SelectProvinceAcitivity.class);
        it.putExtra("cityType", 3);
        startActivityForResult(it, 94);
    }

    /**
     * The picker allows twelve years back up to now, opens three years back on day 1, and shows
     * only the year and month columns. The date is stored by eventId as "yyyy-MM-dd" and shown in
     * the row as "yyyy年MM月".
     */
    private void toSelectTime(final int eventId) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) - 12);//当前日期减12年
        Calendar endDate = Calendar.getInstance();
        Calendar selectDate = Calendar.getInstance();
        selectDate.set(Calendar.YEAR, selectDate.get(Calendar.YEAR) - 3);
        selectDate.set(Calendar.DAY_OF_MONTH, 1);
        TimePickerBuilder builder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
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
                // Writes into the row at mPosition, which onItemClick set to the tapped time row.
                updateMenuItemInfo(new SimpleDateFormat("yyyy年MM月").format(date));
            }
        });
        builder.setCancelColor(getResources().getColor(R.color.black_blue_color)).
                setSubmitColor(getResources().getColor(R.color.black_blue_color)).
                setRangDate(startDate, endDate).setDate(selectDate).
                setType(new boolean[]{true, true, false, false, false, false}).
                setBackgroundId(0xFFFFFF).
                setDecorView(mOptionsContainer).build().
                show();
    }

    @Override
    public void updateMileInfo(String out_mile) {
        // toEvaluate reads row 4 again before submitting, so this value is replaced then.
        mile = out_mile;
        LogUtils.debugInfo("行驶里程2222：" + out_mile);
    }

    @Override
    public void toEvaluate() {
        // Reads the mileage from row 4, the FunctionMenu2 row in both form layouts.
        mile = ((FunctionMenu2) mInfos.get(4)).getFunction();
        Double mileNum;
        EvaluateDto dto;
        switch (pageType) {
            case 0://免费评估
                // The tracking event is posted before the checks, so it is sent even when a check
                // fails.
                EventBus.getDefault().post(new PointResponse("tool", "btn_queryFreeEvaluation", new EvaluatePoint()), "newEvent");
                // The && chain stops at the first failing check, so only that check's message is
                // shown.
                if (isNullParameter(mModel, "品牌型号不能为空") &&
                        isNullParameter(regDate, "上牌时间不能为空") &&
                        isNullParameter(mile, "行驶里程不能为空") &&
                        isNullParameter(mCity, "请选择所在城市")) {
                    // The city is saved only after every check passes, and startRefresh reads it
                    // back next time.
                    SharedPreferencesUtils.setParam(getActivity(), "freeEvaluateCity", JSON.toJSONString(mCity));
                    mCommitDialog = WeiboDialogUtils.createLoadingDialog(getActivity(), "正在提交...");
                    MobclickAgent.onEvent(getActivity(), "EvaluateQuery");
                    mPresenter.getUsedCarPrice(new EvaluateDto(String.valueOf(mModel.getModelId()), regDate, mile, mCity.getCityCode()));
                }
                break;
            case 1://付费评估
                // The paid form checks fourteen fields in order; the transfer count must not be
                // negative and each condition must be set.
                EventBus.getDefault().post(new PointResponse("tool", "btn_queryAccurateEvaluation", new EvaluatePoint()), "newEvent");
                if (isNullParameter(mModel, "品牌型号不能为空") &&
                        isNullParameter(mCity, "城市不能为空") &&
                        isNullParameter(regDate, "上牌时间不能为空") &&
                        isNullParameter(mile, "行驶里程不能为空") &&
                        isNullParameter(outColor, "外观颜色不能为空") &&
                        isNullParameter(produceDate, "出厂时间不能为空") &&
                        isNotNegative(transformNum, "请选择过户次数") &&
                        isZeroValue(outCondition, "车辆外观不能为空") &&
                        isZeroValue(engineCondition, "机舱不能为空") &&
                        isZeroValue(innerCondition, "内饰不能为空") &&
                        isZeroValue(bottomCondition, "底盘不能为空") &&
                        isZeroValue(electricCondition, "电气不能为空") &&
                        isZeroValue(waterCondition, "火烧泡水不能为空") &&
                        isZeroValue(structureCondition, "车身结构不能为空")) {
                    SharedPreferencesUtils.setParam(getActivity(), "advanceEvaluateCity", JSON.toJSONString(mCity));
                    // Double.valueOf throws NumberFormatException for text that is not a number.
                    mileNum = Double.valueOf(mile);
                    mCommitDialog = WeiboDialogUtils.createLoadingDialog(getActivity(), "正在提交...");
                    // The mileage is scaled by 10000 and cut to an int, so "0.5" is sent as
                    // "5000". The constructor takes the conditions as outer, inner, engine,
                    // bottom, electric, water, structure.
                    mPresenter.carEvaluate(dto = new EvaluateDto(String.valueOf(mModel.getModelId()),
                            String.valueOf((int) (mileNum * 10000)), String.valueOf(transformNum),
                            regDate, produceDate, mCity.getCityCode(),
                            outColor, String.valueOf(outCondition), String.valueOf(innerCondition),
                            String.valueOf(engineCondition), String.valueOf(bottomCondition),
                            String.valueOf(electricCondition), String.valueOf(waterCondition),
                            String.valueOf(structureCondition)));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void toEvaluateHistory() {
        // Only the free form opens the history list, at tab position 1.
        if (pageType == 0) {
            Intent it = new Intent(getActivity(), ServicesListActivity.class);
            it.putExtra("position", 1);
            startActivity(it);
        }
    }

    /**
     * 更新选项
     *
     * @param content 显示值
     */
    private void updateMenuItemInfo(String content) {
        // Updates whichever row was tapped last, whether it is a FunctionMenu or a FunctionMenu2.
        Object object = mInfos.get(mPosition);
        if (object instanceof FunctionMenu) {
            FunctionMenu functionMenu = (FunctionMenu) object;
            functionMenu.setFunction(content);
        } else if (object instanceof FunctionMenu2) {
            FunctionMenu2 functionMenu2 = (FunctionMenu2) object;
            functionMenu2.setFunction(content);
        }
        mAdapter.notifyItemChanged(mPosition);
    }

    /**
     * 更新选项
     *
     * @param content   显示值
     * @param intFactor 整数因子
     */
    private void updateMenuItemInfo2(String content, int intFactor) {
        // Besides the label, stores the quality type in the condition field matching the row's
        // event id.
        Object object = mInfos.get(mPosition);
        if (object instanceof FunctionMenu) {
            FunctionMenu functionMenu = (FunctionMenu) object;
            functionMenu.setFunction(content);
            switch (functionMenu.getEventId()) {
                case 80008:
                    outCondition = intFactor;
                    break;
                case 80009:
                    engineCondition = intFactor;
                    break;
                case 80010:
                    innerCondition = intFactor;
                    break;
                case 80011:
                    bottomCondition = intFactor;
                    break;
                case 80012:
                    electricCondition = intFactor;
                    break;
                case 80013:
                    waterCondition = intFactor;
                    break;
                case 80014:
                    // The structure row swaps 2 and 3: "中" (type 3) is stored as 2 and "良" (type
                    // 2) as 3, while 5 and 1 pass through.
                    structureCondition = intFactor == 2 ? 3 : (intFactor == 3 ? 2 : intFactor);
                    break;
            }
        } else if (object instanceof FunctionMenu2) {
            FunctionMenu2 functionMenu2 = (FunctionMenu2) object;
            functionMenu2.setFunction(content);
        }
        mAdapter.notifyItemChanged(mPosition);
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Set before anything else so every later callback writes into this row.
        mPosition = position;///更新具体项用
        // The keyboard stays up only for the mileage row, which takes typed input.
        if (!(data instanceof FunctionMenu2)) {
            mAdapter.hideInputMethod(getActivity());
        }
        if (data instanceof FunctionMenu) {
            FunctionMenu funMenu = (FunctionMenu) data;
            switch (funMenu.getEventId()) {
                case 80001://品牌车系
                    toSelectModel();
                    break;
                case 80002://城市
                    toSelectCity();
                    break;
                case 80003://上牌时间
                    toSelectTime(80003);
                    break;
                case 80006://出厂时间
                    toSelectTime(80006);
                    break;
                case 80005://选择颜色
                    // Colour names from the string array pair with Config.EVALUATE_COLOR_VALUES by
                    // index, and the current outColor is shown as selected.
                    List<Object> colorObjects = new ArrayList<>();
                    String[] colorArray = getResources().getStringArray(R.array.evaluateColorKeys);
                    int[] colorValueArray = Config.EVALUATE_COLOR_VALUES;
                    for (int i = 0, j = colorArray.length; i < j; i++) {
                        String color = colorArray[i];
                        Car car1 = new Car(color, colorValueArray[i]);
                        if (!TextUtils.isEmpty(outColor) && outColor.equals(color)) {
                            car1.setSelect(true);
                        }
                        colorObjects.add(car1);
                    }
                    showSelectQualityDialog(R.string.label_select_color, colorObjects);
                    break;
                case 80007://过户次数
                    List<Object> objects = new ArrayList<>();
                    // Offers 0 to 6 transfers; the current count is shown as selected, and the
                    // initial -1 matches none.
                    for (int i = 0; i < 7; i++) {
                        NewCar car1 = new NewCar(i);
                        if (i == transformNum) car1.setSelect(true);
                        objects.add(car1);
                    }
                    showSelectQualityDialog(R.string.hint_transform_num, objects);
                    break;
                case 80008://车辆外观
                    List<Object> objects2 = new ArrayList<>();
                    // Each condition offers types 5, 3 and 1, which the dialog labels 优, 中 and 差.
                    // The water row offers only 5 and 1, and the structure row adds 2 for 良.
                    objects2.add(new Quality(5, R.string.out_condition_3));
                    objects2.add(new Quality(3, R.string.out_condition_1));
                    objects2.add(new Quality(1, R.string.out_condition_0));
                    showSelectQualityDialog(R.string.label_out_condition, objects2);
                    break;
                case 80009://机舱
                    List<Object> objects3 = new ArrayList<>();
                    objects3.add(new Quality(5, R.string.engine_condition_3));
                    objects3.add(new Quality(3, R.string.engine_condition_1));
                    objects3.add(new Quality(1, R.string.engine_condition_0));
                    showSelectQualityDialog(R.string.label_engine_condition, objects3);
                    break;
                case 80010://内饰
                    List<Object> objects4 = new ArrayList<>();
                    objects4.add(new Quality(5, R.string.inner_condition_3));
                    objects4.add(new Quality(3, R.string.inner_condition_1));
                    objects4.add(new Quality(1, R.string.inner_condition_0));
                    showSelectQualityDialog(R.string.label_inner_condition, objects4);
                    break;
                case 80011://底盘
                    List<Object> objects5 = new ArrayList<>();
                    objects5.add(new Quality(5, R.string.bottom_condition_3));
                    objects5.add(new Quality(3, R.string.bottom_condition_1));
                    objects5.add(new Quality(1, R.string.bottom_condition_0));
                    showSelectQualityDialog(R.string.label_bottom_condition, objects5);
                    break;
                case 80012://电气
                    List<Object> objects6 = new ArrayList<>();
                    objects6.add(new Quality(5, R.string.electric_condition_3));
                    objects6.add(new Quality(3, R.string.electric_condition_1));
                    objects6.add(new Quality(1, R.string.electric_condition_0));
                    showSelectQualityDialog(R.string.label_electric_condition, objects6);
                    break;
                case 80013://火烧泡水
                    List<Object> objects7 = new ArrayList<>();
                    objects7.add(new Quality(5, R.string.water_condition_3));
                    objects7.add(new Quality(1, R.string.water_condition_0));
                    showSelectQualityDialog(R.string.label_fire_and_water, objects7);
                    break;
                case 80014://车身结构
                    List<Object> objects8 = new ArrayList<>();
                    objects8.add(new Quality(5, R.string.structure_condition_3));
                    objects8.add(new Quality(2, R.string.structure_condition_2));
                    objects8.add(new Quality(3, R.string.structure_condition_1));
                    objects8.add(new Quality(1, R.string.structure_condition_0));
                    showSelectQualityDialog(R.string.label_structure_condition, objects8);
                    break;
            }
        } else if (data instanceof Evaluate) {
            Evaluate evaluate = (Evaluate) data;
            // In edit mode a tap toggles the selection and recounts it; otherwise it opens the
            // free report.
            if (isEditable) {
                evaluate.setSelect(!evaluate.isSelect());
                mAdapter.notifyItemChanged(mPosition);
                selectAllOrNull();
            } else {
                toFreeEvaluateReport(evaluate);
            }
        } else if (data instanceof AdvanceEvaluate) {
            AdvanceEvaluate advanceEvaluate = (AdvanceEvaluate) data;
            // Copies id into busiId on every tap, before the entity may be passed to the payment
            // screen.
            advanceEvaluate.setBusiId(advanceEvaluate.getId());
            if (isEditable) {
                advanceEvaluate.setSelect(!advanceEvaluate.isSelect());
                mAdapter.notifyItemChanged(mPosition);
                selectAllOrNull();
            } else if (!advanceEvaluate.isClosed()) {
                switch (advanceEvaluate.getStatus()) {
                    case 1://待付款
                        toEvaluatePayment(advanceEvaluate);
                        break;
                    case 2:
                        break;
                    case 3:
                        toAdvanceEvaluateReport(advanceEvaluate);
                        break;
                    case 4://已完成
                        toAdvanceEvaluateReport(advanceEvaluate);
                        break;
                    case 5:
                        break;
                }
            }
        }
    }

    /**
     * Opens the sample report page in H5DetailActivity.
     */
    private void toTempletReport() {
        Intent it = new Intent(getActivity(), H5DetailActivity.class);
        it.putExtra("h5Entity", new H5Entity("报告样例", "", "https://report.example/csb/html/evaluateTemplate?"));
        startActivity(it);
    }

    private void toFreeEvaluateReport(Evaluate evaluate) {
        Intent it = new Intent(getActivity(), H5DetailActivity.class);
        String carProperty = evaluate.getBrand() + " " + evaluate.getSeries() + " " + evaluate.getModel();
        // Passes the id, title, share label, page address, car text, share text made from
        // evaluate_share_content, logo and the type tag "freeEvaluate".
        it.putExtra("h5Entity", new H5Entity(evaluate.getId(), getString(R.string.text_report_detail), "分享", "https://report.example/csb/html/evaluate?",
                carProperty, String.format(getString(R.string.evaluate_share_content), carProperty), evaluate.getLogo(), "freeEvaluate"));
        startActivity(it);
    }

    /**
     * 跳转到付费评估完成报告界面
     *
     * @param advanceEvaluate 付费评估
     */
    private void toAdvanceEvaluateReport(AdvanceEvaluate advanceEvaluate) {
        Intent it = new Intent(getActivity(), H5DetailActivity.class);
        // Empty parts are left out, and a space follows the brand and the series.
        StringBuilder sBuffer = new StringBuilder();//品牌 车系 车型
        String brandName = advanceEvaluate.getBrandName();
        String seriesName = advanceEvaluate.getSeriesName();
        String modelName = advanceEvaluate.getModelName();
        if (!TextUtils.isEmpty(brandName))
            sBuffer.append(brandName + " ");
        if (!TextUtils.isEmpty(seriesName))
            sBuffer.append(seriesName + " ");
        if (!TextUtils.isEmpty(modelName))
            sBuffer.append(modelName);
        it.putExtra("h5Entity", new H5Entity(advanceEvaluate.getId(), getString(R.string.text_report_detail), "分享",
                "https://report.example/csb/html/evaluate?", sBuffer.toString(), String.format(getString(R.string.evaluate_share_content), sBuffer.toString()), advanceEvaluate.getLogo(), "advanceEvaluate"));
        startActivity(it);
    }

    /**
     * 跳转到付款界面
     *
     * @param advanceEvaluate 付费评估
     */
    private void toEvaluatePayment(AdvanceEvaluate advanceEvaluate) {
        Intent it = new Intent(getActivity(), QueryPayActivity.class);
        // Sends the order with functionType 200001 and the current mode. A result code of 99 under
        // request 97 clears the form in onActivityResult.
        it.putExtra("functionType", 200001);
        it.putExtra("payEntity", advanceEvaluate);
        it.putExtra("pageType", pageType);
        startActivityForResult(it, 97);
    }

    /**
     * 弹出列表选择框
     *
     * @param titleId  标题
     * @param subArray 子选项
     */
    private void showSelectQualityDialog(int titleId, List<Object> subArray) {
        // Shows options in a three-column grid, where colours and transfer counts take one column
        // each and Quality rows take the full width.
        View outerView = getLayoutInflater().inflate(R.layout.layout_select_quality, null);
        final MyDialog dialog = new MyDialog(getActivity(), outerView, R.style.dialog, true, true, false);
        ((TextView) outerView.findViewById(R.id.tv_title)).setText(titleId);
        RecyclerView recyclerView = (RecyclerView) outerView.findViewById(R.id.recyclerView);
        QualityAdapter adapter = new QualityAdapter(subArray);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                Object object = subArray.get(i);
                return object instanceof Car || object instanceof NewCar ? 1 : 3;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // Closes the dialog first, then writes the choice: a quality label and type, the colour,
        // or the transfer count.
        adapter.setOnItemClickListener((view, i, object, position) -> {//Java8的lambda表达式
            dialog.dismiss();
            if (object instanceof Quality) {
                Quality quality = (Quality) object;
                switch (quality.getType()) {
                    case 5:
                        updateMenuItemInfo2("优", quality.getType());
                        break;
                    case 3:
                        updateMenuItemInfo2("中", quality.getType());
                        break;
                    case 2:
                        updateMenuItemInfo2("良", quality.getType());
                        break;
                    case 1:
                        updateMenuItemInfo2("差", quality.getType());
                        break;
                }
            } else if (object instanceof Car) {
                Car car = (Car) object;
                outColor = car.getColor();
                updateMenuItemInfo(outColor);
            } else if (object instanceof NewCar) {
                NewCar newCar = (NewCar) object;
                transformNum = newCar.getTransferNum();
                // A count above 5 uses evaluate_transform_num2; smaller counts are formatted into
                // evaluate_transform_num.
                String text = transformNum > 5 ? getString(R.string.evaluate_transform_num2) : String.format(resources.getString(R.string.evaluate_transform_num), transformNum);
                updateMenuItemInfo(text);
            }
        });
        dialog.show();
        outerView.findViewById(R.id.option_cancel).setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * 进入或退出编辑模式
     *
     * @param isEdit 编辑状态
     */
    public void intoOrExitEditModel(boolean isEdit) {
        // Sets the adapter's flag and redraws, updates the delete bar, and then tells the host
        // activity, which must implement OnFragmentInteractionListener because that call has no
        // null check.
        if (!isEdit) {
            if (!isEdit) {
                layoutDelete.setVisibility(View.GONE);
                isEditable = false;
            }
        } else {
            layoutDelete.setVisibility(View.VISIBLE);
            isEditable = true;
        }
        mAdapter.setEditable(isEditable);
        mAdapter.notifyDataSetChanged();
        selectAllOrNull();
        onFragmentInteractionListener.intoOrExitEditModel(isEdit);
        // Clears every record's selection after the mode change.
        for (Object object : mInfos) {
            if (object instanceof Evaluate) {
                Evaluate evaluate = (Evaluate) object;
                evaluate.setSelect(false);
            } else if (object instanceof AdvanceEvaluate) {
                AdvanceEvaluate advanceEvaluate = (AdvanceEvaluate) object;
                advanceEvaluate.setSelect(false);
            }
        }
    }

    /**
     * Counts selected records to enable and label the delete button. isSelectAll is true when no
     * record is unselected, which includes a list without records. With three records and two
     * selected, the count is 2, the button is enabled and isSelectAll is false.
     */
    private void selectAllOrNull() {
        int count = 0;
        boolean isSelectNull = false;
        for (Object object : mInfos) {
            if (object instanceof Evaluate) {
                Evaluate evaluate = (Evaluate) object;
                if (evaluate.isSelect()) {
                    count++;
                } else {
                    isSelectNull = true;
                }
            } else if (object instanceof AdvanceEvaluate) {
                AdvanceEvaluate advanceEvaluate = (AdvanceEvaluate) object;
                if (advanceEvaluate.isSelect()) {
                    count++;
                } else {
                    isSelectNull = true;
                }
            }
        }
        btnDelete.setEnabled(count > 0);
        btnDelete.setText(String.format(getString(R.string.evaluate_delete_num), count));
        isSelectAll = !isSelectNull;
        tvSelectAll.setSelected(isSelectAll);
    }

    public boolean isEditable() {
        return isEditable;
    }

    /**
     * Lets the host activity follow edit mode changes.
     */
    public interface OnFragmentInteractionListener {
        void intoOrExitEditModel(boolean isEdit);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement the listener leave it null.
        if (context instanceof EvaluateFragment.OnFragmentInteractionListener) {
            onFragmentInteractionListener = (OnFragmentInteractionListener) context;  //向上转型，拿到实例
        }
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_evaluate://评估
                // Ignores a repeated tap that FastClickUtils reports as too fast.
                if (!FastClickUtils.isNoFastClick())
                    return;
                toEvaluate();
                break;
            case R.id.tv_select_all://全选
                // Flips the select-all state and applies it to every record.
                isSelectAll = !isSelectAll;
                for (Object object : mInfos) {
                    if (object instanceof Evaluate) {
                        Evaluate evaluate = (Evaluate) object;
                        evaluate.setSelect(isSelectAll);
                    } else if (object instanceof AdvanceEvaluate) {
                        AdvanceEvaluate advanceEvaluate = (AdvanceEvaluate) object;
                        advanceEvaluate.setSelect(isSelectAll);
                    }
                }
                selectAllOrNull();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_delete://删除
                toDeleteEvaluate();
                break;
            case R.id.tv_templet://模板
                toTempletReport();
                break;
            default:
                break;
        }
    }

    /**
     * Collects the ids of selected records and does nothing if there are none. After confirmation
     * it deletes free or paid records by mode, and the form modes send nothing.
     */
    private void toDeleteEvaluate() {
        List<Integer> temp = new ArrayList<>();
        for (Object object : mInfos) {
            if (object instanceof Evaluate) {
                Evaluate evaluate = (Evaluate) object;
                if (evaluate.isSelect())
                    temp.add(evaluate.getId());
            } else if (object instanceof AdvanceEvaluate) {
                AdvanceEvaluate advanceEvaluate = (AdvanceEvaluate) object;
                if (advanceEvaluate.isSelect())
                    temp.add(advanceEvaluate.getId());
            }
        }
        if (temp.size() > 0) {
            MyDialog.createCancelAndConfirmDialog(getActivity(), R.string.text_delete_evaluate_tips, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                @Override
                public void onConfirm() {
                    switch (pageType) {
                        case 2:
                            mPresenter.deleteEvaluate(temp);
                            break;
                        case 3:
                            mPresenter.delCarEvaluate(temp);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case SELECT_BRAND://品牌型号选择后返回
                // Result code 2 carries the chosen CarBean under "car". The row shows brand,
                // series and model joined without separators.
                if (resultCode == 2) {
                    mModel = (CarBean) data.getSerializableExtra("car");
                    LogUtils.debugInfo("dev502 品牌选择数据：" + mModel.toString());
                    StringBuilder sBuilder = new StringBuilder();
                    String brandName = mModel.getBrandName();
                    String seriesName = mModel.getSeriesName();
                    String modelName = mModel.getModelName();
                    if (!TextUtils.isEmpty(brandName))
                        sBuilder.append(brandName);
                    if (!TextUtils.isEmpty(seriesName))
                        sBuilder.append(seriesName);
                    if (!TextUtils.isEmpty(modelName)) {
                        sBuilder.append(modelName);
                        // The first four characters of the model name are read as a year, so this
                        // needs at least four characters.
                        initLicenseTimeAndMile(modelName.substring(0, 4));//初始化年份上牌时间和行驶里程
                    }
                    mBrand = sBuilder.toString();
                    // Writes into the model row, which is mPosition at this point.
                    updateMenuItemInfo(mBrand);
                }
                break;
            case 94:
                // Code 99 returns a city picked by hand and sets mHasSelectCity. Any other code
                // posts "etEvaluateCity" when a located city exists, so updateCurrentCity can fall
                // back to it.
                if (resultCode == 99) {
                    mCity = data.getParcelableExtra("city");
                    LogUtils.debugInfo("dev704 Activity处理城市选择界面选择城市后返回：" + mCity.toString());
                    mHasSelectCity = true;
                    updateMenuItemInfo(mCity.getShortName());
                } else {//点击返回定位城市
                    if (mAppcomponent.extras().containsKey("locatedCity"))
                        EventBus.getDefault().post(true, "etEvaluateCity");
                }
                break;
            case 97:
                LogUtils.debugInfo("支付页面返回：" + resultCode);
                // Code 99 from payment resets every form field to its initial value and rebuilds
                // the form.
                if (99 == resultCode) {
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
                }
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaves edit mode whenever the page becomes visible again.
        if (isVisibleToUser && isEditable) {
            intoOrExitEditModel(false);
        }
    }

    @Subscriber(tag = "deleteFree")
    public void getEventBus(boolean isDel) {
        // Only the free form reacts to this event.
        if (pageType == 0)
            startRefresh();
    }

    /**
     * 城市选择切换为定位城市
     *
     * @param checkScene 事件参数
     */
    @Subscriber(tag = "etEvaluateCity")
    public void updateCurrentCity(boolean checkScene) {
        // Skipped once the user has picked a city by hand. The result goes into row 2, the city
        // row in both form layouts.
        if (!mHasSelectCity) {
            String freeCity = (String) SharedPreferencesUtils.getParam(getActivity(), "freeEvaluateCity", "");
            if (mAppcomponent.extras().containsKey("locatedCity")) {
                mCity = (City) mAppcomponent.extras().get("locatedCity");
            } else if (!TextUtils.isEmpty(freeCity)) {
                mCity = JSON.parseObject(freeCity, City.class);
            } else {
                mCity = new City(getString(R.string.default_city), getString(R.string.default_city_code), getString(R.string.default_city));
            }
            mCity = (City) mAppcomponent.extras().get("locatedCity");
            ((FunctionMenu) mInfos.get(2)).setFunction(mCity.getShortName());
            mAdapter.notifyItemChanged(2);
        }
    }

    @Override
    public void lazyLoad() {
    }

    @Subscriber(tag = "loginIn")
    public void handleLoginIn(User user) {
        // A login rebuilds the current mode from scratch.
        startRefresh();
    }
}
