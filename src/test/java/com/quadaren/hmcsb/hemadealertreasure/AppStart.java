/*
 * Drives one full app start and records each screen it reaches. The onScreen callback numbers
 * screens in arrival order and names them. It captures a dialog through its window's decor view
 * and an activity directly, then prints where each PNG went. The screen-folder property is set
 * before the server is reset and the app is started.
 */
package com.quadaren.hmcsb.hemadealertreasure;

import android.app.Activity;
import android.app.Dialog;

import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: Robolectric, the app's host, creates HemaApplication and launches the manifest's
 * launcher activity with the backend stand-in running; the app goes on as it does for a user
 * (privacy consent on a first run, advert, then main). Each screen it reaches is logged and saved
 * as a PNG in target/start/. Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() {
        System.setProperty("app.screens", "target/start");
        // A one-element array, because the lambda can capture only effectively final locals. The
        // second screen, if it is a dialog, is named "02-Dialog".
        int[] n = {0};
        AppDriver.onScreen = screen -> {
            String name = String.format("%02d-%s", ++n[0], screen instanceof Activity
                    ? screen.getClass().getSimpleName() : "Dialog");
            File png = screen instanceof Dialog
                    ? AppDriver.shot(((Dialog) screen).getWindow().getDecorView(), name)
                    : AppDriver.shot((Activity) screen, name);
            System.out.println("[start] " + name + " -> " + png);
        };
        AppDriver.resetServer();
        AppDriver.start();
    }
}
