package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.BidRecordsActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarThreadActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Job 12: my bids (used and new cars) and the leads on my own cars. */
@RunWith(RobolectricTestRunner.class)
// A tall screen: the placeholder layouts stack many rows, and lists below them need room to lay out.
@Config(qualifiers = "w400dp-h2400dp")
public class Job12BidsAndLeadsTest {

    @Before
    public void setUp() {
        resetServer();
    }

    @Test
    public void bidRecordsAndLeads() {
        MainActivity main = startLoggedIn("13800000002", "abc123");
        click(main, R.id.rb_mine);
        tap((find(main.getWindow().getDecorView(), "我的报价")));
        BidRecordsActivity bids = next(BidRecordsActivity.class);
        View root = bids.getWindow().getDecorView();
        // used-car tab: user 2's bid of 23.5万 on the Audi A4L of user 1
        assertFalse(dump(root), texts(root, "23.5").isEmpty());
        // new-car tab: the offers on two purchase requests
        tap(find(root, "新车报价"));
        assertFalse(dump(root), texts(root, "2023款 40 TFSI 豪华动感型").isEmpty());
        assertFalse(dump(root), texts(root, "2022款 260TURBO 豪华版").isEmpty());
        bids.finish();

        // leads: user 1 bid 25.8万 on user 2's Camry; calling back clears the "new" mark on the server
        tap((find(main.getWindow().getDecorView(), "车源线索")));
        CarThreadActivity leads = next(CarThreadActivity.class);
        View lroot = leads.getWindow().getDecorView();
        assertFalse(dump(lroot), texts(lroot, "25.8").isEmpty());
        assertTrue(StubServer.rows("bids").stream().anyMatch(r -> r.contains("\"id\":3,") && r.contains("\"newFlag\":1")));
        click(first(lroot, R.id.tv_call));
        assertTrue(StubServer.rows("bids").stream().anyMatch(r -> r.contains("\"id\":3,") && r.contains("\"newFlag\":0")));
    }

    /** Clicks the nearest view (itself or an ancestor) that reacts to clicks. */
    static void tap(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    static View first(View root, int id) {
        List<View> out = new ArrayList<>();
        collect(root, v -> v.getId() == id && v.isShown(), out);
        assertFalse("no shown view " + id + " in " + dump(root), out.isEmpty());
        return out.get(0);
    }

    /** The first shown view with this text; fails with what is on screen. */
    static View find(View root, String text) {
        List<View> found = texts(root, text);
        assertFalse("no \"" + text + "\" in " + dump(root), found.isEmpty());
        return found.get(0);
    }

    static List<View> texts(View root, String text) {
        List<View> out = new ArrayList<>();
        collect(root, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text), out);
        return out;
    }

    static String dump(View root) {
        List<View> out = new ArrayList<>();
        collect(root, v -> v.isShown() && (v instanceof TextView && ((TextView) v).getText().length() > 0
                || v instanceof android.support.v7.widget.RecyclerView), out);
        StringBuilder sb = new StringBuilder();
        for (View v : out) {
            if (v instanceof TextView) {
                sb.append(((TextView) v).getText()).append(" | ");
            } else {
                android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) v;
                sb.append("[list ").append(v.getResources().getResourceEntryName(v.getId() == View.NO_ID ? android.R.id.list : v.getId()))
                        .append(" items=").append(rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount())
                        .append(" rows=").append(rv.getChildCount()).append(" h=").append(v.getHeight()).append("] ");
            }
        }
        return sb.toString();
    }

    static void collect(View v, java.util.function.Predicate<View> p, List<View> out) {
        if (p.test(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), p, out);
        }
    }
}
