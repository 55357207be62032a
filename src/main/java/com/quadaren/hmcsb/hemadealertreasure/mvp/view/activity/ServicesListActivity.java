/*
 * Hosts four DefaultListFragment pages in a ViewPager, with a RadioGroup acting as the tab strip,
 * and keeps the checked radio button, the visible page and mPosition in step. initData reads the
 * starting tab from the "position" extra and lets a push payload override it. It then builds the
 * fragments and the adapter and checks the matching radio button, which moves the pager. The
 * right-hand title button toggles edit mode on the fragment at mPosition, and intoOrExitEditModel,
 * the fragment listener callback, stores the mode and relabels that button; every page change
 * resets the label to the non-edit text.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.WeiboDialogUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.DefaultListFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import butterknife.BindView;
import butterknife.OnClick;

public class ServicesListActivity extends BaseActivity implements
        DefaultListFragment.OnFragmentInteractionListener {
    // 查4服、自由评估、预评估、违章
    public static final int SERVICES_LIST_TAB_QUERY4S = 0;
    /**
     * Each value is a page index into fragments and the pager, and setCurrentTab maps each one to
     * its radio button id.
     */
    public static final int SERVICES_LIST_TAB_FREE_EVALUATE = 1;
    public static final int SERVICES_LIST_TAB_ADVANCE_EVALUATE = 2;
    public static final int SERVICES_LIST_TAB_BREAK_RULES = 3;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.tablayout)
    RadioGroup mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Ordered so that list position equals tab index; the same list instance is handed to the
     * pager adapter, so both read identical pages.
     */
    private List<Fragment> fragments;
    /**
     * Index of the visible page; the click handler uses it to pick which fragment receives
     * edit-mode and focus calls.
     */
    private int mPosition;
    /**
     * Edit state as last reported through intoOrExitEditModel; the right button sends its negation
     * to the current fragment.
     */
    private boolean isEditModel;
    /**
     * Set true only when handleMessageOpen finds a non-empty data URI or push extra.
     */
    boolean isPushOpen = false;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_services_list;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.mine_menu_services);
        Intent intent = getIntent();
        // Defaults to the first tab; handleMessageOpen runs afterwards so a push payload can
        // replace this value.
        mPosition = intent.getIntExtra("position", SERVICES_LIST_TAB_QUERY4S);
        handleMessageOpen(intent);
        // The loading dialog is dismissed after a fixed 500 ms delay, not when any page finishes
        // loading.
        final Dialog loadingDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        new Handler().postDelayed(new Runnable() {
            public void run() {
                WeiboDialogUtils.closeDialog(loadingDialog);
            }
        }, 500);

        tvRight.setText(R.string.text_manager);
        fragments = new ArrayList<>();
        // Pages 0 to 3 receive pageType 2, 3, 4 and 5 respectively, so the fragment's pageType is
        // always its index plus two.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("pageType",2);
        DefaultListFragment fragment1 = new DefaultListFragment();
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("pageType", 3);
        DefaultListFragment fragment2 = new DefaultListFragment();
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);

        Bundle bundle3 = new Bundle();
        bundle3.putInt("pageType", 4);
        DefaultListFragment fragment3 = new DefaultListFragment();
        fragment3.setArguments(bundle3);
        fragments.add(fragment3);

        Bundle bundle4 = new Bundle();
        bundle4.putInt("pageType", 5);
        DefaultListFragment fragment4 = new DefaultListFragment();
        fragment4.setArguments(bundle4);
        fragments.add(fragment4);

        // Radio selection drives the pager with smooth scrolling; unknown ids leave the page
        // unchanged.
        mTabLayout.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i){
                case R.id.rb_advance:
                    mViewPager.setCurrentItem(SERVICES_LIST_TAB_ADVANCE_EVALUATE, true);
                    break;
                case R.id.rb_free:
                    mViewPager.setCurrentItem(SERVICES_LIST_TAB_FREE_EVALUATE, true);
                    break;
                case R.id.rb_query4s:
                    mViewPager.setCurrentItem(SERVICES_LIST_TAB_QUERY4S, true);
                    break;
                case R.id.rb_breakrules:
                    mViewPager.setCurrentItem(SERVICES_LIST_TAB_BREAK_RULES, true);
                    break;
                default:
                    break;
            }
        });

        // A limit of 4 covers every neighbour of any of the four pages, so no fragment view is
        // torn down when switching tabs.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(new MyPagerAdapterr(getSupportFragmentManager(), fragments));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The page listener and the radio listener call each other, but the round trip
                // stops because the second call targets the page or button that is already
                // current.
                mPosition = position;
                intoOrExitEditModel(false);
                setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Must run after setAdapter: checking the button fires the radio listener, which calls
        // setCurrentItem on the now populated pager.
        setCurrentTab(mPosition);
    }

    /**
     * Takes the intent data string, or the "JMessageExtra" extra when there is no data, parses it
     * as JSON and reads n_extras.destPageType to choose the starting tab.
     */
    private void handleMessageOpen(Intent intent) {
        String uri = null;
        if (intent.getData()!=null){
            uri = intent.getData().toString();
        }
        if (TextUtils.isEmpty(uri) && intent.getExtras()!=null){
            uri = intent.getExtras().getString("JMessageExtra");
        }
        if (!TextUtils.isEmpty(uri)){
            isPushOpen = true;
            try {
                JSONObject extrasJson = new JSONObject(uri);
                JSONObject custom = extrasJson.optJSONObject("n_extras");
                if (custom != null && custom.has("destPageType")){
                    // destPageType is stored as a string and converted here; for example
                    // {"n_extras":{"destPageType":"5"}} sets mPosition to 2, and any other number
                    // sets it to 0.
                    int destPageType = Integer.valueOf(custom.getString("destPageType"));
                    if (destPageType == 5){
                        mPosition = SERVICES_LIST_TAB_ADVANCE_EVALUATE;
                    }else{
                        mPosition = SERVICES_LIST_TAB_QUERY4S;
                    }
                }
                LogUtils.debugInfo("获取到推送附加信息："+custom);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Maps a tab index to its radio button and checks it; indexes outside 0 to 3 change nothing.
     */
    private void setCurrentTab(int tabPosition){
        switch (tabPosition){
            case SERVICES_LIST_TAB_QUERY4S:
                mTabLayout.check(R.id.rb_query4s);
                break;
            case SERVICES_LIST_TAB_FREE_EVALUATE:
                mTabLayout.check(R.id.rb_free);
                break;
            case SERVICES_LIST_TAB_ADVANCE_EVALUATE:
                mTabLayout.check(R.id.rb_advance);
                break;
            case SERVICES_LIST_TAB_BREAK_RULES:
                mTabLayout.check(R.id.rb_breakrules);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Only the first tab's fragment has its edit-text focus cleared before the
                // activity closes.
                if (mPosition == SERVICES_LIST_TAB_QUERY4S){
                    ((DefaultListFragment)fragments.get(mPosition)).clearEditTextFocus();
                }
                finish();
                break;
            case R.id.tv_right:
                ((DefaultListFragment)fragments.get(mPosition)).intoOrExitEditModel(!isEditModel);
                break;
            default:
                break;
        }
    }

    /**
     * 选择的型号
     */
    @Subscriber(tag = "model")
    public void getEventBus(Model model) {
        LogUtils.debugInfo("选择的型号：" + model.toString());
        int tagNum = mPosition;
    }

    /**
     * Serves pages straight from the shared fragments list; getCount is the list size, four here.
     */
    class MyPagerAdapterr extends FragmentPagerAdapter {

        private List<Fragment> fragments;     // 每个Fragment对应一个Page

        public MyPagerAdapterr(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }


    }

    /**
     * Listener callback: stores the mode and shows the finish label while editing, the manage
     * label otherwise.
     */
    @Override
    public void intoOrExitEditModel(boolean isEditModel) {
        this.isEditModel = isEditModel;
        tvRight.setText(this.isEditModel ? R.string.text_evaluate_finish : R.string.text_evaluate_manage);
    }
}
