/*
 * Drives one logged-in user through buying a new car and then paying for a 4S query with a coupon,
 * checking each step both on screen and in the StubServer tables. The order part tries the confirm
 * form's two rejected submits, then a valid one. It then follows the order through the payment
 * page, the WeChat answer, the order detail and the order list, which must all point at the same
 * row. The query part opens the coupon picker and relays its result by hand through shadowResult
 * before paying. newCarOrders and row read server rows as parsed JSON.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.click;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.next;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.startLoggedIn;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.toast;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ConfirmOrderActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ConfirmPaymentActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.OrderDetailsActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.QueryPayActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectCouponActivity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;
import com.quadaren.hmcsb.hemadealertreasure.support.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Job 20: a new car is ordered (confirm page, amount checks) and paid by WeChat, which the
 * stand-in answers unpaid; a 4S query is paid with a coupon picked on the coupon page.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class Job20OrderPaymentTest {

    @Before
    public void setUp() {
        // The server is reset first so that every row count and id checked below comes from this
        // test alone; WeChat.install runs before any screen starts, because the payment step later
        // replies through WeChat.answer.
        AppDriver.resetServer();
        WeChat.install();
    }

    @Test
    public void confirmOrderPayAndPayWithAPickedCoupon() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        // The home list is switched to its new-car tab first, because the car row is found by the
        // model name it shows.
        click(ToolScreens.homeList(main).findViewById(R.id.rb_newcar));
        click(ToolScreens.row(ToolScreens.homeList(main), "宝马3系"));
        NewCarDetailActivity car = next(NewCarDetailActivity.class);
        click(car, R.id.tv_pay);
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        assertTrue(ToolScreens.hasText(confirm.findViewById(R.id.tv_car_title), "宝马3系"));
        // the form scrolls (the keyboard patch pads it), each field with a size
        assertNotNull(confirm.findViewById(R.id.scrollView).findViewById(R.id.et_order_money_input));
        Screens.sized(confirm, R.id.et_order_money_input, R.id.et_input_remark, R.id.tv_order_submit);

        // Three submits with different input: empty gives the first toast, "0" gives the second,
        // and only "5000" goes through.
        click(confirm, R.id.tv_order_submit);
        assertEquals("请输入支付金额", toast());
        type(confirm, R.id.et_order_money_input, "0");
        click(confirm, R.id.tv_order_submit);
        assertEquals("输入不能为零", toast());
        // Neither rejected submit may leave a new-car row on the server.
        assertTrue(newCarOrders().isEmpty());
        type(confirm, R.id.et_order_money_input, "5000");
        AppDriver.shot(confirm, "job20-confirm");
        // the filled form keeps its words: the price difference, the amount with its 元, the seller
        assertTrue(Screens.labelled(confirm.findViewById(R.id.tv_price), "较指导价") && Screens.labelled(confirm.findViewById(R.id.et_order_money_input), "支付金额")
                && Screens.labelled(confirm.findViewById(R.id.et_order_money_input), "元") && Screens.labelled(confirm.findViewById(R.id.tv_seller_name), "卖家")
                && Screens.labelled(confirm.findViewById(R.id.tv_seller_phone), "联系电话"));
        type(confirm, R.id.et_input_remark, "周末提车");
        assertTrue(Screens.labelled(confirm.findViewById(R.id.et_input_remark), "备注")); // the filled 备注 keeps its word
        click(confirm, R.id.tv_order_submit);

        ConfirmPaymentActivity payment = next(ConfirmPaymentActivity.class);
        // The typed "5000" comes back with the currency sign and two decimals, so the page formats
        // the amount itself rather than echoing the input.
        assertEquals("¥5000.00", ((TextView) payment.findViewById(R.id.tv_money)).getText().toString());
        assertTrue(com.quadaren.hmcsb.hemadealertreasure.support.Screens.labelled(payment.findViewById(R.id.tv_money), "订单金额")
                && com.quadaren.hmcsb.hemadealertreasure.support.Screens.labelled(payment.findViewById(R.id.tv_pay_money), "微信支付")
                && com.quadaren.hmcsb.hemadealertreasure.support.Screens.labelled(payment.findViewById(R.id.tv_pay_money1), "实付金额"));
        List<JsonObject> orders = newCarOrders();
        assertEquals(1, orders.size());
        // The stored money is a number compared with a 0.001 tolerance, so 5000 and 5000.0 both
        // pass.
        assertEquals(5000.0, orders.get(0).get("money").getAsDouble(), 0.001);
        assertEquals(2, orders.get(0).get("sellerId").getAsInt());

        // WeChat comes back; the server holds no payment, so the order detail shows it unpaid
        click(payment, R.id.tv_pay);
        // The WeChat helper returns result 0, but the server never records a payment, so the
        // detail must still read 待支付 and payStatus stays 0.
        WeChat.answer(0);
        OrderDetailsActivity detail = next(OrderDetailsActivity.class);
        RecyclerView rows = ToolScreens.layout(detail.findViewById(R.id.recyclerView));
        // The message argument is every text the list drew, so a failure shows what was on screen
        // instead.
        assertTrue(ToolScreens.texts(rows).toString(), ToolScreens.hasText(rows, "待支付"));
        // the typed 备注 is the order's 订单备注
        assertTrue(ToolScreens.texts(rows).toString(), ToolScreens.hasText(rows, "周末提车"));
        assertEquals(0, newCarOrders().get(0).get("payStatus").getAsInt());
        // the order list's newest row opens this order's detail (its id goes over as the int the detail reads)
        android.support.v4.app.FragmentActivity host = org.robolectric.Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        android.widget.FrameLayout box = new android.widget.FrameLayout(host);
        box.setId(1);
        host.setContentView(box);
        com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.OrdersFragment bought = new com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.OrdersFragment();
        android.os.Bundle args = new android.os.Bundle();
        // IS_REFRESH and an empty POSITION_LIST are the arguments the fragment is given here;
        // setUserVisibleHint(true) comes before the commit so that it acts as a shown tab from the
        // start.
        args.putBoolean("IS_REFRESH", true);
        args.putSerializable("POSITION_LIST", new int[]{});
        bought.setArguments(args);
        bought.setUserVisibleHint(true);
        // commitNow attaches the fragment synchronously, so getView() on the next line is not
        // null.
        host.getSupportFragmentManager().beginTransaction().add(1, bought).commitNow();
        RecyclerView orderRows = bought.getView().findViewById(R.id.recyclerView);
        // Rows only appear once the fragment's request has been answered, so the test polls until
        // the list holds a child before tapping row 0.
        AppDriver.waitUntil(() -> ToolScreens.layout(orderRows).getChildCount() > 0);
        click(ToolScreens.row(orderRows, 0).findViewById(R.id.rl_layout));
        // Robolectric records the started intent instead of launching it, so the extras can be
        // read directly.
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        // The extra is read as an int with default 0, so a missing or differently typed id fails
        // the comparison.
        assertEquals(newCarOrders().get(0).get("id").getAsInt(), opened.getIntExtra("MAP_KEY_ORDER_ID", 0));
        // The recorded intent is built into a real detail screen to prove it loads the order
        // carrying the typed remark.
        OrderDetailsActivity listed = org.robolectric.Robolectric.buildActivity(OrderDetailsActivity.class, opened).setup().get();
        AppDriver.settle();
        assertTrue(ToolScreens.hasText(ToolScreens.layout(listed.findViewById(R.id.recyclerView)), "周末提车"));
        listed.finish();

        // a 4S query paid with a coupon picked from the user's two 4S coupons
        click(detail, R.id.iv_back);
        // Job19Query4SReportTest.payPage reaches the 4S query pay page from the main screen.
        QueryPayActivity pay = Job19Query4SReportTest.payPage(main);
        RecyclerView ways = ToolScreens.layout(pay.findViewById(R.id.recyclerView));
        click(ToolScreens.row(ways, "优惠券").findViewById(R.id.ll_more));
        SelectCouponActivity coupons = next(SelectCouponActivity.class);
        RecyclerView list = ToolScreens.layout(coupons.findViewById(R.id.recycler_view));
        String offered = ToolScreens.texts(list).toString();
        // The picker must offer both usable coupons; they are told apart by the end dates in their
        // rows.
        assertTrue(offered, offered.contains("2027.03.01") && offered.contains("2027.06.30"));
        click(ToolScreens.row(list, "2027.06.30"));
        // the picked coupon's mark is drawn in another colour than the other's; its 元 is beside its value
        android.view.View picked = ToolScreens.row(list, "2027.06.30");
        // Job17ViolationQueryTest.colour reads each row's select mark, and the picked row's mark
        // must differ from the unpicked one.
        assertTrue(Job17ViolationQueryTest.colour(picked.findViewById(R.id.iv_select)) != Job17ViolationQueryTest.colour(ToolScreens.row(list, "2027.03.01").findViewById(R.id.iv_select)));
        Job21CouponsTest.beside(picked);
        // Confirming finishes the picker with a result; Robolectric does not hand that result back
        // by itself, hence shadowResult before paying.
        click(coupons, R.id.tv_confirm);
        shadowResult(pay, coupons);
        click(pay, R.id.btn_topay);

        // After paying, coupon 5 must be at status 1 while coupon 1 stays at 0.
        JsonObject coupon = row("coupons", 5);
        assertEquals(1, coupon.get("status").getAsInt());
        assertEquals(0, row("coupons", 1).get("status").getAsInt());
        // The first report row's orderNo locates its order. The loop keeps the last matching row,
        // and if none matches, order stays null and the check below throws.
        JsonObject report = new JsonParser().parse(StubServer.rows("reports").get(0)).getAsJsonObject();
        JsonObject order = null;
        for (String o : StubServer.rows("orders")) {
            if (o.contains("\"orderNo\":\"" + report.get("orderNo").getAsString() + "\"")) {
                order = new JsonParser().parse(o).getAsJsonObject();
            }
        }
        // The query order's money must be 25.0 with the coupon applied, and it is still unpaid.
        assertEquals(25.0, order.get("money").getAsDouble(), 0.001);
        assertEquals(0, order.get("payStatus").getAsInt());
    }

    /** Hands the coupon page's result back to the pay page, as the system does on return. */
    private static void shadowResult(QueryPayActivity pay, SelectCouponActivity coupons) {
        // The finishing check comes first because a result is only delivered once the picker has
        // finished.
        org.robolectric.shadows.ShadowActivity from = org.robolectric.Shadows.shadowOf(coupons);
        assertTrue(coupons.isFinishing());
        // The result is delivered against the intent the pay page started for a result, so the
        // request code matches; settle then runs whatever the pay page does in response.
        org.robolectric.Shadows.shadowOf(pay).receiveResult(
                org.robolectric.Shadows.shadowOf(pay).getNextStartedActivityForResult().intent,
                from.getResultCode(), from.getResultIntent());
        AppDriver.settle();
    }

    /**
     * Each orders row is parsed and kept if its busiType is "newCar", in the server's row order. A
     * row without busiType would throw a NullPointerException.
     */
    private static List<JsonObject> newCarOrders() {
        List<JsonObject> out = new ArrayList<>();
        for (String o : StubServer.rows("orders")) {
            JsonObject v = new JsonParser().parse(o).getAsJsonObject();
            if ("newCar".equals(v.get("busiType").getAsString())) {
                out.add(v);
            }
        }
        return out;
    }

    /**
     * Returns the first row of the table whose numeric id equals the given one; if none matches,
     * the test fails with an AssertionError naming the table and id.
     */
    private static JsonObject row(String table, int id) {
        for (String r : StubServer.rows(table)) {
            JsonObject o = new JsonParser().parse(r).getAsJsonObject();
            if (o.get("id").getAsInt() == id) {
                return o;
            }
        }
        throw new AssertionError("no " + table + " " + id);
    }
}
