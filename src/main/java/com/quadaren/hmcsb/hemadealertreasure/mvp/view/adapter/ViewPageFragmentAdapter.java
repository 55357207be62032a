/*
 * Feeds a ViewPager with fragments built on demand from a list of ViewPageInfo tabs, and keeps a
 * PagerSlidingTabStrip's tab views in step with that list. Adding a tab inflates a tab view with a
 * title and a badge image, appends it to the strip and records the info. getItem later
 * instantiates the tab's fragment class and caches it by position. Removal updates the tabs,
 * badges and strip together, clears the cache and notifies the pager, which then rebuilds every
 * page because getItemPosition answers POSITION_NONE.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ListUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViewPageInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPage适配器
 */
public class ViewPageFragmentAdapter extends FragmentStatePagerAdapter {
    protected final Context mContext;
    protected final ViewPager mViewPager;
    protected       PagerSlidingTabStrip mPagerStrip;
    /**
     * mTabs and ivBadges are parallel lists: entry i of each belongs to the same tab, so every add
     * and remove changes both.
     */
    protected final ArrayList<ViewPageInfo> mTabs      = new ArrayList<>();
    /**
     * Fragments keyed by page position; entries stay valid only while positions do not shift,
     * which is why removals clear it.
     */
    protected       SparseArray<Fragment>   fragList   = new SparseArray<>();
    private         List<ImageView>         ivBadges   = new ArrayList<>();
    private         IBeforeAddFragment      ibefore;
    private         IAfterNewFragment       iafter;




    /**
     * The adapter attaches itself to the pager and links the strip to the pager here, so callers
     * only need to add tabs afterwards.
     */
    public ViewPageFragmentAdapter(FragmentManager fm, PagerSlidingTabStrip pagerStrip, ViewPager pager) {
        super(fm);
        mContext = pager.getContext();
        mPagerStrip = pagerStrip;
        mViewPager = pager;
        mViewPager.setAdapter(this);
        mPagerStrip.setViewPager(mViewPager);
    }


    public void addTab(final String title, final String tag, final Class<?> clss, final Bundle bundle) {
        ViewPageInfo info = new ViewPageInfo(title, tag, clss, bundle);
        addFragment(info);
    }


    public void addAllTab(ArrayList<ViewPageInfo> infoes) {
        for (ViewPageInfo info : infoes) {
            addFragment(info);
        }
    }


    private void addFragment(ViewPageInfo info) {
        if (info == null) {
            return;
        }
        // The tab view is inflated without a parent because the strip adds it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.base_viewpage_fragment_tab_item, null, false);
        ((TextView) view.findViewById(R.id.tab_title)).setText(info.title);
        ImageView ivBadge = view.findViewById(R.id.ivBadge);
        ivBadges.add(ivBadge);
        mPagerStrip.addTab(view);
        mTabs.add(info);
    }


    /**
     * 删除首页子Fragment
     */
    public void remove() {
        remove(0);
    }


    /**
     * 删除子Fragment
     *
     * @param start 开始位置
     */
    public void remove(int start) {
        if (mTabs.isEmpty()) {
            return;
        }
        if (start < 0) {
            start = 0;
        }
        // Out-of-range positions are clamped rather than rejected: with three tabs, remove(5)
        // removes index 2 and remove(-1) removes index 0.
        if (start >= mTabs.size()) {
            start = mTabs.size() - 1;
        }
        // ivBadges is trimmed and the fragList cache is dropped, so their indexes keep in line
        // with mTabs after a removal.
        mTabs.remove(start);
        ivBadges.remove(start);
        fragList.clear();
        mPagerStrip.removeTab(start, 1);
        notifyDataSetChanged();
    }


    /**
     * 删除所有子Fragment
     */
    public void removeAll() {
        if (mTabs.isEmpty()) {
            return;
        }
        mPagerStrip.removeAllTab();
        mTabs.clear();
        ivBadges.clear();
        fragList.clear();
        notifyDataSetChanged();
    }


    /**
     * 子Fragment显示徽标
     */
    public void setImageViewVisible(int position, boolean show) {
        // When no badge is found for the position, the call does nothing.
        ImageView item = ListUtils.getSafeItem(ivBadges, position);
        if (item == null) {
            return;
        }
        if (show) {
            item.setVisibility(View.VISIBLE);
        } else {
            item.setVisibility(View.GONE);
        }
    }

    // ------------------------------------------------------------------------
    // 适配器接口

    @Override
    public int getCount() {
        return mTabs.size();

    }


    @Override
    public Fragment getItem(int position) {
        // A cached fragment is returned without running either hook, so beforeAdd and afterNew
        // fire once per creation, not once per request.
        if (fragList.indexOfKey(position) >= 0) {
            LogUtils.debugInfo("MAINSHOW","getItem().position:"+position);
            return fragList.get(position);
        }
        ViewPageInfo info = ListUtils.getSafeItem(mTabs, position);
        if (info == null) {
            // If no tab info is found for the position, null is returned and nothing is cached.
            return null;
        }
        if (ibefore != null) {
            ibefore.beforeAdd(position);
        }
        // The fragment is built from the tab's class name and argument Bundle, then cached before
        // afterNew sees it, so a hook that calls getItem for the same position gets this same
        // instance.
        Fragment frag = Fragment.instantiate(mContext, info.clss.getName(), info.args);

        fragList.put(position, frag);
        if (iafter != null) {
            iafter.afterNew(frag);
        }
        LogUtils.debugInfo("MAINSHOW","getItem().position:"+position);
        return frag;

    }

    //在创建Fragment前调用
    public void setIBeforeAddFragment(IBeforeAddFragment ibefore) {
        this.ibefore = ibefore;
    }

    //在创建新的Fragment前调用
    public interface IBeforeAddFragment {
        public void beforeAdd(int position);
    }


    public IAfterNewFragment getIafter() {
        return iafter;
    }

    public void setIafter(IAfterNewFragment iafter) {
        this.iafter = iafter;
    }

    //新的Fragment创建后调用
    public interface IAfterNewFragment {
        public void afterNew(Fragment frag);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).title;
    }

    public void pageSelected(int pos) {
        for (int i = 0; i < mTabs.size(); i++) {
            Fragment fragment = fragList.get(i);
        }
    }

    @Override public int getItemPosition(Object object) {
        // POSITION_NONE：notifyDataSetChanged时重新创建页面
        return POSITION_NONE;
    }
}
