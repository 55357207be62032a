/*
 * Covers the ways a page is opened from outside the app: a notification opened through
 * JPushInterface, extras handed over as JMessageExtra, a notice with no target page, and a
 * browsable short link on Api.H5_DOMAIN. Each one ends in RouteActivity, which starts the target
 * page or simply finishes. Counters read from StubServer's counters rows show that pushes and
 * redirects were counted, and an event row shows the link visit. The test ends with the invitation
 * share refusing because the needed app is not installed.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.Api;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CouponActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.InvitationActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MarketToolActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MyCreditActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.RouteActivity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.jpush.android.api.JPushInterface;
import stubserver.StubServer;

/** Job 33: a pushed message or a shared link opens its page through RouteActivity. */
@RunWith(RobolectricTestRunner.class)
public class Job33PushRoutingTest {

    @Before
    public void setUp() {
        AppDriver.resetServer();
    }

    @Test
    public void pushedAndLinkedPagesAreOpenedAndCounted() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = AppDriver.startLoggedIn("13800000001", "abc123");
        // pushes go to the user's id as the install's alias
        assertEquals("1", app.getSharedPreferences("cn.jpush.android.stand_in", Context.MODE_PRIVATE)
                .getString("alias", null));

        // the user opens a pushed notice of 我的诚信: the push service hands it to the app's receiver
        JPushInterface.openNotification(app, "{\"destPageType\":\"15\"}");
        // The receiver starts RouteActivity, and destPageType 15 leads on to MyCreditActivity.
        AppDriver.next(RouteActivity.class);
        AppDriver.next(MyCreditActivity.class);

        // the user opens a pushed coupon notice through the vendor channel (JPush hands its extras over as JMessageExtra)
        route(new Intent().putExtra("JMessageExtra", "{\"msg_id\":\"5001\",\"n_content\":\"您有新的优惠券\","
                + "\"n_extras\":{\"destPageType\":\"1\",\"customPushId\":\"77\"}}"));
        // destPageType 1 opens the coupons page, and the counter key takes its number from
        // customPushId 77.
        AppDriver.next(CouponActivity.class);
        assertEquals(1, count("push:77"));

        // a notice with no target page only closes the router: the main screen is open already
        RouteActivity idle = route(new Intent().putExtra("JMessageExtra", "{\"msg_id\":\"5002\",\"n_extras\":{}}"));
        // With empty n_extras the router only finishes.
        assertTrue(idle.isFinishing());
        // Only peeked: nothing started, or something other than MainActivity, both pass.
        Intent started = shadowOf(app).peekNextStartedActivity();
        // (its token check may still answer before the router is gone; main is never started again)
        assertTrue(started == null || !MainActivity.class.getName().equals(started.getComponent().getClassName()));

        // a shared short link to the marketing tools, opened from a browser on the app's web host
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse(Api.H5_DOMAIN + "share?page=MarketToolActivity&sk=sk9")).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the manifest proves that a browser tap on the link reaches
        // RouteActivity; without exported it could not be opened from outside the app.
        ResolveInfo handler = app.getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(RouteActivity.class.getName(), handler.activityInfo.name);
        assertTrue(handler.activityInfo.exported);
        route(link);
        MarketToolActivity tools = AppDriver.next(MarketToolActivity.class);
        // page=MarketToolActivity in the link arrives at the tools page as the extra "market".
        assertEquals("market", tools.getIntent().getStringExtra("page"));
        // At least one redirect must be counted under the link's sk value.
        assertTrue(count("redirect:sk9") >= 1);
        boolean visit = false;
        for (String e : StubServer.events()) {
            // ORed over all events, so one matching row is enough.
            visit |= e.contains("\"eventType\":\"MarketToolActivity\"") && e.contains("sk9");
        }
        assertTrue("short-link visit not recorded", visit);

        // inviting friends goes through WeChat, which this phone does not have
        AppDriver.click(main.findViewById(R.id.iv_invitation));
        InvitationActivity invite = AppDriver.next(InvitationActivity.class);
        AppDriver.click(invite, R.id.tv_share_friend);
        assertEquals("您还未安装微信客户端", AppDriver.toast());
    }

    private static RouteActivity route(Intent intent) {
        // setClass names RouteActivity and keeps the intent's action, data and extras.
        intent.setClass(RuntimeEnvironment.getApplication(), RouteActivity.class);
        ActivityController<RouteActivity> controller = Robolectric.buildActivity(RouteActivity.class, intent).setup();
        // setup runs the activity up to resumed; if it already finished, it is torn down the way
        // the system would, and the caller can still check isFinishing on it.
        if (controller.get().isFinishing()) {
            controller.pause().stop().destroy(); // as the system does with a finished activity
        }
        AppDriver.settle();
        return controller.get();
    }

    private static int count(String key) {
        // Returns the count of the first row whose JSON holds this key, for example 1 from a row
        // {"key":"push:77","count":1}, and 0 when no row matches, which makes an expected count
        // fail.
        for (String row : StubServer.rows("counters")) {
            if (row.contains("\"key\":\"" + key + "\"")) {
                return new com.google.gson.JsonParser().parse(row).getAsJsonObject().get("count").getAsInt();
            }
        }
        return 0;
    }

}
