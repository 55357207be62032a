/*
 * Hosts a two-page vehicle synchronization screen: a tab bar and a ViewPager, each page a
 * SynchronousFragment, one for the already-synced list and one for the not-yet-synced list.
 * initData builds tabs and fragments in step, so index i of mTitles, tabEntities and fragmentList
 * all describe the same page. The tab bar and the pager drive each other through listeners. Every
 * page change also posts an UpdateCarSynList event on the default EventBus carrying the new index.
 * The right-hand title text opens account management.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.content.Intent;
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
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.LogUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.receiver.UpdateCarSynList;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TabEntity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.SynchronousFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 车辆同步Activity
 */
public class CarSynchronousActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tl_title)
    CommonTabLayout tlTitle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_right1)
    TextView tvRight;
    /**
     * Page titles, already synced first and not synced second; their count decides how many
     * fragments are created.
     */
    private String[] mTitles = {"已同步", "未同步"};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Fragments are created once here and the pager adapter hands back these same instances.
     */
    private List<SynchronousFragment> fragmentList = new ArrayList<>();


    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.text_car_synchronous);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.text_synchronous_account);
        for (int i = 0; i < mTitles.length; i++) {
            tabEntities.add(new TabEntity(mTitles[i]));
            Bundle bundle = new Bundle();
            SynchronousFragment synchronousFragment = new SynchronousFragment();
            // Only the first page (i == 0) gets IS_REFRESH true, and each page also gets its
            // index, so page 1 receives false and 1.
            bundle.putBoolean("IS_REFRESH", i == 0 ? true : false);
            bundle.putInt("position", i);
            synchronousFragment.setArguments(bundle);
            fragmentList.add(synchronousFragment);
        }
        tlTitle.setTabData(tabEntities);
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
                return mTitles[position];
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the user swipes.
                tlTitle.setCurrentTab(position);
                LogUtils.debugInfo("tag:position--" + position);
                // Posted on every selection, including the start-up jump when the intent's
                // position differs from the current page, so subscribers can tell which list to
                // reload by its index.
                EventBus.getDefault().post(new UpdateCarSynList("update", position));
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
                // A tab tap moves the pager, whose page listener then sets the same tab again,
                // which is harmless.
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Optional starting page from the launching intent; without the extra the first page stays
        // selected.
        int position = getIntent().getIntExtra("position", 0);
        viewpager.setCurrentItem(position);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.iv_back, R.id.tv_right1})
    public void onClick_Bnife(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right1:
                startActivity(new Intent(this, AccountManageActivity.class));
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_synchronous;
    }
}
