/*
 * Shows a paged list of car orders in a RecyclerView with pull-to-refresh and pull-up load-more,
 * asking the presenter for pages of `size` rows and rendering whatever comes back through the
 * OrderContract.View callbacks. Fragment arguments supply the seller flag, the status filter
 * array, the tab position and whether the first lazy load should fetch. delayLoad1 resets paging
 * and requests the first page, and the load-more delegate requests the page after `start`.
 * getOrderListSuccess reads the isRefreshing and isLoading flags to decide whether to clear or
 * append, and it moves `start` forward. EventBus events can trigger a reload from outside.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.receiver.UpdateOrderList;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ShapeUtil;
import com.quadaren.hmcsb.hemadealertreasure.base.BaseLazyFragment;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerOrderListComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.OrderModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.OrderContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OrderDetailBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OrderListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OrderStatusBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.UserCarOrderParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.OrderPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.OrderDetailsActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrdersFragment extends BaseLazyFragment<OrderPresenter> implements OrderContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Has no binding annotation; onCreateView_ assigns it with findViewById just before
     * initRefreshLayout needs it.
     */
    BGARefreshLayout refreshLayout;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    Unbinder unbinder;

    private BGANormalRefreshViewHolder refreshViewHolder;
    /**
     * The adapter holds this same list, so it is only cleared and appended in place and never
     * reassigned.
     */
    private List<OrderListBean> dataList = new ArrayList<>();
    /**
     * isRefreshing marks a pending first-page request, whose reply clears the list. isLoading
     * marks a pending load-more request, whose reply appends rows and advances start.
     */
    private boolean isRefreshing, isLoading, isSeller;
    /**
     * start is the offset of the last page received and size is the page length. position is the
     * tab index that "updateData" events are matched against.
     */
    private int start = 0, size = 10, position;
    /**
     * isloadEnabled turns false once a short or empty page arrives, which stops load-more
     * requests. isShowMoMoreData decides whether the "all loaded" banner may be shown. isUpdate
     * decides whether the first delayLoad fetches.
     */
    private boolean isloadEnabled = true, isShowMoMoreData = false, isUpdate = true;
    /**
     * Status filter read from the "POSITION_LIST" argument and sent with every query.
     */
    private int[] status;
    /**
     * Banner for "all loaded", created on first use and then reused.
     */
    private TextView textView;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with OrderModule bound to this view and injects it, which sets
        // mPresenter before any query is made.
        DaggerOrderListComponent.builder()
                .appComponent(appComponent)
                .orderModule(new OrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView_(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_orders, container, false);
        // Must run before initRefreshLayout, which dereferences refreshLayout.
        refreshLayout = inflate.findViewById(R.id.refresh_layout);
        //RefreshLayout初始化
        initRefreshLayout();
        return inflate;
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Arguments must be present; IS_REFRESH and position are read here, and delayLoad1 reads
        // the rest.
        Bundle bundle = getArguments();
        isUpdate = bundle.getBoolean("IS_REFRESH");
        position = bundle.getInt("position");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built over dataList itself, so notifyDataSetChanged after the list
        // changes is enough to redraw it.
        recyclerView.setAdapter(new BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.item_order, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, final OrderListBean item) {

                TextView tvStatus = helper.getView(R.id.tv_status);
                TextView tvRefund = helper.getView(R.id.tv_refund);
                TextView tvAmount = helper.getView(R.id.tv_amount);
                TextView tvColor = helper.getView(R.id.tv_color);
                TextView tvColorText = helper.getView(R.id.tv_color_text);

                String status = OrderStatusBean.getName(item.getStatus());

                tvStatus.setText(status);
                ImageView ivTrend = helper.getView(R.id.iv_trend);

                /**
                 * 退款状态:0未退款,默认为0;1:退款中;2:已退款;3:拒绝退款
                 * */
                switch (item.getRefundStatus()) {
                    case 0:
                        break;
                    case 1:
                    case 2:
                        if (6 == item.getStatus()) {
                            tvRefund.setText("退款成功");
                        } else
                            tvRefund.setText("退款中");
                        break;
                    case 3:
                        tvRefund.setText("拒绝退款");
                        break;
                }
                // Picks text and label from which colours exist. For example, outColor "Red" with
                // innerColor "Black" gives "Red/Black" with the body/interior label. Only one
                // colour gives that colour with its own label, and neither gives two empty
                // strings.
                if (TextUtils.isEmpty(item.getOutColor())) {
                    if (TextUtils.isEmpty(item.getInnerColor())) {
                        tvColor.setText("");
                        tvColorText.setText("");
                    } else {
                        tvColor.setText(item.getInnerColor());
                        tvColorText.setText("内饰");
                    }
                } else {
                    if (TextUtils.isEmpty(item.getInnerColor())) {
                        tvColor.setText(item.getOutColor());
                        tvColorText.setText("车身");
                    } else {
                        tvColor.setText(item.getOutColor() + "/" + item.getInnerColor());
                        tvColorText.setText("车身/内饰");
                    }
                }
                helper.setText(R.id.tv_description, item.getBrandName() + " " + item.getSeriesName() + " " + item.getModelName())
                        .setText(R.id.tv_region, item.getProvince())
                        .setText(R.id.tv_time, item.getCreateTime())
                        .setText(R.id.tv_refer_price, "指导价:" + item.getGuidePrice() + "万")
                        .setText(R.id.tv_price, Math.abs(item.getConcessionalRate()) + "万")
                        .setText(R.id.tv_amount, item.getPayMoney() + "元");

                LogUtils.debugInfo("状态：" + item.getStatus() + "==" + OrderStatusBean.getName(item.getStatus()));
                tvStatus.setText(OrderStatusBean.getName(item.getStatus()));

                tvRefund.setVisibility(0 == item.getRefundStatus() ? View.GONE : View.VISIBLE);
                ShapeUtil.roundedCorner(getActivity(), "#FF7878", "#FF7878", 15, tvRefund);

                ivTrend.setImageResource(item.getConcessionalRate() > 0 ? R.mipmap.ic_top : R.mipmap.ic_down);
                // Statuses 1–4 and 6 get their own colour, and 0, 5 and any other value keep this
                // default.
                String statusColor = "#394246";
                switch (item.getStatus()) {
                    case 0:
                        break;
                    case 1:
                        statusColor = "#FF6868";
                        break;
                    case 2:
                        statusColor = "#00B8FF";
                        break;
                    case 3:
                        statusColor = "#4BD5C3";
                        break;
                    case 4:
                        statusColor = "#F5A623";
                        break;
                    case 6:
                        statusColor = "#B3CBD4";
                        break;
                    default:
                        break;
                }
                // Only status 1 colours the amount; the others use the custom black.
                tvAmount.setTextColor(item.getStatus() == 1 ? Color.parseColor(statusColor) : getResources().getColor(R.color.custom_black));
                tvStatus.setTextColor(Color.parseColor(statusColor));
                ShapeUtil.roundedCorner(getActivity(), "#ffffff", statusColor, 15, tvStatus);
                // The listener is set again on every bind so it captures the item now shown in
                // this recycled row.
                helper.getView(R.id.rl_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                        intent.putExtra("isSeller", isSeller);
                        intent.putExtra("MAP_KEY_ORDER_ID", item.getId());
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * 下拉刷新和上拉加载的初始化
     */
    private void initRefreshLayout() {
        // 为BGARefreshLayout设置代理
        // 设置下拉刷新和上拉加载更多的风格
        refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        String loadingText = "加载中";
        refreshViewHolder.setLoadingMoreText(loadingText);
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Pull-down and pull-up both go to the presenter; replies arrive in getOrderListSuccess or
        // getOrderListFailed.
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                // delayLoad1 also sets these flags and start; clearing isLoading makes the reply
                // take the refresh path.
                isRefreshing = true;
                isLoading = false;
                start = 0;
                delayLoad1();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // Requests offset start+size, while start itself only moves when the page arrives.
                // For example, start 0 requests 10; on success start becomes 10 and the next
                // request is for 20. Returning true keeps the loading footer until endLoadingMore.
                if (isloadEnabled) {
                    isLoading = true;
                    mPresenter.queryUserCarOrder(new UserCarOrderParamsBean(isSeller, status, start + size, size));
                    return true;
                } else {//加载完成
                    if (isShowMoMoreData) {
                        // Emits 0 at once and 1 after 500 ms on the main thread, then completes,
                        // so the banner stays up for about half a second.
                        Observable.intervalRange(0, 2,
                                0, 500, java.util.concurrent.TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Long>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        if (textView == null) {
                                            textView = new TextView(getActivity());
                                            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            textView.setPadding(0, ShapeUtil.dp2px(10), 0, ShapeUtil.dp2px(10));
                                            textView.setGravity(Gravity.CENTER);
                                            textView.setTextColor(getResources().getColor(R.color._626e72));
                                            textView.setText("已全部加载");
                                            textView.setLayoutParams(layoutParams);
                                        }
                                        // Cleared while the banner is shown so further pull-ups in
                                        // that window don't add it again; onComplete restores it.
                                        isShowMoMoreData = false;
                                        if (dataList.size() > 0) {
                                            // Scrolls to the last row so the banner appears below
                                            // the end of the list.
                                            recyclerView.scrollToPosition(dataList.size() - 1);
                                        }
                                        refreshLayout.addView(textView);
                                    }

                                    @Override
                                    public void onNext(Long number) {
                                        LogUtils.debugInfo("tag--" + number);
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {
                                        isShowMoMoreData = true;
                                        refreshLayout.removeView(textView);
                                    }
                                });
                    }
                    // Returning false tells the layout that no loading is in progress, so no
                    // footer is shown.
                    return false;
                }
            }
        });
    }

    @Override
    public void delayLoad() {
        // The first lazy load fetches only when IS_REFRESH was true; clearing isUpdate stops later
        // calls from fetching again.
        if (isUpdate) {
            delayLoad1();
            isUpdate = false;
        }
    }

    public void delayLoad1() {
        // Arguments are read again on every call, so isSeller, status and position follow the
        // current bundle. POSITION_LIST must hold an int[].
        Bundle bundle = getArguments();
        isSeller = bundle.getBoolean("isSeller");
        position = bundle.getInt("position");
        status = (int[]) bundle.getSerializable("POSITION_LIST");
        start = 0;
        // Re-enables paging and sets isRefreshing, so the reply replaces the list rather than
        // appending to it.
        isloadEnabled = true;
        isRefreshing = true;
        UserCarOrderParamsBean bean = new UserCarOrderParamsBean(isSeller, status, start, size);
        LogUtils.debugInfo("tag:bean---position--" + position + "--" + bean.toString());
        mPresenter.queryUserCarOrder(bean);
    }

    /**
     * The list screen has no detail or operation result to show, so these three callbacks do
     * nothing.
     */
    @Override
    public void getOrderDetailSuccess(OrderDetailBean bean) {

    }

    @Override
    public void operateSuccess() {

    }

    @Override
    public void operateFailed() {

    }

    @Override
    public void setData(Object data) {
        super.setData(data);
        // After the base handling, the load-more footer is always closed.
        refreshLayout.endLoadingMore();
    }

    @Override
    public void getOrderListSuccess(List<OrderListBean> orderList) {
        // Example: a refresh reply of 10 rows clears the list and adds all 10, leaving loading
        // enabled. A later load-more reply of 4 rows sets start to 10, grows the list to 14, and
        // turns off isloadEnabled because 4 < 10.
        if (isRefreshing) {
            dataList.clear();
            refreshLayout.endRefreshing();
            isRefreshing = false;
            if (orderList == null) {
                isShowMoMoreData = false;
            }
        }
        if (isLoading) {
            refreshLayout.endLoadingMore();
            isLoading = false;
            start += size;
            if (orderList == null) {
                isShowMoMoreData = true;
            }
        } else {
            // The empty image is judged only on a non-load-more reply, so an empty extra page
            // never hides a list that already has rows.
            if (orderList != null && orderList.size() > 0) {
                ivEmpty.setVisibility(View.GONE);
            } else {
                ivEmpty.setVisibility(View.VISIBLE);
            }
        }
        if (orderList != null && orderList.size() > 0) {
            // A page shorter than size is taken as the last page: paging stops and the banner is
            // allowed on the next pull-up.
            if (size > orderList.size()) {
                isloadEnabled = false;
                isShowMoMoreData = true;
            }
            dataList.addAll(orderList);
        } else {
            // A null or empty page also stops paging.
            isloadEnabled = false;
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void getOrderListFailed() {
        // Only the spinners and flags are reset, and start and dataList are unchanged. A later
        // load-more therefore asks for the same offset again.
        if (isRefreshing) {
            refreshLayout.endRefreshing();
            isRefreshing = false;
        }
        if (isLoading) {
            refreshLayout.endLoadingMore();
            isLoading = false;
        }
    }

    /**
     * Runs on the main thread. "update" reloads every registered instance, and "updateCurrent"
     * starts a pull-down refresh that goes through the delegate. "updateData" reloads only the
     * instance whose position matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(UpdateOrderList list) {
        if ("update".equals(list.tag)) {
            LogUtils.debugInfo("tag:  ---update--" + position);
            delayLoad1();
        } else if ("updateCurrent".equals(list.tag)) {
            LogUtils.debugInfo("tag:  ---updateCurrent");
            refreshLayout.beginRefreshing();
        } else if ("updateData".equals(list.tag) && list.position == position) {
            LogUtils.debugInfo("tag:  ---update--" + position);
            delayLoad1();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }
}
