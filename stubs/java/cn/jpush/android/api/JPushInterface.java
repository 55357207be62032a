// Stand-in for the JPush push service SDK (cn.jpush), a service host: a plain stand-in that lets
// the app run without the push servers.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

/**
 * Push client: init makes a registration id for this install (kept in the app's preferences, as
 * the SDK keeps it), stopPush/resumePush switch delivery off and on, setAlias/deleteAlias keep the
 * install's alias.
 * No messages arrive here: the push servers are not reached. openNotification plays the device: the
 * user opens a shown notification, and the service hands it to the app as its broadcast.
 */
public final class JPushInterface {
    /** Broadcast to the app when the user opens a notification; its extras hold EXTRA_EXTRA. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** The notification's additional fields, a JSON object. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String TAG = "JPush";
    private static final String PREFS = "cn.jpush.android.stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_STOPPED = "push_stopped";
    private static final String KEY_ALIAS = "alias";

    private static boolean sDebug;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains(KEY_REGISTRATION_ID)) {
            // The id is made on the device from a random UUID, unlike the SDK, whose registration
            // id comes from the JPush servers once registration succeeds.
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        log("init, registration id " + prefs.getString(KEY_REGISTRATION_ID, ""));
    }

    /** The id made by init; empty before init. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
        log("push stopped");
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
        log("push resumed");
    }

    /**
     * Binds this install to an alias (the app uses the user's id), so pushes to that alias reach
     * it. The sequence number tells answers apart in the SDK's callbacks.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        // Only stores the alias; unlike the SDK, no result for this sequence ever reaches the
        // app's receiver.
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        log("alias set (" + sequence + "): " + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove(KEY_ALIAS).apply();
        log("alias deleted (" + sequence + ")");
    }

    /**
     * The user opens a notification carrying these additional fields (JSON): the service sends
     * ACTION_NOTIFICATION_OPENED to the app's receiver, in the app's package and category.
     */
    public static void openNotification(Context context, String extras) {
        String pkg = context.getPackageName();
        context.sendBroadcast(new Intent(ACTION_NOTIFICATION_OPENED).addCategory(pkg).setPackage(pkg)
                .putExtra(EXTRA_EXTRA, extras));
        log("notification opened: " + extras);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void log(String message) {
        if (sDebug) {
            Log.d(TAG, message);
        }
    }
}
