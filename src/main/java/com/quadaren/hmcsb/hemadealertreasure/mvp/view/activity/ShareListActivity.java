/*
 * Shows the user's share records in a paged list with a load-more footer. initData sets up the
 * list and calls startRefresh, which seeds the item list with a count header and a section title
 * before asking the presenter for the first page of 10 records and for the share count. The
 * presenter reports back through loadDataSuccess, loadDataFailed and endLoadMore, which together
 * keep canLoadMore current, and scrolling to the end calls onBGARefreshLayoutBeginLoadingMore for
 * the next page. Tapping a record opens a screen chosen by its forward type and theme type, and a
 * "loginIn" event reloads from the start.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerShareListComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ShareListModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.CarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.NewCarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AccessInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MarketTitle;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShareCount;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShareInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ShareListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ShareListAdapter;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class ShareListActivity extends BaseActivity<ShareListPresenter> implements UserContract.ShareList,
        DefaultAdapter.OnRecyclerViewItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Offset of the next page request; it starts at 0 and grows by 10 per load-more, giving 0, 10
     * and 20 for the first three pages.
     */
    private int mStart;
    /**
     * Whether another page may be requested; endLoadMore sets it from the presenter, and
     * loadDataFailed clears it when nothing was loaded.
     */
    private boolean canLoadMore = true;

    @Inject
    ShareListAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Items behind the list: index 0 holds the ShareCount and index 1 the section title, and later
     * entries are appended after loading, so a size of exactly 2 means no records or markers have
     * been added yet.
     */
    @Inject
    List<Object> mInfos;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecycleView;
    /**
     * Passed to UserActivity for forward type 4 with theme type 3; it stays null until found in
     * the app extras or delivered by a loginIn event.
     */
    private User mUser;
    private AppComponent mAppComponent;
    private AccessInfo mAccessInfo;

    @Override
    public void setupActivityComponent(AppComponent mAppComponent) {
        // Injection has to happen here, before initData, because the adapter, layout manager, item
        // list and presenter are all used there.
        DaggerShareListComponent.builder()
                .appComponent(mAppComponent)
                .shareListModule(new ShareListModule(this))
                .build()
                .inject(this);

        this.mAppComponent = mAppComponent;
        // The "user" extra is optional; without it mUser keeps its current value.
        if (this.mAppComponent.extras().containsKey("user"))
            this.mUser = (User) this.mAppComponent.extras().get("user");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.text_my_share);
        initShareListView();
        startRefresh();
    }

    /**
     * Rebuilds the list from scratch by re-adding the two header items; the ShareCount comes from
     * the "number" intent extra and is added even when that extra is missing and the value is
     * null.
     */
    private void startRefresh() {
        mInfos.clear();
        ShareCount shareCount = getIntent().getParcelableExtra("number");
        mInfos.add(shareCount);
        mInfos.add(new MarketTitle("分享记录", false, 0));
        mAdapter.notifyDataSetChanged();
        mStart = 0;
        // Requests records 0 to 9; later pages come from onBGARefreshLayoutBeginLoadingMore with
        // the same page size.
        mPresenter.serachForwardByUserId(mStart, 10);
        mPresenter.countUserForward();
    }

    private void initShareListView() {
        // Only load-more is used; pull-down refresh stays off, so reloading goes through
        // startRefresh.
        mRefreshLayout.setPullDownRefreshEnable(false);
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(viewHolder);

        ArmsUtils.configRecyclerView(mRecycleView, mLayoutManager);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.iv_back})
    public void onViewClick(View v) {
        if (v.getId() == R.id.iv_back)
            finish();
    }

    @Override
    public void handleException(String msg) {
        showMessage(msg);
    }

    @Override
    public void loadDataSuccess() {
        // With more than the two header items, a true item is appended only once canLoadMore is
        // false; with just the two headers, false is appended.
        if (mInfos.size() != 2) {
            if (this.canLoadMore == false) mInfos.add(true);
        } else {
            mInfos.add(false);
        }
    }

    @Override
    public void loadDataFailed(String failed) {
        mRefreshLayout.endLoadingMore();
        // If the first page fails while only the headers are present, paging stops and a false
        // item is appended and shown right away.
        if (mInfos.size() == 2) {
            canLoadMore = false;
            mInfos.add(false);
            mAdapter.notifyDataSetChanged();
        }
        showMessage(failed);
    }

    @Override
    public void handleOSSInfo(AccessInfo accessInfo) {
        mAccessInfo = accessInfo;
    }

    @Override
    public void endLoadMore(boolean res) {
        // res comes from the presenter and decides whether the next scroll to the end requests
        // another page.
        mRefreshLayout.endLoadingMore();
        canLoadMore = res;
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Only ShareInfo items react; taps on the header items and on Boolean items do nothing.
        if (data instanceof ShareInfo) {
            ShareInfo shareInfo = (ShareInfo) data;
            int themeType = shareInfo.getThemeType();
            JSONObject obj = shareInfo.getObj();

            switch (shareInfo.getForwardType()) {
                case 1:// 二手车/新车
                    // Theme types 1 and 2 open the full Car parsed from the stored JSON, and every
                    // other theme type is treated as a new car.
                    if (themeType == 1 || themeType == 2) {
                        // 二手车
                        Car car = JSON.toJavaObject(obj, Car.class);
                        CarPoint carPoint = new CarPoint();
                        carPoint.setCarId(String.valueOf(car.getId()));
                        carPoint.setPageSource("8");
                        Intent intent = new Intent(getActivity(), CarDetailActivity.class);
                        intent.putExtra("car", car);
                        intent.putExtra("listModel", 8);
                        startActivity(intent);
                    } else {
                        // 新车
                        NewCar car = JSON.toJavaObject(obj, NewCar.class);
                        NewCarPoint carPoint = new NewCarPoint();
                        carPoint.setNewCarId(String.valueOf(car.getId()));
                        carPoint.setPageSource("8");
                        Intent intent = new Intent(getActivity(), NewCarDetailActivity.class);
                        intent.putExtra("car", car);
                        intent.putExtra("isNew", true);
                        intent.putExtra("listModel", 5);
                        startActivity(intent);
                    }
                    break;
                case 2:
                    AccessInfo accessInfo = this.mAccessInfo;
                    break;
                case 3: // 趣味文章
                    FunnyText funnyText = JSON.toJavaObject(obj, FunnyText.class);
                    // A null or offline article shows a message instead of opening the detail
                    // screen.
                    if (funnyText != null && funnyText.isOnline()) {
                        Intent intent = new Intent(getActivity(), FunnyTextDetailActivity.class);
                        intent.putExtra("listModel", 3);
                        intent.putExtra("funnyText", funnyText);
                        startActivity(intent);
                    } else {
                        showMessage("该文章已被删除");
                    }
                    break;
                case 4:
                    // Type 4 carries only an id in contentId, so a Car or NewCar holding just that
                    // id is built; an id of 0 or below opens nothing.
                    if (themeType == 1) {
                        // 二手车
                        int hotCarId = shareInfo.getContentId();
                        if (hotCarId > 0) {
                            Car car = new Car();
                            car.setId(hotCarId);
                            Intent intent = new Intent(getActivity(), CarDetailActivity.class);
                            intent.putExtra("car", car);
                            startActivity(intent);
                        }

                    } else if (themeType == 2) {
                        // 新车
                        int hotCarId = shareInfo.getContentId();
                        if (hotCarId > 0) {
                            NewCar car = new NewCar();
                            car.setId(hotCarId);
                            Intent intent2 = new Intent(getActivity(), NewCarDetailActivity.class);
                            intent2.putExtra("car", car);
                            intent2.putExtra("isNew", true);
                            intent2.putExtra("listModel", 5);
                            startActivity(intent2);
                        }
                    } else if (themeType == 3) {
                        Intent intent = new Intent(this, UserActivity.class);
                        intent.putExtra("user", mUser);
                        startActivity(intent);
                    }
                    break;
                case 5:
                    // Type 5 takes the car from the stored JSON but overrides its id with
                    // contentId; only theme type 1 is handled.
                    if (themeType == 1) {
                        int hotCarId = shareInfo.getContentId();
                        if (hotCarId > 0) {
                            Car car = JSON.toJavaObject(shareInfo.getObj(), Car.class);
                            car.setId(hotCarId);
                            Intent intent = new Intent(getActivity(), CarDetailActivity.class);
                            intent.putExtra("car", car);
                            startActivity(intent);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // When paging has stopped, false is returned and no request is sent; otherwise the offset
        // moves forward one page of 10 before the request.
        if (this.canLoadMore) {
            mStart += 10;
            mPresenter.serachForwardByUserId(mStart, 10);
            return true;
        }
        return false;
    }

    @Subscriber(tag = "loginIn")
    public void handleLoginIn(User user) {
        this.mUser = user;
        startRefresh();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
