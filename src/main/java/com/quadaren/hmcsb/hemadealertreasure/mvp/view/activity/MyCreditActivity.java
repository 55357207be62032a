/*
 * Presents the user's points screen: profile, level progress, unclaimed and usable points, a row
 * of exchange goods, and task lists. refreshData sends three presenter requests. getUserCredit,
 * getPointsGoodsList and getTaskList then fill the ButterKnife-bound views from the returned data.
 * The claim button calls receivePoints; onSuccess with code 101 hides the button, posts
 * "update_credit" and reloads credit. An "exchange_goods" event reloads the credit summary, and a
 * "loginIn" event reloads everything.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerMyCreditComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MyCreditModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsGoods;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsTask;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TaskIndexBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.UserPointsInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CreditPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.violation.WebViewActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CreditLimitTaskAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CreditTaskAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MyCreditActivity extends BaseActivity<CreditPresenter> implements CreditContract.MyCredit {

    RoundImageView mHead;
    TextView mUserName;
    TextView mUserType;
    ProgressBar mProgress;
    TextView mExperience;
    TextView mUnclaim;
    TextView mGotoClaim;
    TextView mLeft;
    TextView mGoMore;
    LinearLayout mScrollCredit;
    RecyclerView mTaskRecycler;
    TextView tvTitle;
    TextView tvRight;
    RecyclerView mLimitTaskRecycler;
    View creditLine;

    private AppComponent mAppComponent;
    /**
     * Holds this activity so it can serve as a Context inside loops and anonymous listeners.
     */
    private MyCreditActivity mActivity;
    private ImageLoader mImageLoader;
    private CreditTaskAdapter mTaskAdapter;
    private CreditLimitTaskAdapter mLimitTaskAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_credit;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component and image loader come from the application context, not from the
        // parameter. The Dagger injection of mPresenter follows.
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        this.mImageLoader = mAppComponent.imageLoader();
        this.mActivity = this;

        DaggerMyCreditComponent.builder()
                .appComponent(appComponent)
                .myCreditModule(new MyCreditModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.text_credit_my_title);
        tvRight.setText(R.string.text_credit_my_detail);
        refreshData();
    }

    private void refreshData() {
        mPresenter.getMyCredit();
        // Three separate requests: the credit summary, the exchange goods with arguments 0 and 3,
        // and the task index.
        mPresenter.getExchangeInfo(0, 3);
        mPresenter.getTaskList();
    }

    @Override
    public void onNetworkError(String message) {
        // A null message falls back to the generic query-failed string.
        if (message == null) {
            showMessage(getString(R.string.text_query_failed));
        } else {
            showMessage(message);
        }
    }

    @Override
    public void onSuccess(int requestCode) {
        // Only code 101 is handled and other codes are ignored. After a claim, the button is
        // hidden and credit is fetched again so the unclaimed count updates.
        if (requestCode == 101) {
            showMessage("领取成功");
            EventBus.getDefault().post(true, "update_credit");
            mGotoClaim.setVisibility(View.GONE);
            mPresenter.getMyCredit();
        }
    }

    /**
     * Routes clicks from the back, detail, rule and more-goods views by view id; any other id does
     * nothing.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                super.onBackPressed();
                break;
            case R.id.tv_right:
                ArmsUtils.startActivity(CreditDetailListActivity.class);
                break;
            case R.id.tv_rule:
                WebViewActivity.simpleStart(this, "https://service.example/html/integralRule", "");
                break;
            case R.id.credit_goto_more:
                ArmsUtils.startActivity(CreditExchangeActivity.class);
                break;

        }
    }

    @Override
    public void getUserCredit(UserPointsInfo info) {
        // Loads the avatar and shows the default head image if the load fails.
        mAppComponent.imageLoader().loadImage(this, ImageConfigImpl.builder()
                .url(info.getHeadImg())
                .imageView(mHead)
                .errorPic(R.mipmap.default_head)
                .build());
        if (TextUtils.isEmpty(info.getUserName())) {
            mUserName.setText(R.string.text_credit_no_name);
        } else {
            mUserName.setText(info.getUserName());
        }

        // An empty level counts as 0. The "LV" label is set only for levels above 0, so "3" shows
        // "LV3".
        int level = TextUtils.isEmpty(info.getLevel()) ? 0 : Integer.valueOf(info.getLevel());
        if (level > 0) mUserType.setText("LV" + info.getLevel());

        // Levels 0 and 5 hide the progress bar and experience text; every other level shows them.
        if (level == 0 || level == 5) {
            mProgress.setVisibility(View.GONE);
            mExperience.setVisibility(View.GONE);
        } else {
            mProgress.setVisibility(View.VISIBLE);
            mExperience.setVisibility(View.VISIBLE);
            // The total picks a band, and the band's upper bound is the divisor. For example, 144
            // falls in 1..288, giving 144*100/288 = 50 and "144/288", while 500 falls in 289..888,
            // giving 56 and "500/888". The division is integer division and happens before
            // Math.round. A total of 0, or above 3666, matches no band and leaves the bar and text
            // unchanged.
            int exp = TextUtils.isEmpty(info.getTotal()) ? 0 : Integer.valueOf(info.getTotal());
            if (exp > 0 && exp <= 288) {
                mProgress.setProgress(Math.round(exp * 100 / 288));
                mExperience.setText(exp + "/288");
            } else if (exp > 288 && exp <= 888) {
                mProgress.setProgress(Math.round(exp * 100 / 888));
                mExperience.setText(exp + "/888");
            } else if (exp > 888 && exp <= 1888) {
                mProgress.setProgress(Math.round(exp * 100 / 1888));
                mExperience.setText(exp + "/1888");
            } else if (exp > 1888 && exp <= 3666) {
                mProgress.setProgress(Math.round(exp * 100 / 3666));
                mExperience.setText(exp + "/3666");
            }
        }

        // An empty unclaimed value counts as 0 and is formatted into the unclaimed label.
        int unclaim = TextUtils.isEmpty(info.getUnclaimed()) ? 0 : Integer.valueOf(info.getUnclaimed());
        mUnclaim.setText(getResources().getString(R.string.text_credit_unclaimed, unclaim));
        // When there are points to claim, the button gets a receivePoints listener but its
        // visibility is not changed here. Zero points hides the button.
        if (unclaim > 0) {
            mGotoClaim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.receivePoints();
                }
            });
        } else {
            mGotoClaim.setVisibility(View.GONE);
        }
        // Usable points default to 0 when the field is empty.
        mLeft.setText(TextUtils.isEmpty(info.getAvailable()) ? getResources().getString(R.string.text_credit_can_use, 0) : getResources().getString(R.string.text_credit_can_use, Integer.valueOf(info.getAvailable())));
    }

    @Override
    public void getPointsGoodsList(List<PointsGoods> list, int start) {
        // The section header, "more" link, goods row and divider are shown on every call, even
        // when the list is empty.
        findViewById(R.id.credit_title1).setVisibility(View.VISIBLE);
        findViewById(R.id.credit_goto_more).setVisibility(View.VISIBLE);
        mScrollCredit.setVisibility(View.VISIBLE);
        creditLine.setVisibility(View.VISIBLE);
        // Goods are inflated only while the row is empty. A later call, such as a login refresh,
        // keeps the first set instead of adding duplicates.
        if (mScrollCredit.getChildCount() == 0) {
            for (final PointsGoods goods : list) {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.credit_goods_item, null);
                RoundImageView icon = (RoundImageView) view.findViewById(R.id.iv_goods_icon);
                mImageLoader.loadImage(mActivity, ImageConfigImpl.builder()
                        .url(goods.getThumbnail())
                        .imageView(icon)
                        .errorPic(R.mipmap.credit_goods)
                        .fallback(R.mipmap.credit_goods)
                        .build());
                // Zero width with weight 1 splits the row equally, so three goods each take a
                // third.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                mScrollCredit.addView(view, params);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (goods == null) {
                            showMessage("商品信息有误");
                        } else {
                            CreditGoodsDetailActivity.start(mActivity, goods);
                        }
                    }
                });
                TextView tvGoodsName = (TextView) view.findViewById(R.id.tv_credit_goods_name);
                tvGoodsName.setText(goods.getGoodsName());

                TextView tvGoodsPrice = (TextView) view.findViewById(R.id.tv_credit_price);
                tvGoodsPrice.setText(getString(R.string.text_credit_goods_price, goods.getCost()));
            }
        }
    }

    @Override
    public void getTaskList(TaskIndexBean taskIndex) {
        // The limited-time list is set up only when such tasks exist; otherwise that RecyclerView
        // keeps any earlier adapter.
        if (taskIndex.getLimitTask() != null && taskIndex.getLimitTask().size() > 0) {
            ArmsUtils.configRecyclerView(mLimitTaskRecycler, new LinearLayoutManager(this));
            ArrayList<Object> list = buildLImitList(taskIndex);
            mLimitTaskAdapter = new CreditLimitTaskAdapter(list);
            mLimitTaskRecycler.setAdapter(mLimitTaskAdapter);
        }
        // Each call builds new adapters from the new data rather than updating the old ones.
        ArmsUtils.configRecyclerView(mTaskRecycler, new LinearLayoutManager(this));
        ArrayList<Object> list = buildTaskList(taskIndex);
        mTaskAdapter = new CreditTaskAdapter(list);
        mTaskRecycler.setAdapter(mTaskAdapter);
    }

    @Override
    public void handleException(String msg) {
        showMessage(msg);
    }

    /**
     * Builds a flat list for the adapter: a section title string followed by that section's
     * PointsTask items. If there are no limited tasks, the list is empty.
     */
    public ArrayList<Object> buildLImitList(TaskIndexBean info) {
        ArrayList<Object> taskList = new ArrayList<>();
        //收集实体List方便UI显示
        if (info.getLimitTask() != null && info.getLimitTask().size() > 0) {
            taskList.add("限时任务");
            for (PointsTask task : info.getLimitTask()) {
                taskList.add(task);
            }
        }
        return taskList;
    }

    /**
     * Uses the same flat form for new, daily and weekly tasks, in that order, skipping null or
     * empty sections. For example, 2 new tasks and 1 weekly task give [title, t1, t2, title, t3].
     */
    public ArrayList<Object> buildTaskList(TaskIndexBean info) {
        ArrayList<Object> taskList = new ArrayList<>();

        //收集实体List方便UI显示
        if (info.getNewTask() != null && info.getNewTask().size() > 0) {
            taskList.add("新手任务");
            for (PointsTask task : info.getNewTask()) {
                taskList.add(task);
            }
        }
        if (info.getDailyTask() != null && info.getDailyTask().size() > 0) {
            taskList.add("每日任务");
            for (PointsTask task : info.getDailyTask()) {
                taskList.add(task);
            }
        }
        if (info.getWeekTask() != null && info.getWeekTask().size() > 0) {
            taskList.add("每周任务");
            for (PointsTask task : info.getWeekTask()) {
                taskList.add(task);
            }
        }
        return taskList;
    }

    @Subscriber(tag = "exchange_goods")
    public void getEventBus(Boolean isExchange) {
        // Reloads only the credit summary, and only when the event carries true and the presenter
        // has already been injected.
        if (mPresenter != null && isExchange) {
            mPresenter.getMyCredit();
        }
    }

    /**
     * A login reloads all three sections; the user argument is not read.
     */
    @Subscriber(tag = "loginIn")
    public void getEventBus(User user) {
        refreshData();
    }

}
