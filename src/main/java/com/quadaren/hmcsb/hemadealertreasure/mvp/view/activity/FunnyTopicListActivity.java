/*
 * Shows a paged list of videos for one topic. The topic arrives in the launching Intent, its name
 * becomes the title, and the presenter is asked for pages of 10 items starting at offset mStart.
 * The pull-to-refresh layout drives paging through its delegate callbacks, which reset or advance
 * mStart and isLoadMore before calling getVideoList(). The presenter answers through stopRefresh
 * and endLoadMore, which end the layout's spinner and turn further loading off once a page comes
 * back short. Dagger supplies the presenter, layout manager, list and adapter in
 * setupActivityComponent, and initData relies on that having happened first.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerFunnyTopicListComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyTopicListModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AccessInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TopicTheme;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.FunnyTopicListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyTopicListAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class FunnyTopicListActivity extends BaseActivity<FunnyTopicListPresenter> implements UserContract.FunnyTopicList, BGARefreshLayout.BGARefreshLayoutDelegate, DefaultAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.iv_none)
    ImageView ivNone;
    @BindView(R.id.tv_title)
    TextView tvTilte;
    @BindView(R.id.refresh_list)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.recycleview_list)
    RecyclerView mRecycleView;
    @Inject
    @Nullable
    GridLayoutManager mLayoutManager;
    @Inject
    @Nullable
    ArrayList<FunnyVideo> mInfos;
    @Inject
    @Nullable
    FunnyTopicListAdapter mAdapter;
    private AppComponent mAppComponent;
    private TopicTheme topicTheme;
    private User mUser;
    /**
     * Cleared when a returned page holds fewer than 10 items; only a refresh sets it back to true.
     */
    private boolean mCanLoadMore = true;
    /**
     * Passed to the presenter with each request: false for the first load or a refresh, true for a
     * load-more request.
     */
    private boolean isLoadMore;
    /**
     * Offset of the first item requested; it moves in steps of 10 to match the page size used in
     * getVideoList().
     */
    private int mStart;
    private AccessInfo mAccessInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFunnyTopicListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .funnyTopicListModule(new FunnyTopicListModule(this))
                .build()
                .inject(this);
        // Kept so initData can read shared extras such as the user.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(getActivity());

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_funny_topic_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If there is no "user" entry, mUser stays null.
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
        // The launching Intent must carry a TopicTheme parcelable under "topic"; the title and
        // every request read its fields.
        topicTheme = getIntent().getParcelableExtra("topic");
        tvTilte.setText(topicTheme.getThemeName());
        initRecyclerView();
        // The adapter is attached only after initRecyclerView has given the RecyclerView its
        // layout manager.
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        getVideoList();
    }

    private void getVideoList() {
        // The page size of 10 here must match the step in onBGARefreshLayoutBeginLoadingMore and
        // the size checks in stopRefresh and endLoadMore.
        mPresenter.hotThemeVedio(topicTheme.getId(), mStart, 10, isLoadMore);
    }

    private void initRecyclerView() {
        mRefreshLayout.setDelegate(this);
        // The true argument enables the load-more footer in the refresh layout.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        ArmsUtils.configRecyclerView(mRecycleView, mLayoutManager);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void endLoadMore(int size) {
        mRefreshLayout.endLoadingMore();
        // Example: with mStart at 10, a page of 4 items is fewer than 10, so mCanLoadMore becomes
        // false and later load-more callbacks return false.
        if (size < 10) {
            mCanLoadMore = false;
        }
    }

    @Override
    public void handleVedioResult() {

    }

    @Override
    public void handleException(HttpResponse response) {

    }

    @Override
    public void stopRefresh(int size) {
        mRefreshLayout.endRefreshing();
        // A first page shorter than 10 also disables load more; for instance, an empty topic
        // returns size 0.
        if (size < 10) {
            mCanLoadMore = false;
        }
    }

    @Override
    public void showBlankPage(boolean show) {
        // When show is true, the placeholder image is displayed; when false, GONE takes it out of
        // the layout.
        ivNone.setVisibility(show ? View.VISIBLE : View.GONE);

    }

    @Override
    public void handleOSSInfo(AccessInfo accessInfo) {
        mAccessInfo = accessInfo;
    }

    //点击事件
    @OnClick({
            R.id.iv_back
    })
    public void onViewClick(View v) {
        // Only iv_back is bound to this method, and any other id falls through with no effect.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resetting all three fields starts again at offset 0 and turns load more back on, even if
        // an earlier page came back short.
        mStart = 0;
        isLoadMore = false;
        mCanLoadMore = true;
        getVideoList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no load is starting, so no load-more indicator is
        // kept.
        if (mCanLoadMore) {
            // Example: after the first page, mStart goes from 0 to 10, then to 20 on the next
            // load.
            mStart += 10;
            isLoadMore = true;
            getVideoList();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Re-requests with the current mStart and isLoadMore, so it fetches whichever page was
        // last requested, not necessarily the first.
        if (requestCode == 98) {
            getVideoList();
        }
    }
}
