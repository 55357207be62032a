package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.service.PointEventService;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Job 36: the app's visits and taps reach the events server through PointEventService. */
@RunWith(RobolectricTestRunner.class)
public class Job36UsageEventsTest {

    /** The running service, held as the system holds it (the EventBus keeps subscribers weakly). */
    private PointEventService eventService;

    @Before
    public void setUp() {
        AppDriver.resetServer();
    }

    @After
    public void tearDown() {
        AMapLocationClient.setLocation(null);
    }

    @Test
    public void visitAndTabTapAreRecordedOnTheEventsServer() {
        Application app = RuntimeEnvironment.getApplication();
        // HemaApplication starts the events service as it attaches; the host runs it here.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PointEventService.class.getName(), started.getComponent().getClassName());
        eventService = Robolectric.buildService(PointEventService.class, started).create().get();
        // Sent records leave the local queue once the server has answered.
        AppDriver.waitUntil(() -> !events("enterAPP").isEmpty()
                && "".equals(SharedPreferencesUtils.getParam(app, "visitRecord", "")));
        assertTrue(events("enterAPP").get(0).has("content"));

        AMapLocationClient.setLocation(Job32LocationCityTest.fix()); // the device has a fix
        MainActivity main = AppDriver.startLoggedIn("13800000001", "abc123");
        AppDriver.click(main.findViewById(R.id.rg_main).findViewById(R.id.rb_oldcar));
        AppDriver.waitUntil(() -> !events("page_enterUsedCarList").isEmpty());
        JsonObject tap = events("page_enterUsedCarList").get(0);
        assertEquals("1", tap.get("uId").getAsString());
        assertEquals("car", tap.get("module").getAsString());
        assertEquals("4", tap.getAsJsonObject("content").get("pageSource").getAsString());

        // the open-app call went out too (the daily task of the user)
        boolean opened = false;
        for (String e : StubServer.events()) {
            opened |= e.contains("\"event\":\"openApp\"");
        }
        assertTrue(opened);

        // the user leaves and comes back (HemaApplication posts this as the last screen stops and
        // the first starts): both visits carry the located place's province and city codes
        EventBus.getDefault().post(true, "isBackground");
        AppDriver.waitUntil(() -> !events("quitAPP").isEmpty());
        EventBus.getDefault().post(false, "isBackground");
        AppDriver.waitUntil(() -> events("enterAPP").size() > 1);
        for (JsonObject visit : new JsonObject[] {events("quitAPP").get(0), events("enterAPP").get(1)}) {
            JsonObject place = visit.getAsJsonObject("content");
            assertEquals("330000", place.get("provinceCode").getAsString());
            assertEquals("330100", place.get("cityCode").getAsString());
        }
    }

    private static List<JsonObject> events(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (String e : StubServer.events()) {
            JsonObject o = new JsonParser().parse(e).getAsJsonObject();
            if (o.has("eventType") && type.equals(o.get("eventType").getAsString())) {
                out.add(o);
            }
        }
        return out;
    }

}
