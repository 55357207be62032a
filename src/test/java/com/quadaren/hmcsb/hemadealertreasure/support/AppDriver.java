/*
 * Boots the app from its launcher activity and moves it forward as a user would, following every
 * action with settle(). settle() and waitUntil() act as the shared clock: they run Robolectric's
 * main looper, advancing its clock 100 ms per round, and poll the app's OkHttp dispatcher, so
 * posted work, timers and server answers land before the next assertion. Robolectric only records
 * the activities the app starts; next() and build() turn the latest recorded intent into a created
 * and resumed activity and pass it to onScreen. Calling resetServer() before start() gives a test
 * a freshly seeded StubServer and no event bus left over from an earlier test.
 */
package com.quadaren.hmcsb.hemadealertreasure.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.LoginActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubserver.StubServer;

/**
 * Drives the app from its start under Robolectric, its host, against the backend stand-in
 * (stubs/server), the way a user would: taps and typing on the real screens.
 */
public final class AppDriver {

    /** Called with each screen the driver opens and each dialog it answers (the start logs them). */
    public static Consumer<Object> onScreen = screen -> { };

    /**
     * Shared limit: settle() stops quietly when it runs out, while waitUntil() fails the test.
     */
    private static final long TIMEOUT_MS = 15000;

    private AppDriver() {
    }

    /**
     * Starts the backend stand-in once per JVM and reloads its seed; drops the screens of an
     * earlier test from the app's event bus (a static that outlives Robolectric's application).
     */
    public static void resetServer() {
        StubServer.start();
        StubServer.reset();
        try {
            // Setting the static sDefault field to null means the bus that earlier tests' screens
            // registered on can no longer be reached through that field.
            Field bus = EventBus.class.getDeclaredField("sDefault");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            // If the field cannot be found or set, the test fails instead of running with the old
            // subscribers still attached.
            throw new AssertionError(e);
        }
    }

    /**
     * Launches the manifest's launcher activity, accepts the first-run privacy consent, and follows
     * the app through splash and advert to the screen it opens next (main or login); closes the
     * home page's sign-in advert, if the server holds one, as a user would.
     */
    public static Activity start() {
        Application app = RuntimeEnvironment.getApplication();
        // Every permission the manifest asks for is granted up front, so the app's permission
        // checks pass without a request flow.
        grantManifestPermissions(app);
        // This returns null when no activity in the manifest is declared as MAIN and LAUNCHER.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        Activity activity = build(launch);
        // The wait ends at whichever comes first: a dialog that is showing (the consent) or an
        // activity the app has started.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                || shadowOf(app).peekNextStartedActivity() != null);
        // The latest dialog may already be gone, so it is only confirmed while it is still
        // showing.
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            onScreen.accept(consent);
            click(consent.findViewById(R.id.tv_confirm));
        }
        // At most five activity starts are followed. For example, splash, then advert, then main
        // takes two hops; each hop consumes the next started intent and builds it.
        for (int hop = 0; hop < 5; hop++) {
            if (activity instanceof MainActivity || activity instanceof LoginActivity) {
                Dialog advert = ShadowDialog.getLatestDialog();
                // Only a dialog that contains iv_advert counts as the advert; any other dialog is
                // left as it is.
                if (advert != null && advert.isShowing() && advert.findViewById(R.id.iv_advert) != null) {
                    click(advert.findViewById(R.id.iv_close));
                }
                return activity;
            }
            waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
            activity = build(shadowOf(app).getNextStartedActivity());
        }
        throw new AssertionError("the app did not reach main or login: " + activity);
    }

    /** start(), then logs in through the real login screen by password; returns the main screen. */
    public static MainActivity startLoggedIn(String phone, String password) {
        Activity main = start();
        ArmsUtils.startActivity(LoginActivity.class);
        LoginActivity login = next(LoginActivity.class);
        // tv_switch_mode changes the login screen to the password form, whose fields are filled
        // next.
        click(login, R.id.tv_switch_mode);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.tv_login);
        // Either outcome means the login answer has been handled: the screen finished, or it
        // started another activity.
        waitUntil(() -> login.isFinishing()
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // The started intent is only peeked here; next() consumes it. When the app opens no new
        // main screen, the one from start() is returned.
        if (opened != null && MainActivity.class.getName().equals(opened.getComponent().getClassName())) {
            return next(MainActivity.class);
        }
        return (MainActivity) main;
    }

    /** Builds and resumes the activity the app started last; asserts its class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from Robolectric's queue, unlike peek, so the
        // same intent is never built twice.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return (T) build(intent);
    }

    /** Runs the main looper, its due timers, and waits until background requests are done. */
    public static void settle() {
        // settle() stops after six quiet rounds in a row, about 180 ms of real sleep, or at the
        // timeout. A busy round resets the count, so a request that runs for 400 ms holds settle()
        // until six rounds after it ends.
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        int quiet = 0;
        while (quiet < 6 && System.currentTimeMillis() < end) {
            // The non-short-circuit | evaluates both sides every round.
            boolean busy = runMainLooper() | httpBusy();
            quiet = busy ? 0 : quiet + 1;
            sleep(30);
        }
    }

    /** Settles until the condition holds; fails after 15 s. */
    public static void waitUntil(BooleanSupplier condition) {
        // While waiting, only the condition is polled, not the HTTP calls; the final settle() then
        // lets whatever the condition led to finish. Because only tasks that are due count as
        // busy, settle() alone moves the looper clock by about 600 ms; a longer delayed post, such
        // as a splash timer, is reached by waitUntil(), which keeps advancing 100 ms per round
        // until its condition holds.
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            runMainLooper();
            sleep(30);
        }
        settle();
    }

    public static void click(View view) {
        // A missing view fails here with a message, not with a NullPointerException inside
        // performClick.
        assertNotNull("no such view", view);
        view.performClick();
        settle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void type(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        assertNotNull("no such view", view);
        // The whole text is set in one change, so a watcher sees a single edit rather than one per
        // key.
        view.setText(text);
        settle();
    }

    /** The latest dialog shown, or null. */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Writes a PNG of the activity's window to target/screens/name.png (drawn with NATIVE graphics). */
    public static File shot(Activity activity, String name) {
        return shot(activity.getWindow().getDecorView(), name);
    }

    public static File shot(View root, String name) {
        // A view that has never been laid out is given a 1080 x 1920 size, since createBitmap
        // rejects a width or height of 0.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The folder comes from the app.screens system property, defaulting to target/screens, and
        // is created when missing.
        File file = new File(System.getProperty("app.screens", "target/screens"), name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    private static Activity build(Intent intent) {
        Activity activity;
        try {
            // The class named in the intent's component is loaded and run through setup(), which
            // creates, starts and resumes it, before the app settles.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        settle();
        onScreen.accept(activity);
        return activity;
    }

    private static boolean runMainLooper() {
        // isIdle() is read before running, so a round counts as busy only when a task was already
        // due. idleFor then runs due tasks and moves the looper clock 100 ms, which brings delayed
        // posts closer.
        boolean ran = !shadowOf(Looper.getMainLooper()).isIdle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ran;
    }

    private static boolean httpBusy() {
        try {
            // Any RuntimeException while reaching the client counts as idle, so settle() never
            // waits on it.
            return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                    .okHttpClient().dispatcher().runningCallsCount() > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static void grantManifestPermissions(Application app) {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the manifest asks for no permissions.
            if (info.requestedPermissions != null) {
                shadowOf(app).grantPermissions(info.requestedPermissions);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep(long ms) {
        try {
            // Real sleep gives the server and OkHttp threads time to progress; an interrupt is
            // kept on the thread, not swallowed.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
