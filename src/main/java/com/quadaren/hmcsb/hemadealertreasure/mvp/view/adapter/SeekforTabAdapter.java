/*
 * Supplies a two-page pager with the search page at position 0 and the history page at position 1.
 * Both fragments are built once in the constructor, and getItem hands back those same instances.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.SeekHistoryFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.SeekforFragment;

/**
 * 车易询Tab适配器
 */

public class SeekforTabAdapter extends FragmentPagerAdapter {
    private SeekforFragment query4SFragment;
    private SeekHistoryFragment queryHistoryFragment;

    public SeekforTabAdapter(FragmentManager fm) {
        super(fm);
        query4SFragment = new SeekforFragment();
        queryHistoryFragment = new SeekHistoryFragment();
    }

    @Override
    public Fragment getItem(int position) {
        // getCount fixes the page count at 2, so the pager only asks for positions 0 and 1 and the
        // null fallback is not reached.
        if (position == 0) {
            return query4SFragment;
        } else if (position == 1) {
            return queryHistoryFragment;
        }
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }

}
