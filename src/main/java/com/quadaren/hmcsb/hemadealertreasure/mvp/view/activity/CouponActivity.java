/*
 * Shows coupons in two tabs, each a CouponFragment created with status 0 and applicationList 1 or
 * 2, and lets the user toggle an edit mode on the visible tab. The tab strip and the ViewPager
 * keep each other in step through their listeners, and mPosition tracks the page on screen. The
 * right-hand title button flips isEditModel and pushes the new value to the current fragment via
 * setData. Changing page leaves edit mode, resets the button label and posts false under the
 * editModel tag; a resetActEditModel event also resets the label.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.BaseFragment;
import com.mellania.mvpbase.di.component.AppComponent;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TabEntity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.CouponFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CouponActivity extends BaseActivity{

    TextView tvTitle;
    TextView tvRight;
    CommonTabLayout mTabLayout;
    ViewPager mViewPager;

    /**
     * tabEntities and fragmentList run in parallel: index i is both a tab title and its page, and
     * the adapter reads both lists at the same position.
     */
    private ArrayList<CustomTabEntity> tabEntities;
    private List<BaseFragment> fragmentList;
    private int mPosition;

    /**
     * True while the tab at mPosition is in edit mode.
     */
    private boolean isEditModel;

    boolean isPushOpen = false;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_coupon;
    }

    /**
     * Nothing is injected, because this activity has no presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViewByPage();
    }

    private void initViewByPage() {
        tabEntities = new ArrayList<>();
        fragmentList = new ArrayList<>();

        // Both lists must be filled before setTabData and setAdapter read their sizes.
        initCouponListData();
        mTabLayout.setTabData(tabEntities);
        // With two tabs the limit is 1, so the page beside the current one stays alive and both
        // fragments remain created while swiping.
        mViewPager.setOffscreenPageLimit(tabEntities.size() - 1);
        mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page drops edit mode so the new page never inherits it; the posted
                // false lets subscribers on editModel leave their own edit state too.
                mPosition = position;
                mTabLayout.setCurrentTab(position);
                isEditModel = false;
                exitEditModel(isEditModel);
                EventBus.getDefault().post(false,"editModel");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tap on a tab only moves the pager; the pager's listener then updates mPosition
                // and the tab strip.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // The start page comes from the position extra, which defaults to 0 (the first tab).
        mPosition = getIntent().getIntExtra("position",0);
        mViewPager.setCurrentItem(mPosition);
    }

    private void initCouponListData() {
        tvTitle.setText(R.string.text_coupon);

        tabEntities.add(new TabEntity(getString(R.string.text_query4s_coupon)));
        tabEntities.add(new TabEntity(getString(R.string.text_evaluate_coupon)));

        CouponFragment couponFragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("applicationList", 1);
        bundle.putInt("status",0);
        couponFragment.setArguments(bundle);

        CouponFragment couponFragment1 = new CouponFragment();
        bundle = new Bundle();
        bundle.putInt("applicationList", 2);
        bundle.putInt("status",0);
        couponFragment1.setArguments(bundle);

        fragmentList.add(couponFragment);
        fragmentList.add(couponFragment1);

    }


    public void onClick_Bnife(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Each tap flips the mode, sets the label to the finish or manager text, and tells
                // only the fragment at mPosition.
                if (isEditModel) {
                    isEditModel = false;
                    tvRight.setText(R.string.text_manager);
                    fragmentList.get(mPosition).setData(isEditModel);
                } else {
                    isEditModel = true;
                    tvRight.setText(R.string.text_finish);
                    fragmentList.get(mPosition).setData(isEditModel);
                }
                break;
        }
    }

    @Subscriber(tag = "resetActEditModel")
    public void exitEditModel(boolean isEdit){
        tvRight.setText(R.string.text_manager);
    }


    /**
     * Pages come straight from fragmentList, so the page count always equals the tab count.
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
        public Object instantiateItem(ViewGroup container, int position) {
            // After a configuration change the FragmentManager can return a restored fragment
            // instead of the one in fragmentList. Writing it back keeps later setData calls aimed
            // at the fragment actually on screen.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentList.set(position, (BaseFragment) fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Each title comes from tabEntities at the same index.
            return tabEntities.get(position).getTabTitle();
        }
    }

}
