/*
 * Thin wrapper over android.util.Log that sends debug, warning and error messages through one
 * global switch. The one-argument overloads tag the message with DEFAULT_TAG, and every path drops
 * the message when logging is off or the text is empty.
 */
package com.mellania.mvpbase.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * Log output of the app, switched off as a whole with {@link #setLog(boolean)}.
 */
public class LogUtils {
    private static final String DEFAULT_TAG = "MVPBase";
    /**
     * A process-wide flag that is on by default; setLog(false) silences all three levels at once.
     */
    private static boolean isLog = true;

    private LogUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static boolean isLog() {
        return isLog;
    }

    public static void setLog(boolean isLog) {
        LogUtils.isLog = isLog;
    }

    public static void debugInfo(String tag, String msg) {
        // Null and empty messages are skipped, so callers need not check them first.
        if (!isLog || TextUtils.isEmpty(msg)) {
            return;
        }
        Log.d(tag, msg);
    }

    public static void debugInfo(String msg) {
        debugInfo(DEFAULT_TAG, msg);
    }

    public static void warnInfo(String tag, String msg) {
        if (!isLog || TextUtils.isEmpty(msg)) {
            return;
        }
        Log.w(tag, msg);
    }

    public static void warnInfo(String msg) {
        warnInfo(DEFAULT_TAG, msg);
    }

    public static void errorInfo(String tag, String msg) {
        if (!isLog || TextUtils.isEmpty(msg)) {
            return;
        }
        Log.e(tag, msg);
    }

    public static void errorInfo(String msg) {
        errorInfo(DEFAULT_TAG, msg);
    }
}
