/*
 * Drives the start-up flow against StubServer. AppDriver starts the app and reports every screen
 * to onScreen, while the test reads stored preferences and the app component's extras map to see
 * what the token check did. The first test walks a first run, a logged-in restart and a restart
 * after the server spent the token. The second checks the tap, skip and countdown paths of the
 * splash advert. setUp resets the server before each test.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.AdvertiseActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SplashActivity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import stubserver.StubServer;

/** Job 1: splash, privacy consent on the first run, token check, opening advert, then main. */
@RunWith(RobolectricTestRunner.class)
public class Job01StartTest {

    @Before
    public void setUp() {
        AppDriver.resetServer();
    }

    @Test
    public void firstRunAsksConsentThenTheTokenCheckKeepsOrDropsTheUser() {
        List<Object> screens = new ArrayList<>();
        // screens collects every reported screen in order; the assertion below expects the second
        // one to be the consent dialog.
        AppDriver.onScreen = screens::add;

        // First run: the consent dialog shows, agreeing stores the version, then main opens.
        Activity first = AppDriver.start();
        assertTrue(first instanceof MainActivity);
        assertTrue(screens.get(1) instanceof Dialog);
        // The version is stored only after agreeing; starts that follow with it stored show no
        // dialog, as checked below.
        assertEquals("1.0.0", SharedPreferencesUtils.getParam(first, "version", ""));

        // Logged in, the next start asks no consent and the token check loads the user.
        MainActivity main = AppDriver.startLoggedIn("13800000001", "abc123");
        // the bottom tabs: the shown page's tab looks checked, and after 消息 no other tab does
        int checked = tabColour(main, R.id.rb_home);
        assertNotEquals(checked, tabColour(main, R.id.rb_new_car));
        AppDriver.click(main, R.id.rb_message);
        for (int tab : new int[] {R.id.rb_home, R.id.rb_new_car, R.id.rb_oldcar, R.id.rb_mine}) {
            assertNotEquals(checked, tabColour(main, tab));
        }
        String token = (String) SharedPreferencesUtils.getParam(first, "token", "");
        assertTrue(token.length() > 0);
        // Removing the cached user leaves the next start's token check as the only way for it to
        // come back.
        extras().remove("user");
        screens.clear();
        AppDriver.start();
        assertTrue(screens.stream().noneMatch(s -> s instanceof Dialog));
        assertEquals("13800000001", ((User) extras().get("user")).getPhone());

        // A token spent on the server (a login elsewhere) is dropped at the next start.
        StubServer.spendTokens("13800000001");
        extras().remove("user");
        AppDriver.start();
        // An empty stored token and no cached user show that the start dropped the login.
        assertEquals("", SharedPreferencesUtils.getParam(first, "token", ""));
        assertNull(extras().get("user"));
    }

    @Test
    public void openingAdvertOpensItsPageOrGivesWayToMain() {
        Application app = RuntimeEnvironment.getApplication();
        AppDriver.startLoggedIn("13800000001", "abc123");
        // Read after login, so the expected advert address below can end with it.
        String token = (String) SharedPreferencesUtils.getParam(app, "token", "");

        // the splash shows the server's opening advert with a skip countdown; a tap opens the
        // advert's page for this user
        SplashActivity splash = launch();
        // launch lets no time pass, so the label still shows 1 to 3 seconds left and no activity
        // has started yet.
        assertTrue(((TextView) splash.findViewById(R.id.tv_time)).getText().toString().matches("跳过\\([1-3]s\\)"));
        assertNull(shadowOf(app).peekNextStartedActivity());
        AppDriver.click(splash, R.id.iv_advertise);
        AdvertiseActivity advert = AppDriver.next(AdvertiseActivity.class);
        // Tapping the advert both opens its page and finishes the splash.
        assertTrue(splash.isFinishing());
        assertEquals("邀请好友得好礼", ((TextView) advert.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://dealerapp.example/csb/html/invitation?&uId=1&token=" + token,
                shadowOf((WebView) advert.findViewById(R.id.webview)).getLastLoadedUrl());
        assertFalse(advert.findViewById(R.id.web_view).isShown()); // one page only
        AppDriver.click(advert, R.id.iv_back);
        assertTrue(advert.isFinishing());

        // skipping goes to main at once
        splash = launch();
        AppDriver.click(splash, R.id.tv_time);
        AppDriver.next(MainActivity.class);

        // left alone, the countdown runs down and main opens when it ends
        splash = launch();
        // After 2 of the 3 seconds nothing has started; one more second ends the countdown and
        // opens main.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(app).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.next(MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    /** Opens the launcher screen and waits (without letting time pass) until its advert shows. */
    private static SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Cleared so that later peekNextStartedActivity calls see only activities started by this
        // splash.
        shadowOf(app).clearNextStartedActivities();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup drives the activity through create, start and resume.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        OkHttpClient http = ArmsUtils.obtainAppComponentFromContext(app).okHttpClient();
        long end = System.currentTimeMillis() + 15000;
        // Waits for the countdown label to show, no HTTP call in flight on the app's OkHttp
        // client, and an idle main looper. Each pass runs only main-looper tasks that are already
        // due and then sleeps 30 ms of real time, so the looper's clock does not advance and the
        // countdown does not start.
        while (splash.findViewById(R.id.tv_time).getVisibility() != View.VISIBLE
                || http.dispatcher().runningCallsCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()) {
            // Gives up after 15 seconds of real time.
            assertTrue("no advert on the splash", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
        return splash;
    }

    /** The colour a bottom tab's placeholder icon shows in the tab's present state. */
    private static int tabColour(Activity main, int tab) {
        // Index 1 of getCompoundDrawables is the top drawable, and getCurrent picks the state-list
        // entry for the button's present checked state.
        Drawable icon = ((RadioButton) main.findViewById(R.id.rg_main).findViewById(tab)).getCompoundDrawables()[1].getCurrent();
        // The cast expects the placeholder icon to be a GradientDrawable; only its colour is
        // compared.
        return ((GradientDrawable) icon).getColor().getDefaultColor();
    }

    private static Map<String, Object> extras() {
        // The app component's shared map, where the start-up code keeps the logged-in user under
        // "user".
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).extras();
    }
}
