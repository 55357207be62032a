/*
 * Serves the main screen's fragments by position from the list it was given.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mellania.mvpbase.base.BaseFragment;

import java.util.List;

/**
 * Pages of the main screen, one fixed fragment per page in list order.
 */
public class HemaPagerAdapterr extends FragmentPagerAdapter {

    private List<BaseFragment> mFragmentList;

    public HemaPagerAdapterr(FragmentManager fm, List<BaseFragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance on every call; the pager keeps a fragment once it has been
        // added.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is never asked for a position.
        return mFragmentList == null ? 0 : mFragmentList.size();
    }
}
