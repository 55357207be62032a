/*
 * Covers the bid and lead screens reached from the mine page, against the offers and bids in the
 * stub server. The first test makes two offers on a purchase request through offer. It then reads
 * them back on the bid records page and checks that calling on a lead clears its flag on the
 * server. The other two run in a 320×470 window and check that lead and bid rows lay out with
 * prices beside their labels, and that each offer appears once. The stub server is reset before
 * each test, so the seeded rows and ids hold.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.*;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.BidRecordsActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarThreadActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.NewCarThreadFragment;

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
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
// A tall screen: the placeholder layouts stack many rows, and lists below them need room to lay out.
@Config(qualifiers = "w400dp-h2400dp")
public class Job12BidsAndLeadsTest {

    @Before
    public void setUp() {
        // The ids and flags asserted below are the seed's, so the server must start from its seed
        // state.
        resetServer();
    }

    @Test
    public void bidRecordsAndLeads() {
        MainActivity main = startLoggedIn("13800000002", "abc123");
        // a new offer on the Accord request (guide 19.98万): 优惠幅度 1.6万, then 5 优惠点数
        click(main, R.id.rb_new_car);
        ((android.support.design.widget.TabLayout) main.findViewById(R.id.newcar_tab)).getTabAt(1).select();
        settle();
        // within the new-car tab: the home list behind it may show a used car of the same name
        tap(find((View) main.findViewById(R.id.newcar_tab).getParent().getParent(), "2022款 260TURBO 豪华版"));
        NewCarDetailActivity seek = next(NewCarDetailActivity.class);
        offer(seek, R.id.rb_type2, "1.6");
        // 1.6万 off the request's guide price of 19.98万 gives 18.38, which the server must have
        // received.
        assertTrue(StubServer.rows("offers").toString(), StubServer.rows("offers").toString().contains("\"offerPrice\":18.38"));
        // the page reloads with the offer as sent, not cut to whole 万
        waitUntil(() -> !texts(seek.getWindow().getDecorView(), "我的报价：18.38万").isEmpty());
        // The second offer, by points, goes through the same dialog; the page is then closed to
        // get back to the mine tab.
        offer(seek, R.id.rb_type1, "5");
        seek.finish();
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
        assertFalse(dump(root), texts(root, "18.98万").isEmpty());
        // a request's colours read beside their word 颜色
        shot(bids, "job12-bids");
        assertTrue(labelled(first(root, R.id.tv_car_feature), "颜色"));
        // and its two prices beside theirs: the request's 期望价格 and 我的报价
        assertTrue(labelled(find(root, "16.98万"), "期望价格") && labelled(find(root, "18.98万"), "我的报价"));
        // The records page is closed so the mine page's 车源线索 entry is on screen again.
        bids.finish();

        // leads: user 1 bid 25.8万 on user 2's Camry; calling back clears the "new" mark on the server
        tap((find(main.getWindow().getDecorView(), "车源线索")));
        CarThreadActivity leads = next(CarThreadActivity.class);
        View lroot = leads.getWindow().getDecorView();
        assertFalse(dump(lroot), texts(lroot, "25.8").isEmpty());
        // The comma after the id stops matches with ids such as 30. Bid 3 must carry newFlag 1
        // before the call, so the later 0 comes from tapping tv_call.
        assertTrue(StubServer.rows("bids").stream().anyMatch(r -> r.contains("\"id\":3,") && r.contains("\"newFlag\":1")));
        click(first(lroot, R.id.tv_call));
        assertTrue(StubServer.rows("bids").stream().anyMatch(r -> r.contains("\"id\":3,") && r.contains("\"newFlag\":0")));
    }

    /** 新车 leads of the request's owner: its colours and expected price beside their words, each offer shown once. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void newCarLeadsLabelled() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        click(main, R.id.rb_mine);
        tap(find(main.getWindow().getDecorView(), "车源线索"));
        CarThreadActivity leads = next(CarThreadActivity.class);
        View lroot = leads.getWindow().getDecorView();
        ((android.support.v4.view.ViewPager) leads.findViewById(R.id.viewpager)).setCurrentItem(1);
        settle();
        shot(leads, "job12-newcar-leads");
        assertTrue(dump(lroot), labelled(first(lroot, R.id.tv_car_feature), "颜色") && labelled(find(lroot, "37.38万"), "期望价格"));
        // a lead with one offer shows that offer once, with its bidder
        View page = leads.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NewCarThreadFragment).findFirst().get().getView();
        // The bidder's text sits two levels below its row; the row's parent is the offers list
        // whose item count is checked.
        View bidder = find(page, "明瑞新车供应"), row = (View) bidder.getParent().getParent();
        assertEquals(dump(lroot), 1, ((android.support.v7.widget.RecyclerView) row.getParent()).getAdapter().getItemCount());
        // on one row: the bidder, then price and 电话 beside it
        assertTrue(row.findViewById(R.id.tv_price).getLeft() >= bidder.getRight() && row.findViewById(R.id.tv_call).getTop() < bidder.getBottom());
        // the 朗逸 lead's two offers: 收起 folds away the one after its own bid, 查看更多 lists it again, once
        tap(find(page, "收起"));
        tap(find(page, "查看更多"));
        // After unfolding, the offers list is reached as a sibling of 收起 through their common
        // parent.
        View offers = ((View) find(page, "收起").getParent()).findViewById(R.id.recycler_view);
        shot(leads, "job12-newcar-leads-more");
        // Two items means unfolding adds the folded offer back once, not twice.
        assertEquals(dump(offers), 2, ((android.support.v7.widget.RecyclerView) offers).getAdapter().getItemCount());
        assertTrue(dump(offers), has(offers, "明瑞新车供应") && has(offers, "王芳") && has(offers, "10.89万"));
    }

    /** At the app's normal window a 我的报价 row shows whole, its prices beside their words. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void bidRowInTheWindow() {
        MainActivity main = startLoggedIn("13800000002", "abc123");
        click(main, R.id.rb_mine);
        tap(find(main.getWindow().getDecorView(), "我的报价"));
        BidRecordsActivity bids = next(BidRecordsActivity.class);
        View root = bids.getWindow().getDecorView();
        tap(find(root, "新车报价"));
        shot(bids, "job12-bids-320");
        View row = (View) find(root, "寻车中").getParent();
        // The row must lie within the list's box, and the list must end within the window's
        // height, so the whole row is visible.
        int[] r = box(row), list = box((View) row.getParent());
        assertTrue(dump(row), r[1] >= list[1] && r[3] <= list[3] && list[3] <= root.getHeight());
        assertTrue(labelled(row.findViewById(R.id.tv_discount), "期望价格") && labelled(row.findViewById(R.id.tv_price), "我的报价"));
    }

    /** Offers on a purchase request through its price dialog: the type's button, then the value. */
    private static void offer(NewCarDetailActivity seek, int type, String value) {
        click(seek, R.id.btn_offer_price);
        View price = dialog().getWindow().getDecorView();
        // type is the dialog's offer-type button, rb_type1 or rb_type2 in this test, clicked
        // before the value is typed.
        click(price.findViewById(type));
        ((TextView) price.findViewById(R.id.et_price)).setText(value);
        // tv_finish sends the offer with the chosen type and typed value.
        click(price.findViewById(R.id.tv_finish));
    }
}
