/*
 * Paged list of account entries. The activity owns the paging state (mStart, mHasMore,
 * mIsLoadMore) and asks the presenter for PAGE_SIZE entries at mStart on every refresh or
 * load-more. The presenter answers through stopRefresh, endLoadMore, loadDataSuccess or
 * loadDataFailed, which stop the spinners, store whether more pages exist and choose what
 * showBlankPage shows.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerAccountListComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.AccountListModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.AccountListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.AccountListAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * <p>账户明细</p>
 * The wallet's account entries in a pull-to-refresh list, ten per page; the presenter fills the
 * shared list and redraws the adapter.
 */
public class AccountListActivity extends WrappedBaseActivity<AccountListPresenter> implements UserContract.AccountList,
        BGARefreshLayout.BGARefreshLayoutDelegate {

    private static final int PAGE_SIZE = 10;

    TextView tvTitle;
    BGARefreshLayout mRefreshLayout;
    RecyclerView mRecycleView;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    ArrayList<Object> mInfos;
    @Inject
    AccountListAdapter mAdapter;

    /** Offset of the page asked for (the request's "start"), as the app's other lists page. */
    private int mStart = 0;
    /**
     * Set by stopRefresh and endLoadMore. Once it is false, load-more is refused until a refresh
     * reports more pages.
     */
    private boolean mHasMore = true;
    /**
     * Records whether the pending request is a load-more, so loadDataFailed knows which spinner to
     * stop and whether to roll back mStart.
     */
    private boolean mIsLoadMore;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountListComponent.builder()
                .appComponent(appComponent)
                .accountListModule(new AccountListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("账户明细");
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        refreshViewHolder.setLoadingMoreText("加载中");
        mRefreshLayout.setIsShowLoadingMoreView(true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setDelegate(this);
        ArmsUtils.configRecyclerView(mRecycleView, mLayoutManager);
        mRecycleView.setAdapter(mAdapter);
        // Starts the first load. The layout calls onBGARefreshLayoutBeginRefreshing on its
        // delegate, and that method requests the first page.
        mRefreshLayout.beginRefreshing();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh always restarts at offset 0; the false argument tells the presenter this is
        // not a load-more.
        mStart = 0;
        mIsLoadMore = false;
        mPresenter.appFinOrderList(mStart, PAGE_SIZE, false);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout no load is under way, so the loading-more view does not
        // stay shown.
        if (!mHasMore) {
            return false;
        }
        // The offset grows by PAGE_SIZE each time: 0, then 10, then 20.
        mStart += PAGE_SIZE;
        mIsLoadMore = true;
        mPresenter.appFinOrderList(mStart, PAGE_SIZE, true);
        return true;
    }

    @Override
    public void endLoadMore(boolean hasMore) {
        mHasMore = hasMore;
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void stopRefresh(boolean hasMore) {
        mHasMore = hasMore;
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void loadDataSuccess() {
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        // Passes 1 when a successful load leaves the list empty, and 0 whenever entries exist.
        showBlankPage(mInfos.isEmpty() ? 1 : 0);
    }

    @Override
    public void loadDataFailed(String message) {
        // For example, a failed load-more at offset 20 moves mStart back to 10; the next pull adds
        // PAGE_SIZE and asks for 20 again.
        if (mIsLoadMore) {
            mRefreshLayout.endLoadingMore();
            // The failed page is asked for again on the next pull.
            mStart -= PAGE_SIZE;
        } else {
            mRefreshLayout.endRefreshing();
            // A failed refresh keeps any entries already shown. It passes 2 only when nothing is
            // listed.
            showBlankPage(mInfos.isEmpty() ? 2 : 0);
        }
        // A null or empty message shows nothing, so failures without a message just stop the
        // spinners.
        if (message != null && message.length() > 0) {
            showMessage(message);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
