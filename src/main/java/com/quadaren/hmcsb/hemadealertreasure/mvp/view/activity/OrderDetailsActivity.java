/*
 * Shows the detail screen for one order. initData reads the role, a pay-success flag and the order
 * id from the intent, builds a multi-type list, and asks the presenter for the detail.
 * getOrderDetailSuccess turns the returned bean into a status header, trade info, optional refund
 * rows, order rows and a hint, and picks which bottom buttons to show. The bottom buttons open one
 * shared confirm dialog, and its confirm action is chosen by cViewStatus, which is set at click
 * time. Presenter callbacks close the dialogs, and on success the detail is reloaded and an update
 * event is posted.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.receiver.UpdateOrderList;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseDialog;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ShapeUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ToastUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerOrderListComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.OrderModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.OrderContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CancelOrderParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OrderDetailBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OrderDetailParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OrderListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.OrderPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item.HintItem;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item.HintItemViewBinder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item.OrderDetailsItem;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item.OrderDetailsItemViewBinder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item.OrderStatusItem;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item.OrderStatusItemViewBinder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item.TradeInfoItem;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item.TradeInfoItemViewBinder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseActivity<OrderPresenter> implements OrderContract.View, View.OnClickListener {
    RecyclerView recyclerView;
    LinearLayout llBottom;
    TextView tvCancelOrder;
    TextView tvFinishTrade;
    TextView tvPayment;
    TextView tvRefund;
    ImageView ivBack;
    TextView tvTitle;

    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Backing list of the adapter; it is cleared and refilled on every detail load, then the
     * adapter is notified.
     */
    private Items items;
    private boolean isSeller;
    private BaseDialog baseDialog, refundDialog;
    /**
     * Chooses what the shared dialog's confirm does: 0 opens the refund-amount dialog, 1 finishes
     * the trade, 2 cancels the order, 3 agrees to the refund. onClick_Bnife must set it before
     * calling showDialog.
     */
    private int cViewStatus;
    /**
     * Last loaded detail bean. getorderList and getRefundList read it and are only called after
     * the null check in getOrderDetailSuccess.
     */
    private OrderDetailBean data;
    private List<OrderDetailsItem.ChildBean> orderDetailList;
    private List<OrderDetailsItem.ChildBean> refundDetailList;
    private int status;//订单状态
    private int refundStatus;//退款状态
    /**
     * When true, the next detail load shows header status 7 instead of the server status, then
     * resets, so only one load is affected.
     */
    private boolean isPaySuccess;
    /**
     * Taken from the bean's pay money and passed on to the payment screen.
     */
    private double money;
    /**
     * Stays 0 when the intent has no order id extra; receiveEvent can replace it.
     */
    private int orderId;
    /**
     * refund
     */
    private EditText etRefundMoney;
    private EditText etRefundRemark;

    {
        orderDetailList = new ArrayList<>();
        refundDetailList = new ArrayList<>();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_details;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderListComponent
                .builder()
                .appComponent(appComponent)
                .orderModule(new OrderModule(this))
                .build()
                .inject(this);
    }

    /**
     * Labels are picked by index in getorderList, so reordering this array changes which label
     * each row gets.
     */
    private String[] paidToSellerOrderStrs = {"买家姓名",//0
            "买家手机号",//1
            "卖家姓名",   //2
            "卖家手机号", //3
            "订单备注", //4
            "订单编号", //5
            "创建时间", //6
            "支付时间", //7
            "完成时间", //8
            "关闭时间", //9
            "打款给买家时间", //10

            "打款给卖家时间",//11
            "订单流水"};//12
    /**
     * Indices 6 and 7 are used as labels for the refund time when the refund was refused or
     * agreed, not as separate rows.
     */
    private String[] refundStrs = {"退款金额", //0
            "退款备注", //1
            "申请时间", //2
            "通过时间", //3
            "关闭时间",//4
            "打款给买家时间", //5
            "拒绝退款",//6
            "同意退款",};//7

    @Override
    public void initData(Bundle savedInstanceState) {
        // EventBus rejects a second registration of the same subscriber, hence the check;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvTitle.setText("订单详情");
        Intent intent = getIntent();
        isSeller = intent.getBooleanExtra("isSeller", false);
        isPaySuccess = intent.getBooleanExtra("isSuccess", false);
        orderId = intent.getIntExtra("MAP_KEY_ORDER_ID", 0);
        // The add order fixes the indices used by showView: 0 cancel, 1 finish, 2 payment, 3
        // refund. Clearing first keeps a repeated init from adding duplicates.
        textViewList.clear();
        textViewList.add(tvCancelOrder);//0
        textViewList.add(tvFinishTrade);//1
        textViewList.add(tvPayment);//2
        textViewList.add(tvRefund);//3
        ShapeUtil.roundedCorner(this, "#ffffff", "#B3CBD4", 20, tvCancelOrder);
        ShapeUtil.roundedCorner(this, "#18C9FF", "#18C9FF", 20, tvFinishTrade);
        ShapeUtil.roundedCorner(this, "#18C9FF", "#18C9FF", 20, tvPayment);
        ShapeUtil.roundedCorner(this, "#FF7878", "#FF7878", 20, tvRefund);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        multiTypeAdapter = new MultiTypeAdapter();
        items = new Items();
        // Binders are registered before the items are attached, so every item class added later
        // has a binder when bound.
        registerView();
        multiTypeAdapter.setItems(items);
        recyclerView.setAdapter(multiTypeAdapter);
        // Starts the detail request; the result arrives in getOrderDetailSuccess.
        mPresenter.getCarOrderDetail(new OrderDetailParamsBean(orderId));
    }

    /**
     * 根据订单状态显示list
     */
    private void getorderList() {
        // The same list object is reused across loads, so it is cleared first. Six fixed rows come
        // first. The flow number (label 12) is added only for a seller at status 5 (pay-to-seller
        // number) or a buyer at status 6 (pay-to-buyer number). Create time follows, then
        // timestamps chosen by status.
        orderDetailList.clear();
        orderDetailList.add(new OrderDetailsItem.ChildBean(paidToSellerOrderStrs[0], data.getBuyerName()));
        orderDetailList.add(new OrderDetailsItem.ChildBean(paidToSellerOrderStrs[1], data.getBuyerPhone()));
        orderDetailList.add(new OrderDetailsItem.ChildBean(paidToSellerOrderStrs[2], data.getSellerName()));
        orderDetailList.add(new OrderDetailsItem.ChildBean(paidToSellerOrderStrs[3], data.getSellerPhone()));
        orderDetailList.add(new OrderDetailsItem.ChildBean(paidToSellerOrderStrs[4], data.getRemark()));
        orderDetailList.add(new OrderDetailsItem.ChildBean(paidToSellerOrderStrs[5], data.getNo()));
        if (isSeller) {
            if (5 == status) {
                orderDetailList.add(new OrderDetailsItem.ChildBean(paidToSellerOrderStrs[12], data.getPayToSellerNo()));
            }
        } else {
            if (6 == status) {
                orderDetailList.add(new OrderDetailsItem.ChildBean(paidToSellerOrderStrs[12], data.getPayToBuyerNo()));
            }
        }
        orderDetailList.add(new OrderDetailsItem.ChildBean(paidToSellerOrderStrs[6], data.getCreateTime()));
        // Example: status 6 with refundStatus 0 adds the close time; status 6 with any other
        // refund status adds the pay time. Status 1 and any unlisted status add nothing more.
        switch (status) {
            case 3:
                orderDetailList.add(new OrderDetailsItem.ChildBean(paidToSellerOrderStrs[7], data.getPayTime()));
                orderDetailList.add(new OrderDetailsItem.ChildBean(paidToSellerOrderStrs[8], data.getFinishedTime()));
                break;
            case 6:
                if (0 == refundStatus) {
                    orderDetailList.add(new OrderDetailsItem.ChildBean(paidToSellerOrderStrs[9], data.getCancelTime()));
                } else {
                    orderDetailList.add(new OrderDetailsItem.ChildBean(paidToSellerOrderStrs[7], data.getPayTime()));
                }
                break;
            case 1:
                break;
            case 2:
            case 4:
                orderDetailList.add(new OrderDetailsItem.ChildBean(paidToSellerOrderStrs[7], data.getPayTime()));
                break;
            case 5:
                orderDetailList.add(new OrderDetailsItem.ChildBean(paidToSellerOrderStrs[7], data.getPayTime()));
                orderDetailList.add(new OrderDetailsItem.ChildBean(paidToSellerOrderStrs[8], data.getFinishedTime()));
                break;
        }
    }

    /**
     * 根据退款状态显示list
     */
    private void getRefundList() {
        // Rows are amount (with a 元 suffix and extra flag 1), remark, and apply time taken from
        // cancelTime. Then the refund time is labelled by refund status and order status. Example:
        // refundStatus 2 at status 4 is labelled 同意退款, and at status 2 it is labelled 通过时间.
        refundDetailList.clear();
        refundDetailList.add(new OrderDetailsItem.ChildBean(refundStrs[0], data.getRefundMoney() + "元", 1));
        refundDetailList.add(new OrderDetailsItem.ChildBean(refundStrs[1], data.getRefundRemark()));
        refundDetailList.add(new OrderDetailsItem.ChildBean(refundStrs[2], data.getCancelTime()));
        switch (refundStatus) {
            case 1:
                // The approved time appears only for a seller, and not while the order is at
                // status 2.
                if (isSeller && 2 != status) {
                    refundDetailList.add(new OrderDetailsItem.ChildBean(refundStrs[3], data.getRefundTime()));
                }
                break;
            case 2:
                if (6 == status || 4 == status) {
                    refundDetailList.add(new OrderDetailsItem.ChildBean(refundStrs[7], data.getRefundTime()));
                } else {
                    refundDetailList.add(new OrderDetailsItem.ChildBean(refundStrs[3], data.getRefundTime()));
                }
                break;
            case 3:
                // A refused refund shows its time only at order status 5 or 3; otherwise no fourth
                // row is added.
                if (5 == status || 3 == status) {
                    refundDetailList.add(new OrderDetailsItem.ChildBean(refundStrs[6], data.getRefundTime()));
                }
                break;
        }

    }

    /**
     * Although it is declared after initData, the instance initializer below runs during
     * construction, so the list exists before initData uses it.
     */
    private List<TextView> textViewList;

    {
        textViewList = new ArrayList<>();
    }

    /**
     * 根据订单状态和角色切换底部按钮的显示
     *
     * @param indices 底部Text的下标
     */
    public void showView(int... indices) {
        // With no indices the bar hides. One or two indices show just those buttons; for example
        // showView(0, 2) shows cancel and payment. Three or more hide every button but leave the
        // bar visible.
        llBottom.setVisibility(0 == indices.length ? View.GONE : View.VISIBLE);
        if (1 == indices.length) {
            for (int i = 0; i < textViewList.size(); i++) {
                textViewList.get(i).setVisibility((indices[0] == i ? View.VISIBLE : View.GONE));
            }
        } else if (2 == indices.length) {
            for (int i = 0; i < textViewList.size(); i++) {
                textViewList.get(i).setVisibility(((indices[1] == i || indices[0] == i) ? View.VISIBLE : View.GONE));
            }
        } else {
            for (int i = 0; i < textViewList.size(); i++) {
                textViewList.get(i).setVisibility(View.GONE);
            }
        }
    }

    private void registerView() {
        multiTypeAdapter.register(OrderStatusItem.class, new OrderStatusItemViewBinder());
        multiTypeAdapter.register(TradeInfoItem.class, new TradeInfoItemViewBinder());
        multiTypeAdapter.register(OrderDetailsItem.class, new OrderDetailsItemViewBinder());
        multiTypeAdapter.register(HintItem.class, new HintItemViewBinder());
    }

    /**
     * Handles back and the four bottom buttons. Cancel at status 1 goes to a plain cancel (2); at
     * any other status it goes through the refund-amount dialog (0).
     */
    public void onClick_Bnife(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel_order:
                if (1 == status) {
                    cViewStatus = 2;
                    // showDialog sets its text only when it creates the dialog. Each close path
                    // nulls baseDialog, so the next call rebuilds it with the new message.
                    showDialog("确定取消本次交易吗？");
                } else {
                    cViewStatus = 0;
                    showDialog("确定取消本次交易吗？\n退款金额请与卖家提前沟通");
                }
                break;
            case R.id.tv_finish_trade:
                cViewStatus = 1;
                showDialog("确定完成本次交易吗？");
                break;
            case R.id.tv_payment:
                // Closes any open confirm dialog before opening the payment screen with the order
                // id, the amount and the calling page tag.
                if (null != baseDialog && baseDialog.isShowing()) {
                    baseDialog.dismiss();
                    baseDialog = null;
                }
                Intent intent = new Intent(OrderDetailsActivity.this, ConfirmPaymentActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("money", money);
                intent.putExtra("priviousPage", "orderDetail");
                startActivity(intent);
                break;
            case R.id.tv_refund:
                cViewStatus = 3;
                showDialog("确定同意退款吗？");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (null != baseDialog && baseDialog.isShowing()) {
                    baseDialog.dismiss();
                    baseDialog = null;
                }
                if (null != refundDialog && refundDialog.isShowing()) {
                    // refundDialog is dismissed but kept, so its views and typed text are reused
                    // the next time it opens.
                    refundDialog.dismiss();
                }
                break;
            case R.id.tv_confirm:

                // For actions 1 to 3 the dialog stays open until operateSuccess or operateFailed
                // closes it.
                if (0 == cViewStatus) {
                    if (null != baseDialog && baseDialog.isShowing()) {
                        baseDialog.dismiss();
                        baseDialog = null;
                    }
                    //显示输入退款金额框
                    showRefundDialog();

                } else if (1 == cViewStatus) {
                    // 完成本次交易
                    mPresenter.finishCarOrderByBuyer(new OrderDetailParamsBean(orderId));
                } else if (2 == cViewStatus) {
                    //取消
                    mPresenter.cancelOrder(new CancelOrderParamsBean(orderId));
                } else if (3 == cViewStatus) {
                    //同意退款
                    mPresenter.agreeRefund(new CancelOrderParamsBean(orderId));
                }
                break;
            case R.id.tv_refund_cancel:
                //退款取消
                if (null != refundDialog && refundDialog.isShowing()) {
                    refundDialog.dismiss();
                }
                break;
            case R.id.tv_refund_confirm:
                //退款确定
                String refoundMoney = etRefundMoney.getText().toString();
                String refoundRemark = etRefundRemark.getText().toString();
                // Empty input and text that is not a number are both rejected.
                if (TextUtils.isEmpty(refoundMoney)) {
                    ToastUtils.showShort(this, "退款金额不能为空！");
                    return;
                }
                double refundAmount;
                try {
                    refundAmount = Double.parseDouble(refoundMoney);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort(this, "退款金额格式不正确！");
                    return;
                }
                // Uses the same presenter cancel as action 2, but with an amount and remark; the
                // remark may be empty. The refund dialog is closed by the operate callbacks.
                mPresenter.cancelOrder(new CancelOrderParamsBean(orderId, refundAmount, refoundRemark));
                break;
        }
    }

    /**
     * 退款dialog
     */
    private void showRefundDialog() {
        // Built once and reused; the inputs are looked up only at creation.
        if (null == refundDialog) {
            refundDialog = new BaseDialog(this, R.layout.dialog_refund);
            etRefundMoney = refundDialog.findViewById(R.id.et_refund_money);
            etRefundRemark = refundDialog.findViewById(R.id.et_refund_remark);
            TextView cancel = refundDialog.findViewById(R.id.tv_refund_cancel);
            TextView confirm = refundDialog.findViewById(R.id.tv_refund_confirm);
            LinearLayout linearLayout = refundDialog.findViewById(R.id.ll_layout);
            ShapeUtil.roundedCorner(this, "#ffffff", "#CAD2D5", 8, (RelativeLayout) refundDialog.findViewById(R.id.rl_layout));
            ShapeUtil.roundedCorner(this, "#ffffff", "#ffffff", 8, linearLayout);
            ShapeUtil.roundedCorner(this, "#18C9FF", "#18C9FF", 8, confirm);
            ShapeUtil.roundedCorner(this, "#EEF0F1", "#EEF0F1", 8, cancel);
            cancel.setOnClickListener(this);
            confirm.setOnClickListener(this);
        }
        refundDialog.show();

    }

    /**
     * 普通dialog
     */
    private void showDialog(String content) {
        // The dialog is built only when none exists, so the content text is set only then.
        if (null == baseDialog) {
            baseDialog = new BaseDialog(this, R.layout.dialog_common);
            TextView tvTitle = baseDialog.findViewById(R.id.tv_title);
            TextView tvCancel = baseDialog.findViewById(R.id.tv_cancel);
            TextView tvConfirm = baseDialog.findViewById(R.id.tv_confirm);
            tvTitle.setText(content);
            tvCancel.setOnClickListener(this);
            tvConfirm.setOnClickListener(this);
            ShapeUtil.roundedCorner(this, "#18C9FF", "#18C9FF", 8, tvConfirm);
            ShapeUtil.roundedCorner(this, "#EEF0F1", "#EEF0F1", 8, tvCancel);
        }
        baseDialog.show();
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean data) {
        // Cleared before the null check, so a null bean leaves the item list empty and returns.
        items.clear();
        this.data = data;
        if (null == data) {
            return;
        }
        status = data.getStatus();
        refundStatus = data.getRefundStatus();
        money = data.getPayMoney();
        // A pay-success arrival (from the intent or from receiveEvent) overrides the header with
        // status 7 for this one load only.
        if (isPaySuccess) {
            items.add(new OrderStatusItem(7, refundStatus, isSeller));
            isPaySuccess = false;
        } else {
            items.add(new OrderStatusItem(status, refundStatus, isSeller));
        }

        items.add(new TradeInfoItem(data));
        // Buyer at status 2 with no refund gets cancel and finish. Buyer at status 1 with no
        // refund gets cancel and payment. Seller at status 2 with refund status 1 gets
        // agree-refund. Everyone else gets no buttons.
        if (!isSeller && 2 == status && 0 == refundStatus) {
            showView(0, 1);
        } else if (!isSeller && 1 == status && 0 == refundStatus) {
            showView(0, 2);
        } else if (isSeller && 2 == status && 1 == refundStatus) {
            showView(3);
        } else {
            showView();
        }
        //显示退款list
        if (0 != refundStatus) {
            getRefundList();
            items.add(new OrderDetailsItem(R.mipmap.ic_refund, "退款信息", refundDetailList));
        }
        //显示订单list
        getorderList();
        items.add(new OrderDetailsItem(R.mipmap.ic_order, "订单信息", orderDetailList));

        //打款提示
        if (5 == status && 0 == refundStatus ||
                5 == status && 3 == refundStatus) {
            items.add(new HintItem(getResources().getString(R.string.hint_pait_to_buyer_1), 1));

        } else {
            if (6 != status){
                items.add(new HintItem(getResources().getString(R.string.hint_pait_to_buyer)));
            }
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Required by the shared order view contract; this screen shows no order list, so the list
     * callbacks do nothing.
     */
    @Override
    public void getOrderListSuccess(List<OrderListBean> data) {

    }

    @Override
    public void getOrderListFailed() {

    }

    @Override
    public void operateSuccess() {
        if (null != baseDialog && baseDialog.isShowing()) {
            baseDialog.dismiss();
            baseDialog = null;
        }
        if (null != refundDialog && refundDialog.isShowing()) {
            refundDialog.dismiss();
        }
        mPresenter.getCarOrderDetail(new OrderDetailParamsBean(orderId));
        EventBus.getDefault().post(new UpdateOrderList("updateCurrent"));
    }

    @Override
    public void operateFailed() {
        if (null != baseDialog && baseDialog.isShowing()) {
            baseDialog.dismiss();
            baseDialog = null;
        }
        if (null != refundDialog && refundDialog.isShowing()) {
            refundDialog.dismiss();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(UpdateOrderList event) {
        LogUtils.debugInfo("tag---orders activity  finish");
        String tag = event.tag;
        if ("updateDetail".equals(tag)) {
            orderId = Integer.valueOf(event.getOrderId());
            isPaySuccess = true;
            mPresenter.getCarOrderDetail(new OrderDetailParamsBean(orderId));
            EventBus.getDefault().post(new UpdateOrderList("updateCurrent"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so the bus holds no reference after destruction.
        EventBus.getDefault().unregister(this);
    }
}
