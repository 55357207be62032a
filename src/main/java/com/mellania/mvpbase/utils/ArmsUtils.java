package com.mellania.mvpbase.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.Toast;

import com.mellania.mvpbase.base.BaseApplication;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.AppManager;

/**
 * Helpers the screens share: the app component, starting activities, toasts, lists.
 */
public class ArmsUtils {
    private static Toast mToast;

    private ArmsUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * The AppComponent of the app the context belongs to.
     */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context application = context.getApplicationContext();
        if (!(application instanceof BaseApplication)) {
            throw new IllegalStateException("Application does not extend " + BaseApplication.class.getName());
        }
        return ((BaseApplication) application).getAppComponent();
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

    public static void startActivity(Activity activity, Class<?> activityClass) {
        activity.startActivity(new Intent(activity, activityClass));
    }

    /**
     * Shows a short toast, replacing the one still on screen.
     */
    public static void makeText(Context context, String string) {
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), string, Toast.LENGTH_SHORT);
        }
        mToast.setText(string);
        mToast.show();
    }

    /**
     * Shows a short toast from anywhere in the app.
     */
    public static void toastText(String string) {
        makeText(BaseApplication.getInstance(), string);
    }

    public static String[] getStringArray(Context context, int id) {
        return context.getResources().getStringArray(id);
    }

    /**
     * Shows the activity full screen, over the status bar.
     */
    public static void statuInScreen(Activity activity) {
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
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
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Finishes every activity.
     */
    public static void killAll() {
        AppManager.getAppManager().killAll();
    }

    /**
     * Finishes every activity and ends the app.
     */
    public static void exitApp() {
        AppManager.getAppManager().appExit();
    }
}
