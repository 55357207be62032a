/*
 * Shows a titled ViewPager with a matching tab strip; the "page" intent extra, which defaults to
 * CAR_SHARE, decides which tabs and fragments are built: car-source lists in select or share mode,
 * or two coupon lists. initViewByPage fills tabEntities and fragmentList in the same order, and
 * the adapter then serves fragments and titles from those lists by index. Tab taps and pager
 * swipes keep each other in step. The right-hand button toggles an edit mode on the fragment at
 * mPosition, and a page change turns edit mode off again and posts false under the "editModel"
 * tag.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.os.Bundle;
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MyCarSourceFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MyNewCarSourceFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TabActivity extends BaseActivity {
    public static final int CAR_SELECT = 2;
    public static final int CAR_SHARE = 3;
    public static final int HISTORY_COUPON = 5;

    boolean isPushOpen = false;
    /**
     * Holds the index last reported by onPageSelected and starts at 0, the first page;
     * onClick_Bnife uses it to pick the fragment whose edit mode it toggles.
     */
    private int mPosition;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private ArrayList<CustomTabEntity> tabEntities;
    private List<BaseFragment> fragmentList;
    private AppComponent mAppComponent;
    /**
     * This is true while tvRight reads text_finish and false while it reads text_manager.
     */
    private boolean isEditModel;
    /**
     * Stays null when the component's extras lack "user"; the car-source setups then use a
     * management type of 0.
     */
    private User mUser;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mAppComponent = appComponent;
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViewByPage();
    }

    private void initViewByPage() {
        tabEntities = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // A missing extra falls back to CAR_SHARE (3); a value that matches no case leaves both
        // lists empty.
        int page = getIntent().getIntExtra("page", CAR_SHARE);
        switch (page) {
            case CAR_SELECT: // 选择车源
                initCarSelectData();
                break;
            case CAR_SHARE: // 分享车源
                initCarShareData();
                break;

            case HISTORY_COUPON: // 历史优惠券
                initHistoryCouponData();
                break;

        }

        mTabLayout.setTabData(tabEntities);
        // Keeps all other pages alive; for example, with two tabs the limit is 1, so neither
        // fragment is torn down while swiping.
        mViewPager.setOffscreenPageLimit(tabEntities.size() - 1);
        mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // mPosition must follow the visible page so the right button reaches the right
                // fragment; leaving a page also drops edit mode here and tells "editModel"
                // subscribers to do the same.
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
                // Moving the pager fires onPageSelected, which in turn sets the tab and resets
                // edit mode.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewPager.setCurrentItem(0);
    }

    /**
     * 分享车源
     */
    private void initCarShareData() {
        tvTitle.setText(R.string.text_car_select);
        int operate = 0;
        if (mUser != null) {
            operate = mUser.getManagementType();
        }
        // Management type 2 leaves out the text_oldcar tab, 1 leaves out text_newcar, and any
        // other value, including 0 when there is no user, shows both; with type 2 the pager has a
        // single page at index 0.
        if (operate != 2) {
            tabEntities.add(new TabEntity(getString(R.string.text_oldcar)));
            MyCarSourceFragment carSourceFragment = new MyCarSourceFragment();
            Bundle bundle1 = new Bundle();
            // isSelect is 2 here and 1 in initCarSelectData, and that is the only difference
            // between the two setups, since both use the same title.
            bundle1.putInt("isSelect", 2);
            carSourceFragment.setArguments(bundle1);
            carSourceFragment.setData(1);
            fragmentList.add(carSourceFragment);
        }
        if (operate != 1) {
            tabEntities.add(new TabEntity(getString(R.string.text_newcar)));
            MyNewCarSourceFragment newCarSourceFragment = new MyNewCarSourceFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("isSelect", 2);
            newCarSourceFragment.setArguments(bundle2);
            newCarSourceFragment.setData(1);
            fragmentList.add(newCarSourceFragment);
        }
    }

    /**
     * 选择车源
     */
    private void initCarSelectData() {
        tvTitle.setText(R.string.text_car_select);
        int operate = 0;
        if (mUser != null) {
            operate = mUser.getManagementType();
        }
        if (operate != 2) {
            tabEntities.add(new TabEntity(getString(R.string.text_oldcar)));
            MyCarSourceFragment carSourceFragment = new MyCarSourceFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putInt("isSelect", 1);
            carSourceFragment.setArguments(bundle1);
            carSourceFragment.setData(1);
            fragmentList.add(carSourceFragment);
        }
        if (operate != 1) {
            tabEntities.add(new TabEntity(getString(R.string.text_newcar)));
            MyNewCarSourceFragment newCarSourceFragment = new MyNewCarSourceFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("isSelect", 1);
            newCarSourceFragment.setArguments(bundle2);
            newCarSourceFragment.setData(1);
            fragmentList.add(newCarSourceFragment);
        }
    }

    /**
     * 历史优惠券
     */
    private void initHistoryCouponData() {
        tvTitle.setText(R.string.text_history_coupon);
        // Tabs are added before fragments but in the same order, so index 0 pairs coupon_text_used
        // with status 1 and index 1 pairs coupon_text_outdate with status 2, as the adapter
        // requires.
        tabEntities.add(new TabEntity(getString(R.string.coupon_text_used)));
        tabEntities.add(new TabEntity(getString(R.string.coupon_text_outdate)));
        CouponFragment usedFragment = new CouponFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("status", 1);
        usedFragment.setArguments(bundle1);
        CouponFragment outdateFragment = new CouponFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("status", 2);
        outdateFragment.setArguments(bundle2);
        fragmentList.add(usedFragment);
        fragmentList.add(outdateFragment);
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onClick_Bnife(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Flips the flag, swaps the label between text_manager and text_finish, and passes
                // the new flag to the current page's fragment through setData(boolean).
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
            default:
                break;
        }
    }

    /**
     * Only the label is reset; isEditModel keeps its value, so a caller that must also leave edit
     * mode has to clear the flag itself, as onPageSelected does.
     */
    @Subscriber(tag = "resetActEditModel")
    public void exitEditModel(boolean isEdit) {
        tvRight.setText(R.string.text_manager);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_tab;
    }


    /**
     * Returns the prebuilt fragments rather than creating new ones, so getCount and getPageTitle
     * rely on fragmentList and tabEntities having the same size.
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
