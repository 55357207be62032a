/*
 * Runs the home screen as one mixed RecyclerView fed by mInfos. The list holds the header rows
 * built in buildHeaders, then the rows of the selected hot list tab copied from mHotList, and on
 * the car tabs a trailing more-cars row. A pull to refresh fires several presenter queries at
 * once. Each answer arrives through its own HomeContract.View method, which updates one entry in
 * place and redraws only its row, found by indexOf. A scroll listener toggles the pinned tab row,
 * and login and logout events rebuild the headers.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.app.Activity;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.mellania.mvpbase.base.BaseFragment;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.manager.UserStateManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerHomeComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.HomeModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.HomeContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.HomePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AdvertiseInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Banner;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CategoryInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Credit;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunOpenStatus;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionList;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.H5Entity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.HomeSubscribe;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.HomePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.AdvertiseActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EvaluateActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.FInalActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.FunnyTextDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.H5DetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.LimitMoveStandardActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MarketToolActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MyCreditActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MySubscribeActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PublicDetailCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PublicNewCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.Query4SActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.QueryViolationActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SearchActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectProvinceAcitivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.UserPrivacyActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HomeAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HomeCarNewsAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 首页: banners, the function menu, the subscription card, the publish entries, and a hot list
 * under a tab row (二手车, 新车, 车讯). Once the tab row scrolls off the top, a copy of it stays
 * pinned under the title bar. Pull to refresh reloads everything; the car news tab also pages on.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View,
        HomeAdapter.HomeEventInterface, BGARefreshLayout.BGARefreshLayoutDelegate,
        DefaultAdapter.OnRecyclerViewItemClickListener {

    /**
     * Hot list tabs, the same order as the tab row.
     */
    public static final int LIST_OLD_CAR = 0;
    public static final int LIST_NEW_CAR = 1;
    public static final int LIST_CAR_NEWS = 2;
    /**
     * The page size for news queries; the next page's offset is mHotList.size().
     */
    private static final int PAGE_SIZE = 10;
    /**
     * The request code for the city picker, matched again in onActivityResult.
     */
    private static final int REQUEST_CITY = 19;

    TextView tvLocation;
    TextView tvSearch;
    ImageView ivScore;
    TextView tvOldCar;
    TextView tvNewCar;
    TextView tvCarNews;
    ConstraintLayout layoutPublic;
    View viewTemp;
    ImageView ivReal;
    ImageView ivWholeSale;
    ConstraintLayout layoutOpenContact;
    TextView rbOpenContact;
    TextView rbPrivatePolicy;
    RecyclerView rvCategorys;
    FrameLayout mMainTitleBar;
    LinearLayout titleBar;
    LinearLayout mLayoutSearch;
    TextView tvBreakRules;
    RecyclerView mRecycleView;

    @Inject
    LinearLayoutManager mLayoutManager;
    @Inject
    List<Object> mInfos;
    @Inject
    @Named("hotList")
    List<Object> mHotList;
    @Inject
    HomeAdapter mAdapter;
    @Inject
    @Named("category")
    LinearLayoutManager mCategoryLayoutManager;
    @Inject
    @Named("category")
    List<CategoryInfo> mCategory;
    @Inject
    HomeCarNewsAdapter mCategoryAdapter;

    private BGARefreshLayout mRefreshLayout;
    private AppComponent mAppComponent;
    private User mUser;
    private HomePageInteractionListener mListener;
    /**
     * The tab row of the list; "listModel" holds the selected tab as a String, "theme" the news
     * categories once they are loaded.
     */
    private final Map<String, Object> mTabRow = new HashMap<>();
    private final FunctionList mFunctionList = new FunctionList();
    /**
     * The subscription card: status 1 asks to log in; for a user, 2 no subscription, 3 none of
     * the cars match, 4 lists the matching cars of the picked tab (isNew: new cars).
     */
    private final HomeSubscribe mSubscribe = new HomeSubscribe();
    private List<Banner> mBanners = new ArrayList<>();
    /**
     * Holds one of the LIST_ constants. updateHotPosition drops any answer that is for another
     * tab.
     */
    private int mListModel = LIST_OLD_CAR;
    /**
     * Null until the categories arrive. While it is null, the news tab reloads the categories and
     * cannot page.
     */
    private CategoryInfo mCurrentCategory;
    private int mCategoryPosition;
    /**
     * Starts false, so nothing pages until a refresh or a load-more reports that more exists.
     */
    private boolean canLoadMore;
    /**
     * The row of the last opened news item, or -1 for none. The browse count answer is written to
     * this row.
     */
    private int mBrowsePosition = -1;
    private boolean isPartner;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
        mAppComponent = appComponent;
        // A user found in the app's extras means someone is logged in. Otherwise mUser stays null
        // and the page starts in its logged-out layout.
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        mRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setDelegate(this);
        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults to LIST_OLD_CAR when the argument is absent.
            mListModel = bundle.getInt("listModel", LIST_OLD_CAR);
        }
        mTabRow.put("listModel", String.valueOf(mListModel));

        ArmsUtils.configRecyclerView(mRecycleView, mLayoutManager);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setHomeEventListener(this);
        mAdapter.setOnItemClickListener(this);

        mCategoryLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCategorys.setLayoutManager(mCategoryLayoutManager);
        rvCategorys.setAdapter(mCategoryAdapter);
        // Tapping the pinned category strip changes the news category through filterCarNews.
        mCategoryAdapter.setOnItemClickListener((view, viewType, data, position) -> filterCarNews(position));

        // Recomputed on every scroll step, because the pinned state depends only on the first
        // visible position.
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                updatePinnedTabRow();
            }
        });
        if (mUser != null) {
            tvLocation.setText(mUser.getCity());
        }
        // The headers come first, because tabRowPosition, used by updatePinnedTabRow, stays -1
        // until mTabRow is in mInfos. The refresh then loads every section, and the advert query
        // runs once here rather than on each pull.
        buildHeaders();
        updateTabViews();
        updatePinnedTabRow();
        startRefresh();
        mPresenter.queryAdvertInfo();
    }

    /**
     * The rows above the hot list: banners, function menu, subscription card, publish entries
     * (logged in only), and the tab row. The hot list follows the tab row.
     */
    private void buildHeaders() {
        // Clearing also drops any trailing more-cars row, since only mHotList is copied back.
        mInfos.clear();
        mInfos.add(mBanners);
        mInfos.add(mFunctionList);
        // 0 marks a logged-in user until updateSubscribe reports the real state.
        mSubscribe.setStatus(mUser == null ? 1 : 0);
        if (mUser != null) {
            // 新车经理人只订阅新车
            mSubscribe.setBusinessScope(mUser.getManagementType());
            mSubscribe.setNew(mUser.getManagementType() == 2);
        }
        mInfos.add(mSubscribe);
        // The user row exists only when someone is logged in, so the tab row sits at index 4 for a
        // user and at 3 otherwise.
        if (mUser != null) {
            mInfos.add(mUser);
        }
        mInfos.add(mTabRow);
        mInfos.addAll(mHotList);
        mAdapter.notifyDataSetChanged();
    }

    private int tabRowPosition() {
        // Returns -1 before buildHeaders has run.
        return mInfos.indexOf(mTabRow);
    }

    /**
     * Shows the pinned copy of the tab row once the list's own tab row has scrolled past the top.
     */
    private void updatePinnedTabRow() {
        int first = mLayoutManager.findFirstVisibleItemPosition();
        int tabRow = tabRowPosition();
        // Example: with the tab row at 4, a first visible position of 5 pins it and 3 hides it. An
        // empty list reports -1, which is never pinned.
        boolean pinned = tabRow >= 0 && first >= tabRow;
        viewTemp.setVisibility(pinned ? View.VISIBLE : View.GONE);
        // The category strip needs the news tab and loaded categories, and the publish entries
        // show only on the used-car tab.
        rvCategorys.setVisibility(pinned && mListModel == LIST_CAR_NEWS && !mCategory.isEmpty() ? View.VISIBLE : View.GONE);
        layoutPublic.setVisibility(pinned && mListModel == LIST_OLD_CAR ? View.VISIBLE : View.GONE);
    }

    /**
     * Marks the selected tab in the pinned tab row.
     */
    private void updateTabViews() {
        TextView[] tabs = {tvOldCar, tvNewCar, tvCarNews};
        for (int i = 0; i < tabs.length; i++) {
            // Index i matches the LIST_ constant, so the array order and the constant values have
            // to agree.
            tabs[i].setSelected(i == mListModel);
            tabs[i].setTypeface(i == mListModel ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    @Override
    public void setData(Object data) {
        // MainActivity passes the hot list tab to show.
        if (data instanceof Integer) {
            // updateHotList drops values outside 0 to 2.
            updateHotList((Integer) data);
        }
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement HomePageInteractionListener leaves mListener null, and
        // the more-cars row then does nothing.
        if (context instanceof HomePageInteractionListener) {
            mListener = (HomePageInteractionListener) context;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Each query answers through its own HomeContract.View method. The queries that need a
        // user run only when logged in, and the subscription query uses the card's new-car flag
        // set in buildHeaders.
        mPresenter.queryBanner(1);
        mPresenter.queryFunOpenStatus();
        if (mUser != null) {
            mPresenter.queryUserCredit();
            mPresenter.checkPartnerValid(mUser.getId());
            mPresenter.querySubscribe(mSubscribe.isNew());
        }
        loadHotList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Only the car news tab pages; the car tabs end with the more-cars row.
        if (mListModel != LIST_CAR_NEWS || !canLoadMore || mCurrentCategory == null) {
            return false;
        }
        // Example: with 10 news items shown, this asks for 10 more from offset 10, appending them.
        mPresenter.queryMessage(mCurrentCategory.getId(), mHotList.size(), PAGE_SIZE, true);
        return true;
    }

    private void loadHotList() {
        switch (mListModel) {
            case LIST_NEW_CAR:
                mPresenter.queryHotNewCar();
                break;
            case LIST_CAR_NEWS:
                // Without categories, the categories are fetched first, and updateCurrentCategory
                // then asks for the news.
                if (mCategory.isEmpty() || mCurrentCategory == null) {
                    mPresenter.messageTheme();
                } else {
                    mPresenter.queryMessage(mCurrentCategory.getId(), 0, PAGE_SIZE, false);
                }
                break;
            // The default case also covers LIST_OLD_CAR.
            default:
                mPresenter.queryHotCar();
                break;
        }
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                Intent cityIntent = new Intent(getActivity(), SelectProvinceAcitivity.class);
                cityIntent.putExtra("isGolbalCity", true);
                // The picked city comes back in onActivityResult under REQUEST_CITY.
                startActivityForResult(cityIntent, REQUEST_CITY);
                break;
            case R.id.tv_search:
            case R.id.tv_search2:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.iv_score:
                // When checkUserStatusDialog returns false, nothing opens.
                if (!UserStateManager.checkUserStatusDialog(getActivity(), 2)) return;
                startActivity(new Intent(getActivity(), MyCreditActivity.class));
                break;
            case R.id.rb_oldcar:
                updateHotList(LIST_OLD_CAR);
                break;
            case R.id.rb_newcar:
                updateHotList(LIST_NEW_CAR);
                break;
            case R.id.rb_car_news:
                updateHotList(LIST_CAR_NEWS);
                break;
            case R.id.iv_real:
                toOldCarList(0);
                break;
            case R.id.iv_wholesale:
                toOldCarList(1);
                break;
            case R.id.tv_open_contact:
                toOpenContactPermission();
                break;
            case R.id.tv_private_policy:
                toPrivatePolicy();
                break;
            case R.id.tv_break_rules:
                toQueryViolation();
                break;
            case R.id.tv_query4s:
                toQuery4sPage();
                break;
            case R.id.tv_evaluate:
                toEvaluate();
                break;
            case R.id.tv_return_top:
                mRecycleView.scrollToPosition(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick carrying a City extra changes the label; the city goes to no query
        // here.
        if (requestCode == REQUEST_CITY && resultCode == Activity.RESULT_OK && data != null) {
            City city = data.getParcelableExtra("city");
            if (city != null) {
                tvLocation.setText(city.getShortName());
            }
        }
    }

    // ---------------- list rows ----------------

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // view may be null, since toCarDetail calls in without one; only data and position are
        // read.
        if (data instanceof Car) {
            Intent intent = new Intent(getActivity(), CarDetailActivity.class);
            intent.putExtra("car", (Car) data);
            intent.putExtra("listModel", 1);
            startActivity(intent);
        } else if (data instanceof NewCar) {
            Intent intent = new Intent(getActivity(), NewCarDetailActivity.class);
            intent.putExtra("car", (NewCar) data);
            intent.putExtra("isNew", true);
            intent.putExtra("listModel", 5);
            startActivity(intent);
        } else if (data instanceof FunnyText) {
            FunnyText text = (FunnyText) data;
            // Saved before the browse count call. Its answer arrives in
            // updateFunnyTextBrowserCount and is written to this row.
            mBrowsePosition = position;
            mPresenter.messageBrowseCount(text.getId(), text.getBrowseNum());
            // An item with no H5 address opens the native detail page; any other opens the web
            // page with share data.
            if (TextUtils.isEmpty(text.getH5Url())) {
                Intent intent = new Intent(getActivity(), FunnyTextDetailActivity.class);
                intent.putExtra("funnyText", text);
                intent.putExtra("listModel", 1);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), H5DetailActivity.class);
                intent.putExtra("h5Entity", new H5Entity(text.getId(), text.getTitle(), "分享", text.getH5Url(),
                        text.getTitle(), "我在示例应用发现一篇深度好文，快来看看吧~", text.getH5Cover(), "funnyText"));
                startActivity(intent);
            }
        }
    }

    @Override
    public void handleHomeEvent(View view, int id, int action) {
        switch (action) {
            case 10009: // banner
                // id is an index into mBanners. Out-of-range ids do nothing, and so do banners
                // without an H5 address.
                if (id >= 0 && id < mBanners.size()) {
                    Banner banner = mBanners.get(id);
                    if (!TextUtils.isEmpty(banner.getH5Url())) {
                        Intent intent = new Intent(getActivity(), AdvertiseActivity.class);
                        intent.putExtra("key", banner);
                        intent.putExtra("MAP_KEY_SOURCE", "main");
                        startActivity(intent);
                    }
                }
                break;
            case 10008: // more cars
                if (mListener != null) {
                    // Passes 1 from the new-car tab and 2 from any other tab.
                    mListener.onPageChange(mListModel == LIST_NEW_CAR ? 1 : 2);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void handleSubscribeStatus(int status) {
        // The status is not read: every card state leads to the subscription page, behind the
        // login check there.
        toSubscribePage();
    }

    /**
     * The card's tab: 0 used cars, 1 new cars.
     */
    @Override
    public void updateSubscribeList(int which) {
        if (mUser != null) {
            // A logged-out user has no subscriptions, so nothing is asked.
            mPresenter.querySubscribe(which == 1);
        }
    }

    /**
     * Switches the hot list tab and loads its list.
     */
    @Override
    public void updateHotList(int position) {
        // An out-of-range tab leaves everything unchanged.
        if (position < LIST_OLD_CAR || position > LIST_CAR_NEWS) {
            return;
        }
        mListModel = position;
        mTabRow.put("listModel", String.valueOf(position));
        updateTabViews();
        int tabRow = tabRowPosition();
        if (tabRow >= 0) {
            // Redraws the list's own tab row so that both tab rows show the same tab. The old rows
            // stay until updateHotPosition replaces them.
            mAdapter.notifyItemChanged(tabRow);
        }
        updatePinnedTabRow();
        loadHotList();
    }

    @Override
    public void toQueryViolation() {
        startActivity(new Intent(getActivity(), QueryViolationActivity.class));
    }

    @Override
    public void toLimitMove() {
        startActivity(new Intent(getActivity(), LimitMoveStandardActivity.class));
    }

    @Override
    public void toQuery4sPage() {
        startActivity(new Intent(getActivity(), Query4SActivity.class));
    }

    @Override
    public void toEvaluate() {
        startActivity(new Intent(getActivity(), EvaluateActivity.class));
    }

    @Override
    public void toMarketTool() {
        startActivity(new Intent(getActivity(), MarketToolActivity.class));
    }

    @Override
    public void toCreditCardPage() {
        startActivity(new Intent(getActivity(), FInalActivity.class));
    }

    @Override
    public void toPublicOldCar() {
        HomePoint point = new HomePoint();
        point.setSource("1");
        // The tracking event is posted before the login check, so taps by logged-out users are
        // counted too.
        EventBus.getDefault().post(new PointResponse("main", "btn_PublishUsedCar", point), "newEvent");
        if (!UserStateManager.checkUserStatusDialog(getActivity(), 2)) return;
        startActivity(new Intent(getActivity(), PublicDetailCarActivity.class));
    }

    @Override
    public void toPublicNewCar() {
        HomePoint point = new HomePoint();
        point.setSource("1");
        EventBus.getDefault().post(new PointResponse("main", "btn_PublishNewCar", point), "newEvent");
        // Same pattern as the used-car entry, but with a different check level and publicType 2.
        if (!UserStateManager.checkUserStatusDialog(getActivity(), 3)) return;
        Intent intent = new Intent(getActivity(), PublicNewCarActivity.class);
        intent.putExtra("publicType", 2);
        startActivity(intent);
    }

    @Override
    public void toSubscribePage() {
        if (!UserStateManager.checkUserStatusDialog(getActivity(), 1)) return;
        startActivity(new Intent(getActivity(), MySubscribeActivity.class));
    }

    @Override
    public void toCarDetail(Object object, int id) {
        // Reuses the row click handling with id passed as the position, so opening a news item
        // this way sets mBrowsePosition to id.
        onItemClick(null, 0, object, id);
    }

    /**
     * Asks for the contacts permission; once granted the prompt row goes away.
     */
    @Override
    public void toOpenContactPermission() {
        // requestEach emits a result for the permission. A refusal shows the prompt row again.
        new RxPermissions(getActivity()).requestEach(Manifest.permission.READ_CONTACTS)
                .subscribe(permission -> layoutOpenContact.setVisibility(permission.granted ? View.GONE : View.VISIBLE));
    }

    @Override
    public void toPrivatePolicy() {
        startActivity(new Intent(getActivity(), UserPrivacyActivity.class));
    }

    /**
     * 0 实拍, 1 批发: the main screen opens the used car list with that filter.
     */
    @Override
    public void toOldCarList(int state) {
        EventBus.getDefault().post(state, "filterOldCarList");
    }

    @Override
    public void filterCarNews(int position) {
        // Positions out of range are ignored.
        if (position < 0 || position >= mCategory.size()) {
            return;
        }
        // Unchecks the old entry before checking the new one. Example: with 0 checked, a tap on 2
        // turns 0 off and 2 on and sets mCategoryPosition to 2. The first page of that category is
        // then asked for at offset 0.
        mCategory.get(mCategoryPosition).setChecked(false);
        mCategory.get(position).setChecked(true);
        mCategoryPosition = position;
        mCategoryAdapter.notifyDataSetChanged();
        mCurrentCategory = mCategory.get(position);
        mPresenter.queryMessage(mCurrentCategory.getId(), 0, PAGE_SIZE, false);
    }

    // ---------------- HomeContract.View ----------------

    @Override
    public void updateUI(Map<String, String> map) {
        if (map != null && map.containsKey("listModel")) {
            // The value is a String, and a non-numeric one makes Integer.valueOf throw
            // NumberFormatException.
            updateHotList(Integer.valueOf(map.get("listModel")));
        }
    }

    /**
     * The presenter has refilled the hot list for the given tab: rows after the tab row are
     * replaced by it.
     */
    @Override
    public void updateHotPosition(int type) {
        // An answer for a tab that is no longer selected is dropped, so a late reply cannot
        // overwrite the current tab.
        if (type != mListModel) {
            return;
        }
        int tabRow = tabRowPosition();
        // With no tab row yet, a full rebuild copies mHotList in.
        if (tabRow < 0) {
            buildHeaders();
            return;
        }
        // Example: with the tab row at 4 and 16 rows, rows 5 to 15 are removed, the more-cars row
        // with them, and then mHotList is appended.
        while (mInfos.size() > tabRow + 1) {
            mInfos.remove(mInfos.size() - 1);
        }
        mInfos.addAll(mHotList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateRecommentCars(List<NewCar> cars) {
        // Only a non-empty list gets the more-cars row.
        addMoreCarsRow(cars != null && !cars.isEmpty());
    }

    @Override
    public void updateHotCars(List<Car> cars) {
        addMoreCarsRow(cars != null && !cars.isEmpty());
    }

    /**
     * A car list ends with the more-cars row that opens the full list.
     */
    private void addMoreCarsRow(boolean hasCars) {
        if (hasCars) {
            // The row is the value true at the end of mInfos. The next updateHotPosition or
            // buildHeaders removes it.
            mInfos.add(true);
            mAdapter.notifyItemInserted(mInfos.size() - 1);
        }
    }

    @Override
    public void updateSubscribe(int status, List<Object> cars, long yesterdayNoticeCount) {
        // Updates the card in place, hands the cars to the adapter, and redraws only the card's
        // row.
        mSubscribe.setStatus(status);
        mSubscribe.setYesterdayNoticeCount(yesterdayNoticeCount);
        mAdapter.updateSubscribeList(cars);
        int index = mInfos.indexOf(mSubscribe);
        if (index >= 0) {
            mAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void handBorrowMenu(FunOpenStatus funOpenStatus) {
        mFunctionList.setFunOpenStatus(funOpenStatus);
        // A null status leaves the violation entry as it was.
        if (funOpenStatus != null) {
            tvBreakRules.setVisibility(funOpenStatus.isViolation_fun_open_flag() ? View.VISIBLE : View.GONE);
        }
        int index = mInfos.indexOf(mFunctionList);
        if (index >= 0) {
            mAdapter.notifyItemChanged(index);
        }
    }

    /**
     * The sign-in advert: its picture in a dialog; a tap opens its page.
     */
    @Override
    public void showSignDialog(AdvertiseInfo advertInfo) {
        // Without an image, no dialog is shown.
        if (advertInfo == null || TextUtils.isEmpty(advertInfo.getAdvertImg())) {
            return;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_home_advert, null);
        MyDialog dialog = new MyDialog(getActivity(), view, R.style.dialog, true, false, false);
        ImageView ivAdvert = view.findViewById(R.id.iv_advert);
        Glide.with(this).load(advertInfo.getAdvertImg()).into(ivAdvert);
        // A tap closes the dialog first; an advert without a URL then opens nothing.
        ivAdvert.setOnClickListener(v -> {
            dialog.dismiss();
            if (!TextUtils.isEmpty(advertInfo.getAdvertUrl())) {
                Intent intent = new Intent(getActivity(), H5DetailActivity.class);
                intent.putExtra("h5Entity", new H5Entity(advertInfo.getId(), advertInfo.getAdvertDesc(), "分享",
                        advertInfo.getAdvertUrl()));
                startActivity(intent);
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void handleBannerView(List<Banner> banners) {
        // null becomes an empty list, so the banner row never holds null.
        mBanners = banners == null ? new ArrayList<>() : banners;
        // Index 0 holds the banners once buildHeaders has run. Before that, the new list waits in
        // mBanners for the next rebuild.
        if (!mInfos.isEmpty() && mInfos.get(0) instanceof List) {
            mInfos.set(0, mBanners);
            mAdapter.notifyItemChanged(0);
        }
    }

    /**
     * The news categories are loaded: the first one is current and its news is loaded.
     */
    @Override
    public void updateCurrentCategory(CategoryInfo categoryInfo) {
        mCurrentCategory = categoryInfo;
        // A category missing from mCategory gives indexOf -1, which is clamped to 0, so the first
        // entry is marked.
        mCategoryPosition = Math.max(0, mCategory.indexOf(categoryInfo));
        for (int i = 0; i < mCategory.size(); i++) {
            mCategory.get(i).setChecked(i == mCategoryPosition);
        }
        mCategoryAdapter.notifyDataSetChanged();
        mTabRow.put("theme", mCategory);
        int tabRow = tabRowPosition();
        if (tabRow >= 0) {
            mAdapter.notifyItemChanged(tabRow);
        }
        updatePinnedTabRow();
        // Asks for the first page of the given category at offset 0.
        mPresenter.queryMessage(categoryInfo.getId(), 0, PAGE_SIZE, false);
    }

    @Override
    public void updateUserCreditInfo(Credit data) {
        if (data != null) {
            // Cached in the app's extras under credit; a null answer leaves the old value there.
            mAppComponent.extras().put("credit", data);
        }
    }

    @Override
    public void handlePartnerInfo(boolean isPartner) {
        this.isPartner = isPartner;
    }

    @Override
    public void startRefresh() {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void stopRefresh(boolean isRefresh) {
        // The presenter's flag decides whether the news tab may page next.
        canLoadMore = isRefresh;
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void endLoadMore(boolean hasMore) {
        canLoadMore = hasMore;
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void locateToFunnyText() {
        // Switches to the news tab first, then places its tab row at the top of the screen.
        updateHotList(LIST_CAR_NEWS);
        int tabRow = tabRowPosition();
        if (tabRow >= 0) {
            mLayoutManager.scrollToPositionWithOffset(tabRow, 0);
        }
    }

    @Override
    public void updateFunnyTextBrowserCount(int browerCount) {
        // The list may have been rebuilt since the tap, so the row has to be in range and still be
        // a FunnyText.
        if (mBrowsePosition >= 0 && mBrowsePosition < mInfos.size()
                && mInfos.get(mBrowsePosition) instanceof FunnyText) {
            ((FunnyText) mInfos.get(mBrowsePosition)).setBrowseNum(browerCount);
            mAdapter.notifyItemChanged(mBrowsePosition);
        }
    }

    // ---------------- events ----------------

    @Subscriber(tag = "etLocatedCity")
    public void updateLocatedCity(City city) {
        // tvLocation may still be null if the event arrives before the views are set.
        if (city != null && tvLocation != null) {
            tvLocation.setText(city.getShortName());
        }
    }

    @Subscriber(tag = "loginIn")
    public void getLoginEvent(User user) {
        // A login rebuilds the headers with the user row and the card state, then reloads every
        // section.
        mUser = user;
        buildHeaders();
        startRefresh();
    }

    @Subscriber(tag = "loginOut")
    public void handleLoginOut(boolean isEase) {
        // A logout rebuilds the logged-out layout without reloading, so the hot list rows already
        // loaded stay.
        mUser = null;
        buildHeaders();
    }

    /**
     * What the host does for the home page: open one of its pages.
     */
    public interface HomePageInteractionListener {
        void onPageChange(int position);
    }
}
