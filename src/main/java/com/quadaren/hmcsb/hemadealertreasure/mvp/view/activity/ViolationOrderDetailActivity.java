/*
 * Shows a paged list of query results for one car, using its plate, frame and engine number, and
 * loads pages of 10 rows through the presenter as the user scrolls to the end. initData reads the
 * car from the intent, configures the refresh layout and adapter, creates the loading dialog and
 * fires the first query. The presenter then reports back through stopRefresh, endLoadMore,
 * showBlankPage, getViolationListFailed or handleException. The fields mStart, isLoadMore and
 * canLoadMore carry the paging state between those callbacks and the load-more delegate, and the
 * right-hand title button reruns the query from the first page.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.WeiboDialogUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerViolationOrderDetailComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ViolationOrderDetailModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.ViolationOrderDetailContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.BreakRulesPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ViolaitonOrderDetailPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ViolationOrderDetailAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class ViolationOrderDetailActivity extends BaseActivity<ViolaitonOrderDetailPresenter> implements ViolationOrderDetailContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    public int id;
    TextView tvTilte;
    TextView tvRight;
    RecyclerView mRecycleView;
    BGARefreshLayout mRefreshLayout;
    ImageView ivNone;
    @Inject
    ViolationOrderDetailAdapter mAdapter;
    @Inject
    List<Object> mList;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * True while the latest request is a load-more page; it is passed to the presenter with each
     * query, and handleException uses it to choose which layout animation to end.
     */
    private boolean isLoadMore;
    /**
     * Set by the presenter through stopRefresh and endLoadMore and forced to false on failure;
     * while it is false, the load-more delegate requests no further pages.
     */
    private boolean canLoadMore = true;
    /**
     * Offset of the first row of the current page: 0 for the first page, then 10, 20 and so on.
     */
    private int mStart;
    private Dialog mLoadingDialog;
    private Car mCar;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerViolationOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .violationOrderDetailModule(new ViolationOrderDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * Order matters: mCar must be read before startRefresh dereferences it, the layout manager is
     * set before the adapter is attached, and the dialog exists before any callback closes it. The
     * intent must carry a Car under "breakRulesCar", or the first query throws on a null car.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mCar = getIntent().getParcelableExtra("breakRulesCar");
        initRecyclerView();
        tvTilte.setText(R.string.title_break_rules_result);
        mRecycleView.setAdapter(mAdapter);
        mLoadingDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中");
        startRefresh();
    }

    @Override
    public void startLoadMore() {
        mRefreshLayout.beginLoadingMore();
    }

    /**
     * Presenter callback after a further page: stores whether another page exists and stops the
     * load-more footer.
     */
    @Override
    public void endLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        mRefreshLayout.endLoadingMore();
    }


    @Override
    public void onSuccess(List<ViolationInfo> list) {
    }

    /**
     * Configures load-more only: pull-down refresh is turned off, so a refresh starts through
     * startRefresh, while reaching the end calls onBGARefreshLayoutBeginLoadingMore through the
     * delegate set here.
     */
    private void initRecyclerView() {
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        //设置下拉刷新和上拉加载更多的风格
        refreshViewHolder.setLoadingMoreText("加载中");
        //设置上拉加载更多界面
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        //设置正在加载更多时显示加载更多控件
        mRefreshLayout.setIsShowLoadingMoreView(true);
        mRefreshLayout.setPullDownRefreshEnable(false);
        //为rl设置代理
        mRefreshLayout.setDelegate(this);
        //设置布局管理器
        mRecycleView.setLayoutManager(mLayoutManager);
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * Resets paging before querying, so a rerun from tv_right starts again at offset 0 with
     * load-more enabled again.
     */
    @Override
    public void startRefresh() {
        mStart = 0;
        isLoadMore = false;
        canLoadMore = true;
        mPresenter.violationQuery(mCar.getLicensePlate(), mCar.getCarFrame(), mCar.getEngineNumber(), mStart, 10, isLoadMore);
    }

    /**
     * Presenter callback after a first-page result: closes the loading dialog, records whether
     * more pages exist and stops the refresh animation.
     */
    @Override
    public void stopRefresh(boolean canLoadMore) {
        WeiboDialogUtils.closeDialog(mLoadingDialog);
        this.canLoadMore = canLoadMore;
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void showBlankPage(boolean show) {
        ivNone.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * On failure, disables paging and appends three entries for the adapter: a map holding the
     * plate, a ViolationListBean with total -1, and the value false. It then redraws the list and
     * shows a failure message.
     */
    @Override
    public void getViolationListFailed() {
        WeiboDialogUtils.closeDialog(mLoadingDialog);
        canLoadMore = false;
        Map<String, String> map = new HashMap<>();
        map.put("licensePlate", mCar.getLicensePlate());
        mList.add(map);
        ViolationListBean listBean = new ViolationListBean();
        listBean.setTotalNum(-1);
        mList.add(listBean);
        mList.add(false);
        mAdapter.notifyDataSetChanged();
        showMessage("查询失败");
    }

    /**
     * Stops whichever animation the failed request started, chosen by isLoadMore.
     */
    @Override
    public void handleException(HttpResponse httpResponse) {
        if (isLoadMore) {
            mRefreshLayout.endLoadingMore();
        } else {
            mRefreshLayout.endRefreshing();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    /**
     * With canLoadMore true, advances the offset by one page of 10 (0 becomes 10, 10 becomes 20),
     * requests that page and returns true; otherwise it returns false and requests nothing.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (canLoadMore) {
            //翻到下一页，每页10条
            mStart = mStart + 10;
            isLoadMore = true;
            mPresenter.violationQuery(mCar.getLicensePlate(), mCar.getCarFrame(), mCar.getEngineNumber(), mStart, 10, isLoadMore);
            return true;
        } else {
            return false;
        }
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_violation_order_detail;
    }


    /**
     * tv_right posts an event tagged "newEvent" on the default EventBus and then requeries from
     * the first page; iv_back closes the screen; any other id does nothing.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                EventBus.getDefault().post(new PointResponse("tool", "btn_requeryViolation", new BreakRulesPoint()), "newEvent");
                startRefresh();
                break;
        }

    }

}
