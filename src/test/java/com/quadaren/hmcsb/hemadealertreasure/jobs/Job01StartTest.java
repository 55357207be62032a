package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
        AppDriver.onScreen = screens::add;

        // First run: the consent dialog shows, agreeing stores the version, then main opens.
        Activity first = AppDriver.start();
        assertTrue(first instanceof MainActivity);
        assertTrue(screens.get(1) instanceof Dialog);
        assertEquals("1.0.0", SharedPreferencesUtils.getParam(first, "version", ""));

        // Logged in, the next start asks no consent and the token check loads the user.
        AppDriver.startLoggedIn("13800000001", "abc123");
        String token = (String) SharedPreferencesUtils.getParam(first, "token", "");
        assertTrue(token.length() > 0);
        extras().remove("user");
        screens.clear();
        AppDriver.start();
        assertTrue(screens.stream().noneMatch(s -> s instanceof Dialog));
        assertEquals("13800000001", ((User) extras().get("user")).getPhone());

        // A token spent on the server (a login elsewhere) is dropped at the next start.
        StubServer.spendTokens("13800000001");
        extras().remove("user");
        AppDriver.start();
        assertEquals("", SharedPreferencesUtils.getParam(first, "token", ""));
        assertNull(extras().get("user"));
    }

    private static Map<String, Object> extras() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).extras();
    }
}
