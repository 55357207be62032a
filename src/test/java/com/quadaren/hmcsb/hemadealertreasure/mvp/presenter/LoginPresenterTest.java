/*
 * Checks LoginPresenter end to end against a fake user model and login view: each case sets what a
 * model method returns as an Observable, calls the presenter, then idles the main looper so the
 * posted results reach the view. A successful login is judged by three things: the shared
 * preferences it writes, the "user" entry in the app component's extras map, and whether an
 * activity is started. The view's activity comes from a Robolectric activity, and preferences are
 * read back through it.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.fake;
import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.ok;
import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.LoginContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.LoginInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.LoginInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 2 (log in by password or WeChat): what a login stores and when main is reopened. */
public class LoginPresenterTest extends PresenterTestBase {

    private final Fakes.Recorder model = new Fakes.Recorder();
    private final Fakes.Recorder view = new Fakes.Recorder();
    private Activity activity;
    private LoginPresenter presenter;

    @Before
    public void build() {
        // The activity must exist before the presenter is built, because the fake view hands it
        // out whenever "getActivity" is called.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        presenter = new LoginPresenter(fake(UserContract.Model.class, model),
                fake(LoginContract.View.class, view.answer("getActivity", activity)));
    }

    /**
     * A LoginInfo with a null user stands for a WeChat account that is not yet linked to a user.
     */
    private static LoginInfo loginOf(User user) {
        LoginInfo info = new LoginInfo();
        info.setUserInfo(user);
        return info;
    }

    /**
     * The phone number is "1380000000" followed by the id, so id 7 gives "13800000007", which is
     * the value the "name" preference is expected to hold. Idling before returning means the
     * login's effects are complete when the caller asserts.
     */
    private User logIn(int id) {
        User user = new User(id, "token" + id);
        user.setPhone("1380000000" + id);
        model.answer("accountLogin", Observable.just(ok(loginOf(user))));
        presenter.accountLogin(new LoginInfoDto());
        idle();
        return user;
    }

    /**
     * Robolectric removes the intent it returns, so each call sees only starts that have not been
     * read yet, and null means no new activity was started.
     */
    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * "uId" is read with the integer default 0 and every other key with "", so reading 0 or ""
     * back means the key was never written.
     */
    private Object pref(String key) {
        return SharedPreferencesUtils.getParam(activity, key, key.equals("uId") ? (Object) 0 : "");
    }

    /**
     * On empty preferences, logging in as user 7 stores the id, token and phone and starts
     * nothing. A second login as 7 also starts nothing. Switching to user 8 starts MainActivity
     * exactly once.
     */
    @Test
    public void passwordLoginStoresTheUserAndReopensMainOnlyWhenTheAccountChanged() {
        User first = logIn(7);
        assertSame(first, appExtras().get("user"));
        assertEquals(7, pref("uId"));
        assertEquals("token7", pref("token"));
        assertEquals("13800000007", pref("name"));
        assertEquals(1, view.count("loginSuccess"));
        assertEquals(1, view.count("handleLoginResult"));
        assertNull(nextStarted());

        logIn(7);
        assertNull(nextStarted());

        logIn(8);
        assertEquals(8, pref("uId"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * A refused login passes the server's message to loginFailed, while a transport error passes
     * "" and is also handed to the app's error listener. In neither case is a user stored.
     */
    @Test
    public void refusedOrFailedPasswordLoginTellsTheViewLoginFailed() {
        model.answer("accountLogin", Observable.just(refused("密码错误")));
        presenter.accountLogin(new LoginInfoDto());
        idle();
        assertEquals("密码错误", view.last("loginFailed")[0]);

        IOException down = new IOException("timeout");
        model.answer("accountLogin", Observable.error(down));
        presenter.accountLogin(new LoginInfoDto());
        idle();
        assertEquals("", view.last("loginFailed")[0]);
        assertEquals(Collections.singletonList(down), handledErrors);
        assertEquals(0, view.count("loginSuccess"));
        assertEquals(0, pref("uId"));
    }

    /**
     * Clearing the view first means the exact-call check sees only this login. With no linked user
     * the only call is toBindPhone, it receives the same LoginInfo, and no uId is written. A
     * linked user is stored just as a password login would be.
     */
    @Test
    public void weChatLoginWithoutALinkedUserGoesToPhoneBindingAndStoresNothing() {
        view.clear();
        LoginInfo unlinked = loginOf(null);
        model.answer("csbWxLogin", Observable.just(ok(unlinked)));
        presenter.csbWxLogin(new LoginInfoDto());
        idle();
        assertEquals(Arrays.asList("toBindPhone"), view.calls());
        assertSame(unlinked, view.last("toBindPhone")[0]);
        assertEquals(0, pref("uId"));

        view.clear();
        User linked = new User(9, "token9");
        linked.setPhone("13800000009");
        model.answer("csbWxLogin", Observable.just(ok(loginOf(linked))));
        presenter.csbWxLogin(new LoginInfoDto());
        idle();
        assertEquals(9, pref("uId"));
        assertEquals(1, view.count("handleLoginResult"));
    }

    /**
     * On success, handleSendSuccess receives the phone number that was passed in. On a refusal,
     * showMessage with the server text is the view's only call.
     */
    @Test
    public void smsCodeSentTellsTheViewTheNumberElseShowsTheServerMessage() {
        model.answer("sendSMSCode", Observable.just(ok(null)));
        presenter.sendSMSCode("13800000000");
        idle();
        assertEquals("13800000000", view.last("handleSendSuccess")[0]);

        view.clear();
        model.answer("sendSMSCode", Observable.just(refused("发送过于频繁")));
        presenter.sendSMSCode("13800000000");
        idle();
        assertEquals(Arrays.asList("showMessage"), view.calls());
        assertEquals("发送过于频繁", view.last("showMessage")[0]);
    }

    /**
     * Reads the extras map that PresenterTestBase gives the fake AppComponent. A new map is
     * created for every test, so it starts empty.
     */
    private Map<String, Object> appExtras() {
        return ((TestApp) RuntimeEnvironment.getApplication()).getAppComponent().extras();
    }
}
