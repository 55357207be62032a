/*
 * Shows the user's followed items in swipeable tabs, plus a right-hand button that switches the
 * current tab between manage and normal mode. Each tab is a CommonManagementFragment given a
 * "listModel" number in its arguments. initViewByPage builds the tab titles and fragments as
 * parallel lists, links the tab strip and the ViewPager both ways, and opens the tab named by the
 * intent. mPosition and isEditModel are shared between the page listener and the click handler;
 * changing page leaves edit mode and broadcasts that on the event bus.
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TabEntity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.CommonManagementFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MyAttentionActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Tab titles and fragments are kept index for index; the adapter and the click handler both
     * rely on that.
     */
    private ArrayList<CustomTabEntity> tabEntities;
    private List<BaseFragment> fragmentList;
    /**
     * True while the current tab is in manage mode; the right button's text follows it.
     */
    private boolean isEditModel;
    boolean isPushOpen = false;
    private int mPosition;
    /**
     * Read from the intent, default 0; the value 2 leaves out the old-car tab.
     */
    private int mManagementType;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_attention;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViewByPage();
    }

    private void initViewByPage() {
        mManagementType = getIntent().getIntExtra("managementType", 0);
        tabEntities = new ArrayList<>();
        fragmentList = new ArrayList<>();
        initMyAttentionData();
        mTabLayout.setTabData(tabEntities);
        // Keeps every other page alive: with four tabs the limit is 3, and with three tabs it is
        // 2, so no page is torn down while swiping.
        mViewPager.setOffscreenPageLimit(tabEntities.size() - 1);
        mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Keeps the tab strip in step with swipes; the tab listener below does the reverse
            // through setCurrentItem.
            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                mTabLayout.setCurrentTab(position);

                // 滑动时 把编辑状态重置
                isEditModel = false;
                exitEditModel(isEditModel);
                // Posts false on the "editModel" tag so subscribed fragments can leave manage mode
                // after the page change.
                EventBus.getDefault().post(false, "editModel");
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
        // The index counts tabs as built. With managementType 2, position 0 opens the new-car tab,
        // not the old-car one.
        mPosition = getIntent().getIntExtra("position", 0);//部位，方便跳转到正确Item
        mViewPager.setCurrentItem(mPosition);
    }

    private void initMyAttentionData() {
        tvTitle.setText(R.string.text_my_attention);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.text_manager);

        // Only this tab is optional. The new-car, car-dealer and text_funny_text tabs are always
        // added, in that order.
        if (mManagementType != 2) {
            tabEntities.add(new TabEntity(getString(R.string.text_oldcar)));
            CommonManagementFragment oldcarFragment = new CommonManagementFragment();
            Bundle oldcarBundle = new Bundle();
            // Each tab gets its own "listModel" number, 1 to 4. The number stays tied to its tab,
            // so with managementType 2 the three tabs carry 2, 3 and 4.
            oldcarBundle.putInt("listModel", 1);
            oldcarFragment.setArguments(oldcarBundle);
            fragmentList.add(oldcarFragment);
        }

        tabEntities.add(new TabEntity(getString(R.string.text_newcar)));
        CommonManagementFragment newcarFragment = new CommonManagementFragment();
        Bundle newcarBundle = new Bundle();
        newcarBundle.putInt("listModel", 2);
        newcarFragment.setArguments(newcarBundle);
        fragmentList.add(newcarFragment);

        tabEntities.add(new TabEntity(getString(R.string.text_car_dealer)));
        CommonManagementFragment carDealerFragment = new CommonManagementFragment();
        Bundle carDealerBundle = new Bundle();
        carDealerBundle.putInt("listModel", 3);
        carDealerFragment.setArguments(carDealerBundle);
        fragmentList.add(carDealerFragment);

        tabEntities.add(new TabEntity(getString(R.string.text_funny_text)));
        CommonManagementFragment underWayFragment = new CommonManagementFragment();
        Bundle underWayBundle = new Bundle();
        underWayBundle.putInt("listModel", 4);
        underWayFragment.setArguments(underWayBundle);
        fragmentList.add(underWayFragment);
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onClick_Bnife(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.tv_right: {
                // Toggles manage mode for the current tab only. Example: on tab 1 in normal mode,
                // a tap sets isEditModel true, shows the finish label and passes true to
                // fragmentList.get(1).setData.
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

    }

    /**
     * Reached through the event bus under "resetActEditModel" and also called directly from
     * onPageSelected; either way it sets the button label back to the manager text.
     */
    @Subscriber(tag = "resetActEditModel")
    public void exitEditModel(boolean isEdit) {
        tvRight.setText(R.string.text_manager);
    }

    /**
     * Serves the prebuilt fragments by index, so its count and titles come straight from the
     * activity's two lists.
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
