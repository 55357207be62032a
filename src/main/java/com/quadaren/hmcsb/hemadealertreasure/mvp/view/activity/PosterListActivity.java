/*
 * Lists poster templates grouped by theme and opens the next step for the one the user picks.
 * initData reads "shareType" and "car" from the intent and asks the presenter for poster types:
 * theme 1 when shareType is 1, otherwise 2. initPosterTypes builds a row of selectable type tabs,
 * selects the first and starts a refresh. The refresh and load-more callbacks request pages of 10
 * using mStart, isLoadMore and canLoadMore, and the presenter's callbacks update or roll back
 * those values. Tapping a poster posts a tracking event and asks the presenter for its config.
 * toPosterEdit then opens either the edit or car-selection screen, depending on shareType.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerPosterListComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PosterListModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MarketToolPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PosterInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PosterType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PosterListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PosterListAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PosterListActivity extends WrappedBaseActivity<PosterListPresenter> implements CommonContract.PosterList,
        DefaultAdapter.OnRecyclerViewItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.container_poster_type)
    LinearLayout mLayoutContainer;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecycleView;

    /**
     * The list holds Object so it can carry poster items as well as the Boolean end marker added
     * in loadDataSuccess. Its size also drives the span lookup.
     */
    @Inject
    List<Object> mInfos;
    @Inject
    PosterListAdapter mAdapter;
    @Inject
    GridLayoutManager mLayoutManager;

    /**
     * Holds one tab TextView per poster type, in the same order as the types list, so an index in
     * one matches the other.
     */
    private List<View> views;
    private ArrayList<FunnyVideo> mVideoList;
    private MyDialog mAssistantDialog;
    private PosterType mPosterType;
    /**
     * isLoadMore records whether the request in flight is a load-more, so loadDataFailed knows
     * whether to undo the mStart step. mStart is the offset of the current page and moves in steps
     * of 10.
     */
    private boolean isLoadMore;
    private boolean canLoadMore = true;
    private int mShareType;
    private int mStart;
    private Car mCar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module holding this activity as the view, then fills the
        // @Inject fields. initData relies on mPresenter and the adapter set here.
        DaggerPosterListComponent
                .builder()
                .appComponent(appComponent)
                .posterListModule(new PosterListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_poster_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("海报分享");
        initMarketToolView();
        Intent intent = getIntent();
        mShareType = intent.getIntExtra("shareType",0);
        mCar = intent.getParcelableExtra("car");
        // For example, a shareType of 0 or 3 queries theme 2, and only 1 queries theme 1.
        int themeType = 1;
        if(mShareType != 1){
            themeType = 2;
        }
        mPresenter.queryPosterTypes(themeType);
    }

    private void initMarketToolView() {
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder mRefreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(mRefreshViewHolder);

        // Views of type 1 take one span and all other types take three. A position at or past
        // mInfos.size() gets 0.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position > mInfos.size() - 1) {
                    return 0;
                } else {
                    int viewType = mAdapter.getItemViewType(position);
                    if (viewType != 1) {
                        return 3;
                    } else {
                        return 1;
                    }
                }
            }
        });

        ArmsUtils.configRecyclerView(mRecycleView, mLayoutManager);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }
    @OnClick({R.id.iv_back})
    public void onViewClick(View v){
        if(v.getId() == R.id.iv_back){
            finish();
        }
    }

    @Override
    public void handleException(String message) {
        showMessage(message);
    }

    @Override
    public void loadDataSuccess() {
        // When there are no more pages, a Boolean true is appended as a trailing item. An empty
        // result shows blank state 1.
        if (mInfos.size() != 0) {
            showBlankPage(0);
            if (!canLoadMore) {
                mInfos.add(true);
            }
        } else {
            showBlankPage(1);
        }

    }

    @Override
    public void loadDataFailed(String msg) {
        // A failed load-more undoes its offset step, so the next attempt asks for the same page
        // again. For example, mStart goes from 20 back to 10.
        if (isLoadMore) {
            mStart -= 10;
            mRefreshLayout.endLoadingMore();
        } else {
            mRefreshLayout.endRefreshing();
            // A failed refresh with nothing listed disables load-more and shows blank state 1.
            // Otherwise the existing items stay visible.
            if (mInfos.size() == 0) {
                canLoadMore = false;
                showBlankPage(1);
            } else {
                showBlankPage(0);
            }
        }
        showMessage(msg);
    }

    @Override
    public void showBlankPage(int state) {
        super.showBlankPage(state);
    }

    /**
     * The presenter reports whether more pages exist. That flag gates
     * onBGARefreshLayoutBeginLoadingMore.
     */
    @Override
    public void endLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void stopRefresh(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void initPosterTypes(final List<PosterType> types) {
        views = new ArrayList<>();
        // The first type starts selected, so types must hold at least one entry.
        mPosterType = types.get(0);
        mPosterType.setSelect(true);
        for (int size = types.size(), i = 0; i < size; i++) {
            final PosterType type = types.get(i);
            // Each tab is inflated without a parent and then added to mLayoutContainer.
            View convertView = LayoutInflater.from(this).inflate(R.layout.poster_type_list_item, null);
            TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
            
            tvName.setText(type.getThemeName());
            tvName.setSelected(type.isSelect());
            tvName.setTag(i);
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler clears the current selection by finding mPosterType's index in
                    // types. It then marks the clicked view and the type at its index in views,
                    // which matches types because both were filled in the same loop order. Finally
                    // it reloads the list for the new type.
                    int index = types.indexOf(mPosterType);
                    View view1 = views.get(index);
                    view1.setSelected(false);
                    PosterType type1 = types.get(index);
                    type1.setSelect(false);

                    v.setSelected(true);
                    int index1 = views.indexOf(v);
                    PosterType type11 = types.get(index1);
                    type11.setSelect(true);
                    mPosterType = type11;
                    mRefreshLayout.beginRefreshing();
                }
            });
            views.add(tvName);
            mLayoutContainer.addView(convertView);
        }

        // This initial refresh calls onBGARefreshLayoutBeginRefreshing, which loads the first page
        // for the selected type.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void toPosterEdit(PosterInfo response) {
        // A shareType of 1 opens the editor with just the poster. A shareType of 3 also passes the
        // car from the launching intent. Any other value goes to SelectCarActivity with shareType
        // and poster.
        switch (mShareType){
            case 1:
                Intent intent1 = new Intent(PosterListActivity.this,PosterEditActivity.class);
                intent1.putExtra("poster",response);
                startActivity(intent1);
                break;
            default:
                Intent intent = new Intent(PosterListActivity.this,SelectCarActivity.class);
                intent.putExtra("shareType",mShareType);
                intent.putExtra("poster",response);
                startActivity(intent);
                break;
            case 3:
                Intent intent2 = new Intent(PosterListActivity.this,PosterEditActivity.class);
                intent2.putExtra("car",mCar);
                intent2.putExtra("poster",response);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        if(data instanceof PosterInfo){
            PosterInfo item = (PosterInfo) data;
            //点击海报 埋点
            MarketToolPoint point = new MarketToolPoint();
            point.setPosterId(String.valueOf(item.getId()));
            // The numbering is reversed here: shareType 1 reports "2", and every other value
            // reports "1".
            point.setPosterType(mShareType == 1 ? "2" : "1");
            point.setPosterThemeId(item.getConfigPosterThemeId());
            // Tracking data is posted on the default EventBus under the tag "newEvent".
            EventBus.getDefault().post(new PointResponse("tool","btn_choosePoster",point),"newEvent");

            mPresenter.getPosterConfig(item);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh resets paging to the first page and re-enables load-more. Before any type is
        // selected, it only stops the spinner.
        mStart = 0;
        isLoadMore = false;
        canLoadMore = true;
        if (mPosterType == null) {
            mRefreshLayout.endRefreshing();
        } else {
            // A shareType of 1 is sent as 1, and every other value is sent as 2.
            int shareType = 2;
            if(mShareType == 1){
                shareType = 1;
            }
            mPresenter.queryPosterConfig(mStart, 10, mPosterType.getId(),shareType, isLoadMore);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Each call moves mStart on by 10, for example 0 to 10 to 20. Returning false tells the
        // layout that no load was started.
        if (canLoadMore) {
            mStart += 10;
            isLoadMore = true;
            int shareType = 2;
            if(mShareType == 1){
                shareType = 1;
            }
            mPresenter.queryPosterConfig(mStart, 10, mPosterType.getId(), shareType,isLoadMore);
            return true;
        } else {
            return false;
        }
    }

    /**
     * A "loginIn" event reloads the current poster list.
     */
    @Subscriber(tag = "loginIn")
    public void getEventBus(User user) {
        mRefreshLayout.beginRefreshing();
    }


    @Override
    public Activity getActivity() {
        return this;
    }
}
