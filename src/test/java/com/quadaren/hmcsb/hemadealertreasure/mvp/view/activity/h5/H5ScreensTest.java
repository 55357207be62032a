/*
 * Builds each H5 activity directly with an H5Entity extra through the local open helper, which
 * sets it up and lets queued work run. The agreement test reaches the JavaScript bridge registered
 * as h5_android through the WebView's shadow and calls it as a page would. It checks that the
 * loaded page can start a named app screen, and that nothing starts after the WebView has gone to
 * another origin. The service test checks the appid parameter appended to the address and what the
 * right-hand title button does on each page.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.H5Entity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ThirdpartActivity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The two H5 pages: the agreement page with its in-app bridge, and the service page. */
@RunWith(RobolectricTestRunner.class)
public class H5ScreensTest {

    @Before
    public void setUp() {
        AppDriver.resetServer();
    }

    @Test
    public void agreementPageOpensAppPagesOnlyForItsOwnOrigin() {
        String page = "https://portal.example/html/importantClause?";
        H5AgreementActivity agreement = open(H5AgreementActivity.class, new H5Entity("重要条款", "", page));
        assertEquals("重要条款", ((TextView) agreement.findViewById(R.id.tv_title)).getText().toString());
        WebView web = agreement.findViewById(R.id.webview);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        // The WebView's user agent must carry the " fromapp" suffix at its end.
        assertTrue(web.getSettings().getUserAgentString().endsWith(" fromapp"));

        // the page asks for an app screen by its name under mvp.view.activity
        H5AgreementActivity.JavaScriptObject bridge =
                (H5AgreementActivity.JavaScriptObject) shadowOf(web).getJavascriptInterface("h5_android");
        bridge.showSpecialPage("ThirdpartActivity", "", "sk1");
        // settle runs the posted work, so the start request is recorded before next looks for it.
        AppDriver.settle();
        AppDriver.next(ThirdpartActivity.class);

        // once the user followed a link to another site, that site cannot open app screens
        web.loadUrl("https://elsewhere.example/page");
        bridge.showSpecialPage("ThirdpartActivity", "", "sk1");
        AppDriver.settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void servicePageAddsAppIdAndItsRightButtonOpensRulesOrShares() {
        H5Entity signIn = new H5Entity("签到", "规则", 10011, "https://service.example/csb/html/signin?");
        // The entity's id becomes appid=7 in the loaded address; the rules page opened from here
        // has no id set and loads with appid=0.
        signIn.setId(7);
        H5ServiceActivity service = open(H5ServiceActivity.class, signIn);
        assertEquals("规则", ((TextView) service.findViewById(R.id.tv_right)).getText().toString());
        assertEquals("https://service.example/csb/html/signin?appid=7",
                shadowOf((WebView) service.findViewById(R.id.webview)).getLastLoadedUrl());
        // on the sign-in page the right button opens the rules in another service page
        AppDriver.click(service, R.id.tv_right);
        H5ServiceActivity rules = AppDriver.next(H5ServiceActivity.class);
        assertEquals(service.getString(R.string.text_signin_rule),
                ((TextView) rules.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://service.example/csb/html/signinRules?appid=0",
                shadowOf((WebView) rules.findViewById(R.id.webview)).getLastLoadedUrl());

        // elsewhere it shares to WeChat, which must be installed
        H5ServiceActivity other = open(H5ServiceActivity.class, new H5Entity("活动", "分享", "https://service.example/csb/html/event?"));
        // WeChat is not installed under Robolectric, so the share stops with a toast and no share
        // dialog opens.
        AppDriver.click(other, R.id.tv_right);
        assertEquals("请安装微信后重试", AppDriver.toast());
        assertNull(AppDriver.dialog());
    }

    /**
     * buildActivity with setup runs the activity through create, start and resume; settle then
     * lets queued tasks finish so the page address is loaded before any assertion.
     */
    private static <T extends Activity> T open(Class<T> type, H5Entity entity) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("h5Entity", entity);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppDriver.settle();
        return activity;
    }
}
