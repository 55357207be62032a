// Stand-in for the Umeng analytics SDK (com.umeng), a service host: a plain stand-in that lets
// the app run without the analytics servers.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

/**
 * Analytics calls: events and page views are written to the log (when UMConfigure's log is on)
 * instead of being sent.
 */
public final class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public enum EScenarioType {
        E_UM_NORMAL,
        E_UM_GAME
    }

    private static volatile EScenarioType sScenarioType = EScenarioType.E_UM_NORMAL;
    private static volatile boolean sActivityDurationTrack = true;

    private MobclickAgent() {
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        sScenarioType = type;
    }

    public static void openActivityDurationTrack(boolean enable) {
        sActivityDurationTrack = enable;
    }

    public static void onEvent(Context context, String eventId) {
        log("event " + eventId);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int du) {
        log("event " + eventId + " " + map + " value " + du);
    }

    public static void onPageStart(String viewName) {
        log("page start " + viewName);
    }

    public static void onPageEnd(String viewName) {
        log("page end " + viewName);
    }

    public static void onKillProcess(Context context) {
        // Only writes a log line here; the SDK's call saves its pending data before the process is
        // killed.
        log("kill process");
    }

    private static void log(String message) {
        if (UMConfigure.isLogEnabled()) {
            Log.d(TAG, message);
        }
    }
}
