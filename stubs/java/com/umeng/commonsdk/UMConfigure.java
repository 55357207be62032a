// Stand-in for the Umeng analytics SDK (com.umeng), a service host: a plain stand-in that lets
// the app run without the analytics servers.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * SDK set-up: remembers whether to log.
 */
public final class UMConfigure {
    private static volatile boolean sLogEnabled;

    private UMConfigure() {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        // Ignores the context and the push secret and sets nothing up, unlike the SDK, whose init
        // starts its work.
        if (sLogEnabled) {
            Log.d("UMConfigure", "init, device type " + deviceType);
        }
    }

    public static void setLogEnabled(boolean enabled) {
        sLogEnabled = enabled;
    }

    public static boolean isLogEnabled() {
        return sLogEnabled;
    }
}
