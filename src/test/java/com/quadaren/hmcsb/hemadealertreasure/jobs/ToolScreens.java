/*
 * Test look-ups over the main activity's views. homeList finds the HomeFragment's RecyclerView,
 * and layout forces that list onto a 1080 by 40000 pixel canvas so rows far down get bound. row
 * finds a row by adapter position or by text, and texts and hasText read the visible text gathered
 * depth-first from a view tree.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.HomeFragment;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import java.util.ArrayList;
import java.util.List;

/** Small look-ups shared by the tests of jobs 17-21 (home menu entries, list rows, texts). */
final class ToolScreens {

    private ToolScreens() {
    }

    /** The home page's list, laid out tall enough that every row (the function menu too) is bound. */
    static RecyclerView homeList(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                // The first HomeFragment in the manager's list is used; its view must already
                // exist.
                return layout((RecyclerView) f.getView().findViewById(R.id.recycleview));
            }
        }
        throw new AssertionError("no home page");
    }

    static RecyclerView layout(RecyclerView list) {
        // Settles first so the measure and layout below see the state after queued work has run.
        AppDriver.settle();
        // An exact 40000-pixel height leaves room to bind every row instead of a single screenful;
        // a list taller than that would still leave its later rows unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        return list;
    }

    /** The row view at this adapter position. */
    static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A null holder means the position is outside the adapter or was not laid out even at this
        // height.
        assertNotNull("row " + position + " not laid out", holder);
        return holder.itemView;
    }

    /** The first row (a direct child) showing a text that contains this one. */
    static View row(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matching runs on the joined list string, so a text can span two views, as [Price, 3]
            // contains "e, 3"; only direct children are tried, in layout order.
            if (texts(list.getChildAt(i)).toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    static boolean hasText(View v, String text) {
        return texts(v).toString().contains(text);
    }

    private static void collect(View v, List<String> out) {
        // Only the view's own visibility is read: invisible or gone TextViews are skipped, while a
        // visible one inside a hidden parent is still collected.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
