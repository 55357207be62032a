/*
 * Shows a paged, pull-to-refresh list of violation orders that can be filtered by plate text and
 * by status. Typing, picking a status in the popup and the refresh layout's pull or load-more
 * callbacks all end in the presenter call getViolationOrderList(plate, page, status, loadMore).
 * mLisencePlate and orderStatus hold the current filter so every request reuses it. Tapping an
 * order stores its position and asks the presenter to check the token; handleLoginResult opens the
 * detail screen for that stored position and handLoginOut opens login. An event-bus tag either
 * reloads the list or shows a reminder dialog.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SoftKeyBoardListener;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerIllegalHanderOrderComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.IllegalHandlerOrderModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.IllegalHandlerOrderContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.IllegalOrderInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.IllegalHandlerOrderPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.IllegalHandlerOrderAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MyArrayAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class IllegalHandleOrderActivity extends BaseActivity<IllegalHandlerOrderPresenter>
        implements IllegalHandlerOrderContract.View, BGARefreshLayout.BGARefreshLayoutDelegate,
        DefaultAdapter.OnRecyclerViewItemClickListener, DefaultAdapter.OnRecyclerViewItemLongClickListener {
    RecyclerView mRecycleView;
    BGARefreshLayout mRefreshLayout;
    TextView tvTilte;
    TextView tv_status_selector;
    ConstraintLayout cl_search_layout;
    ImageView ivNone;
    EditText mInput;
    /**
     * Supplied by the component built in setupActivityComponent. mList is indexed with adapter
     * click positions in onItemClick and handleLoginResult, so it must hold the same items, in the
     * same order, as the adapter shows.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    List<IllegalOrderInfo> mList;
    @Inject
    IllegalHandlerOrderAdapter mAdapter;

    ListPopupWindow mListPop;
    /**
     * Position of the last tapped order, kept because handleLoginResult receives no position of
     * its own.
     */
    private int mPosition;
    /**
     * -1 stands for no status filter; popup choices from 1 up are sent as their index.
     */
    private int orderStatus = -1;
    /**
     * Starts empty, so the first refresh requests with an empty plate string.
     */
    private String mLisencePlate = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this view, then
        // injects the presenter, layout manager, list and adapter.
        DaggerIllegalHanderOrderComponent.builder()
                .appComponent(appComponent)
                .illegalHandlerOrderModule(new IllegalHandlerOrderModule(this))
                .build()
                .inject(this);
    }

    /**
     * code picks the message: 1, 2 and 3 each map to a reminder string, and any other value shows
     * the dialog with the layout's default text. Touches outside do not close it; the confirm
     * button does.
     */
    private void showAlertDialog(int code) {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_borrow_amount, null);
        final MyDialog mDialog = new MyDialog(getActivity(), 282, 144, dialogView, R.style.dialog);
        mDialog.setCanceledOnTouchOutside(false);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        TextView tvMessage = (TextView) dialogView.findViewById(R.id.tv_message);
        if (code == 1) {
            tvMessage.setText(getString(R.string.violation_order_bargain_remind));
        } else if (code == 2) {
            tvMessage.setText(getString(R.string.violation_order_close_remind));
        } else if (code == 3) {
            tvMessage.setText(getString(R.string.violation_order_pay_again_remind));
        }

        dialogView.findViewById(R.id.option_confirm).setOnClickListener(v -> mDialog.dismiss());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_illegal_handle_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The recycler view is configured before the adapter is set, and the popup is built before
        // any click can open it. beginRefreshing comes last and triggers
        // onBGARefreshLayoutBeginRefreshing for the first page.
        initRecyclerView();
        initPopWindow();
        tvTilte.setText("违章订单列表");
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mRefreshLayout.beginRefreshing();

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // Dropping focus when the keyboard hides removes the cursor from the search box.
                mInput.clearFocus();
            }
        });

        mInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change requests page 1 with the current status; with status 2 and text "
                // AB12 ", the call is ("AB12", 1, 2, false).
                mLisencePlate = mInput.getText().toString().trim();
                if (mLisencePlate == null) {
                    mLisencePlate = "";
                }
                mPresenter.getViolationOrderList(mLisencePlate, 1, orderStatus, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initRecyclerView() {
        // The second argument enables loading more, and the loading-more view is shown, so
        // reaching the bottom calls onBGARefreshLayoutBeginLoadingMore.
        BGANormalRefreshViewHolder holder = new BGANormalRefreshViewHolder(getActivity(), true);
        holder.setLoadingMoreText("加载中");
        mRefreshLayout.setRefreshViewHolder(holder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        mRefreshLayout.setDelegate(this);
        ArmsUtils.configRecyclerView(mRecycleView, mLayoutManager);
    }

    private void initPopWindow() {
        mListPop = new ListPopupWindow(this);
        // Items come from the volationStatus array. Position 0 maps to orderStatus -1 and every
        // other position is sent unchanged, so the array order must match the status codes the
        // presenter sends.
        final List<String> stringList = Arrays.asList(getResources().getStringArray(R.array.volationStatus));
        final MyArrayAdapter sortAdapter = new MyArrayAdapter(getActivity(), R.layout.sort_list_item, stringList);
        mListPop.setAdapter(sortAdapter);
        mListPop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mListPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mListPop.setAnchorView(cl_search_layout);
        mListPop.setModal(true);
        sortAdapter.setOnItemClickListener(new MyArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == 0) {
                    orderStatus = -1;
                } else {
                    orderStatus = position;
                }
                // Re-reads the same array to label the selector; picking position 3 sets
                // orderStatus 3 and shows item 3.
                List<String> arrayItem = Arrays.asList(getResources().getStringArray(R.array.volationStatus));
                tv_status_selector.setText(arrayItem.get(position));
                mListPop.dismiss();
                if (mLisencePlate == null) {
                    mLisencePlate = "";
                }
                mPresenter.getViolationOrderList(mLisencePlate, 1, orderStatus, false);
            }
        });
        mListPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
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
    public void showBlankPage(boolean isShow) {
        ivNone.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void handleLoginResult() {
        Intent intent = new Intent(this, ViolationOrderDetailActivity.class);
        intent.putExtra("id", mList.get(mPosition).getId());
        intent.putExtra("IllegalOrderInfo", mList.get(mPosition));
        startActivity(intent);
    }

    @Override
    public void handLoginOut() {
        ArmsUtils.startActivity(LoginActivity.class);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resets the presenter's page counter before asking for page 1, so later load-more
        // requests count on from 1.
        mPresenter.mPage = 1;
        mPresenter.getViolationOrderList(mLisencePlate, 1, orderStatus, false);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Asks for the page after mPresenter.mPage with loadMore true; after page 2 it requests 3.
        // Returning true keeps the loading-more view up until endLoadMore calls endLoadingMore.
        mPresenter.getViolationOrderList(mLisencePlate, mPresenter.mPage + 1, orderStatus, true);
        return true;
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        mPosition = position;
        // Orders with payStatus 6 are refused with a message; any other status goes to the token
        // check first.
        if (mList.get(position).getPayStatus() != 6) {
            isTokenValid();
        } else {
            showMessage("已关闭订单无法查看详情");
        }
    }

    @Override
    public void onItemLongClick(View view, int viewType, Object data, int position) {

    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_status_selector:
                mListPop.show();
                break;
        }
    }

    /**
     * Receives int events posted under this tag: 4 reloads the list from page one through
     * beginRefreshing, and every other code goes to showAlertDialog.
     */
    @Subscriber(tag = "VIOLATION_ORDER_REMIND")
    public void getEventBus(int code) {
        if (code == 4) {
            mRefreshLayout.beginRefreshing();
        } else {
            showAlertDialog(code);
        }
    }

    /**
     * Only forwards to the presenter; the position to open was already saved in mPosition by
     * onItemClick.
     */
    public void isTokenValid() {
        mPresenter.isTokenValid();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
