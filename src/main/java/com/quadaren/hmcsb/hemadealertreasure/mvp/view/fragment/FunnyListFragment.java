/*
 * Shows car text articles or car videos in one grid RecyclerView, with pull-to-refresh and
 * load-more paging, theme tabs for text mode, and a search box shared by both modes. Tab switches,
 * search toggles and theme clicks reset paging state and call beginRefreshing; the refresh
 * delegate then picks which presenter query to run from isVideoModel and isSearchModel. A
 * text-mode refresh is two steps: banners are fetched first, and handleBannerView then queries the
 * messages. The presenter reports back through the view callbacks, which end the loading indicator
 * and store whether more pages exist. Page views and searches are reported as analytics events on
 * the EventBus tag "newEvent", with stay times measured from startTime1 and startTime2.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mellania.mvpbase.base.BaseFragment;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerUserFunnyListComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyListModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.CarNewsPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.VideoPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AccessInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Banner;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CategoryInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.H5Entity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PlayAuth;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TopicTheme;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.FunnyListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.AdvertiseActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EmptyActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.FunnyTextDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.FunnyTopicListActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.H5DetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyListAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the presenter's view, the refresh layout's delegate, the adapter's item-click listener
 * and its topic/banner callback; initRecyclerView registers the last three.
 */
public class FunnyListFragment extends BaseFragment<FunnyListPresenter> implements UserContract.FunnyListView,
        BGARefreshLayout.BGARefreshLayoutDelegate, DefaultAdapter.OnRecyclerViewItemClickListener, FunnyListAdapter.FunnyEventListener {
    RecyclerView mRecycleView;
    ImageView ivBlank;
    ImageView ivClear;
    TextView tvCarText;
    TextView tvCarVideo;
    TextView tvSearch;
    EditText etSearch;
    BGARefreshLayout mRefreshLayout;
    /**
     * Scrollable strip holding the theme tabs; hidden in video mode and shown in text mode.
     */
    HorizontalScrollView mViewPager;
    /**
     * Tabs are rebuilt by handleThemeResult; the search paths click child 0 programmatically, so
     * at least one tab must exist before a text-mode search.
     */
    LinearLayout mContainerTopic;
    /**
     * Injected list that is cleared on every mode change and whenever search is exited, before new
     * themes are requested.
     */
    @Inject
    @Named("funnyObject")
    ArrayList<Object> mInfos;
    @Inject
    FunnyListAdapter mAdapter;
    @Inject
    GridLayoutManager mLayoutManager;
    /**
     * Replaced wholesale by updateVideoList; handleVedioResult searches it for the video whose id
     * equals backPosition.
     */
    @Inject
    ArrayList<FunnyVideo> mVideoList;
    /**
     * Highlighted theme tab; set only when a tab's id matches mThemeId, and the tab click listener
     * un-highlights it before moving the highlight.
     */
    private TextView mCurrentTheme;
    private AppComponent mAppComponent;

    /**
     * Paging offset: refresh sets it to 0 and each accepted load-more adds 10, so after two
     * load-mores it is 20.
     */
    private int start;
    private int size = 10;
    /**
     * startTime1 marks entry into text mode and startTime2 marks entry into video mode; quit
     * events send now minus the matching value as the stay time.
     */
    private long startTime1, startTime2;

    //是否加载更多
    private boolean isLoadMore;
    //是否正在搜索
    private boolean isSearchModel;
    //搜索的关键字
    private String mSearchKey;
    //是否是视频模式
    private boolean isVideoModel;
    //主题id
    private int mThemeId;
    //主题名称
    private String mThemeName;
    //是否允许加载更多
    private boolean mCanLoadMore = true;
    /**
     * Set by handleSearchResult; while true, load-more asks for recommendations instead of further
     * search pages.
     */
    private boolean isSearchNull;
    private List<CategoryInfo> categoryInfos;
    private List<Banner> bannerList;
    private InputMethodManager imm;
    /**
     * isVideoSearch and isMessageSearch remember each mode's search state while the other mode is
     * shown, so onViewClick can restore it.
     */
    private boolean isVideoSearch;
    private boolean isMessageSearch;
    /**
     * Set before the search box is emptied to signal that search should be exited;
     * afterTextChanged consumes it and clears it.
     */
    private boolean isClear;
    /**
     * Becomes true the first time onHiddenChanged reports visible; until then onHiddenChanged
     * posts no events.
     */
    private boolean hasShown;
    private boolean isScroll;//是否滚动到返回的视频位置
    private boolean isIntoVideo;
    /**
     * Compared against video ids, not list positions, in handleVedioResult.
     */
    private int backPosition;
    private Dialog mHeadDialog;
    private AccessInfo mAccessInfo;
    /**
     * Filled from app extras in initData, replaced by the "user" and "loginIn" events, and nulled
     * by "loginOut".
     */
    private User mUser;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injection fills the @Inject fields and must run before initData, which uses the adapter,
        // layout manager and mAppComponent; imm is kept so handleSearchEvent can hide the
        // keyboard.
        DaggerUserFunnyListComponent.builder().appComponent(appComponent).funnyListModule(new FunnyListModule(this)).build().inject(this);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(getActivity());
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_funnylist, container, false);
    }

    /**
     * Text mode is the starting mode, so the text tab is marked selected; the closing messageTheme
     * request leads to handleThemeResult, which starts the first refresh.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (mAppComponent.extras().containsKey("user"))
            mUser = (User) mAppComponent.extras().get("user");
        tvCarText.setSelected(true);
        tvCarText.getPaint().setFakeBoldText(true);
        initRecyclerView();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so "  SUV " is stored as "SUV" and a box of only spaces counts as
                // empty.
                mSearchKey = s.toString().trim();
                ivClear.setVisibility(!TextUtils.isEmpty(mSearchKey) ? View.VISIBLE : View.GONE);
                // Parsed as (empty && isSearchModel) ? isSearchModel : isClear. Emptying the box
                // while searching yields true and exits search; in every other case only a pending
                // isClear triggers the toggle. Filling the box programmatically while not
                // searching leaves isClear false, so nothing happens.
                if (TextUtils.isEmpty(mSearchKey) && isSearchModel ? isSearchModel : isClear) {
                    handleSearchEvent();
                    isClear = false;
                }
            }
        });
        LogUtils.debugInfo("test9999车趣界面初始化完成");
        mPresenter.messageTheme();
    }

    /**
     * Toggles search. Entering search resets paging and hides the keyboard; video mode runs its
     * search here, while text mode relies on the caller's earlier theme-tab click to start the
     * refresh that carries the key. Exiting restores the label, re-enables pull-down, clears the
     * key and list, and reloads themes.
     */
    private void handleSearchEvent() {
        isSearchModel = !isSearchModel;
        if (isSearchModel) {
            start = 0;
            isLoadMore = false;
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
            tvSearch.setText(R.string.text_cancel);
            if (isVideoModel) {
                // Relies on start = 0 and isLoadMore = false set just above, so the first search
                // page is requested.
                searchVedioList();
                VideoPoint point = new VideoPoint();
                point.setSearchKey(mSearchKey);
                EventBus.getDefault().post(new PointResponse("carNews", "btn_searchCarVideos", point), "newEvent");
            } else {
                CarNewsPoint point = new CarNewsPoint();
                point.setSearchKey(mSearchKey);
                EventBus.getDefault().post(new PointResponse("carNews", "btn_searchCarNews", point), "newEvent");
            }
        } else {
            tvSearch.setText(R.string.text_search);
            // Undoes the pull-down lock that handleSearchResult applies when a search returns
            // nothing.
            mRefreshLayout.setPullDownRefreshEnable(true);
            mSearchKey = "";
            mInfos.clear();
            if (isVideoModel) {
                // Video mode refreshes at once; in text mode, handleThemeResult starts the refresh
                // once themes arrive.
                mPresenter.videoTheme();
                mRefreshLayout.beginRefreshing();
            } else {
                mPresenter.messageTheme();
            }
        }
    }

    private void initRecyclerView() {
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder holder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(holder);
        // View type 3 takes one span, so consecutive type-3 items can share a row; types 1 and 4
        // through 9 take two spans each.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (mAdapter.getItemViewType(position)) {
                    case 1:
                        return 2;
                    case 3:
                        return 1;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        return 2;
                }
                return 0;
            }
        });
        ArmsUtils.configRecyclerView(mRecycleView, mLayoutManager);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Registers this fragment for handleTopicEvent and handleHomeEvent.
        mAdapter.setmCallback(this);
    }

    @Override
    public void endLoadMore(boolean isLoadMore) {
        // The parameter is the presenter's "more pages exist" flag, not the isLoadMore field; the
        // next load-more checks it through mCanLoadMore.
        mRefreshLayout.endLoadingMore();
        mCanLoadMore = isLoadMore;
    }

    @Override
    public void stopRefresh(boolean isLoadMore) {
        // Same as endLoadMore but for a refresh, whose result can also enable or disable further
        // paging.
        mRefreshLayout.endRefreshing();
        mCanLoadMore = isLoadMore;
    }


    @Override
    public void handleHttpResult(HttpResponse response) {
        // Only error code -1 shows a message; every other code is ignored here.
        if (Integer.valueOf(response.getErrorCode()) == -1) {
            showMessage("服务器异常");
        }
    }

    /**
     * Ends whichever indicator matches the kind of request in flight; hideLoading and
     * handleException use the same choice.
     */
    private void cancelLodingState() {
        if (isLoadMore)
            mRefreshLayout.endLoadingMore();
        else
            mRefreshLayout.endRefreshing();
    }

    @Override
    public void showBlankPage(boolean isShow) {
        ivBlank.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUserHead(String url) {

    }

    @Override
    public void handleOSSInfo(AccessInfo mAccessInfo) {
        this.mAccessInfo = mAccessInfo;
    }

    @Override
    public void handlePlayAuthInfo(PlayAuth mPlayauth) {

    }

    @Override
    public void handleVedioResult() {
        // isScroll is reset to false by each refresh and load-more. The loop does not break, so if
        // several ids match, the last matching index is scrolled to.
        if (isScroll) {
            int mSize = mVideoList.size();
            for (int i = 0; i < mSize; i++) {
                if (mVideoList.get(i).getId() == backPosition) {
                    mRecycleView.scrollToPosition(i);
                }
            }

        }
    }

    @Override
    public void handleRecommendResult() {

    }

    @Override
    public void updateVideoList(ArrayList<FunnyVideo> infos) {
        // Replaces the field's reference rather than copying into the injected list.
        mVideoList = infos;
    }

    @Override
    public void updateTopicList(List<TopicTheme> infos) {
        topicThemes = infos;
    }

    @Override
    public void handleSearchResult(boolean result) {
        // When result is true, pull-down is disabled, paging restarts at 0 and the first page of
        // recommendations (10 items, not a load-more) is requested for the current mode.
        isSearchNull = result;
        if (result) {
            mRefreshLayout.setPullDownRefreshEnable(false);
            start = 0;
            if (isVideoModel) {
                mPresenter.recommendVedio(start, 10, false);
            } else {
                mPresenter.recommendMessage(start, 10, false);
            }
        }
    }

    @Override
    public void hideLoading() {
        if (isLoadMore)
            mRefreshLayout.endLoadingMore();
        else
            mRefreshLayout.endRefreshing();
    }

    /**
     * Rebuilds the theme strip as 40dp-high tabs tagged with their ids, highlights the tab
     * matching mThemeId and records its name, then starts a refresh for that theme.
     */
    @Override
    public void handleThemeResult(List<CategoryInfo> infos) {
        this.categoryInfos = infos;
        int size = infos.size();
        final Resources resources = getResources();
        int px = DeviceUtils.dpToPixel(getActivity(), 40);
        mContainerTopic.removeAllViews();
        for (int i = 0; i < size; i++) {
            final CategoryInfo info = infos.get(i);
            TextView mChildTheme = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.funny_title_list_item, null);
            mChildTheme.setLayoutParams(new LinearLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, px));
            mChildTheme.setText(info.getThemeName());
            if (info.getId() == mThemeId) {
                mThemeName = info.getThemeName();
                mCurrentTheme = mChildTheme;
                mCurrentTheme.setTextColor(resources.getColor(R.color.custom_black));
                mCurrentTheme.getPaint().setFakeBoldText(true);
            }
            mChildTheme.setTag(info.getId());
            mChildTheme.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag was stored as an Integer id, so this cast unboxes it back to the
                    // theme id used by queryCarTextList.
                    mThemeId = (int) v.getTag();
                    TextView mAgainTheme = (TextView) v;
                    String text = mAgainTheme.getText().toString();
                    mThemeName = text;
                    // Moves the highlight: the old tab goes gray and plain, and the clicked one
                    // goes black and bold.
                    mCurrentTheme.setTextColor(resources.getColor(R.color.gray2));
                    mCurrentTheme.getPaint().setFakeBoldText(false);
                    mCurrentTheme = mAgainTheme;
                    mCurrentTheme.setTextColor(resources.getColor(R.color.custom_black));
                    mCurrentTheme.getPaint().setFakeBoldText(true);
                    CarNewsPoint point = new CarNewsPoint();
                    point.setPlateId(String.valueOf(mThemeId));
                    point.setPlateName(mThemeName);
                    EventBus.getDefault().post(new PointResponse("carNews", "page_themeCarNews", point), "newEvent");
                    // The refresh reloads banners and then messages for the new mThemeId; the
                    // search paths reuse this through callOnClick on tab 0.
                    mRefreshLayout.beginRefreshing();
                }
            });
            mContainerTopic.addView(mChildTheme);
        }
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void handleBannerView(List<Banner> banners) {
        // Second step of a text refresh: the banners are kept for handleHomeEvent and passed along
        // with the message query.
        bannerList = banners;
        queryCarTextList();
    }

    @Override
    public void handleException(HttpResponse errorInfo) {
        if (isLoadMore)
            mRefreshLayout.endLoadingMore();
        else
            mRefreshLayout.endRefreshing();
    }

    /**
     * Handles the mode tabs, the search/cancel button and the clear icon by view id.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            // Acts only when leaving video mode. With an empty key, every search flag is reset.
            // Otherwise video's search state is saved and text's is restored: searching "SUV" in
            // video with isMessageSearch false gives isVideoSearch = true and isSearchModel =
            // false, with the label "搜索".
            case R.id.tv_car_text:
                if (isVideoModel) {
                    clearDisposable();
                    ivBlank.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(mSearchKey)) {
                        isVideoSearch = false;
                        isMessageSearch = false;
                        isSearchModel = false;
                        tvSearch.setText("搜索");
                    } else {
                        isVideoSearch = isSearchModel;
                        isSearchModel = isMessageSearch;
                        if (isSearchModel)
                            mContainerTopic.getChildAt(0).callOnClick();
                        tvSearch.setText(isSearchModel ? "取消" : "搜索");
                    }
                    changeCurrentModel();
                }
                break;
            // Mirror of the text-tab case: saves text's search state into isMessageSearch and
            // restores video's from isVideoSearch.
            case R.id.tv_car_video:
                if (!isVideoModel) {
                    clearDisposable();
                    ivBlank.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(mSearchKey)) {
                        isVideoSearch = false;
                        isMessageSearch = false;
                        isSearchModel = false;
                    } else {
                        isMessageSearch = isSearchModel;
                        isSearchModel = isVideoSearch;
                        tvSearch.setText(isSearchModel ? "取消" : "搜索");
                    }
                    changeCurrentModel();
                }
                break;
            case R.id.tv_search:
                // While searching the button means cancel: isClear plus an empty box makes
                // afterTextChanged call handleSearchEvent and leave search.
                if (isSearchModel) {
                    isClear = true;
                    etSearch.setText("");
                } else if (TextUtils.isEmpty(mSearchKey)) {
                    if (!isVideoModel)
                        mContainerTopic.getChildAt(0).callOnClick();
                    // An empty box searches a default key; setText here does not toggle search
                    // because afterTextChanged sees isSearchModel and isClear both false.
                    mSearchKey = "SUV";
                    etSearch.setText(mSearchKey);
                    handleSearchEvent();
                } else {
                    if (!isVideoModel)
                        mContainerTopic.getChildAt(0).callOnClick();
                    handleSearchEvent();
                }
                break;
            case R.id.iv_clear:
                // Clearing during a search also exits it; outside search it only empties the box.
                if (isSearchModel)
                    isClear = true;
                etSearch.setText("");
                break;
        }
    }

    /**
     * Flips the mode, posts an enter event for the new mode and a quit event for the old one. For
     * example, entering text at 1000 ms and switching at 61000 ms sends stay time "60000". It then
     * restyles the tabs at 25 versus 18 sp, clears the list and loads the new mode's themes.
     */
    private void changeCurrentModel() {
        isVideoModel = !isVideoModel;
        if (isVideoModel) {
            startTime2 = System.currentTimeMillis();
            EventBus.getDefault().post(new PointResponse("carNews", "page_enterCarVideos", new VideoPoint()), "newEvent");
            CarNewsPoint point = new CarNewsPoint();
            point.setStayTime(String.valueOf(System.currentTimeMillis() - startTime1));
            EventBus.getDefault().post(new PointResponse("carNews", "page_quitCarNews", point), "newEvent");
        } else {
            startTime1 = System.currentTimeMillis();
            EventBus.getDefault().post(new PointResponse("carNews", "page_enterCarNews", new CarNewsPoint()), "newEvent");
            VideoPoint point = new VideoPoint();
            point.setStayTime(String.valueOf(System.currentTimeMillis() - startTime2));
            EventBus.getDefault().post(new PointResponse("carNews", "page_quitCarVideos", point), "newEvent");
        }
        tvCarText.setTextSize(isVideoModel ? 18 : 25);
        tvCarVideo.setTextSize(isVideoModel ? 25 : 18);
        tvCarText.setSelected(!isVideoModel);
        tvCarVideo.setSelected(isVideoModel);
        tvCarText.getPaint().setFakeBoldText(!isVideoModel);
        tvCarVideo.getPaint().setFakeBoldText(isVideoModel);
        mInfos.clear();
        if (isVideoModel) {
            mViewPager.setVisibility(View.GONE);
            mPresenter.videoTheme();
            // Video mode refreshes directly, while text mode waits for handleThemeResult to begin
            // refreshing.
            mRefreshLayout.beginRefreshing();
        } else {
            mViewPager.setVisibility(View.VISIBLE);
            mPresenter.messageTheme();
        }
    }


    private void queryVedioList() {
        // Passes no offset; only the load-more flag is sent for random videos.
        mPresenter.queryRandomVideo(isLoadMore);
    }

    private void searchVedioList() {
        // Page size is fixed at 10, matching the step added to start on each load-more.
        mPresenter.searchVedio(mSearchKey, start, 10, isLoadMore);
    }

    private void queryCarTextList() {
        // The stored key is applied only in search mode, so a leftover key is ignored in plain
        // browsing.
        String searchKey = isSearchModel ? mSearchKey : "";
        mPresenter.queryMessage(mThemeId, searchKey, start, size, isLoadMore, bannerList);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void updateUserInfo(User user) {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        isScroll = false;
        start = 0;
        size = 10;
        isLoadMore = false;
        mCanLoadMore = true;
        if (isVideoModel) {
            if (isSearchModel)
                searchVedioList();
            else
                queryVedioList();
        } else {
            mPresenter.searchAllBannerComposite();
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        isScroll = false;
        if (mCanLoadMore) {
            start += 10;
            size = 10;
            isLoadMore = true;
            if (isVideoModel)
                if (isSearchModel) {
                    if (isSearchNull)
                        mPresenter.recommendVedio(start, 10, true);
                    else
                        searchVedioList();
                } else {
                    queryVedioList();
                }
            else {
                if (isSearchModel && isSearchNull)
                    mPresenter.recommendMessage(start, 10, true);
                else
                    queryCarTextList();
            }
            return true;
        }
        return false;
    }

    /**
     * Acts only in text mode. An article without an H5 URL opens the native detail screen with
     * listModel 1; otherwise the article is wrapped in an H5Entity with share title, text and
     * cover for the web detail screen.
     */
    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        if (data instanceof FunnyVideo || data instanceof FunnyText)
            if (!isVideoModel) {
                FunnyText text = (FunnyText) data;
                String h5Url = text.getH5Url();
                if (TextUtils.isEmpty(h5Url)) {
                    Intent mIntent = new Intent(getActivity(), FunnyTextDetailActivity.class);
                    mIntent.putExtra("funnyText", (FunnyText) data);
                    mIntent.putExtra("listModel", 1);
                    startActivity(mIntent);
                } else {
                    Intent mIntent = new Intent(getActivity(), H5DetailActivity.class);
                    H5Entity mEntity = new H5Entity(text.getId(), text.getTitle(), "分享", h5Url, text.getTitle(), "我在示例应用发现一篇深度好文，快来看看吧~",
                            text.getH5Cover(), "funnyText");
                    mIntent.putExtra("h5Entity", mEntity);
                    startActivity(mIntent);
                }
            }
    }

    @Override
    public void getFunnyTextDetailSuccess(HttpResponse<FunnyText> response) {
        if (response.getData() != null) {
            Intent intent = new Intent(getActivity(), FunnyTextDetailActivity.class);
            FunnyText text = response.getData();
            text.setBrowseNum(text.getBrowseNum() + text.getFakeBrowseNum());
            intent.putExtra("funnyText", text);
            intent.putExtra("listModel", 2);
            getActivity().startActivity(intent);
        } else
            startActivity(new Intent(getActivity(), EmptyActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 98 with result 99 matters, and it refreshes only the non-search video list.
        if (requestCode == 98 && resultCode == 99) {
            if (isVideoModel && !isSearchModel)
                mRefreshLayout.beginRefreshing();
        }
    }

    @Subscriber(tag = "intoFunny")
    public void intoFunnyText(boolean flag) {
        isIntoVideo = flag;
        if (isVideoModel != flag) {
            changeCurrentModel();
            if (isVideoModel) {

            }
        }

    }

    @Subscriber(tag = "loginIn")
    public void handleLoginIn(User user) {
        mUser = user;
        mRefreshLayout.beginRefreshing();
    }

    @Subscriber(tag = "user")
    public void getEventBus(User user) {
        mUser = user;
    }

    @Subscriber(tag = "loginOut")
    public void handleLoginOut(Boolean flag) {
        mUser = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            hasShown = true;
        if (!hasShown)
            return;
        if (hidden) {
            if (isVideoModel) {
                LogUtils.debugInfo("退出视频列表页面");
                VideoPoint point = new VideoPoint();
                point.setStayTime(String.valueOf(System.currentTimeMillis() - startTime2));
                EventBus.getDefault().post(new PointResponse("carNews", "page_quitCarVideos", point), "newEvent");
            } else {
                LogUtils.debugInfo("退出车讯列表页面");
                CarNewsPoint point = new CarNewsPoint();
                point.setStayTime(String.valueOf(System.currentTimeMillis() - startTime1));
                EventBus.getDefault().post(new PointResponse("carNews", "page_quitCarNews", point), "newEvent");
            }
        } else {
            if (isVideoModel) {
                LogUtils.debugInfo("进入视频列表页面");
                startTime2 = System.currentTimeMillis();
                EventBus.getDefault().post(new PointResponse("carNews", "page_enterCarVideos", new VideoPoint()), "newEvent");
            } else {
                LogUtils.debugInfo("进入车讯列表页面");
                startTime1 = System.currentTimeMillis();
                EventBus.getDefault().post(new PointResponse("carNews", "page_enterCarNews", new CarNewsPoint()), "newEvent");
            }
        }
    }

    /**
     * Set by updateTopicList; handleTopicEvent indexes it by position, so it must be loaded and
     * the position in range.
     */
    private List<TopicTheme> topicThemes;

    @Override
    public void handleTopicEvent(int position) {
        Intent intent = new Intent(getActivity(), FunnyTopicListActivity.class);
        intent.putExtra("topic", topicThemes.get(position));
        startActivity(intent);
    }

    @Override
    public void handleHomeEvent(View view, int position, int occurType) {
        if (bannerList != null && position < bannerList.size() && occurType == 10009) {
            Banner banner = bannerList.get(position);
            switch (banner.getType()) {
                case 1:
                    int id = banner.getMessageId();

                    break;
                case 2:
                    if (!TextUtils.isEmpty(banner.getH5Url())) {
                        Intent intent = new Intent(getActivity(), AdvertiseActivity.class);
                        intent.putExtra("key", bannerList.get(position));
                        intent.putExtra("MAP_KEY_SOURCE", "funnyText");
                        launchActivity(intent);
                    }
                    break;
            }
        }
    }
}
