/*
 * Shows a paged, pull-to-refresh list of the user's usable coupons, lets the user pick at most
 * one, and hands that choice back to the launching screen. initData reads couponType and any
 * earlier chosen coupon from the Intent, wires the refresh layout and list, then starts a refresh.
 * The refresh layout's delegate callbacks ask the presenter for pages of 10, and stopRefresh,
 * endLoadMore and updateSelectPosition are the view hooks for the results. The choice is kept as
 * both the Coupon and its index in the injected mInfos list, and the two must stay in step.
 * Confirming returns the choice with result code 303.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerSelectCouponComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectCouponModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Coupon;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectCouponPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCouponAdapter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SelectCouponActivity extends BaseActivity<SelectCouponPresenter> implements
        UserContract.SelectCoupon,
        BGARefreshLayout.BGARefreshLayoutDelegate,
        DefaultAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTilte;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    SelectCouponAdapter mBehalfCouponAdapter;
    @Inject
    List<Object> mInfos;

    boolean isPushOpen = false;

    /**
     * Passed to the presenter on each query so it can tell a first page from a following one.
     */
    private boolean isLoadMore;
    /**
     * Gates onBGARefreshLayoutBeginLoadingMore; set true on refresh, then overwritten by the
     * hasMore flag the presenter reports.
     */
    private boolean canLoadMore;
    /**
     * Offset of the last page requested: 0 after a refresh, then 10, 20 and so on with each
     * load-more.
     */
    private int mStart;

    private int couponType;
    private Coupon mSelectCoupon;
    /**
     * Index in mInfos of the selected coupon, or -1 when none is selected or its index is unknown.
     */
    private int mPosition = -1;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_coupon_select;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectCouponComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .selectCouponModule(new SelectCouponModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTilte.setText(R.string.text_4s_coupon);
        Intent intent = getIntent();
        couponType = intent.getIntExtra("couponType",0);
        // Absent extra leaves null, meaning no coupon is chosen in advance; the value is also sent
        // with every query.
        mSelectCoupon = intent.getParcelableExtra("coupon");
        initRecyclerView();
        // beginRefreshing calls back into onBGARefreshLayoutBeginRefreshing, which loads the first
        // page; it relies on the delegate set in initRecyclerView.
        startRefresh();
    }

    private void initRecyclerView(){
        // Must come before any beginRefreshing or beginLoadingMore call, or the page queries never
        // start.
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder mRefreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(mRefreshViewHolder);
        ArmsUtils.configRecyclerView(mRecyclerView,mLayoutManager);
        mRecyclerView.setAdapter(mBehalfCouponAdapter);
        mBehalfCouponAdapter.setOnItemClickListener(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void showBlankPage(boolean show) {

    }


    @Override
    public void handleException(HttpResponse httpResponse) {

    }

    @Override
    public void updateUI(Map<String, Object> data) {

    }

    @Override
    public void updateUserInfo(User user) {

    }

    @Override
    public void setAttentionState(boolean mIsStrike) {

    }

    @Override
    public void endLoadMore(boolean hasMore) {
        canLoadMore = hasMore;
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void setUserHead(String headImgUrl) {

    }
    @Override
    public void startRefresh(){
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void startLoadMore() {
        mRefreshLayout.beginLoadingMore();
    }

    @Override
    public void stopRefresh(boolean hasMore) {
        canLoadMore = hasMore;
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void updateSelectPosition(){
        if(mSelectCoupon!=null){
            // indexOf relies on Coupon equality and gives -1 when the coupon is not among the
            // loaded items, for example one on a page not yet fetched.
            mPosition = mInfos.indexOf(mSelectCoupon);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                Intent intent = getIntent();
                // Reuses the launching Intent, so its other extras such as couponType go back too;
                // a null coupon means none was chosen.
                intent.putExtra("coupon",mSelectCoupon);
                setResult(303,intent);
                finish();
                break;

        }
    }
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh always restarts from offset 0 and reopens load-more, whatever paging state
        // came before.
        isLoadMore = false;
        canLoadMore = true;
        mStart = 0;
        mPresenter.queryUserUsableCoupon(mStart, 10,couponType,mSelectCoupon,isLoadMore);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // When false, the layout is told there is nothing more to load, so mStart is not advanced;
        // e.g. after a refresh and two load-mores mStart is 20.
        if (canLoadMore) {
            mStart += 10;
            isLoadMore = true;
            mPresenter.queryUserUsableCoupon(mStart, 10,couponType,mSelectCoupon,isLoadMore);
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Three cases: nothing selected, so select this one; tapping the selected row clears it;
        // tapping another row moves the selection. E.g. with row 2 selected, tapping 5 clears row
        // 2 and selects 5, and tapping 2 again leaves none.
        if(data instanceof Coupon){
            Coupon coupon = (Coupon) data;
            if(mPosition==-1){
                coupon.setSelect(true);
                mSelectCoupon = coupon;
                mPosition = position;
            }else {
                if(position==mPosition){
                    coupon.setSelect(false);
                    mSelectCoupon = null;
                    mPosition = -1;
                }else {
                    // Relies on mPosition still pointing at the earlier chosen coupon in mInfos.
                    Coupon coupon1 = (Coupon) mInfos.get(mPosition);
                    coupon1.setSelect(false);

                    coupon.setSelect(true);
                    mSelectCoupon = coupon;
                    mPosition = position;
                }
            }
            // A full refresh redraws both the old and the new row.
            mBehalfCouponAdapter.notifyDataSetChanged();
        }
    }


}
