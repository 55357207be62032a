/*
 * Shows the user's new-car purchase requests as a paged list with pull-to-refresh and load-more.
 * Dagger injects the presenter, adapter and layout manager through CarModule. Each refresh or
 * load-more sets the paging state (mStart, isLoadMore) and asks the presenter for 10 items from
 * mStart. The presenter answers through stopRefresh, endLoadMore and showBlankPage, which also set
 * whether more pages may load. Tapping an item opens its detail screen, and a result code of 99
 * from that screen reloads the list from the start.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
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
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerCarComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.bo.OldSubscribeBo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarRepairInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarResponse1;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarAdapter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 新车求购
 */
public class MySeeksActivity extends BaseActivity<CarPresenter> implements CarContract.View,
        BGARefreshLayout.BGARefreshLayoutDelegate, DefaultAdapter.OnRecyclerViewItemClickListener
{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refresh_car_list)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.recycleview_cars)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_blank)
    LinearLayout layoutBlank;
    @Inject
    CarAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * The presenter sets this through stopRefresh and endLoadMore. While it is false, load-more
     * requests are refused.
     */
    private boolean canLoadMore = true;
    /**
     * Offset of the first item to request. It starts at 0 and grows by 10 with each load-more.
     */
    private int mStart;
    private boolean isLoadMore;

    @Override
    public void setupActivityComponent (AppComponent appComponent)
    {
        // Fills mPresenter, mAdapter and mLayoutManager. initRecyclerView uses the adapter and
        // layout manager, so these must be set by then.
        DaggerCarComponent
                .builder()
                .appComponent(appComponent)
                .carModule(new CarModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView (@Nullable Bundle savedInstanceState)
    {
        return R.layout.activity_my_seeks;
    }

    @Override
    public void initData (@Nullable Bundle savedInstanceState)
    {
        tvTitle.setText(getString(R.string.text_my_seeks));
        initRecyclerView();
        // Starting the refresh makes the refresh layout call onBGARefreshLayoutBeginRefreshing,
        // which sends the first query.
        startRefresh();
    }

    private void queryMyCarPurchaseInfo ()
    {
        // The page size of 10 must match the step added to mStart in
        // onBGARefreshLayoutBeginLoadingMore.
        mPresenter.queryMyCarPurchaseInfo(mStart, 10, isLoadMore);
    }

    private void initRecyclerView ()
    {
        mRefreshLayout.setDelegate(this);
        // The true argument turns on the load-more footer as well as pull-to-refresh.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mAdapter.setListModel(11);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void startLoadMore ()
    {
        mRefreshLayout.beginLoadingMore();
    }

    @Override
    public void endLoadMore (boolean canLoadMore)
    {
        // Saves the presenter's verdict on further pages and hides the load-more footer.
        this.canLoadMore = canLoadMore;
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void startRefresh ()
    {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void stopRefresh (boolean canLoadMore)
    {
        this.canLoadMore = canLoadMore;
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void showBlankPage (boolean isShow)
    {
        layoutBlank.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @OnClick (R.id.iv_back)
    public void onViewClick (View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing (BGARefreshLayout refreshLayout)
    {
        // A refresh starts again from offset 0 and allows more pages until the presenter says
        // otherwise.
        mStart = 0;
        isLoadMore = false;
        canLoadMore = true;
        queryMyCarPurchaseInfo();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore (BGARefreshLayout refreshLayout)
    {
        // Returning false tells the refresh layout no load is under way. For example, after two
        // load-mores mStart is 20, so the next query asks for 10 items starting at 20.
        if (canLoadMore)
        {
            mStart += 10;
            isLoadMore = true;
            queryMyCarPurchaseInfo();
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick (View view, int viewType, Object data, int position)
    {
        // Only SeekNewCar items open the detail screen; taps on other data are ignored.
        if(data instanceof SeekNewCar){
            Intent intent = new Intent(getActivity(), NewCarDetailActivity.class);
            intent.putExtra("listModel", 10);
            intent.putExtra("PAGE_SOURCE", 2);
            intent.putExtra("car",(SeekNewCar)data);
            // Request code 98 is matched in onActivityResult.
            startActivityForResult(intent,98);
        }

    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data)
    {
        // Reloads only when the detail screen from request 98 returns 99; other results leave the
        // list as it is.
        if (requestCode == 98&&resultCode == 99){
            startRefresh();
        }
    }

    /**
     * Hands the presenter this activity as its context.
     */
    @Override
    public Activity getActivity ()
    {
        return this;
    }

    /**
     * This and the remaining CarContract.View callbacks do nothing on this screen.
     */
    @Override
    public void updateUI (Map<String, Object> resultDataMap)
    {

    }

    @Override
    public void handCarTypeList (List<CarType> carTypes)
    {

    }

    @Override
    public void searchCarSuccess (CarResponse1 response)
    {

    }

    @Override
    public void showSearchResultNum (int num)
    {

    }

    @Override
    public void getCarRepairInfoSuccess (CarRepairInfo repairInfo)
    {

    }

    @Override
    public void updateCityList (List<Province> provinces)
    {

    }

    @Override
    public void updateCityList2 (List<City> cities)
    {

    }

    @Override
    public void updateSubscribeList (OldSubscribeBo oldSubscribeBo)
    {

    }

    @Override
    public void handleQueryResult ()
    {

    }

}
