package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.click;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.dialog;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.next;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.startLoggedIn;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.toast;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.H5Entity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.H5DetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.Query4SActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.QueryPayActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectReportActivity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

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
 * until the test marks the order paid), and then shown among the finished reports.
 */
@RunWith(RobolectricTestRunner.class)
public class Job19Query4SReportTest {

    @Before
    public void setUp() {
        AppDriver.resetServer();
        WeChat.install();
    }

    @Test
    public void queryPayAndViewReport() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        click(ToolScreens.homeList(main).findViewById(R.id.tv_query4s));
        Query4SActivity query = next(Query4SActivity.class);

        type(query, R.id.et_car_code, "LFV3A28W8N30");
        click(query, R.id.btn_4s_query);
        assertEquals("请输入17位VIN码", toast());
        type(query, R.id.et_car_code, "lfv3a28w8n3012345");
        click(query, R.id.btn_4s_query);
        assertEquals("请阅读并同意查询服务协议", toast());
        click(query, R.id.cb_lingmu);
        click(query, R.id.btn_4s_query);
        QueryPayActivity pay = next(QueryPayActivity.class);

        // the user's 4S coupon is offered first; paying by it needs a coupon picked
        RecyclerView ways = ToolScreens.layout(pay.findViewById(R.id.recyclerView));
        assertTrue(ToolScreens.hasText(ToolScreens.row(ways, "优惠券"), "2张可用券"));
        click(pay, R.id.btn_topay);
        assertEquals("请选择优惠券", toast());
        assertEquals(0, StubServer.rows("reports").size());

        click(ToolScreens.row(ways, "微信支付").findViewById(R.id.tv_name));
        pause(); // the pay button takes one tap a second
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

        assertTrue(StubServer.markOrderPaid(orderNo));
        WeChat.answer(0);
        Dialog result = dialog();
        assertTrue(result.isShowing());
        click(result.findViewById(R.id.tv_commit));
        assertTrue(pay.isFinishing());

        // the report is made and listed among the finished ones; a tap opens it
        report = new JsonParser().parse(StubServer.rows("reports").get(0)).getAsJsonObject();
        assertEquals(4, report.get("status").getAsInt());
        assertEquals(1, report.get("numberOfAccidents").getAsInt());
        click(query, R.id.tv_right);
        SelectReportActivity list = next(SelectReportActivity.class);
        RecyclerView rows = ToolScreens.layout(list.findViewById(R.id.recyclerView));
        assertTrue(ToolScreens.texts(rows).toString(), ToolScreens.hasText(rows, "查询成功"));
        click(ToolScreens.row(rows, "LFV3A28W8N3012345"));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5DetailActivity.class.getName(), open.getComponent().getClassName());
        H5Entity page = open.getParcelableExtra("h5Entity");
        assertTrue(page.toString(), page.getWebpageUrl().contains("reportId=" + report.get("id").getAsInt()));
    }

    private static void pause() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
