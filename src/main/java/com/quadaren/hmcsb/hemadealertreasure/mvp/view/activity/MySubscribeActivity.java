/*
 * Shows the user's subscriptions as one or two swipeable tabs, posts an analytics event when a tab
 * is entered, and opens a manager screen for editing them. setupActivityComponent reads the user
 * and injects the presenter. initData then builds the tab and fragment lists from the user's
 * management type, makes the pager and tab strip follow each other, and asks the presenter for the
 * subscription config. The config arrives in onSuccess and is handed to the manager screen. When
 * that screen returns, the config is fetched again and the fragments are told to reload.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.BaseFragment;
import com.mellania.mvpbase.di.component.AppComponent;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerSubscribleComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SubcribleModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.SubscribeContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.SubscribePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TabEntity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SubscribePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.NewCarSubscribeFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.OldCarSubscribeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MySubscribeActivity extends BaseActivity<SubscribePresenter>
        implements SubscribeContract.View, View.OnClickListener {
    /**
     * Request code that onActivityResult checks to recognise a return from the manager screen.
     */
    public static final int REQ_MANAGER_CODE = 9527;
    TextView tvTitle;
    CommonTabLayout mTab;
    ViewPager mViewPager;
    TextView tvRight;

    private OldCarSubscribeFragment mOldCarFragment;
    private NewCarSubscribeFragment mNewCarFragment;
    /**
     * Config from the presenter. It is null until onSuccess runs, is cleared again when the
     * manager screen returns, and is passed as is to the manager screen.
     */
    private HashMap<Integer, Object> subConfig;
    private List<BaseFragment> fragmentList;
    private ArrayList<CustomTabEntity> tabEntities;

    private boolean isInflated;
    private User mUser;
    private int mManagementType;
    /**
     * Index of the page on screen, taken from the intent at start and then from onPageSelected. It
     * picks the event tag and is passed to the manager screen.
     */
    private int mPosition;
    private AppComponent mAppComponent;
    /**
     * One instance is reused for every enter event, and its source is overwritten before each
     * post.
     */
    SubscribePoint point = new SubscribePoint();
    //页面来源
    private int pageSource;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_subscribe;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        this.mAppComponent = appComponent;
        // When the key is absent, mUser stays null and initTab treats the user as management type
        // 0, which gives two tabs.
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }

        DaggerSubscribleComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .subcribleModule(new SubcribleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mPosition = intent.getIntExtra("position", 0);

        tvTitle.setText(R.string.text_subscribe_my_sub);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.text_subscribe_manager);

        tabEntities = new ArrayList<>();
        fragmentList = new ArrayList<>();

        // Must run before the adapter and setTabData, because both read the lists it fills.
        initTab(); //初始化选择项

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        mTab.setTabData(tabEntities);
        //添加页面切换改变事件
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                mTab.setCurrentTab(position);
                handleEnterPointEvent();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A tab tap moves the pager, and the pager's onPageSelected then updates the strip and
        // posts the enter event.
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // ViewPager calls onPageSelected only when the item changes, so without this call starting
        // on page 0 would post no enter event.
        if (mPosition == 0) {
            handleEnterPointEvent();
        }
        // With one tab (management type 2), a requested position of 1 falls back to page 0.
        mViewPager.setCurrentItem(mPosition < mTab.getTabCount() ? mPosition : 0);
        mPresenter.getSubscribeConfig();
    }


    private void handleEnterPointEvent() {
        //按当前标签页上报进入页面的埋点事件
        pageSource = getIntent().getIntExtra("PAGE_SOURCE", 0);
        String pointTag = "";
        // With a single tab the only page is the new-car one, so the new-car tag is used even at
        // position 0. With two tabs, position 0 is the used-car page.
        if (mTab.getTabCount() == 1 || mPosition != 0) {
            pointTag = "page_enterNewCarSubscribe";
        } else {
            pointTag = "page_enterUsedCarSubscribe";
        }
        // No event is posted for the new-car tag when the source is above 3, or for any tab when
        // the source is -1. For example, source 5 on the used-car tab still posts.
        if (pointTag == "page_enterNewCarSubscribe" && pageSource > 3
                || pageSource == -1) {
            return;
        }
        // A source of 0 or a missing extra is reported as "1", while source 5 is reported as "5".
        point.setSource(pageSource > 0 ? pageSource + "" : 1 + "");
        pageSource = 0;
        EventBus.getDefault().post(new PointResponse("subscribe", pointTag, point), "newEvent");
    }


    private void initTab() {
        // A null user counts as type 0. Type 2 gets only the new-car page, with the tab strip
        // hidden. Every other type gets used-car at index 0 and new-car at index 1, which is the
        // order handleEnterPointEvent relies on.
        mManagementType = mUser == null ? 0 : mUser.getManagementType();
        if (mManagementType == 2) {
            //新车经理人
            tabEntities.add(new TabEntity(getString(R.string.text_newcar)));
            mNewCarFragment = NewCarSubscribeFragment.newInstance();
            fragmentList.add(mNewCarFragment);
            mTab.setVisibility(View.GONE);
        } else {
            //二手车经理人
            tabEntities.add(new TabEntity(getString(R.string.text_oldcar)));
            mOldCarFragment = OldCarSubscribeFragment.newInstance();
            fragmentList.add(mOldCarFragment);
            tabEntities.add(new TabEntity(getString(R.string.text_newcar)));
            mNewCarFragment = NewCarSubscribeFragment.newInstance();
            fragmentList.add(mNewCarFragment);
        }
    }

    /**
     * Pages come from fragmentList and titles from tabEntities by the same index, so both lists
     * must keep the same length and order.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabEntities.get(position).getTabTitle();
        }
    }

    /**
     * Only stores the map; the index is not used.
     */
    @Override
    public void onSuccess(int index, HashMap<Integer, Object> data) {
        this.subConfig = data;
    }

    @Override
    public void displayOld(List<CarBean> carBeans, int total, boolean isNext) {

    }

    @Override
    public void displayNew(List<NewCar> newCars, int total, boolean isNext) {

    }

    @Override
    public void onNetworkError(String msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                super.onBackPressed();
                break;
            case R.id.tv_right:
                // Passes the current config, which is still null if onSuccess has not run yet,
                // along with the tab on screen.
                Intent intent = new Intent(this, SubscribeManagerActivity.class);
                intent.putExtra("sub_config", subConfig);
                intent.putExtra("position", mPosition);
                startActivityForResult(intent, REQ_MANAGER_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code is accepted. The config is cleared and fetched again, and each fragment
        // that exists is told to reload. The used-car fragment is never created for type 2 users,
        // hence the null checks.
        if (requestCode == REQ_MANAGER_CODE) {
            subConfig = null;
            mPresenter.getSubscribeConfig();

            if (mOldCarFragment != null) {
                mOldCarFragment.setData(true);
            }

            if (mNewCarFragment != null) {
                mNewCarFragment.setData(true);
            }
        }
    }
}
