/*
 * Shows a pull-to-refresh list of NewCar rows, loaded through the presenter's queryNewCarSubList
 * in pages of 10. initView finds the refresh layout by hand and sets up its header. initData
 * checks login, builds the list and calls beginRefreshing, whose delegate callback resets the
 * offset and loads the first page. displayNew appends each page and advances mStart;
 * onNetworkError and empty pages show a ViewStub placeholder. Tapping a car posts a tracking event
 * and opens NewCarDetailActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.base.ViewPagerFragment;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.manager.UserStateManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerSubscribleComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SubcribleModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.SubscribeContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.NewCarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SubscribePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.LoginActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class NewCarSubscribeFragment extends ViewPagerFragment<SubscribePresenter> implements SubscribeContract.SubscribeList, DefaultAdapter.OnRecyclerViewItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    private int mStart = 0;
    /**
     * Updated from each page's hasMore flag; while false, load-more requests are refused.
     */
    private boolean mHasMore = true;
    private NewCarAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private User mUser;
    private BGANormalRefreshViewHolder refreshViewHolder;
    /**
     * Holds NewCar rows, plus a trailing Boolean true once the last page has arrived; onItemClick
     * ignores that entry.
     */
    private ArrayList<Object> dataList;
    private View gotoAdd;
    private ViewStub vsNoData;
    private boolean isInflated;

    @BindView(R.id.recyclerview_new_car_sub)
    RecyclerView mList;

    /**
     * This field is not bound by ButterKnife. initView assigns it, so initRefreshView and
     * everything later depends on that assignment coming first.
     */
    BGARefreshLayout mLayout;
    private int managemantType;

    public static NewCarSubscribeFragment newInstance() {
        NewCarSubscribeFragment fragment = new NewCarSubscribeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSubscribleComponent
                .builder()
                .appComponent(appComponent)
                .subcribleModule(new SubcribleModule(this))
                .build()
                .inject(this);
        if (appComponent.extras().containsKey("user")) {
            mUser = (User) appComponent.extras().get("user");
        }
        if (mUser == null) {
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        managemantType = mUser.getManagementType();

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_car_my_subscribe, container, false);
        mLayout = (BGARefreshLayout) rootView.findViewById(R.id.refresh_new_car_sub_list);
        initRefreshView();
        vsNoData = (ViewStub) rootView.findViewById(R.id.layout_search_none);
        vsNoData.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                isInflated = true;
            }
        });
        return rootView;
    }

    private void initRefreshView() {
        refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        refreshViewHolder.setLoadingMoreText("加载中");

        mLayout.setIsShowLoadingMoreView(true);
        mLayout.setRefreshViewHolder(refreshViewHolder);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // On failure this returns before initListView, so no load is started and dataList stays
        // null.
        if (!UserStateManager.checkUserState(getActivity(), 1)) {//验证登录匹配类型
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        initListView();
    }

    private void initListView() {
        mLayoutManager = new LinearLayoutManager(getActivity());
        ArmsUtils.configRecyclerView(mList, mLayoutManager);

        dataList = new ArrayList<>();
        mAdapter = new NewCarAdapter(dataList);
        mList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mLayout.setDelegate(this);
        // Runs after setDelegate, so the delegate's onBGARefreshLayoutBeginRefreshing fires and
        // loads the first page.
        mLayout.beginRefreshing();
    }

    @Override
    public void setData(Object data) {
        // Any Boolean, whether true or false, restarts loading from the first page.
        if (data instanceof Boolean) {
            mLayout.beginRefreshing();
        }
    }

    @Override
    public void lazyLoad() {

    }

    private void loadData() {
        // mStart is the row offset and 10 is the page size, so the third page asks for offset 20.
        mPresenter.queryNewCarSubList(mStart, 10);
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Rows that are not NewCar objects, such as the trailing Boolean, do nothing when tapped.
        if (!(data instanceof NewCar)) {
            return;
        }
        NewCar newCar = (NewCar) data;

        NewCarPoint pointData = new NewCarPoint();
        pointData.setNewCarId(String.valueOf(newCar.getId()));
        pointData.setPageSource("10");
        EventBus.getDefault().post(new PointResponse("newCar",
                "btn_cardNewCar", pointData), "newEvent");

        Intent intent = new Intent(getActivity(), NewCarDetailActivity.class);
        intent.putExtra("car", newCar);
        intent.putExtra("isNew", true);
        intent.putExtra("listModel", 5);
        startActivity(intent);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resets the offset and empties the rows before the request, so the reply rebuilds the
        // list from the top.
        mStart = 0;
        if (dataList != null) {
            dataList.clear();
            mAdapter.notifyDataSetChanged();
        }
        loadData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true keeps the loading-more view shown until displayNew or onNetworkError ends
        // it.
        if (mHasMore) {
            loadData();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onNetworkError(String errStr) {
        mLayout.endLoadingMore();
        mLayout.endRefreshing();
        inflateView();
        vsNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayNew(List<NewCar> data, int total, boolean hasMore) {
        // A null or empty page goes to onNetworkError. Rows already loaded stay in place, but the
        // placeholder is shown.
        if (data != null && data.size() >= 1) {
            mLayout.endLoadingMore();
            mLayout.endRefreshing();
            vsNoData.setVisibility(View.GONE);
            dataList.addAll(data);
            // The offset moves by the page size, not by the number of rows received: after two
            // pages mStart goes from 0 to 20.
            mStart += 10;
            mHasMore = hasMore;
            // The Boolean row marks the end of the list; a refresh clears it along with the cars.
            if (!mHasMore){
                dataList.add(true);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            onNetworkError("");
        }

    }

    @Override
    public void displayOld(List<CarBean> data, int total, boolean hasMore) {

    }

    @Override
    public void startRefresh() {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void onSuccess(int action, HashMap<Integer, Object> result) {
        mLayout.endRefreshing();
        mLayout.endLoadingMore();
        // This handler resets paging, clears the rows and notifies the adapter.
        mHasMore = false;
        mStart = 0;
        dataList.clear();
        mAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onFragmentVisible(boolean isCurrent, boolean isFirstVisit) {

    }

    /**
     * Inflates the placeholder only until the inflate listener has set isInflated; later error
     * calls just make the stub visible again.
     */
    private void inflateView() {
        if (!isInflated || vsNoData == null) {
            vsNoData.inflate();
        }
    }

}
