/*
 * Checks user 1's coupon screens: the usable coupons per kind tab, how a coupon row is laid out,
 * that using one opens the 4S query, and the history page reached through a route link. Coupons
 * are identified by the validity ranges their rows show, and the server's coupons table is read to
 * confirm an expiry. list finds a tab's RecyclerView by counting CouponFragment instances in
 * fragment-manager order. beside checks that a row's unit sits on the amount's line, to its right,
 * and Job20OrderPaymentTest reuses it.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.click;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.next;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.startLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CouponActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.HistoryCouponActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.Query4SActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.RouteActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.CouponFragment;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Job 21: the usable coupons by kind, using one, and the history of used and expired ones. */
@RunWith(RobolectricTestRunner.class)
public class Job21CouponsTest {

    @Before
    public void setUp() {
        // Starting from a reset server fixes which coupons exist and their states.
        AppDriver.resetServer();
    }

    @Test
    public void couponsByKindAndHistory() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        // The coupon page is reached the way a user would, through the mine tab and its card
        // entry.
        click(main, R.id.rb_mine);
        click(main, R.id.tv_card);
        CouponActivity coupons = next(CouponActivity.class);

        // 4S query coupons (shown by kind and validity): the two usable ones; the used one is not offered
        String shown = ToolScreens.texts(list(coupons, 0)).toString();
        assertTrue(shown, shown.contains("2026.12.01-2027.03.01") && shown.contains("2026.12.01-2027.06.30"));
        assertFalse(shown, shown.contains("2026.10.01-2026.12.31"));
        assertTrue(shown, shown.contains("元")); // each coupon's value has its unit
        // 管理 shows before a tab is changed; a value's 元 sits beside it; the free badge has its mark
        android.widget.TextView manage = coupons.findViewById(R.id.tv_right);
        // A height above zero means the label was laid out and not collapsed, not just that it has
        // its text.
        assertTrue(manage.getHeight() > 0 && "管理".contentEquals(manage.getText()));
        android.view.View usable = ToolScreens.row(list(coupons, 0), "2027.06.30");
        beside(usable);
        assertTrue(((android.widget.ImageView) usable.findViewById(R.id.iv_free)).getDrawable() != null);
        ((ViewPager) coupons.findViewById(R.id.view_pager)).setCurrentItem(1);
        // settle lets the second tab's fragment build and fill its list before it is read.
        AppDriver.settle();
        shown = ToolScreens.texts(list(coupons, 1)).toString();
        assertFalse(shown, shown.contains("2026.10.01-2026.11.30"));
        // the server has marked the evaluation coupon expired on the way
        assertTrue(StubServer.rows("coupons").stream().anyMatch(k -> k.contains("\"id\":4,") && k.contains("\"status\":2")));

        // using a 4S coupon opens the 4S query
        click(ToolScreens.row(list(coupons, 0), "2027.06.30").findViewById(R.id.tv_to_use));
        next(Query4SActivity.class);

        // the history page (opened by its link): used and expired coupons, by tab
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.dealerapp.example/s?page=HistoryCouponActivity"));
        // setClass aims the VIEW intent directly at RouteActivity, so no intent resolution is
        // needed; RouteActivity then forwards to the page named in the link.
        link.setClass(RuntimeEnvironment.getApplication(), RouteActivity.class);
        Robolectric.buildActivity(RouteActivity.class, link).setup();
        // settle runs the forwarding so that next finds the history page.
        AppDriver.settle();
        HistoryCouponActivity history = next(HistoryCouponActivity.class);
        shown = ToolScreens.texts(list(history, 0)).toString();
        assertTrue(shown, shown.contains("2026.10.01-2026.12.31"));
        // The used tab must show neither the usable coupon nor the expired one.
        assertFalse(shown, shown.contains("2027.03.01") || shown.contains("2026.11.30"));
        ((ViewPager) history.findViewById(R.id.view_pager)).setCurrentItem(1);
        AppDriver.settle();
        shown = ToolScreens.texts(list(history, 1)).toString();
        assertTrue(shown, shown.contains("2026.10.01-2026.11.30"));
        assertFalse(shown, shown.contains("2026.12.31"));
    }

    /** The coupon row's unit 元 is drawn on its amount's line, right after it. */
    static void beside(android.view.View row) {
        // textView19 is the unit's view; both lookups are by id within the given row only.
        android.view.View amount = row.findViewById(R.id.tv_coupon_price), unit = row.findViewById(R.id.textView19);
        int[] a = new int[2], u = new int[2];
        amount.getLocationInWindow(a);
        unit.getLocationInWindow(u);
        // The unit must be shown, its left edge at or past the amount's right edge, and the two
        // vertical spans must overlap; for example, an amount at x 10 and width 40 needs the unit
        // at x 50 or more.
        assertTrue(unit.isShown() && u[0] >= a[0] + amount.getWidth() && u[1] < a[1] + amount.getHeight() && a[1] < u[1] + unit.getHeight());
    }

    /** The list of the coupon page at this tab. */
    private static RecyclerView list(FragmentActivity host, int tab) {
        // CouponFragments are counted in the order the fragment manager lists them; n++ compares
        // before incrementing, so tab 0 is the first one found.
        int n = 0;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof CouponFragment) {
                if (n++ == tab) {
                    return ToolScreens.layout((RecyclerView) f.getView().findViewById(R.id.recyclerView));
                }
            }
        }
        // Reached when there are fewer coupon fragments than tab + 1.
        throw new AssertionError("no coupon tab " + tab);
    }
}
