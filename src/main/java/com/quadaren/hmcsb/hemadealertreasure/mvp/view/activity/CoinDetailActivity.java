/*
 * Shows coin history in two tabs, each page a CoinFragment that is told its index, with a
 * CommonTabLayout and a ViewPager kept in step. initData(Bundle) sets the title, then builds the
 * tab entries, the fragments and the pager adapter in that order. The order matters because the
 * fragment count comes from the tab list and the adapter reads both lists. The presenter is
 * injected through a Dagger component in setupActivityComponent, and its view callbacks do nothing
 * here. Tapping the back icon leaves the screen.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.BaseFragment;
import com.mellania.mvpbase.di.component.AppComponent;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerCoinComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CoinModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CoinContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HMBListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TabEntity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CoinPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.CoinFragment;

import java.util.ArrayList;
import java.util.List;

public class CoinDetailActivity extends BaseActivity<CoinPresenter> implements CoinContract.View {

    CommonTabLayout mTab;
    ViewPager mViewPager;
    ImageView ivBack;
    TextView tvTitle;



   /**
    * One fragment per tab entry, with matching indexes; filled by initData() and read by the pager
    * adapter.
    */
   private List<BaseFragment> fragmentList;
   private  ArrayList<CustomTabEntity> tabEntities;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_subscribe;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this view, then
        // injects this activity, which sets mPresenter.
        DaggerCoinComponent
                .builder()
                .appComponent(appComponent)
                .coinModule(new CoinModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("河马币明细");
        // initTab must run first: initData() loops over tabEntities.size(), and tabEntities is
        // null until initTab assigns it.
        initTab();
        initData();
        initViewPager();
    }



    private void initData() {
        fragmentList=new ArrayList<>();
        for (int i = 0; i < tabEntities.size(); i++) {
            CoinFragment coinFragment=new CoinFragment();
            Bundle bundle = new Bundle();
            // Each fragment receives its tab index under "POSITION": 0 for the first tab and 1 for
            // the second.
            bundle.putInt("POSITION",i);
            coinFragment.setArguments(bundle);
            fragmentList.add(coinFragment);
        }
    }


    private void initViewPager() {
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instance built in initData() for that index, so page and tab indexes
                // line up.
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            public CharSequence getPageTitle(int position) {
                // Page titles reuse the tab entries' titles, so both controls show the same
                // labels.
                return tabEntities.get(position).getTabTitle();
            }

        });
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping moves the tab strip, and the tab listener below does the reverse, so
                // either control drives the other.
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
            public void onTabReselect(int position) {}
        });
    }

    private void initTab() {

        tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("购买记录"));
        tabEntities.add(new TabEntity("使用记录"));
        mTab.setTabData(tabEntities);
    }



    /**
     * The view binding routes back-icon clicks here through a debouncing listener; any other id is
     * ignored.
     */
    public void onClick_Bnife(View view) {
        if (view.getId() == R.id.iv_back) {
            super.onBackPressed();
        }
    }

    @Override
    public void onSuccess(int successCode) {

    }

    @Override
    public void handleException(String message) {

    }


    @Override
    public void getUserUsableHMB(String hmb) {

    }

    @Override
    public void queryHMBListSuccess(List<HMBListBean> hmbListBeanList) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
