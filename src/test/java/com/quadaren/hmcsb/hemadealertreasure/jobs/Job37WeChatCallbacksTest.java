/*
 * Drives the WeChat sign-in and share answers through WXEntryActivity. A first tap on WeChat
 * login, with no WeChat package installed, must show the not-installed toast. The test then
 * installs a package entry carrying WECHAT_CERT, taps again, and hands back an auth answer through
 * answer(). That helper packs the response into the extras the SDK reads and launches the entry
 * activity. An unknown WeChat user is bound to a phone with the SMS code the server issued, and
 * the users table is polled for the openid. Finally the test registers itself on the default
 * EventBus under the share tag and expects a done share, then a cancelled one, as true then false.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.LoginActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.VerifyCodeActivity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;
import com.quadaren.hmcsb.hemadealertreasure.wxapi.WXEntryActivity;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Job 37: WeChat's sign-in and share answers reach the app through WXEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class Job37WeChatCallbacksTest {

    /** The WeChat app's signing certificate, as the served SDK checks it. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /**
     * Filled by onShare in arrival order while the test is registered; the final assertion depends
     * on that order.
     */
    private final List<Boolean> shares = new ArrayList<>();

    @Before
    public void setUp() {
        AppDriver.resetServer();
    }

    /**
     * EventBus calls this for posts tagged share, and only while this instance is registered.
     */
    @Subscriber(tag = "share")
    public void onShare(Boolean ok) {
        shares.add(ok);
    }

    @Test
    public void weChatSignInBindsAPhoneAndShareResultsArePosted() {
        AppDriver.start();
        ArmsUtils.startActivity(LoginActivity.class);
        LoginActivity login = AppDriver.next(LoginActivity.class);
        AppDriver.click(login, R.id.tv_wechat_login);
        // This tap comes before installWeChat, so the package manager has no WeChat package and
        // the login screen shows the toast instead.
        assertEquals("您还未安装微信客户端", AppDriver.toast());

        installWeChat();
        // The same button, now with the package installed; the test does not inspect the request
        // and answers at once through answer().
        AppDriver.click(login, R.id.tv_wechat_login);
        // WeChat answers with the user's consent: a code for this WeChat user
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_OK;
        // The later wait expects the openid wx_wxc0de1, so the server derives the openid from this
        // code with a wx_ prefix.
        auth.code = "wxc0de1";
        auth.state = "hema_login";
        WXEntryActivity entry = answer(auth);
        // The entry activity finishes itself after passing the answer on; only then does the test
        // look at the login screen.
        assertTrue(entry.isFinishing());
        // a WeChat user unknown to the server binds a phone
        assertEquals("绑定手机号", ((android.widget.TextView) login.findViewById(R.id.tv_title)).getText().toString());
        AppDriver.type(login, R.id.et_phone, "13800000002");
        AppDriver.click(login, R.id.tv_login);
        VerifyCodeActivity verify = AppDriver.next(VerifyCodeActivity.class);
        // StubServer.smsCode gives the code the server issued for this phone; typing it into the
        // field is the only submitting step the test takes.
        AppDriver.type(verify, R.id.et_content, StubServer.smsCode("13800000002"));
        // Polls until the users row for this phone carries the openid built from the auth code,
        // which shows that the binding reached the server.
        AppDriver.waitUntil(() -> user("13800000002").contains("\"openid\":\"wx_wxc0de1\""));

        // share answers: done, then cancelled
        EventBus.getDefault().register(this);
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        // Each answer starts a fresh WXEntryActivity and settles, so the first result is posted
        // before the second answer is built.
        answer(shared);
        SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        answer(cancelled);
        EventBus.getDefault().unregister(this);
        // ERR_OK arrives as true and ERR_USER_CANCEL as false, in that order.
        assertEquals(java.util.Arrays.asList(true, false), shares);
    }

    private static String user(String phone) {
        // Rows are matched by substring on their JSON text and the first match is returned. With
        // no match the result is an empty string, so the wait above keeps polling instead of
        // throwing.
        for (String u : StubServer.rows("users")) {
            if (u.contains("\"phone\":\"" + phone + "\"")) {
                return u;
            }
        }
        return "";
    }

    private static void installWeChat() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        // Unlike WeChat.install, this entry carries the certificate, so the SDK's signature check
        // passes and sign-in can go on.
        info.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Starts WXEntryActivity the way the WeChat app hands an answer back to the SDK. */
    private static WXEntryActivity answer(BaseResp resp) {
        Bundle extras = new Bundle();
        // toBundle writes the response fields into extras, which are copied into the intent next
        // to the envelope extras.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdk = 0x27000D41;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        intent.putExtras(extras);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // resp.getType() keeps the command type matched to the response passed in, whether auth or
        // share.
        intent.putExtra("_wxapi_command_type", resp.getType());
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdk);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        // Takes the same content, SDK version and package as the extras above, so all of these
        // must change together.
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
        // setup() runs the activity through create, start and resume, so whatever it does with the
        // intent during start-up has run; settle then lets follow-up work run.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        AppDriver.settle();
        return activity;
    }

}
