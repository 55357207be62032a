/*
 * Shows a list of search-history Car entries with an image for the empty state. Tapping an entry
 * either opens its violation details or, in edit mode, changes its selection, and selected entries
 * can be deleted through the presenter. Dagger sets the presenter, adapter, layout manager and
 * list in setupFragmentComponent. initView then inflates the layout and sets up the refresh
 * layout, and initData attaches the adapter and loads the history. Each Car's select flag holds
 * the selection; isEditable and isSelectAll sum it up and are passed on to the host activity,
 * which must be an IllegalCarSearchHistoryActivity because several methods cast getActivity() to
 * it.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mellania.mvpbase.base.BaseFragment;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerIllegalSearchCarComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.IllegalSearchCarModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.IllegalSearchCarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.QueryViolationParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.IllegalSearchCarPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.IllegalCarSearchHistoryActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.violation.ViolationDetailsActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HistorySearchCarAdaper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * One object acts as the presenter's view, the refresh layout's delegate and the adapter's click
 * and long-click listener.
 */
public class IllegalCarSearchFragment extends BaseFragment<IllegalSearchCarPresenter> implements IllegalSearchCarContract.View, BGARefreshLayout.BGARefreshLayoutDelegate, DefaultAdapter.OnRecyclerViewItemClickListener, DefaultAdapter.OnRecyclerViewItemLongClickListener {

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    HistorySearchCarAdaper mAdapter;
    /**
     * Read by getItemCount, selectAll and the all-selected scans; doDelete and updateUI use
     * mAdapter.getInfos() instead.
     */
    @Inject
    List<Car> mList;
    /**
     * Found by hand in initView, which must set it before initRecyclerView uses it.
     */
    BGARefreshLayout mRefreshLayout;

    @BindView(R.id.recycleview)
    RecyclerView mRecycleView;
    /**
     * True in selection mode: a long press sets it and updateUI clears it; onItemClick reads it to
     * choose between toggling the selection and opening details, and doEdit does not change it.
     */
    public boolean isEditable;
    @BindView(R.id.iv_none)
    ImageView ivNone;
    /**
     * Recomputed on each item click in edit mode and on each long press; selectAll applies its
     * current value, so a caller must set it before calling selectAll.
     */
    public boolean isSelectAll;

    public IllegalCarSearchFragment() {
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Passes this fragment to the module and injects the @Inject fields, which must happen
        // before initData uses mAdapter, mLayoutManager and mPresenter.
        DaggerIllegalSearchCarComponent
                .builder()
                .appComponent(appComponent)
                .illegalSearchCarModule(new IllegalSearchCarModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, since the fragment host attaches the returned
        // view.
        View view = inflater.inflate(R.layout.fragment_illegal_car_search, container, false);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        initRecyclerView();
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ArmsUtils.configRecyclerView(mRecycleView, mLayoutManager);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        // The first load uses an empty key, the same request getData sends when it gets an empty
        // key.
        mPresenter.getHistorySearchCarList("");
    }

    /**
     * When StringUtils.isEmpty accepts key, the presenter gets the literal "" instead of key
     * itself; otherwise key is passed unchanged.
     */
    public void getData(String key) {
        if (StringUtils.isEmpty(key)) {
            mPresenter.getHistorySearchCarList("");
        } else {
            mPresenter.getHistorySearchCarList(key);
        }
    }

    public int getItemCount() {
        return mList.size();
    }

    /**
     * Sends the ids of the selected cars from the adapter's list to the presenter, or an empty
     * list when none is selected; the list shown is not changed here, since updateUI is what
     * removes the selected cars.
     */
    public void doDelete() {

        List<Car> infos = mAdapter.getInfos();
        List<Integer> list = new ArrayList<>();
        for (Car car : infos) {
            if (car.isSelect()) {
                list.add(car.getId());
            }
        }
        mPresenter.deleteSearchCarHistroy(list);
    }

    private void initRecyclerView() {
        BGANormalRefreshViewHolder holder = new BGANormalRefreshViewHolder(getActivity(), true);
        // Text shown by the load-more footer.
        holder.setLoadingMoreText("加载中");
        mRefreshLayout.setRefreshViewHolder(holder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        mRefreshLayout.setDelegate(this);
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void startRefresh() {

    }

    @Override
    public void stopRefresh() {
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Ignores map. It removes each selected car from the adapter's list, leaves edit mode in both
     * the adapter and the activity, then shows ivNone only if the list is empty; for example, with
     * 3 cars of which 2 are selected, 1 row remains and ivNone is hidden.
     */
    @Override
    public void updateUI(Map<String, Object> map) {

        List<Car> infos = mAdapter.getInfos();
        Iterator<Car> iterator = infos.iterator();
        // Removal goes through the iterator, because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException for standard lists.
        while (iterator.hasNext()) {
            if (iterator.next().isSelect()) {
                iterator.remove();
            }
        }
        isEditable = false;
        ((IllegalCarSearchHistoryActivity) getActivity()).doManager(isEditable);
        mAdapter.setEditable(isEditable);
        mAdapter.notifyDataSetChanged();
        showBlankPage(infos.size() == 0 ? true : false);
    }

    /**
     * Changes only how the adapter displays the rows; this fragment's isEditable stays as it was.
     */
    public void doEdit(boolean isEditable) {
        mAdapter.setEditable(isEditable);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Copies isSelectAll onto every car in mList and redraws all rows; when isSelectAll is false,
     * every selection is cleared.
     */
    public void selectAll() {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelect(isSelectAll);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBlankPage(boolean isShow) {
        ivNone.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Ends a pull-to-refresh at once, without asking for a reload.
        mRefreshLayout.endRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false keeps the layout from entering its loading-more state.
        return false;
    }

    @Override
    public void handleException(HttpResponse httpResponse) {

    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        Car car = (Car) data;
        // In edit mode, toggles the car, then scans mList until the first car that is not
        // selected; for example, with 4 cars of which 3 are selected, selecting the fourth makes
        // isSelectAll true. An empty mList also gives true. Only the clicked row is redrawn.
        if (isEditable) {
            car.setSelect(!car.isSelect());
            boolean isSelect = true;
            for (int i = 0; i < mList.size(); i++) {
                if (!mList.get(i).isSelect()) {
                    isSelect = false;
                    break;
                }
            }
            this.isSelectAll = isSelect;
            ((IllegalCarSearchHistoryActivity) getActivity()).setAllSelectIcon(isSelectAll);
            mAdapter.notifyItemChanged(position);
        } else {
            // Outside edit mode, copies the car's identifying fields into the bean and opens
            // ViolationDetailsActivity; the extra key must match the key that activity reads.
            QueryViolationParamsBean violationParamsBean = new QueryViolationParamsBean();
            violationParamsBean.setId(car.getId());
            violationParamsBean.setLicenseFrontUrl(car.getLicenseFrontUrl());
            violationParamsBean.setLicenseBackUrl(car.getLicenseBackUrl());
            violationParamsBean.setLicensePlate(car.getLicensePlate());
            violationParamsBean.setCarFrame(car.getCarFrame());
            violationParamsBean.setEngineNumber(car.getEngineNumber());
            violationParamsBean.setCarType(car.getCarType());
            Intent intent = new Intent(getActivity(), ViolationDetailsActivity.class);
            intent.putExtra("MAP_KEY_VIOLATION", violationParamsBean);
            startActivity(intent);
        }
    }

    @Override
    public void onItemLongClick(View view, int viewType, Object data, int position) {
        // A long press always enters edit mode and always selects the car, never deselects it.
        // isSelectAll is then worked out by the same scan as in onItemClick, and every row is
        // redrawn because the adapter's editable state changed for all of them.
        Car car = (Car) data;
        isEditable = true;
        mAdapter.setEditable(isEditable);
        if (!car.isSelect()) {
            car.setSelect(true);

        }
        boolean isSelect = true;
        for (int i = 0; i < mList.size(); i++) {
            if (!mList.get(i).isSelect()) {
                isSelect = false;
                break;
            }
        }
        this.isSelectAll = isSelect;
        ((IllegalCarSearchHistoryActivity) getActivity()).setAllSelectIcon(isSelectAll);

        ((IllegalCarSearchHistoryActivity) getActivity()).doManager(true);
        mAdapter.notifyDataSetChanged();

    }
}
