/*
 * Shows the user's own used-car listings in three swipeable tabs, one MyCarSourceFragment per
 * status, and posts a page-entry tracking event for each tab shown. initViewByPage builds titles
 * and fragments in matching order, links the tab strip and ViewPager both ways, and opens the tab
 * named by the intent. Every page change resets edit mode through the event bus and reports the
 * 1-based tab number.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.BaseFragment;
import com.mellania.mvpbase.di.component.AppComponent;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MinePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TabEntity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MyCarSourceFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MyCarSourceActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Titles and fragments share indices: 0 is selling, 1 is sold and 2 is under.
     */
    private ArrayList<CustomTabEntity> tabEntities;
    private List<BaseFragment> fragmentList;
    boolean isPushOpen = false;
    /**
     * Current tab index; the page listener updates it and it is read when building tracking
     * events.
     */
    private int mPosition;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_car_source;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViewByPage();
    }

    private void initViewByPage() {
        tabEntities = new ArrayList<>();
        fragmentList = new ArrayList<>();
        tvTitle.setText(R.string.text_my_oldcar);
        tabEntities.add(new TabEntity(getString(R.string.label_status_selling)));
        tabEntities.add(new TabEntity(getString(R.string.label_status_sold)));
        tabEntities.add(new TabEntity(getString(R.string.label_status_under)));

        // Each fragment is given its status number, 1 to 3, which is its tab index plus one.
        MyCarSourceFragment sellingFragment = new MyCarSourceFragment();
        sellingFragment.setData(1);
        MyCarSourceFragment soldFragment = new MyCarSourceFragment();
        soldFragment.setData(2);
        MyCarSourceFragment underFragment = new MyCarSourceFragment();
        underFragment.setData(3);
        fragmentList.add(sellingFragment);
        fragmentList.add(soldFragment);
        fragmentList.add(underFragment);

        mTabLayout.setTabData(tabEntities);
        // With three tabs the limit is 2, so both other pages stay alive while any one is shown.
        mViewPager.setOffscreenPageLimit(tabEntities.size() - 1);
        mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                mTabLayout.setCurrentTab(position);

                // 滑动时 把编辑状态重置
                EventBus.getDefault().post(false, "editModel");
                // Tracking event for the shown tab. The tab number is 1-based, so swiping to index
                // 1 sends "2".
                EventBus.getDefault().post(new PointResponse("userPage", "page_enterMineUsedCar",
                        new MinePoint(String.valueOf(mPosition+1))), "newEvent");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Defaults to the first tab when the intent has no position.
        mPosition = getIntent().getIntExtra("position", 0);//部位，方便跳转到正确Item
        mViewPager.setCurrentItem(mPosition);
        // ViewPager does not report selecting the page that is already current, so for position 0
        // no onPageSelected runs. The entry event for the first tab is therefore posted here;
        // other positions get theirs from the listener.
        if (mPosition == 0) {
            EventBus.getDefault().post(new PointResponse("userPage", "page_enterMineUsedCar",
                    new MinePoint(String.valueOf(mPosition+1))), "newEvent");
        }
    }

    @OnClick({R.id.iv_back})
    public void onClick_Bnife(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
        }

    }

    /**
     * Inner class that reads the activity's lists; its pages are the prebuilt fragments, not
     * created on demand.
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
}
