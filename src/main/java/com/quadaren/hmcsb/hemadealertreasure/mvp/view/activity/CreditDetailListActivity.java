/*
 * Shows a paginated list in a pull-to-refresh RecyclerView and fetches pages of 10 items through
 * the injected presenter. setupActivityComponent injects the presenter, adapter and dataList, and
 * initData then sets the title, configures the refresh layout and starts a refresh. A refresh
 * requests offset 0, and each load-more advances the offset by 10 while canLoadMore allows it. The
 * presenter calls endRefresh or endLoadMore to record whether more pages exist, and loadDataFailed
 * undoes the offset step of a failed load-more. A "loginIn" event starts a new refresh.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerCreditDetailComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CreditDetailListModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CreditDetailPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CreditDetailListAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class CreditDetailListActivity extends WrappedBaseActivity<CreditDetailPresenter> implements CreditContract.CreditDetail, BGARefreshLayout.BGARefreshLayoutDelegate {
    TextView tvTitle;
    BGARefreshLayout mLayout;
    RecyclerView mRecycler;
    private AppComponent mAppComponent;
    @Inject
    CreditDetailListAdapter mAdapter;
    /**
     * Read by loadDataSuccess and loadDataFailed to pick the blank-page status, and it receives a
     * Boolean marker when paging ends.
     */
    @Inject
    ArrayList<Object> dataList;
    private BGANormalRefreshViewHolder refreshViewHolder;
    /**
     * Offset of the most recently requested page: 0 after a refresh, then 10, 20 and so on for
     * each load-more.
     */
    private int mStart = 0;
    private int size = 10;
    private boolean isInflated = false;
    /**
     * Tells loadDataFailed whether the failed request was a load-more or a refresh, so it undoes
     * the right state.
     */
    private boolean isLoadMore;
    /**
     * Gates onBGARefreshLayoutBeginLoadingMore. Refresh sets it to true, and the presenter
     * callbacks overwrite it with the server's answer.
     */
    private boolean canLoadMore;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as its view. inject then fills the presenter, mAdapter
        // and dataList, so none of them is usable before this call.
        DaggerCreditDetailComponent.builder()
                .appComponent(appComponent)
                .creditDetailListModule(new CreditDetailListModule(this))
                .build().inject(this);
        mAppComponent = appComponent;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.simple_refresh_recyclerview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.text_credit_detail_list_title);
        initRefreshView();
        initListView();
    }

    private void initRefreshView() {
        // The second argument enables load-more in the holder, which matches
        // setIsShowLoadingMoreView(true) below.
        refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        refreshViewHolder.setLoadingMoreText("\u52a0\u8f7d\u4e2d");
        mLayout.setIsShowLoadingMoreView(true);
        mLayout.setRefreshViewHolder(refreshViewHolder);
    }

    private void initListView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(mRecycler, manager);
        mRecycler.setAdapter(mAdapter);
        // The delegate must be set before beginRefreshing, because beginRefreshing calls
        // onBGARefreshLayoutBeginRefreshing and that starts the first request.
        mLayout.setDelegate(this);
        mLayout.beginRefreshing();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onNetworkError(String errMsg) {

    }

    @Override
    public void onSuccess(int mStart) {

    }

    @Override
    public void endLoadMore(boolean canLoadMore) {
        // The stored flag decides whether the next pull-up sends a request.
        this.canLoadMore = canLoadMore;
        mLayout.endLoadingMore();
    }

    @Override
    public void endRefresh(boolean hasMore) {
        canLoadMore = hasMore;
        mLayout.endRefreshing();
    }

    @OnClick(R.id.iv_back)
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            super.onBackPressed();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resets paging so that a refresh always asks for the first page, even after several
        // load-mores.
        isLoadMore = false;
        canLoadMore = true;
        mStart = 0;
        mPresenter.getCreditDetailList(mStart, 10, isLoadMore);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no load is in progress. For example, with mStart
        // at 10 a pull-up requests offset 20 and returns true.
        if (canLoadMore) {
            mStart += 10;
            isLoadMore = true;
            mPresenter.getCreditDetailList(mStart, 10, isLoadMore);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void handleException(String message) {
        showMessage(message);
    }

    @Override
    public void loadDataSuccess() {
        // Status 0 shows the list, and status 1 shows the blank page when nothing was loaded.
        if (dataList.size() != 0) {
            showBlankPage(0);
            if (!canLoadMore) {
                // marker item appended once there is nothing more to load
                dataList.add(true);
            }
        } else {
            showBlankPage(1);
        }
    }

    @Override
    public void loadDataFailed(String errMsg) {
        // Undoes the step taken at load-more, so a failure at offset 20 puts mStart back to 10 and
        // the next pull-up retries that same page.
        if (isLoadMore) {
            mStart -= 10;
            mLayout.endLoadingMore();
        } else {
            mLayout.endRefreshing();
            // A failed first page with no items also turns off load-more until the next refresh
            // resets canLoadMore.
            if (dataList.size() == 0) {
                canLoadMore = false;
                showBlankPage(1);
            } else {
                showBlankPage(0);
            }
        }
        showMessage(errMsg);
    }

    @Override
    public void showBlankPage(int status) {
        super.showBlankPage(status);
    }

    @Subscriber(tag = "loginIn")
    public void getEventBus(User user) {
        // The event can arrive while the views are not bound, so the layout is checked before a
        // refresh is started.
        if (mLayout != null) {
            mLayout.beginRefreshing();
        }
    }
}
