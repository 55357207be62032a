/*
 * A singleton wrapper over one private SharedPreferences file that holds app settings and the
 * logged-in user's id and token. The application context comes from BaseApplication when the
 * instance is first built. The preferences object is opened on first use and reused afterwards.
 * Writers call apply(), which updates the in-memory values at once and saves them to disk in the
 * background.
 */
package com.quadaren.hmcsb.hemadealertreasure.http2;

import android.content.Context;
import android.content.SharedPreferences;

import com.mellania.mvpbase.base.BaseApplication;

public class UserSharedPreferences {

    /**
     * 文件名--同一应用内sharePreferences除默认首选项外，相同名字的都认为是同一组name value对
     */
    private static final String GLOBAL_PREFERENCE = "share_date";

    public static final String MAP_KEY_UID = "uId";
    public static final String MAP_KEY_TOKEN = "token";

    private static UserSharedPreferences instance;
    private Context context;

    private UserSharedPreferences() {
        // The application context is kept rather than a screen's context, so this long-lived
        // singleton does not hold on to any Activity.
        context = BaseApplication.getInstance().getApplicationContext();
    }

    public static UserSharedPreferences getInstance() {
        if (instance == null) {
            synchronized (UserSharedPreferences.class) {
                if (instance == null) {
                    instance = new UserSharedPreferences();
                }
            }
        }

        return instance;
    }

    private SharedPreferences sharedPreferences;

    public SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(GLOBAL_PREFERENCE, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public String getSetting(String key) {
        return getSharedPreferences().getString(key, "");
    }

    public void setSetting(String key, String value) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putString(key, value);
        edit.apply();
    }

    public String getSetting(String key, String defValue) {
        return getSharedPreferences().getString(key, defValue);
    }

    public void setSetting(String key, boolean value) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public Boolean getSetting(String key, boolean defValue) {
        return getSharedPreferences().getBoolean(key, defValue);
    }

    public void setSetting(String key, int value) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putInt(key, value);
        edit.apply();
    }

    /**
     * Each getter reads with its own type; reading a key stored under another type makes
     * SharedPreferences throw ClassCastException.
     */
    public int getSetting(String key, int defValue) {
        return getSharedPreferences().getInt(key, defValue);
    }

    public String getUserToken() {
        return getSharedPreferences().getString(MAP_KEY_TOKEN, "");
    }

    public void setUserToken(String userToken) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putString(MAP_KEY_TOKEN, userToken);
        edit.apply();
    }

    public int getUserId() {
        // Returns 0 when no id is stored, and addHeaders treats that as logged out because it
        // requires uId >= 1.
        return getSharedPreferences().getInt(MAP_KEY_UID, 0);
    }

    public void clear() {
        // Removes every key in the file, settings as well as id and token.
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.clear();
        edit.apply();
    }
}
