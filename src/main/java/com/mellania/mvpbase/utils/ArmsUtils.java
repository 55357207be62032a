/*
 * Static helpers shared by the screens. Activity starting and closing are delegated to the
 * AppManager singleton, and one static Toast is kept so that a new message replaces the one on
 * screen. Toast calls can come from any thread: they are re-posted to the main looper and always
 * use the application context. The helpers that reach the application through AppManager need its
 * init to have run first.
 */
package com.mellania.mvpbase.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.Toast;

import com.mellania.mvpbase.base.App;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.AppManager;

/**
 * Helpers the screens share: the app component, starting activities, toasts, lists.
 */
public class ArmsUtils {
    /**
     * Touched only on the main thread, because makeText hops there before it reads or writes this
     * field.
     */
    private static Toast mToast;

    private ArmsUtils() {
        // Throwing here also blocks instantiation through reflection.
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * The AppComponent of the app the context belongs to.
     */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context application = context.getApplicationContext();
        // Throws instead of returning null, so a missing App shows up at the first lookup.
        if (!(application instanceof App)) {
            throw new IllegalStateException("Application does not implement " + App.class.getName());
        }
        return ((App) application).getAppComponent();
    }

    /**
     * Starts an activity from the foreground activity (or the application when there is none).
     */
    public static void startActivity(Class<?> activityClass) {
        AppManager.getAppManager().startActivity(activityClass);
    }

    public static void startActivity(Intent content) {
        AppManager.getAppManager().startActivity(content);
    }

    /**
     * Starts directly from the given activity and bypasses AppManager's choice of context.
     */
    public static void startActivity(Activity activity, Class<?> activityClass) {
        activity.startActivity(new Intent(activity, activityClass));
    }

    /**
     * Shows a short toast, replacing the one still on screen. Callable from any thread: the toast
     * is shown on the main thread.
     */
    public static void makeText(Context context, final String string) {
        // Uses the application context so the toast does not hold on to the caller's activity.
        final Context appContext = context.getApplicationContext();
        // Covers threads without a looper, where myLooper is null. The call posts itself to the
        // main thread and then runs this same method again there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    makeText(appContext, string);
                }
            });
            return;
        }
        // Cancelling the previous toast makes quick successive messages replace each other instead
        // of queueing up.
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(appContext, string, Toast.LENGTH_SHORT);
        mToast.show();
    }

    /**
     * Shows a short toast from anywhere in the app.
     */
    public static void toastText(String string) {
        // Requires AppManager.init. The application is resolved at call time.
        makeText(AppManager.getAppManager().getApplication(), string);
    }

    public static String[] getStringArray(Context context, int id) {
        return context.getResources().getStringArray(id);
    }

    /**
     * Shows the status bar again and lays the activity's content out under it, over the whole
     * screen.
     */
    public static void statuInScreen(Activity activity) {
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        // Clears only the fullscreen bit and leaves the other window flags as they were.
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(attrs);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Gives the list its layout manager, a fixed size and the default item animations.
     */
    public static void configRecyclerView(final RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        // Fixed size lets RecyclerView skip re-measuring when the adapter's contents change. This
        // suits lists whose own size does not depend on those contents.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Finishes every activity.
     */
    public static void killAll() {
        // Finishes every tracked activity but keeps the process running.
        AppManager.getAppManager().killAll();
    }

    /**
     * Finishes every activity and ends the app.
     */
    public static void exitApp() {
        // Unlike killAll, this also ends the process, so nothing runs after it.
        AppManager.getAppManager().appExit();
    }
}
