// Stand-in for the Umeng analytics SDK (com.umeng), a service host: a plain stand-in that lets
// the app run without the analytics servers.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * SDK set-up: remembers that it ran and whether to log.
 */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static volatile boolean sInitialized;
    private static volatile boolean sLogEnabled;

    private UMConfigure() {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        sInitialized = true;
        if (sLogEnabled) {
            Log.d("UMConfigure", "init, device type " + deviceType);
        }
    }

    public static void setLogEnabled(boolean enabled) {
        sLogEnabled = enabled;
    }

    public static boolean isInit() {
        return sInitialized;
    }

    public static boolean isLogEnabled() {
        return sLogEnabled;
    }
}
