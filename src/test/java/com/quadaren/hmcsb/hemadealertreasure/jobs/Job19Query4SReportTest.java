/*
 * Drives four user flows under Robolectric against a stub server. The first is querying a 4S
 * report by VIN, paying for it and opening it from the finished list. The second is reopening an
 * unpaid report from 我的服务 and paying it. The third is a free used-car evaluation plus the paid
 * form's pickers, and the fourth is viewing a car-city car's detection report. Each test resets
 * the server and installs the WeChat hook first. Assertions read both the screens and the rows the
 * server holds, such as reports and evaluations, so they show what the app sent and what it
 * displays. Small helpers fetch a pager page's view, wait out the pay button's tap limit and
 * sample a payment mark's colour.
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
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.H5Entity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EvaluateActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.H5DetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.Query4SActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.QueryPayActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectBrandActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectReportActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ServicesListActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.detection.DetectionActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.detection.DetectionItemActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.CarFragment;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;
import com.quadaren.hmcsb.hemadealertreasure.support.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job 19: a 4S maintenance report is queried by VIN, paid by WeChat (the stand-in answers unpaid
 * until the test marks the order paid), and then shown among the finished reports; a used car is
 * evaluated; a car-city car's detection report is viewed.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class Job19Query4SReportTest {

    @Before
    public void setUp() {
        AppDriver.resetServer();
        // Installed before each test, since the pay flows below answer the payment through
        // WeChat.answer.
        WeChat.install();
    }

    @Test
    public void queryPayAndViewReport() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        click(ToolScreens.homeList(main).findViewById(R.id.tv_query4s));
        Query4SActivity query = next(Query4SActivity.class);
        // the camera icon ends the VIN field's row; the agreement reads once, its box and its link on one line
        AppDriver.shot(query, "job19-query");
        // The coordinate checks compare index 0 of one box with index 2 of the other. Read as
        // left, top, right, bottom, they place the icon right of the field, overlapping it
        // vertically and with positive width.
        int[] vin = Screens.box(query.findViewById(R.id.et_car_code)), cam = Screens.box(query.findViewById(R.id.iv_4s_camera));
        int[] box = Screens.box(query.findViewById(R.id.cb_lingmu)), link = Screens.box(query.findViewById(R.id.tv_agreement));
        assertTrue(cam[0] >= vin[2] && cam[1] < vin[3] && cam[3] > vin[1] && cam[2] > cam[0]);
        assertTrue(link[0] >= box[2] && link[1] < box[3] && link[3] > box[1] && link[2] > link[0]);
        // Counting the text in the whole window proves the agreement label is drawn once, not
        // twice.
        assertEquals(1, Screens.texts(query.getWindow().getDecorView(), "查询服务协议").size());
        // back, title and 查询记录 in one title bar
        int[] back = Screens.box(query.findViewById(R.id.iv_back)), records = Screens.box(query.findViewById(R.id.tv_right));
        assertTrue(records[0] >= Screens.box(query.findViewById(R.id.tv_title))[2] && records[1] < back[3] && records[2] > records[0]);
        // the page scrolls to 价格说明 and 立即查询 under the form: each is read and touched
        Screens.touch(query.findViewById(R.id.tv_price_desciption));
        // Touching the price text opens a dialog. It is closed here so that later dialog() calls
        // see only the payment dialogs.
        assertTrue(Screens.has(dialog().getWindow().getDecorView(), "查询失败不收费"));
        dialog().dismiss();

        // The 12-character VIN is rejected before the agreement box is checked, so the length rule
        // is tested first.
        type(query, R.id.et_car_code, "LFV3A28W8N30");
        Screens.touch(query.findViewById(R.id.btn_4s_query));
        assertEquals("请输入17位VIN码", toast());
        type(query, R.id.et_car_code, "lfv3a28w8n3012345");
        click(query, R.id.btn_4s_query);
        assertEquals("请阅读并同意查询服务协议", toast());
        click(query, R.id.cb_lingmu);
        click(query, R.id.btn_4s_query);
        QueryPayActivity pay = next(QueryPayActivity.class);
        // each amount reads with its words and one ¥ beside it
        AppDriver.shot(pay, "job19-pay");
        // Each amount's label carries the ¥ while the amount text itself does not, so the sign
        // appears once.
        assertTrue(Screens.labelled(pay.findViewById(R.id.tv_pay_money), "订单金额：¥") && Screens.labelled(pay.findViewById(R.id.tv_pay_money3), "实付金额：¥"));
        assertFalse(((TextView) pay.findViewById(R.id.tv_pay_money)).getText().toString().contains("¥"));

        // the user's 4S coupon is offered first; paying by it needs a coupon picked
        RecyclerView ways = ToolScreens.layout(pay.findViewById(R.id.recyclerView));
        // The coupon way is listed with its count of usable coupons. Paying by it with none picked
        // only raises a toast and creates no report row.
        assertTrue(ToolScreens.hasText(ToolScreens.row(ways, "优惠券"), "2张可用券"));
        click(pay, R.id.btn_topay);
        assertEquals("请选择优惠券", toast());
        assertEquals(0, StubServer.rows("reports").size());

        // The tap goes to the name text, which is the view whose start drawable mark() reads.
        click(ToolScreens.row(ways, "微信支付").findViewById(R.id.tv_name));
        // the way picked shows its mark chosen, the coupon's not; at the window's size the list shows two ways whole
        org.junit.Assert.assertNotEquals(mark(ToolScreens.row(ways, "优惠券")), mark(ToolScreens.row(ways, "微信支付")));
        // A fresh layout at the window's size, then settle, lets the list's real height be
        // measured before the check below.
        ways.requestLayout(); // at the window's size
        AppDriver.settle();
        AppDriver.shot(pay, "job19-pay-wechat");
        // The list must be shorter than the window, hold at least two rows and show its second row
        // whole within its own height.
        assertTrue(ways.getHeight() < pay.getWindow().getDecorView().getHeight() && ways.getChildCount() >= 2 && ways.getChildAt(1).getBottom() <= ways.getHeight());
        // Without this wait the second tap on the pay button could be ignored by its once-a-second
        // limit.
        pause(); // the pay button takes one tap a second
        // Paying creates exactly one report row, with status 0 and the upper-cased VIN. Its
        // orderNo is kept for marking the order paid later.
        click(pay, R.id.btn_topay);
        List<String> reports = StubServer.rows("reports");
        assertEquals(1, reports.size());
        JsonObject report = new JsonParser().parse(reports.get(0)).getAsJsonObject();
        assertEquals("LFV3A28W8N3012345", report.get("vin").getAsString());
        assertEquals(0, report.get("status").getAsInt());
        String orderNo = report.get("orderNo").getAsString();

        // WeChat says done, but the server has no payment: the app does not count it paid
        WeChat.answer(0);
        assertEquals("支付失败", toast());
        assertEquals(0, new JsonParser().parse(StubServer.rows("reports").get(0)).getAsJsonObject().get("status").getAsInt());

        // Once the order is marked paid, the same answer opens the success dialog with the ¥30.00
        // price, and its 完成 button closes the pay page.
        assertTrue(StubServer.markOrderPaid(orderNo));
        WeChat.answer(0);
        Dialog result = dialog();
        assertTrue(result.isShowing());
        AppDriver.shot(result.getWindow().getDecorView(), "job19-paid");
        assertEquals("¥30.00", ((TextView) result.findViewById(R.id.tv_price)).getText().toString());
        Screens.shows(result.getWindow().getDecorView(), "支付成功", "完成");
        click(result.findViewById(R.id.tv_commit));
        assertTrue(pay.isFinishing());

        // the report is made and listed among the finished ones; a tap opens it
        report = new JsonParser().parse(StubServer.rows("reports").get(0)).getAsJsonObject();
        // After payment the row's status has moved from 0 to 4 and it holds an accident count, the
        // data the finished list shows.
        assertEquals(4, report.get("status").getAsInt());
        assertEquals(1, report.get("numberOfAccidents").getAsInt());
        // The title bar's right text opens the records list, whose row carries the car's brand and
        // "订单号:" followed by the orderNo saved above.
        click(query, R.id.tv_right);
        SelectReportActivity list = next(SelectReportActivity.class);
        RecyclerView rows = ToolScreens.layout(list.findViewById(R.id.recyclerView));
        assertTrue(ToolScreens.texts(rows).toString(), ToolScreens.hasText(rows, "查询成功"));
        // the row names the car's brand and the report's order
        View shown = ToolScreens.row(rows, "LFV3A28W8N3012345");
        assertTrue(ToolScreens.texts(shown).toString(), ToolScreens.texts(shown).contains("奥迪")
                && ToolScreens.texts(shown).contains("订单号:" + orderNo));
        click(ToolScreens.row(rows, "LFV3A28W8N3012345"));
        // The started intent is read instead of the activity, and its H5Entity must point at this
        // report's id.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5DetailActivity.class.getName(), open.getComponent().getClassName());
        H5Entity page = open.getParcelableExtra("h5Entity");
        assertTrue(page.toString(), page.getWebpageUrl().contains("reportId=" + report.get("id").getAsInt()));
    }

    /** Home's 4S查询: types a VIN, agrees to the terms and asks, which opens the pay page. */
    static QueryPayActivity payPage(MainActivity main) {
        click(ToolScreens.homeList(main).findViewById(R.id.tv_query4s));
        Query4SActivity query = next(Query4SActivity.class);
        // Uses a 17-character VIN and ticks the agreement, so both checks in queryPayAndViewReport
        // pass and the pay page opens at once.
        type(query, R.id.et_car_code, "LFV3A28W8N3012345");
        click(query, R.id.cb_lingmu);
        click(query, R.id.btn_4s_query);
        return next(QueryPayActivity.class);
    }

    /** 我的服务 → 4S查询: tapping an unpaid report (status 0) asks for it and opens the pay page. */
    @Test
    public void unpaidReportOpensPayPage() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        QueryPayActivity pay = payPage(main);
        click(ToolScreens.row(ToolScreens.layout(pay.findViewById(R.id.recyclerView)), "微信支付").findViewById(R.id.tv_name));
        // Paying by WeChat with no answer leaves the only report at status 0, the unpaid state
        // this test reopens.
        click(pay, R.id.btn_topay);
        assertEquals(0, new JsonParser().parse(StubServer.rows("reports").get(0)).getAsJsonObject().get("status").getAsInt());

        ArmsUtils.startActivity(ServicesListActivity.class);
        ServicesListActivity services = next(ServicesListActivity.class);
        click(services, R.id.rb_query4s);
        // The first pager page holds the 4S rows. The wait lets the list load from the server
        // before the VIN row is looked for.
        RecyclerView rows = page(services.findViewById(R.id.viewPager), 0).findViewById(R.id.recyclerView);
        AppDriver.waitUntil(() -> ToolScreens.texts(ToolScreens.layout(rows)).toString().contains("LFV3A28W8N3012345"));
        click(ToolScreens.row(rows, "LFV3A28W8N3012345"));
        QueryPayActivity again = next(QueryPayActivity.class);
        // The reopened pay page is marked as coming from the list and carries the pre-query bean
        // with money 30, matching the ¥30.00 of the first test.
        assertEquals("list", again.getIntent().getStringExtra("page"));
        assertEquals(30, ((com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ReportPreQueryBean) again.getIntent().getSerializableExtra("MAP_KEY_REPORT_PRE_QUERY")).getMoney());

        // paying it pays that report: 我的服务 then holds one row, 查询成功
        click(ToolScreens.row(ToolScreens.layout(again.findViewById(R.id.recyclerView)), "微信支付").findViewById(R.id.tv_name));
        // Again waits out the pay button's one-tap-a-second limit before paying.
        pause();
        click(again, R.id.btn_topay);
        // Still one report row, so paying from the list paid the existing report instead of
        // creating another.
        assertEquals(1, StubServer.rows("reports").size());
        assertTrue(StubServer.markOrderPaid(new JsonParser().parse(StubServer.rows("reports").get(0)).getAsJsonObject().get("orderNo").getAsString()));
        WeChat.answer(0);
        click(dialog().findViewById(R.id.tv_commit));
        ArmsUtils.startActivity(ServicesListActivity.class);
        services = next(ServicesListActivity.class);
        click(services, R.id.rb_query4s);
        RecyclerView paid = page(services.findViewById(R.id.viewPager), 0).findViewById(R.id.recyclerView);
        AppDriver.waitUntil(() -> ToolScreens.texts(ToolScreens.layout(paid)).toString().contains("查询成功"));
        // Exactly one row names the VIN and none reads 待支付, so the unpaid entry was replaced, not
        // kept beside the paid one.
        assertEquals(ToolScreens.texts(paid).toString(), 1, ToolScreens.texts(paid).stream().filter(t -> t.contains("LFV3A28W8N3012345")).count());
        assertFalse(ToolScreens.texts(paid).toString(), ToolScreens.hasText(paid, "待支付"));
    }

    /** Free evaluation from the home page: the model is required; its year fills date and mileage. */
    @Test
    public void evaluateUsedCar() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        click(ToolScreens.homeList(main).findViewById(R.id.tv_evaluate));
        EvaluateActivity evaluate = next(EvaluateActivity.class);
        View page = page(evaluate.findViewById(R.id.viewPager), 0);
        RecyclerView form = ToolScreens.layout(page.findViewById(R.id.recyclerView));
        // The count is taken first so that the assertions hold whatever evaluations the seed
        // already holds.
        int before = StubServer.rows("evaluations").size();
        click(ToolScreens.row(form, "立即估价").findViewById(R.id.btn_evaluate));
        // With no model chosen, evaluating raises a toast and adds no evaluation row.
        assertEquals("品牌型号不能为空", toast());
        assertEquals(before, StubServer.rows("evaluations").size());

        click(ToolScreens.row(form, "品牌车型"));
        SelectBrandActivity brand = next(SelectBrandActivity.class);
        Screens.pickModel(evaluate, brand, "奥迪", "奥迪A4L", "2022款 40 TFSI 时尚动感型");
        // Lays the form out again so the rows filled by the model pick are rebound before they are
        // read.
        ToolScreens.layout(form);
        // Brand, series and model text are joined with no separator in the row.
        assertTrue(ToolScreens.hasText(ToolScreens.row(form, "品牌车型"), "奥迪奥迪A4L2022款 40 TFSI 时尚动感型"));
        assertTrue(ToolScreens.hasText(ToolScreens.row(form, "上牌时间"), "2022年06月"));
        String mile = ((TextView) ToolScreens.row(form, "行驶里程").findViewById(R.id.et_function)).getText().toString();
        // Expected mileage is 1.2 times the car's age in whole years since 2022. Three years on,
        // age is 3, and 1.2 × 3 at scale 1 gives "3.6".
        int age = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 2022; // 1.2 万公里 a year
        assertEquals(new java.math.BigDecimal("1.2").multiply(new java.math.BigDecimal(age)).setScale(1).toPlainString(), mile);

        click(ToolScreens.row(form, "立即估价").findViewById(R.id.btn_evaluate));
        assertEquals("估价成功", toast());
        List<String> rows = StubServer.rows("evaluations");
        assertEquals(before + 1, rows.size());
        // The newest row holds what was sent: 上牌时间 shown as 2022年06月 is stored as 2022-06-01, and
        // mile matches the field's text to 0.001.
        JsonObject e = new JsonParser().parse(rows.get(rows.size() - 1)).getAsJsonObject();
        assertEquals(1, e.get("userId").getAsInt());
        assertEquals(1, e.get("modelId").getAsInt());
        assertEquals("2022-06-01", e.get("regDate").getAsString());
        assertEquals(Double.parseDouble(mile), e.get("mile").getAsDouble(), 0.001);
        // A successful evaluation opens the H5 page for the new evaluation's id, read from the
        // intent rather than a started activity.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5DetailActivity.class.getName(), open.getComponent().getClassName());
        H5Entity report = open.getParcelableExtra("h5Entity");
        assertEquals(e.get("id").getAsInt(), report.getId());

        // the paid evaluation's transfer count is picked from 0 to 5 times or "more than 5"; the
        // count chosen is shown in its row and marked when the choice is opened again
        RecyclerView paid = ToolScreens.layout(page(evaluate.findViewById(R.id.viewPager), 1).findViewById(R.id.recyclerView));
        // The transfer-count picker lists seven choices in order, from 0次 to 5次以上.
        click(ToolScreens.row(paid, "过户次数"));
        RecyclerView counts = ToolScreens.layout(dialog().findViewById(R.id.recyclerView));
        assertEquals("[0次, 1次, 2次, 3次, 4次, 5次, 5次以上]", ToolScreens.texts(counts).toString());
        click(ToolScreens.row(counts, "2次"));
        assertTrue(ToolScreens.hasText(ToolScreens.row(ToolScreens.layout(paid), "过户次数"), "2次"));
        click(ToolScreens.row(paid, "过户次数"));
        counts = ToolScreens.layout(dialog().findViewById(R.id.recyclerView));
        // Reopening the picker marks only the count chosen before as selected.
        assertTrue(ToolScreens.row(counts, "2次").findViewById(R.id.tv_number).isSelected());
        assertFalse(ToolScreens.row(counts, "1次").findViewById(R.id.tv_number).isSelected());
        dialog().dismiss();
        // a condition is picked by its description and shown as a grade: a slight scratch is 中
        click(ToolScreens.row(ToolScreens.layout(paid), "外观状况"));
        // The picker lists descriptions while the row shows a grade: choosing 外观轻微划痕 fills the row
        // with 中.
        click(ToolScreens.row(ToolScreens.layout(dialog().findViewById(R.id.recyclerView)), "外观轻微划痕"));
        assertTrue(ToolScreens.hasText(ToolScreens.row(ToolScreens.layout(paid), "外观状况"), "中"));
    }

    /** A car-city car's detection report, from its detail page: groups, then the items of one. */
    @Test
    public void viewDetectionReport() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        click(main.findViewById(R.id.rg_main).findViewById(R.id.rb_oldcar));
        // Reuses the home and used-car list helpers to open the car list and load it from the
        // server before a car is tapped.
        CarFragment list = Job04HomePageTest.fragment(main, CarFragment.class);
        Job05UsedCarListTest.pullToRefresh(list);
        RecyclerView cars = list.getView().findViewById(R.id.recycleview_cars);
        click(ToolScreens.row(cars, "奥迪 奥迪A4L 2023款 45 TFSI quattro 臻选动感型").findViewById(R.id.rl_layout));
        CarDetailActivity detail = next(CarDetailActivity.class);
        RecyclerView rows = ToolScreens.layout(detail.findViewById(R.id.recyclerView));
        click(ToolScreens.row(rows, "麦兜检测报告").findViewById(R.id.rl_layout));
        DetectionActivity report = next(DetectionActivity.class);

        // The screen's description must equal the remark of the first ccReports row, the report
        // this car opens.
        JsonObject held = new JsonParser().parse(StubServer.rows("ccReports").get(0)).getAsJsonObject();
        assertEquals(held.get("remark").getAsString(), ((TextView) report.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("是", ((TextView) report.findViewById(R.id.tv_status)).getText().toString());
        // The switch is disabled because the report is only viewed.
        assertFalse(report.findViewById(R.id.sb_default).isEnabled());
        RecyclerView groups = ToolScreens.layout(report.findViewById(R.id.recyclerView));
        // Group rows show their item count in brackets and either a count of faults or 正常.
        assertTrue(ToolScreens.hasText(ToolScreens.row(groups, "车身外观(3)"), "1项异常"));
        assertTrue(ToolScreens.hasText(ToolScreens.row(groups, "发动机舱(2)"), "正常"));

        click(ToolScreens.row(groups, "车身外观").findViewById(R.id.rl_layout));
        DetectionItemActivity items = next(DetectionItemActivity.class);
        assertEquals("车身外观", ((TextView) items.findViewById(R.id.tv_title)).getText().toString());
        // A viewed group hides its save action.
        assertEquals(View.GONE, items.findViewById(R.id.tv_save).getVisibility());
        RecyclerView leaves = ToolScreens.layout(items.findViewById(R.id.recyclerView));
        assertTrue(ToolScreens.hasText(ToolScreens.row(leaves, "左前门"), "正常"));
        View door = ToolScreens.row(leaves, "右前门");
        assertTrue(ToolScreens.hasText(door, "钣金修复"));
        // only the faulty item with a photo opens; read-only rows take no tap
        assertEquals(View.GONE, ToolScreens.row(leaves, "左前门").findViewById(R.id.iv_drop_down).getVisibility());
        assertFalse(door.findViewById(R.id.ll_layout).isEnabled());
        click(door.findViewById(R.id.iv_drop_down));
        // The row is looked up again after a fresh layout so the check reads the row as drawn
        // after it expanded.
        door = ToolScreens.row(ToolScreens.layout(leaves), "右前门");
        assertEquals(View.VISIBLE, door.findViewById(R.id.iv_image).getVisibility());

        // nothing is sent back from a report that is only viewed
        items.onBackPressed();
        // Leaving the item page returns RESULT_CANCELED, so no edited data goes back to the
        // report.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(items).getResultCode());
    }

    /**
     * Asks the pager's adapter for the fragment at a position, which it returns or creates, and
     * gives its view. That view can still be null if the fragment has not yet created it.
     */
    private static View page(ViewPager pager, int item) {
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        return ((Fragment) adapter.instantiateItem(pager, item)).getView();
    }

    private static void pause() {
        try {
            // 1100 ms is just over one second, enough to clear the pay button's one-tap-a-second
            // limit.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the test thread still sees the interrupt.
            Thread.currentThread().interrupt();
        }
    }

    /** The colour of a way to pay's mark, beside its name. */
    private static int mark(View row) {
        // Index 0 of the relative compound drawables is the start one, the mark beside the way's
        // name.
        android.graphics.drawable.Drawable d = ((TextView) row.findViewById(R.id.tv_name)).getCompoundDrawablesRelative()[0];
        // The bitmap takes the drawable's intrinsic size. A mark with no intrinsic width or height
        // would make this call fail.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        d.draw(new android.graphics.Canvas(b));
        // Only the centre pixel is compared, which is enough to tell a chosen mark from an
        // unchosen one.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }
}
