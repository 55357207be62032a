/*
 * Shows the user's coin balance and a list of coin packages, and opens the payment screen for a
 * chosen package. setupActivityComponent injects the presenter and reads any cached user. initData
 * builds the list adapter over dataList and calls refreshData. getUserUsableHMB fills the balance
 * text and queryHMBListSuccess fills the package list. A result code of 99 from the payment
 * screen, or a "loginIn" event, runs the same two queries again.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerCoinComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CoinModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CoinContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HMBListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CoinPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Description : 我的河马币
 */

public class MyCoinActivity extends BaseActivity<CoinPresenter> implements CoinContract.MyCoinView {

    /**
     * These view fields stay package-private because MyCoinActivity_ViewBinding assigns them
     * directly and clears them in unbind.
     */
    ImageView ivBack;
    TextView tvCoinDetail;
    TextView tvCoinBalance;
    RecyclerView recyclerView;
    ViewStub vsNoData;

    private AppComponent mAppComponent;
    private User mUser;
    /**
     * This list backs the package adapter, and queryHMBListSuccess refills it in place.
     */
    private List<HMBListBean> dataList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this activity as the view and sets mPresenter, which
        // initData and every later presenter call rely on.
        DaggerCoinComponent.builder()
                .appComponent(appComponent)
                .coinModule(new CoinModule(this))
                .build()
                .inject(this);

        mAppComponent = appComponent;
        // The user is read only when the shared extras cache holds the "user" key; otherwise mUser
        // stays null.
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_coin;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        recyclerView.setAdapter(new BaseQuickAdapter<HMBListBean, BaseViewHolder>(R.layout.item_coin, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, final HMBListBean item) {
                TextView tv_price = helper.getView(R.id.tv_price);
                TextView tvNum = helper.getView(R.id.tv_num);
                TextView tvOnlyOne = helper.getView(R.id.tv_only_one);
                View view = helper.getView(R.id.underline);
                TextView tv_buy = helper.getView(R.id.tv_buy);
                ImageView ivBeUsed = helper.getView(R.id.iv_be_used_flag);

                // canBuy picks between two layouts: true shows the price, coin amount, underline
                // and buy button and hides the used flag, while false shows only the used flag.
                tv_price.setVisibility(item.isCanBuy() ? View.VISIBLE : View.GONE);
                tvNum.setVisibility(item.isCanBuy() ? View.VISIBLE : View.GONE);
                view.setVisibility(item.isCanBuy() ? View.VISIBLE : View.GONE);
                tv_buy.setVisibility(item.isCanBuy() ? View.VISIBLE : View.GONE);
                ivBeUsed.setVisibility(item.isCanBuy() ? View.GONE : View.VISIBLE);
                // A limit of 0 hides the limit label, and a limit of 1 shows it as "(限购1次)".
                tvOnlyOne.setVisibility(item.getBuyLimitCount() == 0 ? View.GONE : View.VISIBLE);

                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_num, item.getHmbVal() + "河马币")
                        .setText(R.id.tv_query_times, item.getRemark())
                        .setText(R.id.tv_price, item.getMoney() + "元")
                        .setText(R.id.tv_only_one, "(限购" + item.getBuyLimitCount() + "次)");

                // The click listener is set again on every bind, so a recycled row opens payment
                // for the item it currently shows.
                helper.getView(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), QueryPayActivity.class);
                        intent.putExtra("MAP_KEY_HMBBEAN", item);
                        intent.putExtra("functionType", 300001);
                        // The package is passed as an extra. onActivityResult checks only the
                        // result code, not this request code.
                        startActivityForResult(intent, 97);
                    }

                });
            }
        });

        refreshData();

    }

    /**
     * Requests the balance and the package list together; the same pair is sent again after a
     * payment result and on login.
     */
    private void refreshData() {
        mPresenter.getUserUsableHMB();
        mPresenter.queryHMBPackage();
    }

    @Override
    public void queryHMBListSuccess(List<HMBListBean> list) {
        // Clearing before adding makes a refresh replace rows rather than append them: 3 old and 2
        // new packages leave 2 rows. notifyDataSetChanged then rebinds every row.
        dataList.clear();
        dataList.addAll(list);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * The view binding wires this handler to the back arrow and the detail link.
     */
    public void onClick_Bnife(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_coin_detail:
                ArmsUtils.startActivity(CoinDetailActivity.class);
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void handleException(String msg) {

    }


    @Override
    public void onSuccess(int requestkey) {

    }

    @Override
    public void getUserUsableHMB(String hmb) {
        tvCoinBalance.setText(hmb);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that returns result code 99 reloads balance and packages and posts true
        // under "update_credit", so other subscribers can reload credit.
        if (resultCode==99){
            mPresenter.getUserUsableHMB();
            mPresenter.queryHMBPackage();
            EventBus.getDefault().post(true, "update_credit");
        }
    }

    /**
     * On a "loginIn" event the user argument is not read; the screen just reloads its data.
     */
    @Subscriber(tag = "loginIn")
    public void getEventBus(User user) {
        refreshData();
    }

}
