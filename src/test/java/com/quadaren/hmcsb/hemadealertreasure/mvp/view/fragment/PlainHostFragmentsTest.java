/*
 * Shows fragments directly in a bare FragmentActivity made by host(), with numbered containers and
 * arguments filled in by hand. Test data is created through the app's own Retrofit services
 * against the stub server. The stub's tables are then changed or read directly with markOrderPaid
 * and rows. Fragments are added with commitNow so that their views exist at once; waitUntil and
 * settle wait for their loads, and rows() lays a list out so its children can be inspected.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.OrderService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.OrderDetailsActivity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;
import com.quadaren.hmcsb.hemadealertreasure.support.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubserver.StubServer;

/**
 * Fragments that no screen of the first commit hosts (OrdersFragment, RecordFragment,
 * OldCarFragment, TestFragment), shown in a plain host activity with the arguments their code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class PlainHostFragmentsTest {

    @Before
    public void setUp() {
        // Each test starts from the stub server's seed data, so orders created here do not carry
        // over.
        AppDriver.resetServer();
    }

    @Test
    public void ordersListAsBuyerAndEmptyAsSeller() {
        AppDriver.startLoggedIn("13800000001", "abc123");
        // user 1 orders two of user 2's new cars; the second is paid
        order(1);
        // The first order stays unpaid; the second is marked paid on the stub, so the two rows
        // show different states.
        String paid = order(2);
        assertTrue(StubServer.markOrderPaid(paid));

        FragmentActivity host = host(2);
        // The buyer list is built with position 0 and the seller list with position 1.
        OrdersFragment bought = orders(false, 0);
        OrdersFragment sold = orders(true, 1);
        // commitNow runs the transaction at once, so both views exist right away; containers 1 and
        // 2 come from host(2).
        host.getSupportFragmentManager().beginTransaction()
                .add(1, bought).add(2, sold).commitNow();
        // The list loads asynchronously, so the test waits until both orders are laid out as rows.
        AppDriver.waitUntil(() -> rows(bought).size() == 2);

        // the paid order trades; the unpaid one waits and shows its amount in red
        View paidRow = row(bought, "325Li");
        View unpaidRow = row(bought, "45 TFSI");
        assertEquals("交易中", text(paidRow, R.id.tv_status));
        assertEquals("待支付", text(unpaidRow, R.id.tv_status));
        assertEquals(Color.parseColor("#FF6868"), ((TextView) unpaidRow.findViewById(R.id.tv_amount)).getCurrentTextColor());
        assertEquals(host.getResources().getColor(R.color.custom_black), ((TextView) paidRow.findViewById(R.id.tv_amount)).getCurrentTextColor());
        // both colours known: "body/interior" label; no refund, no refund badge
        assertEquals("车身/内饰", text(unpaidRow, R.id.tv_color_text));
        assertEquals("白色/黑色", text(unpaidRow, R.id.tv_color));
        assertEquals(View.GONE, unpaidRow.findViewById(R.id.tv_refund).getVisibility());
        assertEquals(View.GONE, bought.getView().findViewById(R.id.iv_empty).getVisibility());
        // tapping the order's card opens its detail
        Screens.tap(paidRow.findViewById(R.id.tv_description));
        // Robolectric records the started intent instead of launching the activity, and
        // getNextStartedActivity reads that intent.
        assertEquals(OrderDetailsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // user 1 sold nothing: the empty picture
        assertEquals(0, rows(sold).size());
        assertEquals(View.VISIBLE, sold.getView().findViewById(R.id.iv_empty).getVisibility());
    }

    @Test
    public void bidRecordsAndLayoutOnlyFragments() {
        AppDriver.startLoggedIn("13800000002", "abc123");
        FragmentActivity host = host(2);
        RecordFragment records = new RecordFragment();
        // Set before the fragment is added, as orders() does.
        records.setUserVisibleHint(true);
        OldCarFragment oldCars = new OldCarFragment();
        host.getSupportFragmentManager().beginTransaction().add(1, records).add(2, oldCars).commitNow();
        // Lets the bid records finish loading before the empty picture is checked.
        AppDriver.settle();
        // user 2 has bid on a used car: the empty picture goes away
        assertEquals(View.GONE, records.getView().findViewById(R.id.iv_empty).getVisibility());
        assertNotNull(oldCars.getView());

        // the bottom sheet: anchored at the bottom, as tall as the screen
        TestFragment sheet = new TestFragment();
        // show() adds the dialog fragment under the tag "test"; settle() lets it appear.
        sheet.show(host.getSupportFragmentManager(), "test");
        AppDriver.settle();
        assertTrue(sheet.getDialog().isShowing());
        WindowManager.LayoutParams params = sheet.getDialog().getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertEquals(host.getResources().getDisplayMetrics().heightPixels, params.height);
    }

    /**
     * The bundle uses the keys the fragment reads: refresh on, seller or buyer side, tab position,
     * and an empty POSITION_LIST array.
     */
    private static OrdersFragment orders(boolean seller, int position) {
        OrdersFragment fragment = new OrdersFragment();
        Bundle args = new Bundle();
        args.putBoolean("IS_REFRESH", true);
        args.putBoolean("isSeller", seller);
        args.putInt("position", position);
        args.putSerializable("POSITION_LIST", new int[]{});
        fragment.setArguments(args);
        fragment.setUserVisibleHint(true); // as the pager does for the tab on screen
        return fragment;
    }

    /** A plain activity with n containers, ids 1..n. */
    private static FragmentActivity host(int n) {
        // setup() takes the activity through create, start and resume before the content is
        // replaced.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout root = new LinearLayout(host);
        root.setOrientation(LinearLayout.VERTICAL);
        // Container ids start at 1 because the transactions add to ids 1 and 2; a height of 0 with
        // weight 1 splits the screen evenly between them.
        for (int i = 1; i <= n; i++) {
            android.widget.FrameLayout box = new android.widget.FrameLayout(host);
            box.setId(i);
            root.addView(box, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        host.setContentView(root);
        return host;
    }

    /** Orders the new car through the app's own order service; returns the order number. */
    private static String order(int newCarId) {
        OrderService service = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(OrderService.class);
        // The body holds only the new car's id, in the field memberTransferId.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{\"memberTransferId\":" + newCarId + "}");
        // blockingFirst makes the request synchronous; getData is the new order's id.
        int id = service.createNewCarOrder(body).subscribeOn(Schedulers.io()).blockingFirst().getData();
        // Scans the stub's orders table, whose rows are JSON strings, and takes orderNo from the
        // matching row with a regex. The comma after the id keeps id 1 from matching a row with id
        // 12.
        for (String row : StubServer.rows("orders")) {
            if (row.startsWith("{\"id\":" + id + ",")) {
                return row.replaceAll(".*\"orderNo\":\"([^\"]+)\".*", "$1");
            }
        }
        throw new AssertionError("no order " + id);
    }

    private static List<View> rows(Fragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // An exact height of 4000 lets every row be laid out; only laid-out children are returned,
        // in layout order.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    private static View row(Fragment fragment, String model) {
        for (View row : rows(fragment)) {
            // Returns the first row whose description contains the model text, or throws.
            if (text(row, R.id.tv_description).contains(model)) {
                return row;
            }
        }
        throw new AssertionError("no order of " + model);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
