/*
 * Reads the app's version name, a device identifier and the screen width in dp, each from the
 * given Context. The two string getters return an empty string instead of null when nothing can be
 * read.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * 版本号、设备标识、屏幕宽度。
 */
public class CommonUtils {

    private CommonUtils() {
    }

    /**
     * 本应用的版本名（如 "2.3.1"），取不到时返回空串。
     */
    public static String getLocalVersionName(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null when none is declared, so the check keeps the result
            // non-null.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 设备标识：有电话权限时取 IMEI/设备号，取不到（无权限、无电话模块）时用 ANDROID_ID。
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getTelephonyInfo(Context context) {
        String deviceId = null;
        // getDeviceId can throw SecurityException without the phone permission; catching Exception
        // routes that case to the ANDROID_ID fallback as well.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                deviceId = telephonyManager.getDeviceId();
            }
        } catch (Exception e) {
            deviceId = null;
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId == null ? "" : deviceId;
    }

    /**
     * 屏幕宽度，单位 dp。
     */
    public static int getPhoneWhidth(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixels are divided by density and truncated: 1080 pixels at density 3.0 give 360, and
        // 1080 at 2.75 give 392.
        return (int) (metrics.widthPixels / metrics.density);
    }
}
