/*
 * Reports whether the device currently has a connected network, going by the ConnectivityManager's
 * active network; the no-argument form takes its Context from AppManager's application.
 */
package com.mellania.mvpbase.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mellania.mvpbase.integration.AppManager;

/**
 * Network state of the device.
 */
public class NetworkUtils {

    private NetworkUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Whether the device has a connected network.
     */
    public static boolean isNetworkConnected() {
        return isNetworkConnected(AppManager.getAppManager().getApplication());
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkConnected(Context context) {
        // A missing context or connectivity service counts as offline instead of throwing.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as disconnected; an active network that is
        // still connecting also yields false.
        return info != null && info.isConnected();
    }
}
