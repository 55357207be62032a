package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.service.MyIntentService;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.StubServer;

/** Job 34: the start downloads the patch of this version; a newer version on the server asks to update. */
@RunWith(RobolectricTestRunner.class)
public class Job34UpdateAndPatchTest {

    @Before
    public void setUp() {
        AppDriver.resetServer();
    }

    @Test
    public void patchIsDownloadedAndNewerVersionOffersTheDownloadPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDriver.start();
        // the version on the server is this one: no update offered
        assertFalse(AppDriver.dialog() != null && AppDriver.dialog().isShowing()
                && AppDriver.dialog().findViewById(R.id.tv_update) != null);

        // the splash asked the download service for the patch of this version; the host runs it
        Intent download = null;
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (MyIntentService.class.getName().equals(i.getComponent().getClassName())) {
                download = i;
            }
        }
        assertNotNull("no patch download started", download);
        assertEquals("https://download.example/android/100.jar", download.getStringExtra("downloadUrl"));
        File patch = new File(app.getFilesDir(), "robust/patch.jar");
        Robolectric.buildIntentService(MyIntentService.class, download).create().startCommand(0, 1);
        AppDriver.waitUntil(() -> patch.length() > 0);
        assertEquals("robust patch for 1.0.0", new String(Files.readAllBytes(patch.toPath()), StandardCharsets.UTF_8));

        // a newer version is published: the next main screen offers it and opens the download page
        StubServer.putSetting("version", "{\"lastVersion\":\"1.1.0\",\"forceVersion\":\"1.1.0\","
                + "\"content\":\"1. 新增车源同步\"}");
        AppDriver.startLoggedIn("13800000001", "abc123");
        // (the home page's sign-in advert shows after it)
        Dialog update = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.tv_update) != null).reduce((a, b) -> b).get();
        assertTrue(update.isShowing());
        assertEquals("1.1.0", ((TextView) update.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("1. 新增车源同步", ((TextView) update.findViewById(R.id.et_update_content)).getText().toString());
        // the version has its label; the notes are read, not typed into
        assertTrue(ToolScreens.hasText(update.getWindow().getDecorView(), "发现新版本："));
        assertFalse(update.findViewById(R.id.et_update_content).isFocusable());
        AppDriver.click(update.findViewById(R.id.tv_update));
        assertTrue(update.findViewById(R.id.tv_version).isShown());
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://download.example/android", browser.getDataString());
    }

}
