/*
 * Shows points goods in a three-column grid with pull-to-refresh, and the load-more view is turned
 * off. A refresh clears dataList, resets the offset to 0 and asks the presenter for up to 1000
 * items. The presenter answers through getPointsGoodsList, which appends the items, stores the
 * returned offset, refreshes the adapter and picks the blank-page status. Tapping a PointsGoods
 * item opens its detail screen, and the right-hand title text opens the exchange record screen.
 * Errors stop the indicators and show a message, and a "loginIn" event starts a new refresh.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerMyCreditComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MyCreditModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsGoods;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CreditGoodsPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CreditExchangeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class CreditExchangeActivity extends WrappedBaseActivity<CreditGoodsPresenter> implements CreditContract.CreditList, BGARefreshLayout.BGARefreshLayoutDelegate {

    BGARefreshLayout mLayout;
    RecyclerView mRecycler;
    ConstraintLayout clLayout;
    private AppComponent mAppComponent;
    TextView tvTitle;
    TextView tvRight;
    private BGANormalRefreshViewHolder refreshViewHolder;
    private int mStart = 0;
    /**
     * Page size passed to every request, so a single request can return up to 1000 goods.
     */
    private int size = 1000;
    private CreditExchangeAdapter mAdapter;
    /**
     * Created in initListView and handed to the adapter, so each change here must be followed by
     * notifyDataSetChanged to show in the grid.
     */
    private ArrayList<PointsGoods> dataList;
    private boolean isInflated = false;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.simple_refresh_recyclerview;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        this.mAppComponent = appComponent;
        DaggerMyCreditComponent.builder()
                .appComponent(appComponent)
                .myCreditModule(new MyCreditModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.text_credit_exchange);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.text_goods_exchange_record);
        initRefreshView();
        initListView();
    }

    private void initRefreshView() {
        // Load-more is disabled both in the holder and in the layout, so only pull-to-refresh is
        // offered.
        refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        mLayout.setIsShowLoadingMoreView(false);
        mLayout.setRefreshViewHolder(refreshViewHolder);
    }

    private void initListView() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        ArmsUtils.configRecyclerView(mRecycler, manager);
        // The list and adapter must exist before beginRefreshing below, because the refresh
        // callback clears dataList.
        dataList = new ArrayList<>();
        mAdapter = new CreditExchangeAdapter(dataList);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The check guards the cast, because the adapter passes its items as Object.
                if (data instanceof PointsGoods) {
                    CreditGoodsDetailActivity.start(CreditExchangeActivity.this, (PointsGoods) data);
                }
            }
        });
        mLayout.setDelegate(this);
        // The delegate is set first so that this first refresh reaches
        // onBGARefreshLayoutBeginRefreshing.
        mLayout.beginRefreshing();
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArmsUtils.startActivity(ExchangeRecordActivity.class);
            }
        });
    }

    @Override
    public void onNetworkError(String errMsg) {
        // Both indicators are stopped, because the error can follow either a refresh or a
        // load-more.
        mLayout.endLoadingMore();
        mLayout.endRefreshing();
        // A null message falls back to a generic query-failed text. The list is cleared and the
        // adapter is notified here.
        if (errMsg == null) {
           showMessage(getString(R.string.text_query_failed));
        } else {
            showMessage(errMsg);
        }
        // Clearing the list and notifying the adapter removes any stale goods from the grid.
        dataList.clear();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(int mStart) {
        // Stops both indicators, keeps the offset given by the presenter and empties dataList.
        mLayout.endRefreshing();
        this.mStart = mStart;
        mLayout.endLoadingMore();
        dataList.clear();
    }

    @Override
    public void getPointsGoodsList(List<PointsGoods> data, int start) {
        mLayout.endRefreshing();
        mLayout.endLoadingMore();
        // The offset returned by the presenter becomes the start of the next getGoodsList call.
        mStart = start;
        dataList.addAll(data);
        mAdapter.notifyDataSetChanged();
        // Status 1 shows the blank page when the list is still empty, for example after a refresh
        // that returned no goods.
        showBlankPage(dataList.size() == 0 ? 1 : 0);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Guards against a refresh callback that runs before initListView has created the list.
        if (dataList != null) {
            dataList.clear();
        }
        mStart = 0;
        mPresenter.getGoodsList(mStart, size);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Reuses the stored offset and always reports that loading has started.
        mPresenter.getGoodsList(mStart, size);
        return true;
    }


    @Override
    public void handleException(String message) {
        showMessage(message);
    }

    @OnClick(R.id.iv_back)
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            super.onBackPressed();
        }
    }

    @Override
    public void loadDataFailed(String errMsg) {
        // Only the refresh indicator is stopped, and the blank page shows when no goods are
        // loaded.
        mLayout.endRefreshing();
        showBlankPage(dataList.size() == 0 ? 1 : 0);
        showMessage(errMsg);
    }

    @Override
    public void showBlankPage(int status) {
        super.showBlankPage(status);
    }

    @Subscriber(tag = "loginIn")
    public void handleLoginIn(User loginInEvent) {
        mLayout.beginRefreshing();
    }

    @Override
    public void getGoodsDetail(PointsGoods data) {

    }
}
