/*
 * Hosts a two-page pager with a tab strip, where page 0 is a new-car list and page 1 is a seek
 * page; the inner adapter creates both child fragments lazily and caches them in fields. The add
 * button opens a publish screen that depends on the selected tab, but only after two user-state
 * checks pass. Tab changes, setData calls and visibility changes post tracking events to the
 * default EventBus with tag "newEvent". mIsSeek and startTime record which page is current and
 * when the fragment became visible, so a stay time can be reported. EventBus subscribers refresh
 * the user, which decides whether the add button shows, and animate the header height.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellania.mvpbase.base.ViewPagerFragment;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.manager.UserStateManager;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.HomePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.NewCarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Search;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PublicNewCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SeekNewCarActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @PackName com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment
 * @FileName NewCarFragment
 * @Description 新车列表
 */

public class NewCarFragment extends ViewPagerFragment {
    /**
     * Created in initTab and set on mViewPager; it supplies both pages and their titles.
     */
    private TabFragmentAdapter mTabAdapter;

    @BindView(R.id.newcar_tab)
    TabLayout mTab;

    @BindView(R.id.newcar_view_pager)
    ViewPager mViewPager;

    @BindView(R.id.iv_public_car)
    View mAdd;

    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    @BindView(R.id.parent_layout)
    LinearLayout parentLayout;


    /**
     * Filled only by TabFragmentAdapter.getItem; the add button and setUserVisibleHint reach the
     * list page through mNewCarFragment.
     */
    private SeekFragment mSeekFragment;
    private NewCarTabFragment mNewCarFragment;

    /**
     * Read from the app component extras at setup and replaced by the "user" and "UPDATE_USER"
     * subscribers; it decides whether mAdd is visible.
     */
    private User mUser;

    private int managementType;
    /**
     * True when the seek page (index 1) is meant to be current. It is set from the arguments, from
     * tab selection and from a Boolean passed to setData.
     */
    public boolean mIsSeek;
    /**
     * Gates the page-0 enter event in onTabSelected. setData(Search) clears it so its own jump to
     * page 0 posts nothing, and the listener sets it back to true afterwards.
     */
    private boolean isPoint = true;
    private boolean isPageVisialbe;
    /**
     * Millisecond time when the fragment last became visible. It stays 0 until then, so no stay
     * time is posted before the first show.
     */
    private long startTime;


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Leaves mUser null when the extras have no "user" entry, which keeps the add button
        // visible in initData.
        if (appComponent.extras().containsKey("user")) {
            mUser = (User) appComponent.extras().get("user");
        }
    }

    @Override
    public View initView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle b = getArguments();
        // With no arguments the pager starts on page 0.
        mIsSeek = b == null ? false : b.getBoolean("isSeek", false);
        View view = inflater.inflate(R.layout.fragment_newcar, container, false);
        // Binding must come before addHeaderView and initTab, because both use the bound views.
        ButterKnife.bind(this, view);
        addHeaderView();
        initTab();
        managementType = mUser != null ? mUser.getManagementType() : 0;
        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomePoint point = new HomePoint();
                point.setSource("2");
                // The tracking event name depends on the selected tab: index 0 publishes a new car
                // and any other index publishes a seek request.
                if (mTab.getSelectedTabPosition() == 0){
                    EventBus.getDefault().post(new PointResponse("main","btn_PublishNewCar",point),"newEvent");
                }else{
                    EventBus.getDefault().post(new PointResponse("main","btn_PublishFindNewCar",point),"newEvent");
                }
                // The second check runs only when the first returns true. Nothing opens unless
                // both pass. publicType is 2 for the new-car screen and 4 for the seek screen.
                if (UserStateManager.showUserStateDialog(getActivity(), 2, R.string.text_new_car_conifrm_authen)
                        && UserStateManager.showUserStateDialog(getActivity(), 3, R.string.text_conifrm_realname)) {
                    if (mTab.getSelectedTabPosition() == 0){
                        Intent intent = new Intent(getActivity(), PublicNewCarActivity.class);
                        intent.putExtra("publicType",2);
                        startActivity(intent);

                    }else {
                        Intent intent = new Intent(getActivity(), SeekNewCarActivity.class);
                        intent.putExtra("publicType",4);
                        startActivity(intent);
                    }

                }
            }
        });
        return view;
    }

    /**
     * Inserts a white spacer as the first child of parentLayout, full width and as tall as the
     * system status bar, so the content starts below the status bar.
     */
    private void addHeaderView(){
        TextView textView = new TextView(getContext());
        textView.setBackground(getResources().getDrawable(R.color.white));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,getStatusBarHeight(getContext()));
        textView.setLayoutParams(lp);
        parentLayout.addView(textView,0);
    }

    private int getStatusBarHeight(Context context) {
        // Looks up the platform dimension by its name in the "android" package and returns its
        // size in pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    private void initTab() {
        mTab.addTab(mTab.newTab().setText(R.string.text_newcar));
        mTab.addTab(mTab.newTab().setText(R.string.text_search_car));
        mTab.setupWithViewPager(mViewPager);
        mTabAdapter = new TabFragmentAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mTabAdapter);
        // Starts on the page requested by the arguments. The select listener is added after this
        // call, so this first page change posts no enter event.
        mViewPager.setCurrentItem(mIsSeek ? 1 : 0);
        mIsSeek = false;
        this.mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Page 0 posts the list enter event unless isPoint was cleared by setData(Search).
                if (tab.getPosition() == 0 && isPoint){
                    mIsSeek = false;
                    //新车埋点
                    NewCarPoint point = new NewCarPoint();
                    point.setPageSource("2");
                    EventBus.getDefault().post(new PointResponse("newCar","page_enterNewCarList",point),"newEvent");

                }else if (tab.getPosition() == 1){
                    mIsSeek = true;
                    //找新车埋点
                    EventBus.getDefault().post(new PointResponse("newCar","page_enterFindNewCarList",new NewCarPoint()),"newEvent");
                    // Leaving the list for the seek tab reports the time the list was shown. For
                    // example, startTime 10000 and a current time of 25000 give a stay of "15000".
                    if (startTime > 0){
                        long stay = System.currentTimeMillis() - startTime;
                        NewCarPoint point = new NewCarPoint();
                        point.setStayTime(String.valueOf(stay));
                        EventBus.getDefault().post(new PointResponse("newCar","page_quitNewCarList",point),"newEvent");
                    }
                }
                // Resets the flag, so one setData(Search) call suppresses only one page-0 event.
                isPoint = true;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hides the add button only when audit status is 2 and management type is 1. refreshUser
        // applies the same rule when the user changes.
        if ((mUser != null && mUser.getAuditStatus() == 2 && mUser.getManagementType() == 1)) {
            mAdd.setVisibility(View.GONE);
        } else {
            mAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setData(Object data) {
        // Dispatches on the runtime type: a Search jumps to the list and passes the search on, a
        // Boolean picks the page, and the Integer 1 reposts the enter event for the current page.
        if (data instanceof Search) {
            Search search = (Search) data;
            // If the seek page is showing, the jump to page 0 fires onTabSelected, and the cleared
            // flag stops that call from posting the enter event.
            isPoint = !mIsSeek;
            mViewPager.setCurrentItem(0);
            mNewCarFragment.setData(search);
        } else if (data instanceof Boolean) {
            mIsSeek = (boolean) data;
            // The pager is null until initView has bound the views, so an early Boolean only
            // updates mIsSeek.
            if (mViewPager != null) {
                mViewPager.setCurrentItem(mIsSeek ? 1 : 0);
            }
        } else {
            if (data instanceof Integer) {
                // Only the value 1 posts an event; mIsSeek chooses between the seek-page event and
                // the list-page event.
                if ((int)data == 1){
                    if (mIsSeek){
                        EventBus.getDefault().post(new PointResponse("newCar","page_enterFindNewCarList",new NewCarPoint()),"newEvent");
                    }else {
                        //新车埋点
                        NewCarPoint point = new NewCarPoint();
                        point.setPageSource("2");
                        EventBus.getDefault().post(new PointResponse("newCar","page_enterNewCarList",point),"newEvent");
                    }
                }
            }
        }
    }

    public boolean ismIsSeek() {
        return mIsSeek;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    protected void onFragmentVisible(boolean visible, boolean firstVisible) {

    }

    /**
     * Passes the inherited mIsVisiable to the list page. Becoming visible starts the stay timer,
     * and becoming hidden while the list page is current posts the elapsed time.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtils.debugInfo(TAG, "新车列表" + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        isPageVisialbe = isVisibleToUser;
        if (mNewCarFragment != null) {
            mNewCarFragment.setData(mIsVisiable);
        }

        if (isPageVisialbe){
            startTime = System.currentTimeMillis();
        }else {
            // When the seek page is current, no quit event is posted here, because switching to
            // the seek tab already posted one.
            if (!ismIsSeek()){
                if (startTime > 0){
                    long stay = System.currentTimeMillis() - startTime;
                    NewCarPoint point = new NewCarPoint();
                    point.setStayTime(String.valueOf(stay));
                    EventBus.getDefault().post(new PointResponse("newCar","page_quitNewCarList",point),"newEvent");
                }
            }
        }
    }

    /**
     * The "user" and "UPDATE_USER" tags both lead to refreshUser.
     */
    @Subscriber(tag = "user")
    public void getEventBus(User user) {
        refreshUser(user);
    }

    @Subscriber(tag = "UPDATE_USER")
    public void updateUserInfo(User user) {
        refreshUser(user);
    }

    private void refreshUser(User user) {
        mUser = user;
        if (mUser != null && mUser.getAuditStatus() == 2 && mUser.getManagementType() == 1) {
            mAdd.setVisibility(View.GONE);
        } else {
            mAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true collapses llLayout to height 0, and false expands it to 44 dp converted to pixels; both
     * animations run for 4 ms.
     */
    @Subscriber(tag = "IS_REFRESH")
    public void updateHeader(Boolean isRefresh) {
        if (isRefresh) {
            showHideTitle(llLayout, 0, 4, false);
        } else {
            showHideTitle(llLayout, DeviceUtils.dpToPixel(getContext(), 44), 4, true);
        }
    }


    /**
     * Animates a float between 0 and 1 and sets the view height to that fraction of maxHeight. For
     * example, maxHeight 132 and a value of 0.5 give a height of 66. show picks the direction.
     */
    public static void showHideTitle(final View view, final int maxHeight, int duration, boolean show) {
        ValueAnimator va;
        if (show) {
            va = ValueAnimator.ofFloat(0, 1);
        } else {
            va = ValueAnimator.ofFloat(1, 0);
        }
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float cVal = (float) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();//获取视图当前布局参数，目的是为了设置数值
                layoutParams.height = (int) (cVal * maxHeight);//按动画进度缩放到目标高度
                view.setLayoutParams(layoutParams);
            }
        });
        // The duration is in milliseconds.
        va.setDuration(duration).start();

    }


    /**
     * FragmentPagerAdapter calls getItem only when its fragment manager has no fragment for a
     * position. The results are kept in the outer fields so the rest of the outer class can reach
     * them.
     */
    private class TabFragmentAdapter extends FragmentPagerAdapter {

        /**
         * The array length, 2, is the page count returned by getCount.
         */
        private final String[] titles = {getString(R.string.text_newcar), getString(R.string.text_search_car)};

        public TabFragmentAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 0:
                    if (mNewCarFragment == null) {
                        mNewCarFragment = NewCarTabFragment.newInstance();
                    }
                    fragment = mNewCarFragment;
                    break;
                case 1:
                    if (mSeekFragment == null) {
                        mSeekFragment = SeekFragment.newInstance();
                    }
                    fragment = mSeekFragment;
                    break;
                default:
                    // Only positions 0 and 1 are requested, because getCount returns 2.
                    fragment = null;
                    break;
            }
            return fragment;
        }


        @Override
        public int getCount() {
            return titles.length;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Any position outside the titles array gets an empty title.
            if (position >= 0 && position < titles.length) {
                return titles[position];
            }
            return "";
        }

    }


}
