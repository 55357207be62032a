/*
 * Lets the user pick a car model within a series passed in the launching intent and returns it to
 * the caller as an activity result. initData sets up the list and asks the presenter for models,
 * choosing the query by publicType. The presenter's answer reaches this view through
 * handleQueryResult, which closes the loading dialog, and showBlankPage, which toggles the empty
 * image. Tapping a model bumps a per-brand pick counter in shared preferences and finishes with
 * result 99 and that model; tapping an Integer item finishes with result 100 and no data. Most
 * CarContract callbacks are left empty here.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.WeiboDialogUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerSeriesModelComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SeriesModelModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.bo.OldSubscribeBo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarRepairInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarResponse1;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Series;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ModelPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ModelAdapter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Adapter item clicks come back to onItemClick below.
 */
public class ModelActivity extends BaseActivity<ModelPresenter> implements CarContract.View, DefaultAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.series_select)
    TextView tvSeries;
    @BindView(R.id.iv_none)
    ImageView ivNone;
    @BindView(R.id.recycledview_brand_list)
    RecyclerView mRecycleView;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    ModelAdapter modelAdapter;

    /**
     * Filter for queryModelByImportType, read from the "importType" extra with a default of 0.
     */
    private int importType;
    private int brandId;//品牌
    /**
     * Chooses the query: 2 or 4 filter by import type, and any other value uses queryModel.
     */
    private int publicType;
    private Series series;
    /**
     * Chooses which preference file, "newcar_brand" or "oldcar_brand", holds the per-brand
     * counter.
     */
    private boolean isNew;
    private boolean mShowNoLimit;//展示不限车型
    /**
     * Loading dialog built in initModelData; handleQueryResult dismisses it only while it is
     * showing.
     */
    private Dialog mCommitDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_model;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSeriesModelComponent.builder().appComponent(appComponent).seriesModelModule(new SeriesModelModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.text_title_select_model);
        // The list and adapter are set up before the query is sent.
        initModelView();
        initModelData();
    }

    private void initModelView() {
        ArmsUtils.configRecyclerView(mRecycleView, mLayoutManager);
        mRecycleView.setAdapter(modelAdapter);
        modelAdapter.setOnItemClickListener(this);
    }

    private void initModelData() {
        Intent intent = getIntent();
        importType = intent.getIntExtra("importType", 0);
        publicType = intent.getIntExtra("publicType", 0);
        // The "car" extra must be a non-null Series, since its name, brand id and id are read
        // right away.
        series = intent.getParcelableExtra("car");
        isNew = intent.getBooleanExtra("isNew", false);
        // Defaults to true when the extra is absent; it is passed only to queryModel, not to the
        // import-type query.
        mShowNoLimit = intent.getBooleanExtra("noLimit", true);
        tvSeries.setText(series.getSeriesName());

        brandId = series.getBrandId();

        // The dialog is only created here; nothing in this class shows it.
        mCommitDialog = WeiboDialogUtils.createLoadingDialog(this, "正在加载...");
        if (publicType == 2 || publicType == 4) {
            mPresenter.queryModelByImportType(series.getId(), importType);
        } else {
            mPresenter.queryModel(series.getId(), mShowNoLimit);
        }
    }

    @Override
    public void startRefresh() {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore(boolean isNeedLoadMore) {

    }

    @Override
    public void stopRefresh(boolean isNeedRefresh) {

    }

    @Override
    public void showSearchResultNum(int totalNum) {

    }

    @Override
    public void handCarTypeList(List<CarType> ct) {

    }

    @Override
    public void updateSubscribeList(OldSubscribeBo oldSubscribeBo) {

    }

    @Override
    public void searchCarSuccess(CarResponse1 carResponse) {

    }

    @Override
    public void getCarRepairInfoSuccess(CarRepairInfo carRepairInfo) {

    }

    @Override
    public void updateCityList(List<Province> provinces) {

    }

    @Override
    public void updateCityList2(List<City> cities) {

    }

    @Override
    public void updateUI(Map<String, Object> map) {

    }

    @Override
    public void handleQueryResult() {
        if (null != mCommitDialog && mCommitDialog.isShowing()) {
            mCommitDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showBlankPage(boolean empty) {
        ivNone.setVisibility(!empty ? View.GONE : View.VISIBLE);
    }


    @OnClick({R.id.iv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        if (data instanceof Model) {
            Model m = (Model) data;
            String type;
            if (isNew) {
                // The stored value is "count,lastPickMillis" under the brand id as key, defaulting
                // to "0,0".
                type = (String) SharedPreferencesUtils.getParamWithFile(this, "newcar_brand", String.valueOf(brandId), "0,0");
            } else {
                type = (String) SharedPreferencesUtils.getParamWithFile(this, "oldcar_brand", String.valueOf(brandId), "0,0");
            }
            String[] str = type.split(",");
            // Example: a stored "3,<old time>" becomes "4,<now>", and the default "0,0" becomes
            // "1,<now>".
            int myNum = Integer.valueOf(str[0]) + 1;
            String value = myNum + "," + System.currentTimeMillis();
            LogUtils.debugInfo("车品牌" + value);
            if (isNew) {
                SharedPreferencesUtils.setParamWithFile(this, "newcar_brand", String.valueOf(brandId), value);
            } else {
                SharedPreferencesUtils.setParamWithFile(this, "oldcar_brand", String.valueOf(brandId), value);
            }
            // An entry whose name equals this fixed literal has its model value cleared to null
            // before it is returned.
            if ("不限车型".equals(m.getModelName())) {
                m.setModel(null);
            }
            Intent intent = new Intent();
            intent.putExtra("model", m);
            // Result code 99 carries the chosen Model under "model"; the Integer branch below
            // returns 100 with no intent.
            setResult(99, intent);
            finish();
        } else if (data instanceof Integer) {
            setResult(100);
            finish();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
