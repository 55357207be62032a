/*
 * Shows the user's new-car listings on three tabs, each backed by its own MyNewCarSourceFragment.
 * The tab strip and the ViewPager drive each other: selecting a tab moves the pager, and a page
 * change selects the tab. Every page change leaves edit mode and posts an analytics event on
 * EventBus with the tag "newEvent". The right title button switches edit mode on and off for the
 * fragment at mPosition. For this reason mPosition, isEditModel and the parallel lists tabEntities
 * and fragmentList are shared by the listeners, the click handler and the adapter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MyNewCarSourceFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 我的新车车源列表
 */
public class MyNewCarSourceActivity extends BaseActivity
{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Index of the page on screen. The edit toggle uses it to pick the fragment to notify.
     */
    private int mPosition;
    /**
     * Whether the current page is in edit mode. A page change resets it to false.
     */
    private boolean isEditModel;
    /**
     * 是否打开push
     */
    boolean isPushOpen = false;

    /**
     * tabEntities and fragmentList run in parallel: index i is both tab i's title and page i's
     * fragment, so both must be built in the same order.
     */
    private ArrayList<CustomTabEntity> tabEntities;
    private List<BaseFragment> fragmentList;

    @Override
    public void setupActivityComponent (AppComponent appComponent)
    {

    }

    @Override
    public int initView (@Nullable Bundle savedInstanceState)
    {
        return R.layout.activity_my_newcar_source;
    }

    @Override
    public void initData (@Nullable Bundle savedInstanceState)
    {
        initViewByPage();
    }

    @SuppressLint ("InvalidR2d")
    private void initViewByPage ()
    {
        tabEntities = new ArrayList<>();
        fragmentList = new ArrayList<>();
        tvTitle.setText(R.string.text_my_newcar);
        tabEntities.add(new TabEntity(getString(R.string.label_status_selling)));
        tabEntities.add(new TabEntity(getString(R.string.label_status_sold)));
        tabEntities.add(new TabEntity(getString(R.string.label_status_under)));
        MyNewCarSourceFragment onSaleFragment = new MyNewCarSourceFragment();
        // The three fragments get 1, 2 and 3 in tab order, matching the selling, sold and under
        // tab labels added above.
        onSaleFragment.setData(1);
        MyNewCarSourceFragment soldFragment = new MyNewCarSourceFragment();
        soldFragment.setData(2);
        MyNewCarSourceFragment removedFragment = new MyNewCarSourceFragment();
        removedFragment.setData(3);
        fragmentList.add(onSaleFragment);
        fragmentList.add(soldFragment);
        fragmentList.add(removedFragment);
        mTabLayout.setTabData(tabEntities);
        // With three tabs the limit is 2, so all pages stay alive while switching tabs and none is
        // rebuilt.
        mViewPager.setOffscreenPageLimit(tabEntities.size() - 1);
        mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // This listener is added before setCurrentItem below, so a starting position other than 0
        // already fires onPageSelected.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled (int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected (int position)
            {
                mPosition = position;
                mTabLayout.setCurrentTab(position);
                isEditModel = false;
                // Resets the right button's label; the argument is not read by exitEditModel.
                exitEditModel(isEditModel);
                // Posts false with the tag "editModel" so subscribers elsewhere can also leave
                // edit mode.
                EventBus.getDefault().post(false, "editModel");
                //发送进入我的新车页埋点
                PointResponse point = new PointResponse("userPage", "page_enterMineNewCar", new MinePoint(String.valueOf(mPosition + 1)));
                EventBus.getDefault().post(point, "newEvent");

            }

            @Override
            public void onPageScrollStateChanged (int state)
            {

            }
        });
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener()
        {
            @Override
            public void onTabSelect (int position)
            {
                // Moving the pager fires onPageSelected, which sets the same tab again and does
                // the edit-mode reset and analytics.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect (int position)
            {

            }
        });

        // The caller may pick a starting tab with the "position" extra; it defaults to 0.
        mPosition = getIntent().getIntExtra("position", 0);
        mViewPager.setCurrentItem(mPosition);
        // Setting item 0 on a pager that is already at 0 does not fire onPageSelected, so the
        // first-page event has to be posted here.
        if (mPosition == 0)
        {
            //首页不会触发onPageSelected，需单独发送埋点
            PointResponse point = new PointResponse("userPage", "page_enterMineNewCar", new MinePoint(String.valueOf(mPosition + 1)));
            EventBus.getDefault().post(point, "newEvent");
        }
    }


    @OnClick ({R.id.tv_right, R.id.iv_back})
    public void onClick_Bnife (View view)
    {

        switch (view.getId())
        {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Switches edit mode: the label shows "finish" while editing and "manager"
                // otherwise. The new flag goes only to the fragment on the current page.
                if (isEditModel)
                {
                    isEditModel = false;
                    tvRight.setText(R.string.text_manager);
                    fragmentList.get(mPosition).setData(isEditModel);
                } else
                {
                    isEditModel = true;
                    tvRight.setText(R.string.text_finish);
                    fragmentList.get(mPosition).setData(isEditModel);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives EventBus posts tagged "resetActEditModel". It only resets the label; the
     * isEditModel field is left unchanged.
     */
    @Subscriber (tag = "resetActEditModel")
    public void exitEditModel (boolean isEditModel)
    {
        tvRight.setText(R.string.text_manager);
    }

    /**
     * Serves pages from fragmentList and titles from tabEntities, with the same index for both.
     */
    class TabPagerAdapter extends FragmentPagerAdapter
    {
        public TabPagerAdapter (FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public Fragment getItem (int position)
        {
            return fragmentList.get(position);
        }

        @Override
        public Object instantiateItem (ViewGroup container, int position)
        {
            // After the activity is recreated, the FragmentManager may hand back a restored
            // fragment instead of calling getItem. Writing it back into fragmentList keeps the
            // edit toggle pointed at the fragment that is actually shown.
            Object item = super.instantiateItem(container, position);
            fragmentList.set(position, (BaseFragment) item);
            return item;
        }

        @Override
        public int getCount ()
        {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle (int position)
        {
            return tabEntities.get(position).getTabTitle();

        }
    }
}
