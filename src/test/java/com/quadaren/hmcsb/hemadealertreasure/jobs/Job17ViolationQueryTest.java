/*
 * Walks the violation flow in one test under Robolectric, with OssHostShadow installed and a reset
 * stub server. A plate is checked on the screen first, and only a valid one is queried. The test
 * then picks violations for an order and sees it in the handling list. It finds the car in the
 * query history and on the services tab, then checks the totals and the paid state. Server effects
 * are read as JSON rows of the violationCars and violationOrders tables. The colour helper is
 * shared with the share tests.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.click;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.dialog;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.next;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.startLoggedIn;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.toast;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.IllegalCarSearchHistoryActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.IllegalHandleOrderActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.QueryViolationActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ServicesListActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ViolationOrderDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.violation.ViolationDetailsActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.violation.WebViewActivity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;
import com.quadaren.hmcsb.hemadealertreasure.support.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

/** Job 17: query a car's violations, pick all or some for an agency order, see the car in the history. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(shadows = OssHostShadow.class)
public class Job17ViolationQueryTest {

    @Before
    public void setUp() {
        AppDriver.resetServer();
    }

    @Test
    public void queryViolationsOrderOneAndSeeHistory() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        click(ToolScreens.homeList(main).findViewById(R.id.tv_break_rules));
        QueryViolationActivity query = next(QueryViolationActivity.class);

        // plate province from the server's list, picked in its dialog
        click(query, R.id.tv_province);
        AlertDialog provinces = (AlertDialog) dialog();
        // The province list is scanned for 浙; the index stays -1 when it is not offered, which the
        // assertion below reports.
        int zhe = -1;
        for (int i = 0; i < provinces.getListView().getCount(); i++) {
            if ("浙".equals(String.valueOf(provinces.getListView().getItemAtPosition(i)))) {
                zhe = i;
            }
        }
        assertTrue("plate prefixes offered", zhe >= 0);
        shadowOf(provinces).clickOnItem(zhe);
        AppDriver.settle();
        assertEquals("浙", ((TextView) query.findViewById(R.id.tv_province)).getText().toString());

        // a plate too short is refused on the screen, nothing is asked of the server
        type(query, R.id.et_choice_number_1, "a123");
        type(query, R.id.et_choice_number_2, "012345");
        type(query, R.id.et_choice_number_3, "123456");
        click(query, R.id.tv_confirm);
        assertEquals("请输入正确的车牌号", toast());
        assertEquals(0, StubServer.rows("violationCars").size());

        // The longer first part is accepted, and the plate shows upper-cased with its province as
        // 浙A12345.
        type(query, R.id.et_choice_number_1, "a12345");
        click(query, R.id.tv_confirm);
        ViolationDetailsActivity details = next(ViolationDetailsActivity.class);
        assertEquals("浙A12345", ((TextView) details.findViewById(R.id.tv_license_plate)).getText().toString());
        // the page scrolls its plate and list: the list gets the whole height of both rows
        RecyclerView shown = details.findViewById(R.id.recycler_view);
        // A height of at least twice the first row means both rows are laid out whole instead of
        // clipped.
        assertTrue("rows " + shown.getChildCount() + " in " + shown.getHeight() + " px", shown.isShown() && shown.getChildCount() == 2 && shown.getHeight() >= 2 * shown.getChildAt(0).getHeight());
        RecyclerView rows = ToolScreens.layout(details.findViewById(R.id.recycler_view));
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(ToolScreens.hasText(rows, "机动车违反禁止标线指示"));
        assertTrue(ToolScreens.hasText(rows, "超速行驶未达20%"));

        // 违章处理 without a choice is refused; then the second violation alone is ordered
        assertFalse(details.findViewById(R.id.tv_confirm).isShown());
        click(details, R.id.tv_right1);
        assertTrue(details.findViewById(R.id.tv_confirm).isShown());
        click(details, R.id.tv_confirm);
        assertEquals("请选择要缴纳处理的违章!", toast());
        // choosing all sums every row; choosing none again clears the total
        click(details, R.id.iv_choice_all);
        assertEquals("¥400.00", total(details).getText().toString());
        click(details, R.id.iv_choice_all);
        assertEquals("¥0.00", total(details).getText().toString());
        click(ToolScreens.row(rows, 1).findViewById(R.id.iv_choice));
        assertEquals("¥200.00", total(details).getText().toString());
        // the chosen row's tick is drawn in another colour than the other row's
        assertTrue(colour(ToolScreens.row(rows, 0).findViewById(R.id.iv_choice)) != colour(ToolScreens.row(rows, 1).findViewById(R.id.iv_choice)));
        click(details, R.id.tv_confirm);

        List<String> orders = StubServer.rows("violationOrders");
        assertEquals(1, orders.size());
        // Only violation 2 is in the order, matching the single row chosen.
        assertTrue(orders.get(0), orders.get(0).contains("\"violationIds\":[2]"));
        // payAmount is sent as a JSON string, so the match includes its quotes.
        assertTrue(orders.get(0), orders.get(0).contains("\"payAmount\":\"220\""));
        // Confirming opens the pay page as a WebViewActivity, read from the application's started
        // intents, with the order id in its params.
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("params").contains("orderId="));
        // the pay page hands over to the handling-order list: the order shows its state, 去支付 until paid
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.quadaren.hmcsb.hemadealertreasure.app.receiver.UpdateViolationDetail("startViolationList"));
        com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.IllegalHandleOrderActivity handling = next(com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.IllegalHandleOrderActivity.class);
        AppDriver.waitUntil(() -> ToolScreens.hasText(ToolScreens.layout(handling.findViewById(R.id.recycleview)), "浙A12345"));
        assertEquals("去支付", ((TextView) ToolScreens.row(handling.findViewById(R.id.recycleview), "浙A12345").findViewById(R.id.tv_order_status)).getText().toString());
        // Finished so that the handling list fetched later by next() is a fresh screen showing the
        // current state.
        handling.finish();

        // the queried car is in the history, with its open violations
        click(details, R.id.iv_back);
        click(query, R.id.tv_right);
        IllegalCarSearchHistoryActivity history = next(IllegalCarSearchHistoryActivity.class);
        RecyclerView cars = ToolScreens.layout(history.findViewById(R.id.recycleview));
        assertNotNull(cars);
        assertEquals(1, cars.getAdapter().getItemCount());
        assertTrue(ToolScreens.hasText(cars, "浙A12345"));
        // Still one car: the refused query added none, and opening the history adds none either.
        assertEquals(1, StubServer.rows("violationCars").size());
        // the delete bar shows only while managing
        assertFalse(history.findViewById(R.id.tv_delete_btn).isShown());
        click(history, R.id.tv_right);
        assertTrue(history.findViewById(R.id.tv_delete_btn).isShown());

        // the services page's violation tab lists the car with its open violations, points, fines
        ArmsUtils.startActivity(ServicesListActivity.class);
        ServicesListActivity services = next(ServicesListActivity.class);
        click(services, R.id.rb_breakrules);
        ViewPager pager = services.findViewById(R.id.viewPager);
        // Choosing the violation tab moves the pager to page 3, and instantiateItem returns that
        // page's fragment.
        AppDriver.waitUntil(() -> pager.getCurrentItem() == 3);
        View tab = ((Fragment) pager.getAdapter().instantiateItem(pager, 3)).getView();
        View car = ToolScreens.row(ToolScreens.layout(tab.findViewById(R.id.recyclerView)), "浙A12345");
        assertEquals("2条", ((TextView) car.findViewById(R.id.tv_notes)).getText().toString());
        assertEquals("6分", ((TextView) car.findViewById(R.id.tv_scores)).getText().toString());
        // 2条 and 400元 match the two violations and the ¥400.00 chosen-all total above.
        assertEquals("400元", ((TextView) car.findViewById(R.id.tv_money)).getText().toString());

        // the car's violations are headed by their totals, each over its words
        click(car);
        View found = next(ViolationOrderDetailActivity.class).findViewById(R.id.recycleview);
        AppDriver.waitUntil(() -> !Screens.texts(found, "违章（条）").isEmpty() && ((TextView) found.findViewById(R.id.tv_total_num)).length() > 0);
        AppDriver.shot(found.getRootView(), "job17-totals");
        assertTrue(Screens.labelled(Screens.first(found, R.id.tv_total_num), "违章（条）") && Screens.labelled(Screens.first(found, R.id.tv_total_score), "扣分")
                && Screens.labelled(Screens.first(found, R.id.tv_total_money), "罚款（元）"));
        // the handling order lists each amount beside its words
        ArmsUtils.startActivity(IllegalHandleOrderActivity.class);
        View order = next(IllegalHandleOrderActivity.class).findViewById(R.id.recycleview);
        AppDriver.waitUntil(() -> Screens.has(order, "浙A12345"));
        AppDriver.shot(order.getRootView(), "job17-orders");
        String[] labels = {"车牌号", "扣分", "罚款", "服务费", "扣分费用", "支付金额"};
        int[] values = {R.id.tv_licensePlate_content, R.id.tv_fen_content, R.id.tv_flne_content, R.id.tv_service_fee_content, R.id.tv_fen_amount_content, R.id.tv_amount_content};
        for (int i = 0; i < labels.length; i++) assertTrue(labels[i], Screens.labelled(Screens.first(order, values[i]), labels[i]));
        // once its order is paid, the handling order reads 支付成功
        assertTrue(StubServer.markOrderPaid(new com.google.gson.JsonParser().parse(orders.get(0)).getAsJsonObject().get("orderId").getAsString()));
        ArmsUtils.startActivity(com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.IllegalHandleOrderActivity.class);
        RecyclerView paid = next(com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.IllegalHandleOrderActivity.class).findViewById(R.id.recycleview);
        AppDriver.waitUntil(() -> ToolScreens.hasText(ToolScreens.layout(paid), "支付成功"));
    }

    /** The page's total (the rows have a money text of the same id). */
    private static TextView total(ViolationDetailsActivity details) {
        // Scoped to rl_layout because every row also has a tv_money, and a plain findViewById
        // could return a row's.
        return details.findViewById(R.id.rl_layout).findViewById(R.id.tv_money);
    }

    /** The colour drawn at the middle of a shown view (fails when it is drawn 0 wide or high). */
    static int colour(View v) {
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(v.getWidth(), v.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        v.draw(new android.graphics.Canvas(b));
        return b.getPixel(v.getWidth() / 2, v.getHeight() / 2);
    }
}
