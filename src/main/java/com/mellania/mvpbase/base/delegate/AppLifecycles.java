/*
 * Hooks that AppDelegate calls for the Application's attachBaseContext, onCreate and onTerminate,
 * in the order the hooks were added.
 */
package com.mellania.mvpbase.base.delegate;

import android.app.Application;
import android.content.Context;

/**
 * Lets the app hook into the Application's lifecycle.
 */
public interface AppLifecycles {

    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
