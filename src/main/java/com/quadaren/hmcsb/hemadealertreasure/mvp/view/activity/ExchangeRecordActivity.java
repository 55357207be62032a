/*
 * Lists exchange records in a RecyclerView inside a pull-to-refresh layout, requesting pages of 10
 * through the injected CreditRecordPresenter. Dagger injection in setupActivityComponent supplies
 * the presenter, the adapter and dataList. initData sets up the refresh header and list, then
 * starts a refresh that requests the first page. Pulling up asks for the next page while mHasMore
 * is true. loadDataSuccess and loadDataFailed end the indicators, choose the blank or list view,
 * and after a failed load-more step the offset back.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerExchangeRecordComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ExchangeRecordModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CreditRecordPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CreditDetailListAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class ExchangeRecordActivity extends WrappedBaseActivity<CreditRecordPresenter> implements CreditContract.CreditRecord, CreditContract.CreditDetail, BGARefreshLayout.BGARefreshLayoutDelegate {

    TextView tvTitle;
    BGARefreshLayout mLayout;
    RecyclerView mRecycler;
    private BGANormalRefreshViewHolder refreshViewHolder;
    /**
     * Offset of the last requested page; it moves in steps of 10.
     */
    private int mStart = 0;
    private boolean isInflated = false;
    /**
     * Load-more requests are made only while this is true; each refresh sets it to true.
     */
    private boolean mHasMore = false;
    @Inject
    CreditDetailListAdapter mAdapter;
    @Inject
    ArrayList<Object> dataList;
    /**
     * Records whether the pending request was a load-more, so failure handling ends the right
     * indicator and knows whether to undo the offset.
     */
    private boolean isLoadMore;
    private AppComponent mAppComponent;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.simple_refresh_recyclerview;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // initListView reads mAdapter, so this injection must have run before initData.
        DaggerExchangeRecordComponent.builder()
                .appComponent(appComponent)
                .exchangeRecordModule(new ExchangeRecordModule(this))
                .build()
                .inject(this);
        this.mAppComponent = appComponent;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.text_goods_exchange_record);

        initRefreshView();
        initListView();
    }

    private void initRefreshView() {
        // The true argument turns on the load-more footer that the layout shows on pull-up.
        refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        refreshViewHolder.setLoadingMoreText("加载中");
        mLayout.setIsShowLoadingMoreView(true);
        mLayout.setRefreshViewHolder(refreshViewHolder);
    }

    private void initListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(mRecycler, layoutManager);
        mRecycler.setAdapter(mAdapter);

        mLayout.setDelegate(this);
        // beginRefreshing calls onBGARefreshLayoutBeginRefreshing, so the delegate has to be set
        // first.
        mLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh starts over: offset 0, more data assumed, and the old rows cleared before the
        // request goes out.
        mStart = 0;
        mHasMore = true;
        isLoadMore = false;
        if (dataList != null)
            dataList.clear();
        mPresenter.getExchangeList(mStart, 10, isLoadMore);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (mHasMore) {
            mStart = mStart + 10;
            isLoadMore = true;
            mPresenter.getExchangeList(mStart, 10, isLoadMore);
            return true;
        } else {
            return false;
        }
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                super.onBackPressed();
                break;
        }
    }

    @Override
    public void onSuccess(int type) {

    }

    @Override
    public void onNetworkError(String message) {

    }

    @Override
    public void handleException(String msg) {
        showMessage(msg);
    }

    @Override
    public void loadDataSuccess() {
        mLayout.endRefreshing();
        mLayout.endLoadingMore();

        if (dataList.size() != 0) {
            showBlankPage(0);

            if (!mHasMore) {
                dataList.add(true);
            }
        } else {
            showBlankPage(1);
        }
    }

    @Override
    public void endRefresh(boolean hasMoreData) {

    }

    @Override
    public void endLoadMore(boolean hasMoreData) {

    }

    @Override
    public void loadDataFailed(String msg) {
        // A failed load-more rolls the offset back, for example from 20 to 10, so the next pull
        // asks for the same page again. A failed refresh shows the blank page only when no rows
        // are left.
        if (isLoadMore) {
            mStart = mStart - 10;
            mLayout.endLoadingMore();
        } else {
            mLayout.endRefreshing();
            showBlankPage(dataList.size() == 0 ? 1 : 0);
        }
        showMessage(msg);
    }

    @Override
    public void showBlankPage(int type) {
        super.showBlankPage(type);
    }

    @Override
    public Activity getActivity() {
        // Lets the contract reach this activity as an Activity.
        return this;
    }
}
