/*
 * Checks user 1's coin screens: the balance, the packages on sale and their order, and the buy and
 * use records split across two CoinFragment tabs. It also holds list helpers that other tests
 * import. texts gathers visible TextView strings depth-first. listTexts scrolls a RecyclerView
 * through every adapter position and collects texts at each stop, so rows below the fold are
 * included. rowWith scrolls the same way until a child shows an exact text. Job24PointsTest reuses
 * listTexts and texts.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.click;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.next;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.startLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CoinDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MyCoinActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.CoinFragment;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Job 23: coin balance, coin packages, and the buy and use records. */
@RunWith(RobolectricTestRunner.class)
public class Job23CoinTest {

    @Before
    public void setUp() {
        // A reset server fixes the balance of 30 and the records checked below.
        AppDriver.resetServer();
    }

    @Test
    public void balancePackagesAndRecords() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        click(main, R.id.rb_mine);
        click(main, R.id.tv_coin);
        MyCoinActivity coins = next(MyCoinActivity.class);
        assertEquals("30", ((TextView) coins.findViewById(R.id.tv_coin_balance)).getText().toString());
        assertTrue(com.quadaren.hmcsb.hemadealertreasure.support.Screens.labelled(coins.findViewById(R.id.tv_coin_balance), "河马币余额"));
        List<String> packs = listTexts(coins.findViewById(R.id.recyclerView));
        assertTrue(packs.toString(), packs.contains("10河马币") && packs.contains("55河马币") && packs.contains("赠送5河马币"));
        // a package's heading and bonus come before its own price and 购买, not under the previous one's
        assertTrue(packs.toString(), packs.indexOf("50河马币") < packs.indexOf("赠送5河马币") && packs.indexOf("赠送5河马币") < packs.indexOf("50.0元"));

        click(coins, R.id.tv_coin_detail);
        CoinDetailActivity detail = next(CoinDetailActivity.class);
        List<String> bought = null;
        List<String> used = null;
        // The two record tabs are told apart by their POSITION argument: 0 for bought, any other
        // value for used.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof CoinFragment) {
                List<String> rows = listTexts(f.getView().findViewById(R.id.recyclerview_new_car_sub));
                if (f.getArguments().getInt("POSITION") == 0) {
                    bought = rows;
                } else {
                    used = rows;
                }
            }
        }
        // buy record: the paid package; use record: a deduction and a refund of a failed query
        assertTrue(String.valueOf(bought), bought.contains("55河马币") && bought.contains("河马币编号202612010930001001"));
        assertTrue(String.valueOf(used), used.contains("-10河马币") && used.contains("+10河马币") && used.contains("失败退回"));
    }

    /** The texts of every row of a list, scrolling it from top to bottom as a user would. */
    static List<String> listTexts(View view) {
        // The list starts with what is visible and then scrolls to each adapter position, settling
        // and appending texts at every stop, so rows repeat. For example, three rows that all fit
        // on screen are collected four times, which contains and indexOf tolerate.
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) view;
        List<String> out = new ArrayList<>(texts(list));
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.settle();
            for (String t : texts(list)) {
                out.add(t);
            }
        }
        // The list is scrolled back to the top so that later lookups start from where a user would
        // see it.
        list.scrollToPosition(0);
        com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.settle();
        return out;
    }

    /** The row of a list that shows this text, scrolled into view. */
    static View rowWith(View view, String text) {
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) view;
        // Each position is scrolled to and settled before the children are checked, so only rows
        // that are laid out are compared.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.settle();
            for (int i = 0; i < list.getChildCount(); i++) {
                // The match is by List.contains, so the text must equal one whole TextView string,
                // not part of one.
                if (texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        // Reached when no position, once scrolled into view, shows the text.
        throw new AssertionError("no row showing " + text);
    }

    /** The texts of the visible text views under a view. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // The root is included only when it is a visible TextView; EditTexts and Buttons count
        // too, since they are TextViews.
        if (root instanceof TextView && root.getVisibility() == View.VISIBLE) {
            out.add(((TextView) root).getText().toString());
        }
        // A ViewGroup root is searched even if it is not visible itself, but only VISIBLE children
        // are descended into, so INVISIBLE and GONE branches are skipped.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = ((ViewGroup) root).getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    out.addAll(texts(child));
                }
            }
        }
        return out;
    }
}
