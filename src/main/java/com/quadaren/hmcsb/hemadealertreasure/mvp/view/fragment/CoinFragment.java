/*
 * Shows a paged list with pull-to-refresh and load-more, asking the presenter for pages of size
 * items starting at offset start. Dagger injection fills in the presenter, adapter, layout manager
 * and shared list. initView inflates the layout and sets up the refresh header and the no-data
 * stub, and initData then attaches the adapter and the delegate and starts the first refresh. The
 * presenter reports back through onSuccess, which moves start forward or marks the end of data,
 * and through handleException, which shows the stub when a message is given.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.base.ViewPagerFragment;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerCoinComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CoinModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CoinContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HMBListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CoinPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CoinAdapter;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 描述:皇马币Fragment
 */
public class CoinFragment extends ViewPagerFragment<CoinPresenter> implements CoinContract.CoinDetailView,
    BGARefreshLayout.BGARefreshLayoutDelegate,
    DefaultAdapter.OnRecyclerViewItemClickListener{

    /**
     * Assigned only by CoinFragment_ViewBinding, not in initView, so it must be bound before
     * initData uses it.
     */
    RecyclerView recyclerView;

    ViewStub vsNoData;
    /**
     * Set by the stub's inflate listener; inflateView reads it so that inflate is not called on an
     * already inflated stub.
     */
    private boolean isInflated;

    @Inject
    CoinAdapter coinAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Besides page data, onSuccess may add Boolean true to this list as an end-of-data marker that
     * blocks load-more.
     */
    @Inject
    List<Object> mList;
    @Inject
    int position;

    private BGARefreshLayout refreshLayout;
    private BGANormalRefreshViewHolder refreshViewHolder;
    /**
     * Offset passed as the first argument of queryHMBDetail; reset to 0 on refresh and on login,
     * and advanced by size after a type 0 success.
     */
    private int start = 0;
    //请求条数
    private int size = 10;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCoinComponent.builder()
            .appComponent(appComponent)
            .coinModule(new CoinModule(this))
            .build()
            .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout must contain the refresh layout and no-data stub ids looked up below, or the
        // calls made on them fail.
        View view = inflater.inflate(R.layout.fragment_car_my_subscribe, container, false);
        refreshLayout = view.findViewById(R.id.refresh_new_car_sub_list);
        initRefreshView();
        vsNoData = view.findViewById(R.id.layout_search_none);
        // Tracks inflation because a ViewStub can be inflated only once; inflating it again
        // throws.
        vsNoData.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                isInflated = true;
            }
        });

        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ArmsUtils.configRecyclerView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(coinAdapter);
        // The delegate is set before beginRefreshing so that the refresh callback below actually
        // issues the first query.
        refreshLayout.setDelegate(this);
        coinAdapter.setOnItemClickListener(this);
        refreshLayout.beginRefreshing();
    }

    /**
     * Pull-to-refresh always restarts from offset 0; with the default size this is
     * queryHMBDetail(0, 10).
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        start = 0;
        mPresenter.queryHMBDetail(start,size);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Loads more only when the list has data and holds no end marker, with contains autoboxing
        // true to Boolean. Returning true tells the refresh layout that a load is running, and
        // false tells it there is nothing more to load.
        if (mList.size()>0){
            if (!mList.contains(true)){
                mPresenter.queryHMBDetail(start + size, size);
                return true;
            }
        }
        return false;
    }

    private void initRefreshView() {
        // The true flag enables the holder's load-more view, which matches
        // setIsShowLoadingMoreView below.
        refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        refreshViewHolder.setLoadingMoreText("加载中");
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    /**
     * Ends both the refresh and load-more animations, whichever was running, and hides the no-data
     * stub. It then applies the result type: 0 means a page arrived and start moves forward by
     * size (0 becomes 10), while 1 appends the end marker that load-more checks.
     */
    @Override
    public void onSuccess(int type) {
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
        if (vsNoData!=null){
            vsNoData.setVisibility(View.GONE);
        }
        if (type == 0){
            start = start + size;
        }else if (type == 1){
            mList.add(true);
        }
    }

    @Override
    public void handleException(String message) {
        // Both animations stop on error; the stub is shown only for a non-empty message, so a null
        // or empty message leaves the current view as it is.
        refreshLayout.endLoadingMore();
        refreshLayout.endRefreshing();
        if (!TextUtils.isEmpty(message)){
            inflateView();
            vsNoData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Inflates the stub only while isInflated is false; the flag is set by the listener registered
     * in initView.
     */
    private void inflateView(){
        if (!isInflated || vsNoData == null){
            vsNoData.inflate();
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    protected void onFragmentVisible(boolean isVisible, boolean isFirstVisible) {

    }

    /**
     * Reads the POSITION argument, falling back to 0 when the key is absent.
     */
    @Override
    public int getCurPosition() {
        return getArguments().getInt("POSITION", 0);
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * 获取用户皇玛币
     */
    @Override
    public void getUserUsableHMB(String hmb) {

    }

    /**
     * 获取用户皇玛币列表
     */
    @Override
    public void queryHMBListSuccess(List<HMBListBean> list) {

    }
    /**
     * On a loginIn event the list reloads from the first page, as a pull-to-refresh would, but
     * without starting the refresh animation.
     */
    @Subscriber(tag="loginIn")
    public void getEventBus(User user){
        start = 0;
        mPresenter.queryHMBDetail(start,size);
    }
}
