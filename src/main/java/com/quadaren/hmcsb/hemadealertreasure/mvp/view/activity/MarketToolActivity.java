/*
 * Runs the marketing-tools screen: three share counters at the top, a grid of tool tiles fed from
 * mInfos, and fixed buttons that open poster, article, picture and store share screens. Dagger
 * fills the presenter, list, adapter and grid manager in setupActivityComponent, and initData then
 * sets span sizes and listeners and asks the presenter for the counts, which come back through
 * updateShareNumber. Button clicks post a PointResponse on the default EventBus under tag
 * "newEvent" before navigating. Each screen started for a result refreshes the counts when it
 * returns, whatever its request or result code.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.constants.PageTags;
import com.quadaren.hmcsb.hemadealertreasure.app.manager.UserStateManager;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerMarketToolComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MarketToolModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MarketToolPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Banner;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.H5Entity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MarketTitle;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MarketTool;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PosterInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShareCount;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MarketToolPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MarketToolAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MarketToolActivity extends BaseActivity<MarketToolPresenter> implements UserContract.MarketTool,
        DefaultAdapter.OnRecyclerViewItemClickListener, MarketToolAdapter.OnMarketToolEventListener {

    /**
     * Values for the "shareType" extra given to PosterListActivity: the car poster button and tool
     * 70001 pass 0, the user poster button passes 1.
     */
    public static final int SHARE_TYPE_CAR = 0, SHARE_TYPE_USER = 1;

    /**
     * Items behind the grid. startRefresh rebuilds it, and the span lookup uses its size to bound
     * positions.
     */
    @Inject
    List<Object> mInfos;
    @Inject
    GridLayoutManager mLayoutManager;
    @Inject
    MarketToolAdapter mAdapter;

    /**
     * Start offset sent with page size 3 to queryPosterConfig. This class only reads it.
     */
    private int mStart;
    private boolean isLoadMore;
    private MyDialog mAssistantDialog;
    private ArrayList<FunnyVideo> mVideoList;

    @BindView(R.id.tv_week_share)
    TextView tvWeekShare;
    @BindView(R.id.tv_whole_share)
    TextView tvWholeShare;
    @BindView(R.id.tv_browser_num)
    TextView tvBrowserNum;

    /**
     * Last non-null counts received. A null update leaves it and the counter texts unchanged.
     */
    private ShareCount mShareCount;

    /**
     * Latest flag from endLoadMore or stopRefresh; starts true.
     */
    private boolean canLoadMore = true;

    @Override
    public void startLoadMore() {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_market_tool;
    }

    /**
     * Injects mPresenter, mInfos, mAdapter and mLayoutManager. initData dereferences all of them,
     * so injection has to happen first.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMarketToolComponent.builder().appComponent(appComponent).marketToolModule(new MarketToolModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initMarketToolView();
        mPresenter.countUserForward();
    }

    /**
     * Rebuilds the list in display order: one ShareCount header, one MarketTitle, then four
     * MarketTool tiles with event ids 70001, 70002, 70005, 70004. onItemClick switches on these
     * ids. The adapter is notified before the counts are re-queried.
     */
    @Override
    public void startRefresh() {
        mInfos.clear();
        mInfos.add(new ShareCount());
        mInfos.add(new MarketTitle("\u9ad8\u6548\u5de5\u5177", false, 0));
        mInfos.add(new MarketTool("\u521b\u610f\u6d77\u62a5", R.mipmap.market_poster, 70001));
        mInfos.add(new MarketTool("\u6c7d\u8f66\u6587\u7ae0", R.mipmap.market_article, 70002));
        mInfos.add(new MarketTool("\u4e2a\u4eba\u540d\u7247", R.mipmap.market_personal, 70005));
        mInfos.add(new MarketTool("\u8f66\u6e90\u5206\u4eab", R.mipmap.market_cars, 70004));
        mAdapter.notifyDataSetChanged();
        mPresenter.countUserForward();
    }

    @Override
    public void handleException(HttpResponse response) {
    }

    /**
     * Opens H5DetailActivity with an H5Entity holding a title from resources and a fixed page
     * address. The two tutorial methods below follow the same pattern.
     */
    private void toAssistantPage() {
        Intent intent = new Intent(this, H5DetailActivity.class);
        H5Entity entity = new H5Entity(getString(R.string.text_assistant),
                null, "https://app.example/csb/html/marketingDescription?");
        intent.putExtra("h5Entity", entity);
        startActivity(intent);
    }

    private void toCarShareTutorial() {
        Intent intent = new Intent(this, H5DetailActivity.class);
        H5Entity entity = new H5Entity(getString(R.string.text_car_share_tutorial),
                null, "https://short.example/0_f?");
        intent.putExtra("h5Entity", entity);
        startActivity(intent);
    }

    private void toPersonTutorial() {
        Intent intent = new Intent(this, H5DetailActivity.class);
        H5Entity entity = new H5Entity(getString(R.string.text_person_tutorial),
                null, "https://short.example/1f9?");
        intent.putExtra("h5Entity", entity);
        startActivity(intent);
    }

    /**
     * The BGANormalRefreshViewHolder is created but not kept.
     */
    private void initMarketToolView() {
        new BGANormalRefreshViewHolder(this, false);
        // span count of each item view type in the grid
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Positions past the last item get a span of 0. For example, with the six items
                // from startRefresh, position 6 returns 0.
                if (i > mInfos.size() - 1) {
                    return 0;
                }
                // View types 1, 2, 5, 7, 8 and 9 take 12 spans. Type 3 takes 3, so four fit in one
                // 12-span width, and types 4 and 6 take 4, so three fit. Any other type gets 0.
                switch (mAdapter.getItemViewType(i)) {
                    case 1:
                        return 12;
                    case 2:
                        return 12;
                    case 3:
                        return 3;
                    case 4:
                        return 4;
                    case 5:
                        return 12;
                    case 6:
                        return 4;
                    case 7:
                    case 8:
                    case 9:
                        return 12;
                }
                return 0;
            }
        });

        // Adapter item clicks go to onItemClick, and adapter callbacks go to this activity's
        // listener methods.
        mAdapter.setOnItemClickListener(this);
        mAdapter.setmCallback(this);
    }

    @OnClick({R.id.iv_back, R.id.layout_share, R.id.iv_car, R.id.iv_user, R.id.iv_shop, R.id.tv_article_car,
            R.id.tv_pic_car, R.id.tv_poster_car, R.id.tv_article_user, R.id.tv_poster_user, R.id.tv_shop})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_car:
                toCarShareTutorial();
                break;
            case R.id.iv_user:
                toPersonTutorial();
                break;
            case R.id.iv_shop:
            case R.id.tv_shop:
                toUserPage();
                break;

            // The car variants send MarketToolPoint "1" and the user variants send "2", so the
            // same button name is logged for both.
            case R.id.tv_poster_car:
                EventBus.getDefault().post(new PointResponse("tool",
                        "btn_postersShare", new MarketToolPoint("1")), "newEvent");
                toPosterPage(SHARE_TYPE_CAR);
                break;
            case R.id.tv_article_car:
                EventBus.getDefault().post(new PointResponse("tool",
                        "btn_articleShare", new MarketToolPoint("1")), "newEvent");

                // SHARE_MODEL is 71000 for car shares and 71001 for the user article. EVENT is
                // 70004 for articles and 70006 for pictures.
                Intent intent = new Intent(this, CarSourceShareActivity.class);
                intent.putExtra("SHARE_MODEL", 71000);
                intent.putExtra("EVENT", 70004);
                // All share screens use request code PageTags.CAR_SHARE. onActivityResult does not
                // check the code, so any return refreshes the counts.
                startActivityForResult(intent, PageTags.CAR_SHARE);
                break;
            case R.id.tv_pic_car:
                EventBus.getDefault().post(new PointResponse("tool",
                        "btn_picturesShare", new MarketToolPoint("1")), "newEvent");

                intent = new Intent(this, SelectOnSaleCarActivity.class);
                intent.putExtra("SHARE_MODEL", 71000);
                intent.putExtra("EVENT", 70006);
                startActivityForResult(intent, PageTags.CAR_SHARE);
                break;

            case R.id.tv_poster_user:
                EventBus.getDefault().post(new PointResponse("tool",
                        "btn_postersShare", new MarketToolPoint("2")), "newEvent");
                toPosterPage(SHARE_TYPE_USER);
                break;
            case R.id.tv_article_user:
                EventBus.getDefault().post(new PointResponse("tool",
                        "btn_articleShare", new MarketToolPoint("2")), "newEvent");

                intent = new Intent(this, CarSourceShareActivity.class);
                intent.putExtra("SHARE_MODEL", 71001);
                intent.putExtra("EVENT", 70004);
                startActivityForResult(intent, PageTags.CAR_SHARE);
                break;
        }
    }

    /**
     * Posts the store-share event in every case. UserActivity opens only when a current user is
     * stored.
     */
    private void toUserPage() {
        EventBus.getDefault().post(new PointResponse("tool",
                "btn_storeShare", new MarketToolPoint()), "newEvent");


        User user = UserStateManager.getCurrentUserInfo(this);
        if (null != user) {
            // The intent receives the stored flag before it is updated, so only the first launch
            // passes false.
            boolean hasShowUserMask = (boolean) SharedPreferencesUtils.getParam(this,
                    "hasShowUserMask", false);
            Intent intent = new Intent(this, UserActivity.class);
            intent.putExtra("user", user);
            intent.putExtra("hasShowUserMask", hasShowUserMask);
            // Request code 10003 is not checked either, so returning from here still refreshes the
            // counts.
            startActivityForResult(intent, 10003);
            if (!hasShowUserMask) {
                SharedPreferencesUtils.setParam(this, "hasShowUserMask", true);
            }
        }
    }

    @Override
    public void requestPoster() {
        mPresenter.queryPosterConfig(mStart, 3);
    }

    /**
     * Both funny-content requests always ask for the first page, offset 0, with 3 items.
     */
    @Override
    public void requestFunnyText() {
        mPresenter.queryMessage(0, 3);
    }

    @Override
    public void requestFunnyVideo() {
        mPresenter.searchVedio(0, 3);
    }

    /**
     * Replaces the contents and keeps the same list object after the first call. pics must be
     * non-null because addAll throws on null.
     */
    @Override
    public void updateVideoList(List<FunnyVideo> pics) {
        if (null == mVideoList) {
            mVideoList = new ArrayList<>();
        } else {
            mVideoList.clear();
        }
        mVideoList.addAll(pics);

    }

    @Override
    public void updateShareNumber(ShareCount shareCount) {
        // The three TextViews are set together from the same ShareCount, so they always show one
        // consistent snapshot.
        if (null != shareCount) {
            mShareCount = shareCount;
            tvWeekShare.setText(shareCount.getWeekForward());
            tvWholeShare.setText(shareCount.getAllForward());
            tvBrowserNum.setText(shareCount.getBrowseNum());
        }
    }

    @Override
    public void endLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    @Override
    public void stopRefresh(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /**
     * Dispatches on the runtime type of data. Tapping the ShareCount header does nothing.
     */
    @Override
    public void onItemClick(View view, int viewType, final Object data, int position) {
        if (data instanceof ShareCount) {
        } else if (data instanceof MarketTool) {
            MarketTool marketTool = (MarketTool) data;
            switch (marketTool.getEventId()) {
                case 70001:
                    toPosterPage(SHARE_TYPE_CAR);
                    break;
                // 70002 and 70003 close this screen with RESULT_OK or result code 98, leaving the
                // caller to act on the choice. showMoreContent maps the same ids the same way.
                case 70002:
                    setResult(RESULT_OK);
                    finish();
                    break;
                case 70003:
                    setResult(98);
                    finish();
                    break;
                // This tile path opens the car share screen with SHARE_MODEL 71000 but no EVENT
                // extra, unlike the article button.
                case 70004:
                    Intent intent = new Intent(this, CarSourceShareActivity.class);
                    intent.putExtra("SHARE_MODEL", 71000);
                    startActivityForResult(intent, PageTags.CAR_SHARE);
                    break;
                case 70005:
                    intent = new Intent(this, PersonInfoActivity.class);
                    startActivityForResult(intent, PageTags.PERSON_INFO);
                    break;
            }
        } else if (data instanceof PosterInfo) {
            Intent intent = new Intent(this, PosterEditActivity.class);
            intent.putExtra("poster", (PosterInfo) data);
            startActivityForResult(intent, PageTags.POSTER_EDIT);
        } else if (data instanceof FunnyText) {
            toFunnyTextDetailPage((FunnyText) data);
        }
    }

    /**
     * A null or empty H5 URL opens the native detail page with listModel 4. Otherwise
     * AdvertiseActivity opens with a Banner built from the text's id, URL, title (used twice),
     * cover, a fixed share description and type 1.
     */
    private void toFunnyTextDetailPage(FunnyText funnyText) {
        String h5Url = funnyText.getH5Url();
        if (TextUtils.isEmpty(h5Url)) {
            Intent intent = new Intent(getActivity(), FunnyTextDetailActivity.class);
            intent.putExtra("funnyText", funnyText);
            intent.putExtra("listModel", 4);
            startActivityForResult(intent, PageTags.FUNNY_TEXT_DETAIL);
        } else {
            Intent intent = new Intent(getActivity(), AdvertiseActivity.class);
            intent.putExtra("MAP_KEY_SOURCE", "funnyText");
            Banner banner = new Banner(funnyText.getId(), h5Url,
                    funnyText.getTitle(),
                    "\u6211\u5728\u793a\u4f8b\u5e94\u7528\u53d1\u73b0\u4e00\u7bc7\u6df1\u5ea6\u597d\u6587\uff0c\u5feb\u6765\u770b\u770b\u5427~",
                    funnyText.getTitle(),
                    funnyText.getH5Cover(), 1);
            intent.putExtra("key", banner);
            startActivity(intent);
        }

    }

    @Override
    public void showAssistantPage() {
        toAssistantPage();
    }

    /**
     * Only id matters here. Ids other than 70002 and 70003 do nothing, and position is ignored.
     */
    @Override
    public void showMoreContent(int position, int id) {
        switch (id) {
            case 70002:
                setResult(RESULT_OK);
                finish();
                break;
            case 70003:
                setResult(98);
                finish();
                break;
        }
    }

    private void toPosterPage(int shareType) {
        Intent intent = new Intent(this, PosterListActivity.class);
        intent.putExtra("shareType", shareType);
        startActivityForResult(intent, PageTags.POSTER_LIST);
    }

    /**
     * Re-queries the counts on every return, so shares made on any started screen appear once the
     * user comes back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.countUserForward();
    }

    /**
     * Receives EventBus posts tagged "loginIn" and rebuilds the list. The User payload itself is
     * not read.
     */
    @Subscriber(tag = "loginIn")
    public void getEventBus(User user) {
        startRefresh();
    }

    /**
     * Gives the view contract and toFunnyTextDetailPage the activity as an Intent context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
