/*
 * Drives one long user journey under Robolectric against a freshly reset stub server. The journey
 * opens the mine tab, logs in by SMS code, logs out from settings, logs in by password, and then
 * has the server spend the token so the next call lands on the invalid-token page. Each screen is
 * reached through AppDriver.next with the page class expected, and the mine fragment's view taken
 * at the start is re-read after every step to see the login state. Shared preferences and the
 * server's users rows are checked beside the screen, so stored state is asserted as well as what
 * is shown.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.click;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.dialog;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.next;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.toast;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.InvalidTokenActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.LoginActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SettingActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.VerifyCodeActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MineFragment;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Job 2: log in by SMS code and by password, log out, and a token spent elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class Job02LoginTest {

    /**
     * The stub user every step acts on; StubServer.smsCode and user1 look things up by it, and the
     * shown forms "+86 138 0000 0001" and "138****0001" are this number grouped 3-4-4 and with its
     * middle four digits masked.
     */
    private static final String PHONE = "13800000001";

    @Before
    public void setUp() {
        // Runs before the test so no SMS code or token from another test is left; the first
        // assertNull on smsCode depends on this.
        AppDriver.resetServer();
    }

    @Test
    public void smsLoginLogoutPasswordLoginAndSpentToken() {
        // The cast fails at once if the app opens on any page other than MainActivity.
        MainActivity main = (MainActivity) AppDriver.start();
        click(main, R.id.rb_mine);
        // Taken once and kept: the fragment view stays attached while other activities come and
        // go, so its username and unlogin labels show the current login state at each later step.
        View mine = mine(main);
        click(mine.findViewById(R.id.tv_unlogin));

        // SMS code: a short phone is refused before anything is sent
        LoginActivity login = next(LoginActivity.class);
        // Seven digits are too short, so the page must refuse with a toast before any request; the
        // assertNull just after proves the server holds no code for the number.
        type(login, R.id.et_phone, "1380000");
        click(login, R.id.tv_login);
        assertEquals("请输入正确的手机号", toast());
        assertNull(StubServer.smsCode(PHONE));
        type(login, R.id.et_phone, PHONE);
        click(login, R.id.tv_login);
        VerifyCodeActivity verify = next(VerifyCodeActivity.class);
        assertEquals("+86 138 0000 0001", text(verify, R.id.tv_phone));
        assertEquals("获取验证码", text(verify, R.id.tv_get_code2));
        assertTrue(com.quadaren.hmcsb.hemadealertreasure.support.Screens.inRow(verify.getWindow().getDecorView(), R.id.et_password1, R.id.et_password2, R.id.et_password3, R.id.et_password4));
        assertTrue(com.quadaren.hmcsb.hemadealertreasure.support.Screens.labelled(verify.findViewById(R.id.tv_get_code), "秒后")); // "59秒后 获取验证码"
        // Moves the main looper on 61 seconds, enough for a countdown that showed 59 to run out,
        // so the resend label and the hidden unit can be checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("重新获取", text(verify, R.id.tv_get_code2));
        assertEquals(0, com.quadaren.hmcsb.hemadealertreasure.support.Screens.find(verify.getWindow().getDecorView(), "秒后").getWidth()); // the unit went with the count
        // Typing the code the server holds completes the entry with no button press; both the code
        // page and the login page finish, and the mine view updates in place.
        type(verify, R.id.et_content, StubServer.smsCode(PHONE));
        assertTrue(verify.isFinishing());
        assertTrue(login.isFinishing());
        assertEquals("张海", text(mine, R.id.tv_username));
        assertEquals(View.GONE, mine.findViewById(R.id.tv_unlogin).getVisibility());
        assertNull("the code is spent", StubServer.smsCode(PHONE));
        // The login request left an appVersion field on this user's stored row.
        assertTrue(user1().contains("\"appVersion\""));

        // log out from the settings
        click(mine.findViewById(R.id.tv_right));
        SettingActivity settings = next(SettingActivity.class);
        assertEquals("138****0001", text(settings, R.id.tv_phone));
        click(settings, R.id.tv_logout);
        click(dialog().findViewById(R.id.option_confirm));
        assertTrue(settings.isFinishing());
        // The defaults "x" and -1 differ from the values expected, so a default alone cannot
        // satisfy these asserts. assertEquals(0, ...) boxes 0 to an Integer, so the stored uId
        // must be an Integer too.
        assertEquals("", pref("token", "x"));
        assertEquals(0, pref("uId", -1));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_unlogin).getVisibility());

        // password: the server refuses a wrong one, then lets the right one in
        click(mine.findViewById(R.id.tv_unlogin));
        login = next(LoginActivity.class);
        // Switches the same login page to password mode; et_phone is reused and et_password
        // appears.
        click(login, R.id.tv_switch_mode);
        type(login, R.id.et_phone, PHONE);
        // Differs from the stub's password "abc123" in its last character; the server's refusal
        // comes back as a toast and the page stays open for the retry below.
        type(login, R.id.et_password, "abc124");
        click(login, R.id.tv_login);
        assertEquals("手机号或密码错误", toast());
        type(login, R.id.et_password, "abc123");
        click(login, R.id.tv_login);
        assertTrue(login.isFinishing());
        assertEquals("张海", text(mine, R.id.tv_username));
        // 1 is this user's id as stored after the password login; the default 0 would fail the
        // assert if nothing was written.
        assertEquals(1, pref("uId", 0));

        // a login elsewhere spends this token: the next call tells the user and clears it
        StubServer.spendTokens(PHONE);
        click(main, R.id.rb_home);
        click(main, R.id.rb_mine);
        InvalidTokenActivity invalid = next(InvalidTokenActivity.class);
        assertEquals("您的登录已失效，请重新登录", text(invalid, R.id.tv_message));
        // The failed call also cleared the stored token and put the mine view back in its
        // logged-out state.
        assertEquals("", pref("token", "x"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_unlogin).getVisibility());
        click(invalid, R.id.tv_relogin);
        next(LoginActivity.class);
    }

    /**
     * Looks through the main activity's support fragments for the MineFragment and returns its
     * view. It throws AssertionError before the mine tab has been opened, so call it only after
     * clicking rb_mine.
     */
    private static View mine(MainActivity main) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine page");
    }

    /**
     * Reads through the app's own preference helper; the type of the default decides what the
     * callers compare against, a String for "token" and an Integer for "uId".
     */
    private static Object pref(String key, Object def) {
        return SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), key, def);
    }

    private static String user1() {
        // Rows come back as JSON strings, so the user is found by the exact text
        // "phone":"13800000001"; get() throws NoSuchElementException if no row has it.
        return StubServer.rows("users").stream().filter(u -> u.contains("\"phone\":\"" + PHONE + "\"")).findFirst().get();
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Same as the activity form, but searches under a fragment's view so the mine page can be read
     * while other activities are on top.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
