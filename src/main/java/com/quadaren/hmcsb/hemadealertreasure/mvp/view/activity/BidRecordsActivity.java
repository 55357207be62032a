/*
 * Shows the user's bid records as pages in a pager: a used-car bid page and a new-car bid page,
 * chosen by the user's management type. setupActivityComponent reads the user from the app
 * component's extras. initViewByPage builds matching tab and fragment lists from that user, and
 * initData attaches them to the pager and links the tab strip and the pager both ways. The page
 * shown first comes from the "position" extra.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TabEntity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.NewCarBidRecordsFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.OldCarThreadFragment;

import java.util.ArrayList;
import java.util.List;

public class BidRecordsActivity extends BaseActivity {

    public static final int CAR_THREAD = 0;
    TextView tvTitle;

    CommonTabLayout tlTitle;
    ViewPager viewpager;

    /**
     * tabEntities and fragmentList run in parallel: the adapter takes the title at index i from
     * one list and the fragment at index i from the other, so both must be filled in the same
     * order.
     */
    private ArrayList<CustomTabEntity> tabEntities;
    private List<Fragment> fragmentList;
    private User mUser;

    private AppComponent mAppComponent;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        this.mAppComponent = appComponent;
        // Without a "user" entry, mUser stays null and the management type is treated as 0, which
        // shows both pages.
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bid_records;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViewByPage();
        // Page count and content come straight from fragmentList, which initViewByPage must fill
        // before the adapter is set.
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
                return tabEntities.get(position).getTabTitle();
            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tlTitle.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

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
        // Defaults to page 0. When both pages exist, position 1 opens the new-car page, because
        // the used-car page is added first.
        int pos = getIntent().getIntExtra("position", 0);
        viewpager.setCurrentItem(pos);

    }

    private void initViewByPage() {
        tvTitle.setText(R.string.text_my_bid);
        tabEntities = new ArrayList<>();
        fragmentList = new ArrayList<>();

        // Type 1 gives only the used-car page and type 2 only the new-car page. Any other value,
        // such as 0 or 3, gives both pages, with the used-car page at index 0.
        int managementType = mUser == null ? 0 : mUser.getManagementType();
        if (managementType != 2) {
            tabEntities.add(new TabEntity(getString(R.string.text_oldcar_bid)));
            OldCarThreadFragment oldCarThreadFragment = new OldCarThreadFragment();
            oldCarThreadFragment.setData(1);
            fragmentList.add(oldCarThreadFragment);
        }
        if (managementType != 1) {
            tabEntities.add(new TabEntity(getString(R.string.text_newcar_bid)));
            NewCarBidRecordsFragment newCarBidRecordsFragment = new NewCarBidRecordsFragment();
            fragmentList.add(newCarBidRecordsFragment);
        }

        // With a single page (type 1 or 2), the tab strip is hidden, but it still receives that
        // one tab entry.
        tlTitle.setVisibility(managementType == 2 || managementType == 1 ? View.GONE : View.VISIBLE);
        tlTitle.setTabData(tabEntities);
    }

    /**
     * Closes the screen for the iv_back id and ignores any other id.
     */
    public void onClick_Bnife(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
