/*
 * Shows one car's traffic violations as a paged list with pull-to-refresh, lets the user pick
 * violations in a selection mode, and turns the picked ones into a payment order. The list comes
 * either ready-made from the launching Intent or from the presenter's queryViolation, whose answer
 * returns through getViolationListSuccess or getViolationListFailed. The refresh delegate and
 * those callbacks share the flags isRefreshing, isLoading, isloadEnabled and isShowMoMoreData and
 * the offset start. An "update" EventBus event resets the screen and reloads from the first page;
 * registration in initData is paired with unregistering in onDestroy.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.violation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.util.BGARefreshScrollingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.receiver.UpdateViolationDetail;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseDialog;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BigDecimalUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ShapeUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ToastUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerViolationComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.QueryViolationModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.QueryViolationContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.QueryViolationParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationOrderBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationOrderParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.QueryViolationPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.IllegalHandleOrderActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyLinearLayoutManager;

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

/**
 * 违章详情界面
 */
public class ViolationDetailsActivity extends BaseActivity<QueryViolationPresenter> implements QueryViolationContract.View {


    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @BindView(R.id.tv_license_plate)
    TextView tvLicensePlate;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    //金额
    @BindView(R.id.tv_money)
    TextView tvMoney;
    //是否全选
    @BindView(R.id.iv_choice_all)
    ImageView ivChoiceAll;
    //结算信息展示
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;

    @BindView(R.id.tv_money_text)
    TextView tvMoneyText;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_introduction)
    ImageView ivIntroduction;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private ImageLoader imageLoader;
    private BGANormalRefreshViewHolder refreshViewHolder;//下拉刷新加载更多样式
    private boolean isRefreshing;//是否刷新
    private boolean isLoading;//是否加载更多
    private TextView textView;//已全部加载
    private QueryViolationParamsBean paramsBean = new QueryViolationParamsBean();//请求参数
    private String licensePlate;//车牌号
    private String thirdCarId;
    /**
     * Offset of the last loaded page: reset to 0 by a refresh or an "update" event, and raised by
     * size after each successful load-more.
     */
    private int start = 0;//开始位置
    private int size = 10;//每页长度
    /**
     * Cleared when a page comes back shorter than size or empty, and while selection mode is on; a
     * refresh turns it back on.
     */
    private boolean isloadEnabled = true;//是否加载更多
    private List<ViolationListBean.ListBean> dataList = new ArrayList<>();
    /**
     * When true and paging is off, a pull-up shows the "已全部加载" hint for a moment; a short page
     * sets it, and a refresh that returns null clears it.
     */
    private boolean isShowMoMoreData = false;
    /**
     * Sum of getMoney() over the chosen rows, rebuilt from scratch on every selection change;
     * confirm treats 0 as "nothing chosen".
     */
    private double amount;
    private Activity mActivity;
    private BaseDialog dialog;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Building the component with this view and calling inject sets mPresenter through
        // ViolationDetailsActivity_MembersInjector.
        DaggerViolationComponent.builder()
                .appComponent(appComponent)
                .queryViolationModule(new QueryViolationModule(this)).build().inject(this);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_violation_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // EventBus throws if the same subscriber registers twice, so registration only happens
        // when it is missing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        tvTitle.setText("违章详情");
        tvRight1.setText("违章处理");
        tvRight1.setVisibility(View.VISIBLE);
        mActivity = this;
        //确认按钮圆角
        ShapeUtil.roundedCorner(mActivity,"#18C9FF","#18C9FF",15,tvConfirm);

        // The adapter must be attached before intIntentData runs, because that method calls
        // recyclerView.getAdapter().notifyDataSetChanged().
        initRefreshLayout();
        initRecyclerView();
        intIntentData();
    }

    private void intIntentData() {
        Intent intent = getIntent();
        // The refresh, load-more and "update" paths all call setters on paramsBean, so those paths
        // depend on this extra being present.
        paramsBean = (QueryViolationParamsBean) intent.getSerializableExtra("MAP_KEY_VIOLATION");

        //从列表点击立即缴款过来的数据
        ViolationListBean bean = (ViolationListBean) intent.getSerializableExtra("MAP_KEY_VIOLATION_LIST");
        // When the caller passes a whole ViolationListBean, the rows are shown straight away and
        // no request is sent.
        if (bean != null) {
            thirdCarId = bean.getThirdCarId();
            licensePlate = bean.getLicensePlate();
            tvLicensePlate.setText(bean.getLicensePlate());
            //设置数据，并显示或隐藏空列表图标
            List<ViolationListBean.ListBean> list = bean.getList();
            if (list != null && list.size() > 0) {
                ivEmpty.setVisibility(View.GONE);
                // With size 10, a passed list of 7 rows is treated as the last page.
                // isShowMoMoreData stays false, so pulling up then does nothing visible.
                if (size > list.size()) {
                    //不足一页，不再加载更多
                    isloadEnabled = false;
                }
                dataList.addAll(list);
            } else {
                ivEmpty.setVisibility(View.VISIBLE);
            }
            recyclerView.getAdapter().notifyDataSetChanged();

        } else {
            //再次从服务器获取数据
            paramsBean.setSize(10);
            // Requests pages of 10, the same length as size, so the short-page checks compare like
            // with like.
            mPresenter.queryViolation(paramsBean);
        }
    }


    @Override
    public void getProvinceListSuccess(List<String> provinceList) {

    }

    @Override
    public void getViolationListSuccess(ViolationListBean bean) {
        // Each response replaces the car id and plate that confirm later sends with the order.
        thirdCarId = bean.getThirdCarId();
        licensePlate = bean.getLicensePlate();
        tvLicensePlate.setText(bean.getLicensePlate());
        //设置数据，并显示或隐藏空列表图标
        List<ViolationListBean.ListBean> list = bean.getList();
        // A refresh answer replaces the rows instead of adding to them. The indicator is stopped
        // first, so the layout is idle again before the list changes.
        if (isRefreshing) {
            //下拉刷新，清空旧数据
            dataList.clear();
            refreshLayout.endRefreshing();
            isRefreshing = false;
            if (list == null) {
                isShowMoMoreData = false;
            }
        }
        // Load-more asks for start + size, so adding size here makes start equal to the offset
        // just loaded. Example: start 0 requests 10; on success start becomes 10 and the next pull
        // asks for 20.
        if (isLoading) {
            refreshLayout.endLoadingMore();
            isLoading = false;
            start += size;
            if (list == null) {
                isShowMoMoreData = true;
            }
        } else {
            /**
             * 每次加载列表数据就要更新空列表图标
             * 正常加载进入 显示无数据空图标
             */
            if (list != null && list.size() > 0) {
                ivEmpty.setVisibility(View.GONE);
            } else {
                ivEmpty.setVisibility(View.VISIBLE);
            }
        }


        // Example: a page of 4 rows against size 10 adds the 4 rows, turns paging off and arms the
        // "all loaded" hint. A null or empty page only turns paging off.
        if (list != null && list.size() > 0) {
            if (size > list.size()) {
                //隐藏加载更多，可显示已全部加载
                isShowMoMoreData = true;
                isloadEnabled = false;
            }
            dataList.addAll(list);
        } else {
            isloadEnabled = false;
        }

        // The adapter wraps dataList itself, so this one notify covers the clear and the add
        // above.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void getViolationListFailed() {
        // On failure only the spinners stop. start is not moved, so the next pull-up asks for the
        // same offset again.
        if (isRefreshing) {
            refreshLayout.endRefreshing();
            isRefreshing = false;
        }
        if (isLoading) {
            refreshLayout.endLoadingMore();
            isLoading = false;
        }
    }


    private void initRefreshLayout() {
        // Fetches the same view by the id that ButterKnife also binds to this field.
        refreshLayout = findViewById(R.id.refresh_layout);
        // The second argument enables the load-more footer in BGANormalRefreshViewHolder.
        refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        refreshViewHolder.setLoadingMoreText("加载中");
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                // A refresh resets the offset to the first page, cancels any pending load-more
                // state and turns paging back on.
                isRefreshing = true;
                isLoading = false;
                isloadEnabled = true;
                start = 0;
                paramsBean.setStart(start);
                mPresenter.queryViolation(paramsBean);
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                //上拉加载
                if (isloadEnabled) {
                    isLoading = true;
                    paramsBean.setStart(start + size);
                    mPresenter.queryViolation(paramsBean);
                    return true;
                } else if (isShowMoMoreData) {
                    // 短暂显示“已全部加载”提示后移除
                    Observable.intervalRange(0, 2, 0, 500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // The hint view is built on first use and reused for every
                                    // later pull.
                                    if (textView == null) {
                                        textView = new TextView(mActivity);
                                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams
                                                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        textView.setPadding(0, ShapeUtil.dp2px(10), 0, ShapeUtil.dp2px(10));
                                        textView.setGravity(Gravity.CENTER);
                                        textView.setTextColor(getResources().getColor(R.color._626e72));
                                        textView.setText("已全部加载");
                                        textView.setLayoutParams(layoutParams);
                                    }

                                    // Cleared while the hint is on screen so repeated pulls do not
                                    // add the same view twice; onComplete sets it back so a later
                                    // pull can show it again.
                                    isShowMoMoreData = false;
                                    // Scrolls to the last row and the bottom of the scroll view so
                                    // the hint appears under the list.
                                    if (dataList.size() > 0) {
                                        recyclerView.scrollToPosition(dataList.size() - 1);
                                        BGARefreshScrollingUtil.scrollToBottom(scrollView);
                                    }
                                    refreshLayout.addView(textView);
                                }

                                @Override
                                public void onNext(Long aLong) {
                                    LogUtils.debugInfo("tag--" + aLong);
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
                // No load is running in either the hint branch or the idle branch.
                return false;
            }
        });

    }


    private void initRecyclerView() {
        recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        // The adapter holds dataList by reference, so every change to dataList needs a notify to
        // show.
        recyclerView.setAdapter(new BaseQuickAdapter<ViolationListBean.ListBean, BaseViewHolder>
                (R.layout.item_violation, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, ViolationListBean.ListBean item) {
                helper.setText(R.id.tv_time, item.getViolationTime())
                        .setText(R.id.tv_address, item.getArea())
                        .setText(R.id.tv_reason, item.getAct())
                        .setText(R.id.tv_score, item.getFen() + "分")
                        //处罚金额
                        .setText(R.id.tv_money, item.getMoney() + "元")
                        //缴纳费用
                        .setText(R.id.tv_pay_fees, "元")
                        //服务费
                        .setText(R.id.tv_service_charge, "元");

                ImageView ivChoice = helper.getView(R.id.iv_choice);
                // The check box is visible only in selection mode, which sets isShow on every row.
                ivChoice.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);
                ivChoice.setSelected(item.isChoice());
                ivChoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tap flips the row, redraws it, and then recomputes the total and the
                        // select-all state over all rows.
                        item.setChoice(!item.isChoice());
                        int pos = helper.getLayoutPosition();
                        notifyItemChanged(pos);
                        if (!item.isChoice()) {
                            ivChoiceAll.setSelected(false);
                        }
                        amount = 0;
                        boolean b = true;
                        // b stays true only if every row is chosen. Example: with rows of 200, 100
                        // and 50 where the first two are chosen, amount is 300 and select-all is
                        // off.
                        for (ViolationListBean.ListBean bean : dataList) {
                            if (bean.isChoice()) {
                                amount += bean.getMoney() + 0.0 + 0.0;
                            } else {
                                b = false;
                            }
                        }
                        ivChoiceAll.setSelected(b);
                        // The total is cut down to two decimals by BigDecimalUtils.round_down and
                        // shown after a yuan sign.
                        tvMoney.setText("¥" + BigDecimalUtils.round_down("" + amount, 2));
                    }
                });
            }
        });
    }

    /**
     * 点选点击监听
     */
    @OnClick({R.id.iv_back, R.id.tv_right1, R.id.iv_choice_all, R.id.tv_confirm,R.id.iv_introduction})
    public void onClick_Bnife(View view) {
        switch (view.getId()) {
            case R.id.iv_introduction:
                //违章处理描述
                showHintDialog();
                break;
            case R.id.tv_confirm:
                //结算
                //处理是否选择缴纳违章数据
                if (0 == amount) {
                    ToastUtils.showShort("请选择要缴纳处理的违章!");
                    return;
                }
                // Ids are gathered in list order from the rows whose choice flag is set.
                List<String> listViolationId = new ArrayList<>();
                for (ViolationListBean.ListBean data : dataList) {
                    if (data.isChoice()) {
                        listViolationId.add(data.getViolationId());
                    }
                }
                mPresenter.createViolationOrder(new ViolationOrderParamsBean(thirdCarId, licensePlate,
                        listViolationId.toArray(new String[listViolationId.size()])));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right1:
                // The button text decides the mode. Entering selection mode stops paging and
                // pull-down so the rows stay fixed while the user picks, and it shows the total
                // bar.
                if("违章处理".equals(tvRight1.getText().toString())){
                    isShowMoMoreData = false;
                    isloadEnabled=false;
                    refreshLayout.setPullDownRefreshEnable(false);
                    tvRight1.setText("完成");
                    for (ViolationListBean.ListBean bean : dataList) {
                        bean.setShow(true);
                    }
                    ivChoiceAll.setSelected(false);
                    rlLayout.setVisibility(View.VISIBLE);
                }else{
                    // Leaving selection mode turns paging and pull-down back on, clears every
                    // choice and resets the total to ¥0.
                    isloadEnabled = true;
                    refreshLayout.setPullDownRefreshEnable(true);
                    amount = 0;
                    tvRight1.setText("违章处理");
                    for (ViolationListBean.ListBean bean : dataList) {
                        bean.setShow(false);
                        bean.setChoice(false);
                    }
                    tvMoney.setText("¥" + BigDecimalUtils.round_down("" + amount, 2));
                    rlLayout.setVisibility(View.GONE);
                }
                recyclerView.getAdapter().notifyDataSetChanged();
                break;
            case R.id.iv_choice_all:
                // Select-all sets every row to the new state and totals all of them. Example: rows
                // of 200 and 50 give ¥250.00, and toggling again gives ¥0.
                ivChoiceAll.setSelected(!ivChoiceAll.isSelected());
                amount = 0;
                for (ViolationListBean.ListBean bean : dataList) {
                    if (ivChoiceAll.isSelected()) {
                        bean.setChoice(true);
                        amount += bean.getMoney();
                    } else {
                        bean.setChoice(false);
                    }
                }
                recyclerView.getAdapter().notifyDataSetChanged();
                tvMoney.setText("¥" + BigDecimalUtils.round_down("" + amount, 2));
                break;

        }
    }

    /**
     * 显示介绍弹窗
     */
    private void showHintDialog(){
        // The dialog is built once and reused. Its confirm button only dismisses it.
        if(dialog == null){
            dialog = new BaseDialog(this,R.layout.dialog_violation_introdution);
            dialog.setCanceledOnTouchOutside(false);
            TextView content = dialog.findViewById(R.id.tv_message);
            content.setText(getString(R.string.violation_detail_introdution));
            dialog.findViewById(R.id.option_confirm).setOnClickListener( v -> dialog.dismiss());
        }
        dialog.show();
    }

    /**
     * 生成订单成功
     */
    @Override
    public void createOrderSuccess(HttpResponse<ViolationOrderBean> response) {
        ViolationOrderBean bean = response.getData();
        // An error code of "1" means the order needs price negotiation. The update event posted
        // next is also received by this activity, which then reloads the list. Integer.parseInt
        // throws on a code that is not numeric.
        if (response.getErrorCode() != null && 1 == Integer.parseInt(response.getErrorCode())) {
            showMessage("订单需要议价，请等待客服联系");
            EventBus.getDefault().post(new UpdateViolationDetail("update"));
        } else {
            if (bean != null) {
                // Any other result opens the payment page in WebViewActivity with the new order id
                // added to the query.
                WebViewActivity.start(this, "https://pay.example/html/violationpay?", "&orderId=" + bean.getOrderId());
            }
        }

    }


    /**
     * Runs on the main thread because it touches views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(UpdateViolationDetail event) {
        // "update" resets selection mode and reloads the same paramsBean from the first page.
        if ("update".equals(event.tag)) {
            amount = 0;
            start = 0;
            paramsBean.setStart(start);
            isloadEnabled = true;
            tvRight1.setText("违章处理");
            dataList.clear();
            // Unlike the other total updates, this one is not rounded, so it shows "¥0.0".
            tvMoney.setText("¥" + amount);
            rlLayout.setVisibility(View.GONE);
            refreshLayout.setPullDownRefreshEnable(true);
            recyclerView.getAdapter().notifyDataSetChanged();
            //刷新界面
            mPresenter.queryViolation(paramsBean);
        } else if ("startViolationList".equals(event.tag)) {
            // Opens the order screen and posts "update", so this list reloads in the background.
            Intent ocrIntent = new Intent(this, IllegalHandleOrderActivity.class);
            startActivity(ocrIntent);
            //刷新界面
            EventBus.getDefault().post(new UpdateViolationDetail("update"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so the bus holds no reference after the
        // activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
