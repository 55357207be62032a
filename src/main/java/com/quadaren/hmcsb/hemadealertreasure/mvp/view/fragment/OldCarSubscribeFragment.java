/*
 * Shows the user's own used cars in a paged list. initView finds and configures the refresh
 * layout; initData builds the adapter and begins a refresh, whose callback resets the offset and
 * calls queryMyOldCar. The presenter answers through displayOld, which appends each page, advances
 * the offset by 10 and records whether more pages exist for load-more. onSuccess empties the list,
 * onNetworkError shows an empty-state stub, and tapping a row opens CarDetailActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mellania.mvpbase.base.ViewPagerFragment;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerSubscribleComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SubcribleModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.SubscribeContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.CarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SubscribePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.OldCarAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.OldCarSubAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class OldCarSubscribeFragment extends ViewPagerFragment<SubscribePresenter>
        implements SubscribeContract.SubscribeList, OldCarSubAdapter.OnItemClickListener,
        BGARefreshLayout.BGARefreshLayoutDelegate, OldCarAdapter.OnItemClickListener {


    BGARefreshLayout mLayout;
    RecyclerView mList;
    Unbinder unbinder;


    private LinearLayoutManager mLayoutManager;


    /**
     * Copied from the last non-empty page's hasMore and cleared when an empty page arrives;
     * load-more continues only while it is true.
     */
    private boolean mHasMore;

    private BGANormalRefreshViewHolder refreshViewHolder;
    private ArrayList<CarBean> dataList;
    private OldCarSubAdapter mAdapter;
    /**
     * Offset of the next page: 0 after a refresh and +10 after each non-empty page, so it is 20
     * after two pages.
     */
    private int mStart = 0;

    private ViewStub vsNoData;
    private boolean isPageVisible;
    /**
     * Set by the stub's inflate listener so the stub is inflated at most once.
     */
    private boolean isInflated;

    private AppComponent mAppComponent;

    /**
     * 用来获取Fragment实例
     */
    public static OldCarSubscribeFragment newInstance() {
        OldCarSubscribeFragment fragment = new OldCarSubscribeFragment();


        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(getActivity());
        DaggerSubscribleComponent.builder()
                .appComponent(appComponent)
                .subcribleModule(new SubcribleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View views = inflater.inflate(R.layout.fragment_car_my_subscribe, container, false);
        // mLayout is found here because initRefreshView configures it on the next line.
        mLayout = (BGARefreshLayout) views.findViewById(R.id.refresh_new_car_sub_list);
        initRefreshView();

        vsNoData = (ViewStub) views.findViewById(R.id.layout_search_none);
        vsNoData.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                isInflated = true;
            }
        });
        return views;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initListView();
    }

    private void initRefreshView() {
        refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);

        refreshViewHolder.setLoadingMoreText("加载中");
        mLayout.setIsShowLoadingMoreView(true);
        mLayout.setRefreshViewHolder(refreshViewHolder);
    }


    private void initListView() {
        mLayoutManager = new LinearLayoutManager(getActivity());
        ArmsUtils.configRecyclerView(mList, mLayoutManager);
        dataList = new ArrayList<>();
        // This fragment is passed as the adapter's row-click listener, so taps arrive in
        // onItemClick.
        mAdapter = new OldCarSubAdapter(R.layout.item_subcribe_old_car, dataList, this, getActivity());
        mList.setAdapter(mAdapter);
        mLayout.setDelegate(this);
        // Starting a refresh calls onBGARefreshLayoutBeginRefreshing, which requests the first
        // page, so the initial load begins here.
        mLayout.beginRefreshing();

    }


    @Override
    public void setData(Object data) {
        // Any Boolean, true or false, triggers a refresh.
        if (data instanceof Boolean) {
            // 再次刷新
            mLayout.beginRefreshing();
        }
    }


    @Override
    public void displayNew(List<NewCar> data, int total, boolean hasMore) {

    }


    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        CarBean carBean = (CarBean) data;

        // The detail screen receives a Car built from the bean's fields, with null as the last
        // argument.
        Car car = new Car(carBean.getId(), carBean.getBrandName(),
                carBean.getMileage(), carBean.getLicenseTime(),
                carBean.getPicUrls(), carBean.getSellPrice(),
                carBean.getSeriesName(), carBean.getPhone(), null);

        //数据跳转
        CarPoint carPoint = new CarPoint();
        carPoint.setCarId(String.valueOf(carBean.getId()));
        // Posts an analytics event with page source "10" before navigating.
        carPoint.setPageSource("10");
        EventBus.getDefault().post(new PointResponse("car", "btn_CardUsedCar", carPoint), "newEvent");
        Intent intent = new Intent(getActivity(), CarDetailActivity.class);
        intent.putExtra("car", car);
        String sourceType = carBean.getSourceType();
        // sourceType "3" opens the detail screen with listModel 4; any other value, including
        // null, gives 1.
        intent.putExtra("listModel", (!TextUtils.isEmpty(sourceType) && "3".equals(sourceType)) ? 4 : 1);


        startActivity(intent);
    }

    private void loadData() {
        // Requests 10 rows from mStart; this size must match the step of 10 in displayOld.
        mPresenter.queryMyOldCar(mStart, 10);
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offset and rows are reset before the request, so the first page replaces the old list.
        mStart = 0;
        if (dataList != null) {
            dataList.clear();
            mAdapter.notifyDataSetChanged();
        }
        loadData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true keeps the load-more indicator running until displayOld ends it; false
        // lets the layout stop at once.
        if (mHasMore) {
            loadData();
            return true;
        } else
            return false;

    }

    @Override
    public void onNetworkError(String msg) {
        mLayout.endLoadingMore();
        mLayout.endRefreshing();
        // The stub is inflated only the first time; later calls only change its visibility.
        if (!isInflated) {
            vsNoData.inflate();
        }
        vsNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(int code, HashMap<Integer, Object> map) {
        mLayout.endRefreshing();
        mLayout.endLoadingMore();
        // Resets paging and empties the list.
        mStart = 0;
        dataList.clear();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void displayOld(List<CarBean> data, int total, boolean hasMore) {
        // An empty page with no rows loaded is shown as an error; on load-more it ends paging.
        if (data == null || data.size() < 1) {
            // If rows are already shown, an empty page ends paging; for example, 10 rows with
            // hasMore true followed by an empty page marks row 10 with setShowNoMore and stops
            // load-more.
            if (!dataList.isEmpty()) {
                mLayout.endLoadingMore();
                mLayout.endRefreshing();
                mHasMore = false;
                dataList.get(dataList.size() - 1).setShowNoMore(true);
                mAdapter.notifyDataSetChanged();
            } else {
                // No rows at all: the empty-state stub is shown through onNetworkError.
                onNetworkError(null);
            }
        } else {
            mLayout.endLoadingMore();
            mLayout.endRefreshing();
            vsNoData.setVisibility(View.GONE);
            dataList.addAll(data);
            // The offset moves by 10 whatever the page size, so a page of 7 still makes the next
            // request start at 10.
            mStart += 10;
            mHasMore = hasMore;
            if (!mHasMore)
                dataList.get(dataList.size() - 1).setShowNoMore(true);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void inflateView() {
        if (!isInflated) {
            // Same once-only guard as in onNetworkError.
            vsNoData.inflate();

        }
    }


    @Override
    public void lazyLoad() {

    }

    @Override
    protected void onFragmentVisible(boolean visibleToUser, boolean isFirstVisible) {

    }


    @Override
    public void showLoading() {

    }


    @Override
    public void startRefresh() {

    }

    @Override
    public void startLoadMore() {

    }

}
