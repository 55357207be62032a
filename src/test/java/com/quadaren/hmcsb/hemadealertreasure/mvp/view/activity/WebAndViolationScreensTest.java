/*
 * Drives the app under Robolectric against a stub server that setUp resets before each test. Each
 * test logs in through AppDriver and opens screens by firing intents from the main activity. The
 * open helper starts an activity and picks up the one AppDriver brings up, while title and loaded
 * read the title bar and the last URL given to the WebView's shadow. The first test checks each
 * web screen's address and how its buttons finish it. The second builds a Car for the violation
 * query, checks a refused and a successful lookup, then places an order through the Retrofit
 * service and filters the order list.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.UserService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationOrderParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;
import com.quadaren.hmcsb.hemadealertreasure.support.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Web pages opened from their intents (statement, loan agreement, maintenance report) and the violation results and orders. */
@RunWith(RobolectricTestRunner.class)
public class WebAndViolationScreensTest {

    @Before
    public void setUp() {
        // Resetting before each test keeps rows written by one test, such as the violation order,
        // out of the next one.
        AppDriver.resetServer();
    }

    @Test
    public void webPagesLoadTheirAddressesAndAnswerTheirButtons() {
        // The logged-in user shows up later in the maintenance report address as uId=1.
        MainActivity main = AppDriver.startLoggedIn("13800000001", "abc123");

        // The statement screen gets no extras, so its address comes from the screen alone.
        SpecialActivity special = open(main, new Intent(main, SpecialActivity.class), SpecialActivity.class);
        assertEquals(main.getString(R.string.text_special_statement), title(special));
        assertEquals("https://clause.example/csb/html/importantClause?", loaded(special));

        // the loan agreement: confirming answers 99, going back answers nothing
        String contract = "https://portal.example/html/loanContract?id=3";
        BorrowAgreementActivity borrow = open(main, new Intent(main, BorrowAgreementActivity.class).putExtra("contractUrl", contract),
                BorrowAgreementActivity.class);
        assertEquals(main.getString(R.string.text_borrow_agreement), title(borrow));
        assertEquals(contract, loaded(borrow));
        // Confirm finishes the screen with result code 99.
        AppDriver.click(borrow, R.id.option_confirm);
        assertTrue(borrow.isFinishing());
        assertEquals(99, shadowOf(borrow).getResultCode());
        // A second instance is needed because the first has already finished; back sets no result,
        // so the code stays RESULT_CANCELED.
        borrow = open(main, new Intent(main, BorrowAgreementActivity.class).putExtra("contractUrl", contract), BorrowAgreementActivity.class);
        AppDriver.click(borrow, R.id.iv_back);
        assertTrue(borrow.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(borrow).getResultCode());

        // the maintenance report of a car carries the logged-in user; back steps back in the page first
        MaintenanceDetailsActivity report = open(main, new Intent(main, MaintenanceDetailsActivity.class).putExtra("carId", 2),
                MaintenanceDetailsActivity.class);
        assertEquals("维保记录", title(report));
        String url = loaded(report);
        // The token varies, so only the fixed prefix is checked, plus that some token follows the
        // "token=" key.
        assertTrue(url, url.startsWith("https://carshop.example/csb/html/maintenanceReport?carId=2&uId=1&token="));
        assertFalse(url, url.endsWith("token="));
        WebView web = report.findViewById(R.id.webview);
        // setCanGoBack stands for page history: with history, back calls goBack once and keeps the
        // screen open; without it, back finishes the activity.
        shadowOf(web).setCanGoBack(true);
        AppDriver.click(report, R.id.iv_back);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(report.isFinishing());
        shadowOf(web).setCanGoBack(false);
        AppDriver.click(report, R.id.iv_back);
        assertTrue(report.isFinishing());
    }

    @Test
    public void violationResultsOfACarAndTheOrderList() {
        MainActivity main = AppDriver.startLoggedIn("13800000001", "abc123");

        // a car whose frame number does not match is refused: only its plate is shown
        ViolationOrderDetailActivity wrong = open(main, violations(main, "LFV3A28W8N3099999"), ViolationOrderDetailActivity.class);
        // The stub server answers this frame number with a failure toast, and the list still shows
        // the plate but no violation entry.
        assertEquals("查询失败", AppDriver.toast());
        View rows = wrong.findViewById(R.id.recycleview);
        assertTrue(Screens.dump(rows), Screens.has(rows, "浙A12345"));
        assertFalse(Screens.has(rows, "机动车违反禁止标线指示"));
        wrong.finish();

        // Same plate and engine number; only the frame number differs, and this one is accepted.
        ViolationOrderDetailActivity result = open(main, violations(main, "LFV3A28W8N3012345"), ViolationOrderDetailActivity.class);
        assertEquals(main.getString(R.string.title_break_rules_result), title(result));
        assertEquals("查询成功", AppDriver.toast());
        rows = result.findViewById(R.id.recycleview);
        assertTrue(Screens.dump(rows), Screens.has(rows, "机动车违反禁止标线指示"));
        result.finish();

        // an order for the car's violations is in the order list; another plate finds none
        ViolationOrderParamsBean params = new ViolationOrderParamsBean("", "浙A12345", null);
        assertTrue(ArmsUtils.obtainAppComponentFromContext(main).repositoryManager()
                .obtainRetrofitService(UserService.class).createViolationOrder(params).blockingFirst().isFlag());
        IllegalHandleOrderActivity orders = open(main, new Intent(main, IllegalHandleOrderActivity.class), IllegalHandleOrderActivity.class);
        View list = orders.findViewById(R.id.recycleview);
        // 全部状态 and the search field side by side, not drawn over each other
        View status = orders.findViewById(R.id.tv_status_selector);
        // isShown alone proves nothing about layout, so the selector's right edge is compared with
        // the input's left edge to rule out horizontal overlap.
        assertTrue(status.isShown() && status.getRight() <= orders.findViewById(R.id.et_input).getLeft());
        assertTrue(Screens.dump(list), Screens.has(list, "浙A12345"));
        assertEquals(View.GONE, orders.findViewById(R.id.iv_none).getVisibility());
        AppDriver.type(orders, R.id.et_input, "浙B54321");
        assertFalse(Screens.has(list, "浙A12345"));
        assertEquals(View.VISIBLE, orders.findViewById(R.id.iv_none).getVisibility());
        // Filtering by another plate only hides rows: the empty image shows, yet the server still
        // holds exactly one order.
        assertEquals(1, StubServer.rows("violationOrders").size());
    }

    /**
     * Builds the intent the violation screen reads under "breakRulesCar"; callers vary only the
     * frame number, which decides whether the lookup is refused or succeeds.
     */
    private static Intent violations(Activity from, String frame) {
        Car car = new Car();
        car.setLicensePlate("浙A12345");
        car.setCarFrame(frame);
        car.setEngineNumber("DKW123456");
        return new Intent(from, ViolationOrderDetailActivity.class).putExtra("breakRulesCar", car);
    }

    /**
     * startActivity only records the intent under Robolectric; AppDriver.next is then relied on to
     * bring that activity up as the given type.
     */
    private static <T extends Activity> T open(Activity from, Intent intent, Class<T> type) {
        from.startActivity(intent);
        return AppDriver.next(type);
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Reads the last URL handed to the WebView through its Robolectric shadow; no page is fetched.
     */
    private static String loaded(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl();
    }
}
