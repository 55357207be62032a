/*
 * Shows vehicle lead lists in a tab bar over a ViewPager and picks which pages exist from the
 * user's management type. setupActivityComponent reads the user from the AppComponent extras.
 * initData then calls initViewByPage, which fills the parallel tab and fragment lists before the
 * pager adapter is attached. The tab bar and pager follow each other through listeners, and an
 * optional position extra picks the starting page.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.NewCarThreadFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.OldCarThreadFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 按用户经营类型展示二手车/新车线索的页面
 */
public class CarThreadActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tl_title)
    CommonTabLayout tlTitle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private ArrayList<CustomTabEntity> tabEntities;
    private List<BaseFragment> fragmentList;
    /**
     * Kept from setupActivityComponent; its extras are where the user comes from.
     */
    private AppComponent mAppComponent;
    /**
     * Null when the extras hold no user entry, which initViewByPage treats as management type 0.
     */
    private User mUser;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_thread;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mAppComponent = appComponent;
        // Leaves mUser null when no user is stored.
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before setAdapter, because the adapter reads fragmentList and tabEntities,
        // which this call creates.
        initViewByPage();
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                // Titles come from the tab list; this matches the page because both lists are
                // filled in the same order.
                return tabEntities.get(position).getTabTitle();
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tlTitle.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
        });

        tlTitle.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        int position = getIntent().getIntExtra("position", 0);
        viewpager.setCurrentItem(position);
    }

    private void initViewByPage() {
        tvTitle.setText(R.string.text_car_thread);
        tabEntities = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // Type 1 yields only the old-car page and type 2 only the new-car page. Any other value,
        // including 0 when there is no user, yields both, old-car first.
        int type = mUser == null ? 0 : mUser.getManagementType();

        if (type != 2) {
            tabEntities.add(new TabEntity(getString(R.string.text_oldcar_threads)));
            fragmentList.add(new OldCarThreadFragment());
        }

        if (type != 1) {
            tabEntities.add(new TabEntity(getString(R.string.text_newcar_threads)));
            fragmentList.add(new NewCarThreadFragment());
        }

        // With a single page the tab bar is hidden, since there is nothing to switch between.
        tlTitle.setVisibility(type == 2 || type == 1 ? View.GONE : View.VISIBLE);
        tlTitle.setTabData(tabEntities);

    }

    /**
     * Only the back icon is handled; it closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onClick_Bnife(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
