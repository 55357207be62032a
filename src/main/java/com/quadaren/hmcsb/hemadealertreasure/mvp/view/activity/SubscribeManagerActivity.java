/*
 * Shows subscription management as tabs in a ViewPager, kept in step with a CommonTabLayout. The
 * tab set depends on the logged-in user's management type, which is read from the app-wide extras
 * map during component setup. Type 2 gets a single new-car tab with the tab strip hidden; any
 * other type, or no user at all, gets an old-car tab followed by a new-car tab. tabEntities and
 * fragmentList are filled in parallel and indexed by the same position in both the adapter and the
 * tab strip, while the SubscribeContract.View callbacks have empty bodies.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.content.Context;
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TabEntity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SubscribePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.NewCarSubManagerFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.OldCarSubManagerFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订阅车源管理页面
 */

public class SubscribeManagerActivity extends BaseActivity<SubscribePresenter> implements SubscribeContract.View, View.OnClickListener {

    CommonTabLayout mTab;

    ViewPager mViewPager;

    TextView tvTitle;

    /**
     * 0 when there is no user; only the value 2 changes the tab set.
     */
    private int mManagementType;
    private List<NewSubscribeBean> mNewData;
    private List<OldSubscribeBean> mOldData;
    /**
     * Starts from the "position" extra and is updated on every page change.
     */
    private int mPosition;
    private User mUser;
    private ArrayList<CustomTabEntity> tabEntities;
    private List<BaseFragment> fragmentList;
    private HashMap<Integer, Object> subConfig;
    private boolean isInflated;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSubscribleComponent
                .builder()
                .appComponent(appComponent)
                .subcribleModule(new SubcribleModule(this))
                .build()
                .inject(this);

        // SplashActivity.updateUserInfo places the user under "user"; if it is absent, mUser stays
        // null and the two-tab layout is used.
        if (appComponent.extras().containsKey("user")) {
            mUser = (User) appComponent.extras().get("user");
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_subscribe_manager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.text_subscribe_manager);

        tabEntities = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // Must run before the adapter and tab data are set, because both read the lists it fills.
        initTab();

        // The adapter hands out the fragments already built in fragmentList rather than creating
        // them per position.
        mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        mTab.setTabData(tabEntities);
        // Page swipes update the tab strip, and the tab listener below moves the pager on a tap,
        // which keeps the two in step.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                mTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mPosition = getIntent().getIntExtra("position", 0);
        // An out-of-range position falls back to 0; for example, position 1 with only one tab
        // (management type 2) opens the first tab.
        mViewPager.setCurrentItem(mPosition < mTab.getTabCount() ? mPosition : 0);
    }

    /**
     * tabType is passed as the "position" extra and used as the first page index, which initData
     * clamps.
     */
    public static void start(Context context, int tabType) {
        Intent i = new Intent();
        i.putExtra("position", tabType);
        i.setClass(context, SubscribeManagerActivity.class);
        context.startActivity(i);
    }


    /**
     * 初始化tab
     */
    private void initTab() {
        // A missing user counts as management type 0, which gives the two-tab layout.
        mManagementType = mUser == null ? 0 : mUser.getManagementType();

        // Type 2 has only the new-car tab, so the strip is hidden because there is nothing to
        // switch between.
        if (mManagementType == 2) {
            tabEntities.add(new TabEntity(getString(R.string.text_newcar_subscribe)));
            fragmentList.add(NewCarSubManagerFragment.newInstance(subConfig));

            mTab.setVisibility(View.GONE);
        } else {
            // Old-car comes first and new-car second, so index 1 selects new-car subscriptions in
            // this layout.
            tabEntities.add(new TabEntity(getString(R.string.text_oldcar_subscribe)));
            fragmentList.add(OldCarSubManagerFragment.newInstance(subConfig));

            tabEntities.add(new TabEntity(getString(R.string.text_newcar_subscribe)));
            fragmentList.add(NewCarSubManagerFragment.newInstance(subConfig));
        }
    }


    @Override
    public void onSuccess(int code, HashMap<Integer, Object> result) {
    }

    @Override
    public void displayOld(List<CarBean> mOldData, int total, boolean hasMore) {
    }

    @Override
    public void displayNew(List<NewCar> mNewData, int total, boolean hasMore) {
    }

    @Override
    public void onNetworkError(String error) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back arrow falls back to the default back handling.
                super.onBackPressed();
                break;
        }
    }

    /**
     * Serves fragments and titles by position from the two parallel lists, and the page count
     * follows fragmentList.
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
            // Relies on tabEntities having the same length and order as fragmentList, which
            // initTab guarantees by adding to both together.
            return tabEntities.get(position).getTabTitle();
        }
    }
}
