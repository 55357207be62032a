/*
 * Shows the current user's cars in a paged, pull-to-refresh list, lets the user select exactly
 * one, and opens either a publish screen or a poster editor. setupActivityComponent runs Dagger
 * injection and reads the user first; initData then requests the first page of 10. The presenter
 * reports back through endLoadMore, stopRefresh and loadDataSuccess, which update the paging flag
 * and the empty-state layout. The selected row is tracked by index in mInfos, and a refresh resets
 * it.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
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
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerSelectCarComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectCarModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.HomePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PosterInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectCarPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCarAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class SelectCarActivity extends BaseActivity<SelectCarPresenter> implements CarContract.SelectCar,
        BGARefreshLayout.BGARefreshLayoutDelegate, DefaultAdapter.OnRecyclerViewItemClickListener {
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    List<Object> mInfos;
    @Inject
    SelectCarAdapter mAdapter;
    @BindView(R.id.layout_no_car)
    ConstraintLayout mlayoutBlank;
    @BindView(R.id.layout_bottom)
    FrameLayout mLayoutBottom;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecycleView;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Set by the presenter after each page; onBGARefreshLayoutBeginLoadingMore refuses to fetch
     * when it is false.
     */
    private boolean canLoadMore;
    private boolean isLoadMore;
    /**
     * Passed unchanged as the status argument of every queryMyCarsList call.
     */
    private int mStatus = 1;
    /**
     * Offset of the next page; 0 on refresh, and it grows by 10 for each load-more, e.g. 0, 10,
     * 20.
     */
    private int mStart;
    private AppComponent mAppComponent;
    private User mUser;
    /**
     * Index in mInfos of the selected car, or -1 when none is selected.
     */
    private int mPosition = -1;

    private PosterInfo mPosterInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, mLayoutManager, mInfos and mAdapter; these fields stay null until
        // this runs.
        DaggerSelectCarComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .selectCarModule(new SelectCarModule(this))
                .build()
                .inject(this);
        mAppComponent = appComponent;
        // The user is optional; when it is absent, queries below send user id 0.
        if (mAppComponent.extras().containsKey("user")){
            mUser = (User) mAppComponent.extras().get("user");
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_car;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("车辆选择");
        initRecyclerView();
        mPosterInfo = getIntent().getParcelableExtra("poster");
        // First page: offset 0, size 10, isLoadMore false.
        mPresenter.queryMyCarsList(mUser == null ? 0 : mUser.getId(),mStatus,mStart,10, isLoadMore);
    }

    private void initRecyclerView() {
        // The second argument turns on the load-more footer in BGANormalRefreshViewHolder.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        refreshViewHolder.setLoadingMoreText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        // Routes pull-to-refresh and load-more gestures to the two onBGARefreshLayout callbacks
        // below.
        mRefreshLayout.setDelegate(this);
        ArmsUtils.configRecyclerView(mRecycleView, mLayoutManager);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setEventType(70001);
        mAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_to_public, R.id.btn_edit_poster})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_to_public: //发布二手车
                HomePoint args = new HomePoint();
                args.setSource("6");
                // Posts a PointResponse with source "6" on the default EventBus under the tag
                // "newEvent", then opens the publish screen with request code 97.
                EventBus.getDefault().post(new PointResponse("main", "btn_PublishUsedCar", args), "newEvent");
                startActivityForResult(new Intent(this, PublicDetailCarActivity.class), 97);
                break;
            case R.id.btn_edit_poster: //编辑海报
                // Editing needs a selection; mPosition indexes mInfos, and the element there is
                // cast to Car.
                if (mPosition != -1) {
                    Car car = (Car) mInfos.get(mPosition);
                    Intent intent = new Intent(this, PosterEditActivity.class);
                    intent.putExtra("poster", mPosterInfo);
                    intent.putExtra("car", car);
                    startActivityForResult(intent,98);
                } else {
                    showMessage("请至少选择一辆车");
                }
                break;
        }
    }

    @Override
    public void showBlankPage(int errorType) {

    }

    @Override
    public void endLoadMore(boolean canLoadMore) {
        // Stores whether another page exists before ending the loading animation.
        this.canLoadMore = canLoadMore;
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void stopRefresh(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        mRefreshLayout.endRefreshing();
        // Drops the selection after a refresh, so the stale index is not used to read mInfos.
        mPosition = -1;
    }

    @Override
    public void loadDataSuccess() {
        // Shows the no-car layout and hides the bottom bar when the list is empty, and does the
        // reverse otherwise.
        if (mInfos.size() == 0){
            mlayoutBlank.setVisibility(View.VISIBLE);
            mLayoutBottom.setVisibility(View.GONE);
        }else {
            mlayoutBlank.setVisibility(View.GONE);
            mLayoutBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh restarts paging from offset 0 as a non-append request.
        mStart = 0;
        isLoadMore = false;
        mPresenter.queryMyCarsList(mUser == null ? 0 : mUser.getId(),mStatus,mStart,10, isLoadMore);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout no loading is in progress. With canLoadMore true and
        // mStart 10, the next request uses offset 20.
        if (canLoadMore) {
            mStart += 10;
            isLoadMore = true;
            mPresenter.queryMyCarsList(mUser == null ? 0 : mUser.getId(),mStatus,mStart,10, isLoadMore);
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        if (data instanceof Car){
            // Single selection: clicking the selected row again changes nothing. Selecting row 5
            // while row 2 is selected clears row 2's flag, redraws both rows and sets mPosition to
            // 5.
            if (position != mPosition){
                if (mPosition != -1){
                    ((Car)mInfos.get(mPosition)).setSelect(false);
                    mAdapter.notifyItemChanged(mPosition);
                }
                ((Car)data).setSelect(true);
                mAdapter.notifyItemChanged(position);
                mPosition = position;
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the publish screen (request code 97), whatever its result code, triggers
        // a refresh, which reaches onBGARefreshLayoutBeginRefreshing and reloads from offset 0.
        if (requestCode == 97){
            mRefreshLayout.beginRefreshing();
        }
    }
}
