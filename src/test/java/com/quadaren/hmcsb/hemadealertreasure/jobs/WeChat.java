/*
 * Stands in for the WeChat app in the pay flow. install registers a WeChat package entry with
 * Robolectric's package manager. answer packs a PayResp with the given code into the extras the
 * WeChat SDK reads and launches WXPayEntryActivity with them. answer does not need install to have
 * run; the two share only the package name.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;
import com.quadaren.hmcsb.hemadealertreasure.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The WeChat app as the device has it: installed, and answering a pay request by opening the
 * app's WXPayEntryActivity with its result, as the served WeChat SDK reads it. It says nothing
 * of the payment itself: only the backend stand-in (StubServer.markOrderPaid) knows that.
 */
final class WeChat {

    private static final String PACKAGE = "com.tencent.mm";

    private WeChat() {
    }

    static void install() {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        // The applicationInfo carries the same package name, so look-ups that go through
        // ApplicationInfo find the package too.
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        // not WeChat's own signature: the SDK's checks fail quietly, as for any other build
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** WeChat returns to the app with this pay result code (0 done, -2 cancelled). */
    static void answer(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // toBundle puts the result code into the bundle that is copied into the intent below.
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        int sdkVersion = 0x27000D00;
        Intent intent = new Intent(app, WXPayEntryActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", PACKAGE);
        // Takes the same content, SDK version and package as the extras above, so change them
        // together.
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, PACKAGE));
        // The pay command type makes the SDK read the extras as a pay response.
        intent.putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        // The activity is set up but not returned, so callers check the outcome on the server or
        // on other screens after settle.
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
        AppDriver.settle();
    }
}
