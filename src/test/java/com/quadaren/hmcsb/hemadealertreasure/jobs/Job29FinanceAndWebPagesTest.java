/*
 * Logs a user in by SMS, then checks three behaviors in one test: the finance page sending a user
 * not verified by real name to verification, short links routed through RouteActivity to a web
 * page, and a sign-in page reloading after a login event. link builds a short-link intent, route
 * starts RouteActivity with it, loginBySms drives the login pages and find lays out the main
 * window so a home view can be clicked. The stub server is reset before the test, and its counters
 * table is read to count the redirect visits.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.Api;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.H5Entity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.FInalActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.H5DetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.LoginActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.RealnameActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.RouteActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ShortLinkH5Activity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.VerifyCodeActivity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.simple.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Job 29: the finance page asks an unverified user to verify; a short link opens its web page. */
@RunWith(RobolectricTestRunner.class)
public class Job29FinanceAndWebPagesTest {

    @Before
    public void setUp() {
        // Reset first so the counters rows counted later come only from this run.
        AppDriver.resetServer();
    }

    @Test
    public void financeNeedsRealNameAndShortLinkPageGetsTheUser() {
        // This phone's user has id 3 in the stub, which the web page address later carries as
        // uId=3.
        MainActivity main = loginBySms("13800000003"); // not yet verified by real name
        AppDriver.click(find(main, R.id.tv_credit_card)); // the home page's finance entry
        FInalActivity finance = AppDriver.next(FInalActivity.class);
        AppDriver.click(finance, R.id.tv_credit);
        Dialog tip = AppDriver.dialog();
        assertTrue(tip.isShowing());
        assertEquals(finance.getString(R.string.text_realname_tips),
                ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
        AppDriver.click(tip.findViewById(R.id.option_confirm));
        // Confirming the tip dialog must open the real-name form, otherwise next fails.
        AppDriver.next(RealnameActivity.class);

        // a shared link to a partner page that needs the user
        String page = "https://portal.example/html/loan";
        route(link(page, "sk5"));
        ShortLinkH5Activity web = AppDriver.next(ShortLinkH5Activity.class);
        assertEquals("车商贷款", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        String loaded = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(page + "?uId=3&token="));
        int visits = 0;
        for (String row : StubServer.rows("counters")) {
            if (row.contains("\"key\":\"redirect:sk5\"")) {
                visits++;
            }
        }
        // Exactly one counters row keyed "redirect:sk5" shows the redirect was counted once for
        // this link.
        assertEquals(1, visits);

        // a link whose page address got lost
        route(link(null, "sk6"));
        ShortLinkH5Activity broken = AppDriver.next(ShortLinkH5Activity.class);
        // Without jumpUrl the page shows the expired-link toast and finishes itself.
        assertEquals("链接已失效", AppDriver.toast());
        assertTrue(broken.isFinishing());

        // a sign-in page open when the user logs in again reloads the sign-in page for that user
        Intent signin = new Intent(RuntimeEnvironment.getApplication(), H5DetailActivity.class)
                .putExtra("h5Entity", new H5Entity("签到", "", 10011, Api.SIGNIN_DETAIL));
        // Built directly with an H5Entity extra rather than opened from the app's pages.
        H5DetailActivity h5 = Robolectric.buildActivity(H5DetailActivity.class, signin).setup().get();
        User user = new User();
        user.setId(3);
        user.setToken("t3");
        // A User posted under the "loginIn" tag stands for a new login; the page must reload with
        // that user's id and token.
        EventBus.getDefault().post(user, "loginIn");
        AppDriver.settle();
        // The query is appended to SIGNIN_DETAIL with no separator, so the constant's own text
        // supplies it.
        assertEquals(Api.SIGNIN_DETAIL + "uId=3&token=t3", shadowOf((WebView) h5.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    private static Intent link(String jumpUrl, String sk) {
        // Builds the short-link address the routing activity reads; jumpUrl is added only when
        // given, so a null builds the broken link.
        Uri.Builder b = Uri.parse("https://www.dealerapp.example/s").buildUpon()
                .appendQueryParameter("page", "ShortLinkH5Activity")
                .appendQueryParameter("needUserInfo", "1")
                .appendQueryParameter("jumpTitle", "车商贷款")
                .appendQueryParameter("sk", sk);
        if (jumpUrl != null) {
            b.appendQueryParameter("jumpUrl", jumpUrl);
        }
        return new Intent(Intent.ACTION_VIEW, b.build());
    }

    private static void route(Intent intent) {
        // Setting the class sends the view intent straight to RouteActivity instead of resolving
        // it by its data.
        intent.setClass(RuntimeEnvironment.getApplication(), RouteActivity.class);
        Robolectric.buildActivity(RouteActivity.class, intent).setup();
        AppDriver.settle();
    }

    private static MainActivity loginBySms(String phone) {
        MainActivity main = (MainActivity) AppDriver.start();
        ArmsUtils.startActivity(LoginActivity.class);
        LoginActivity login = AppDriver.next(LoginActivity.class);
        AppDriver.type(login, R.id.et_phone, phone);
        AppDriver.click(login, R.id.tv_login);
        VerifyCodeActivity verify = AppDriver.next(VerifyCodeActivity.class);
        AppDriver.type(verify, R.id.et_content, StubServer.smsCode(phone));
        // Waits for the login page to finish, so any activity started on login is queued before
        // the check below.
        AppDriver.waitUntil(() -> login.isFinishing());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // If login started a fresh MainActivity that one is returned; otherwise the first one
        // still serves.
        if (opened != null && MainActivity.class.getName().equals(opened.getComponent().getClassName())) {
            return AppDriver.next(MainActivity.class);
        }
        return main;
    }

    private static View find(MainActivity main, int id) {
        View root = main.getWindow().getDecorView();
        // The decor view gets a 1080x1920 layout so the home page's views have sizes and positions
        // before the click.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root.findViewById(id);
    }

}
