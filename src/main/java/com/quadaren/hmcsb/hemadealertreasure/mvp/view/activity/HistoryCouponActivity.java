/*
 * Shows a two-tab pager of coupon lists, one CouponFragment per tab, each given a status and the
 * caller's applicationList value. The tab layout and the ViewPager keep each other in step in both
 * directions. The header's right button toggles an edit mode that goes only to the current page's
 * fragment. Changing page leaves edit mode and posts false on the "editModel" tag. The activity
 * also listens on "resetActEditModel" to reset its button label.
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.CouponFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HistoryCouponActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private List<BaseFragment> fragmentList;
    private ArrayList<CustomTabEntity> tabEntities;
    boolean isPushOpen = false;
    /**
     * Edit mode of the current page; it is cleared whenever the selected page changes.
     */
    private boolean isEditModel;
    /**
     * Index of the selected page, set in onPageSelected; it picks the fragment that receives
     * edit-mode changes.
     */
    private int mPosition;

    private User mUser;
    private AppComponent mAppComponent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mAppComponent = appComponent;
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViewByPage();
    }

    /**
     * 界面实现逻辑
     */
    private void initViewByPage() {
        tabEntities = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // The lists must be filled before the tab data and adapter are set, because both read
        // them.
        initHistoryCouponData();
        mTabLayout.setTabData(tabEntities);
        // With two tabs the limit is 1, so the hidden page stays alive while the other is shown.
        mViewPager.setOffscreenPageLimit(tabEntities.size() - 1);
        mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching pages ends edit mode: the label is reset and the fragments are told
                // through the "editModel" tag.
                mPosition = position;
                mTabLayout.setCurrentTab(position);
                isEditModel = false;
                exitEditModel(isEditModel);
                EventBus.getDefault().post(false, "editModel");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager, and onPageSelected moves the tab back, which keeps
                // the two in step.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        //设置当前页
        int currentPosition = getIntent().getIntExtra("position", 0);
        mViewPager.setCurrentItem(currentPosition);

    }


    /**
     * 历史优惠券初始化数据
     */
    private void initHistoryCouponData() {
        tvTitle.setText(R.string.text_history_coupon);

        tabEntities.add(new TabEntity(getString(R.string.coupon_text_used)));
        tabEntities.add(new TabEntity(getString(R.string.coupon_text_outdate)));
        // -1 is passed on when the caller gives no applicationList extra.
        int applicationList = getIntent().getIntExtra("applicationList", -1);

        CouponFragment usedCouponFragment = new CouponFragment();
        Bundle usedBundle = new Bundle();
        // Status 1 goes with the first tab and status 2 with the second, matching the order of the
        // tabs added above.
        usedBundle.putInt("status", 1);
        usedBundle.putInt("applicationList", applicationList);
        usedCouponFragment.setArguments(usedBundle);

        CouponFragment disabledCouponFragment = new CouponFragment();
        Bundle disabledBundle = new Bundle();
        disabledBundle.putInt("status", 2);
        disabledBundle.putInt("applicationList", applicationList);
        disabledCouponFragment.setArguments(disabledBundle);

        fragmentList.add(usedCouponFragment);
        fragmentList.add(disabledCouponFragment);
    }

    /**
     * 绑定点击事件
     *
     * @param view
     */
    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onClick_Bnife(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_right:

                // Toggles edit mode, swaps the label between manager and finish, and pushes the
                // new flag to the fragment at mPosition only.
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

    /**
     * 退出编辑模式
     *
     * @param boo
     */
    @Subscriber(tag = "resetActEditModel")
    public void exitEditModel(boolean boo) {
        tvRight.setText(R.string.text_manager);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_tab;
    }


    /**
     * 内部类用作viewpager适配器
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

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabEntities.get(position).getTabTitle();
        }

    }

}
