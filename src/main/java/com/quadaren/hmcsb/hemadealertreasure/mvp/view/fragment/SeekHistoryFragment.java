/*
 * Displays a pull-to-refresh, paged list fetched through the presenter's queryMyCarPurchase, and
 * opens SeekDetailActivity for a tapped NewCar. Dagger fills the presenter, layout manager and
 * adapter in setupFragmentComponent, a view binding fills the layout fields, and initData wires
 * them together. Refresh resets the offset to 0 and load-more advances it by the page size of 10.
 * Each request shows a loading dialog that handleSeekResult dismisses, while stopRefresh and
 * endLoadMore stop paging when a page comes back short. A refresh starts when the fragment becomes
 * visible and when the detail screen returns.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mellania.mvpbase.base.BaseFragment;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.WeiboDialogUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerSeekHistoryComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SeekModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SeekPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SeekDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SeekForAdapter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SeekHistoryFragment extends BaseFragment<SeekPresenter> implements CarContract.SeekView, BGARefreshLayout.BGARefreshLayoutDelegate, DefaultAdapter.OnRecyclerViewItemClickListener {

    BGARefreshLayout mRefreshLayout;
    RecyclerView mRecycleView;
    ImageView ivNone;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    SeekForAdapter mAdapter;
    /**
     * Offset of the next page: 0 after a refresh, then 10, 20 and so on, one step per load-more.
     */
    private int mStart;
    /**
     * Cleared once a page returns fewer than 10 items; onBGARefreshLayoutBeginLoadingMore checks
     * it before each request.
     */
    private boolean mCanLoadMore = true;
    private Dialog mCommitDialog;
    /**
     * Passed to the presenter so it can tell a load-more request from a refresh.
     */
    private boolean isLoadMore;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a SeekModule bound to this fragment as the view, then fills
        // the @Inject fields; this must happen before initData uses mAdapter and mLayoutManager.
        DaggerSeekHistoryComponent.builder()
                .appComponent(appComponent)
                .seekModule(new SeekModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_seekfor_history, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Covers the case where the fragment became visible before its views existed, when
        // setUserVisibleHint could not start the refresh itself.
        if (getUserVisibleHint()) {
            startRefresh();
        }
    }

    private void initRecyclerView() {
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        ArmsUtils.configRecyclerView(mRecycleView, mLayoutManager);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh restarts paging from the first page and re-enables load-more, even if the last
        // page was short.
        mCanLoadMore = true;
        mStart = 0;
        isLoadMore = false;
        queryCarReportList();
    }

    private void queryCarReportList() {
        // A new dialog is created for every query, and handleSeekResult dismisses the one stored
        // here.
        mCommitDialog = WeiboDialogUtils.createLoadingDialog(getActivity(), "正在加载...");
        mPresenter.queryMyCarPurchase(mStart, 10, isLoadMore);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout there is nothing more to load. For example, if
        // the page at offset 20 returns 4 items, endLoadMore(4) clears the flag, and the next
        // pull-up returns false without a request.
        if (mCanLoadMore) {
            mStart += 10;
            isLoadMore = true;
            queryCarReportList();
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // The cast assumes the adapter holds NewCar items. Request code 98 is the one
        // onActivityResult reacts to.
        NewCar car = (NewCar) data;
        Intent carDetailIntent = new Intent(getActivity(), SeekDetailActivity.class);
        carDetailIntent.putExtra("SeekFor", car);
        startActivityForResult(carDetailIntent, 98);
    }

    public void onViewClick(View view) {
        view.getId();
    }

    @Override
    public void updateUI(Map<String, Object> dataMap) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void endLoadMore(int size) {
        mRefreshLayout.endLoadingMore();
        // A short page, for example 7 of 10, means the end of the data, so later load-more
        // attempts are refused.
        if (size < 10)
            mCanLoadMore = false;
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void handleException(HttpResponse response) {

    }

    @Override
    public void updateCityList(List<Province> cityList) {

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void startRefresh() {
        // beginRefreshing shows the header and calls onBGARefreshLayoutBeginRefreshing, which
        // resets paging and runs the query.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void stopRefresh(int size) {
        mRefreshLayout.endRefreshing();
        if (size < 10)
            mCanLoadMore = false;
    }

    @Override
    public void showBlankPage(boolean show) {
        ivNone.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void handleSeekResult() {
        // The null check covers a call before any query has created the dialog.
        if (mCommitDialog != null && mCommitDialog.isShowing()) {
            mCommitDialog.dismiss();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.debugInfo(TAG, "setUserVisibleHint  " +isVisibleToUser);
        // A ViewPager can call setUserVisibleHint before the views are bound, when mRefreshLayout
        // is still null; initData then starts the refresh instead.
        if (isVisibleToUser && mRefreshLayout != null) {
            startRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refreshes whatever the result code is, so the list is reloaded every time the detail
        // screen closes.
        if (requestCode == 98) {
            startRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.debugInfo(TAG, "onHiddenChanged："+hidden);
    }
}
