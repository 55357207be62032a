/*
 * Shows a paged coupon list. The arguments pick the kind and the use state, and each refresh or
 * load-more asks the presenter for one page. The presenter answers through the CouponPage methods,
 * which end the spinners and record whether another page exists. Rows live in the injected mInfos,
 * whose size is the offset of the next page. Tapping a coupon opens the page it is used on, and a
 * login event reloads the list from the start.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mellania.mvpbase.base.BaseFragment;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerCouponComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CouponModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Coupon;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CouponPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EvaluateActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.Query4SActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CouponAdapter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 优惠券列表: the unused coupons of one kind ("applicationList" 1 for 4S queries, 2 for
 * evaluations, "status" the use state asked for), ten a page, pull to refresh and load more.
 */
public class CouponFragment extends BaseFragment<CouponPresenter> implements UserContract.CouponPage,
        BGARefreshLayout.BGARefreshLayoutDelegate, CouponAdapter.OnCouponEventListener {

    private static final int PAGE_SIZE = 10;

    /**
     * Bound from R.id.recyclerView by CouponFragment_ViewBinding, which assigns it directly and
     * sets it back to null on unbind.
     */
    RecyclerView mRecyclerView;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * The rows on show. Its size is the offset sent with the next load-more.
     */
    @Inject
    List<Object> mInfos;
    @Inject
    CouponAdapter mCouponAdapter;

    private BGARefreshLayout mRefreshLayout;
    private int applicationList;
    private int status;
    /**
     * Starts true. Each stopRefresh or endLoadMore overwrites it with the presenter's hasMore, and
     * while it is false a pull up loads nothing.
     */
    private boolean canLoadMore = true;
    private boolean isEditModel;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCouponComponent
                .builder()
                .appComponent(appComponent)
                .couponModule(new CouponModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_coupon, container, false);
        mRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setDelegate(this);
        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments, both values keep the field default 0. With arguments but a missing
        // key, the kind falls back to 1 and the state to 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            applicationList = bundle.getInt("applicationList", 1);
            status = bundle.getInt("status", 0);
        }
        // startRefresh comes last, after the list, adapter and listener are in place. It needs
        // mRefreshLayout, which initView creates.
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mCouponAdapter);
        mCouponAdapter.setOnCouponEventListener(this);
        startRefresh();
    }

    @Override
    public void setData(Object data) {
        // The host toggles edit mode for the visible page.
        if (data instanceof Boolean) {
            isEditModel = (Boolean) data;
        }
    }

    @Override
    public void lazyLoad() {
    }

    /**
     * Always offset 0 with append false, so a refresh replaces the list with its first ten rows.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The presenter passes its first two values on in order to UserModel.queryUserCoupon(used,
        // application, ...): the use state first, then the kind.
        mPresenter.queryUserCoupon(status, applicationList, 0, PAGE_SIZE, false);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no load is running. Loading is refused when the
        // last answer said there is no more, and before anything has been loaded.
        if (!canLoadMore || mInfos.isEmpty()) {
            return false;
        }
        // Example: with 20 rows shown, this asks for ten more from offset 20, with append true.
        mPresenter.queryUserCoupon(status, applicationList, mInfos.size(), PAGE_SIZE, true);
        return true;
    }

    /**
     * A 4S query coupon opens the 4S query, an evaluation coupon the evaluation page.
     */
    @Override
    public void toUseCoupon(int position) {
        // position indexes mInfos, and any row that is not a Coupon is ignored.
        Object object = mInfos.get(position);
        if (!(object instanceof Coupon)) {
            return;
        }
        // Any kind other than 2, the default 1 included, opens the 4S query.
        Intent intent = new Intent(getActivity(),
                applicationList == 2 ? EvaluateActivity.class : Query4SActivity.class);
        startActivity(intent);
    }

    @Override
    public void updateUI(Map<String, Object> objectMap) {
    }

    @Override
    public void startRefresh() {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void stopRefresh(boolean hasMore) {
        // The presenter's hasMore decides whether the next pull up may load.
        canLoadMore = hasMore;
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void startLoadMore() {
        mRefreshLayout.beginLoadingMore();
    }

    @Override
    public void endLoadMore(boolean hasMore) {
        // The presenter passes whether another page exists.
        canLoadMore = hasMore;
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void setUserHead(String headImg) {
    }

    @Override
    public void setAttentionState(boolean hasAttention) {
    }

    @Override
    public void updateUserInfo(User userInfo) {
    }

    @Override
    public void handleException(String message) {
        // Both spinners are ended because the failure may follow either a refresh or a load-more;
        // canLoadMore keeps its last value.
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        showMessage(message);
    }

    @Override
    public void loadDataFailed(String message) {
        // Handled exactly like handleException: both spinners end and the message is shown.
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        showMessage(message);
    }

    /**
     * A new login shows the new user's coupons.
     */
    @Subscriber(tag = "loginIn")
    public void getEventBus(User user) {
        // Goes through beginRefreshing, so it takes the same path as a pull, asking for the first
        // page from offset 0.
        startRefresh();
    }
}
