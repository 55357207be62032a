/*
 * Static helpers that read device and app facts from the platform: screen density, build brand,
 * the package's version name, a device identifier and the Bluetooth address. The string getters
 * turn lookup failures and missing values into an empty string rather than throwing, so callers
 * can use the result directly.
 */
package com.mellania.mvpbase.utils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Facts about the device and the installed app.
 */
public class DeviceUtils {

    private DeviceUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * dp to pixels, rounded to the nearest pixel.
     */
    public static int dpToPixel(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * The maker's brand of the device, e.g. "Xiaomi".
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * The versionName of the installed app, "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName may be null, and it is mapped to "" the same way as a failed lookup.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The hardware serial number; where the system no longer hands it out, the ANDROID_ID.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getSerialNumber(Context context) {
        String serial = null;
        try {
            // From API 26 the serial is read through Build.getSerial(), which throws
            // SecurityException when the phone-state permission is missing; older releases expose
            // the Build.SERIAL field instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                serial = Build.getSerial();
            } else {
                serial = Build.SERIAL;
            }
        } catch (SecurityException e) {
            // A refused read is treated like an absent serial, so the ANDROID_ID fallback below
            // still runs.
            serial = null;
        }
        // A null, empty or Build.UNKNOWN serial falls back to the ANDROID_ID from secure settings.
        if (TextUtils.isEmpty(serial) || Build.UNKNOWN.equals(serial)) {
            serial = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // The settings lookup can also yield null, so this final check means the method never
        // returns null.
        return serial == null ? "" : serial;
    }

    /**
     * The Bluetooth MAC address, "" where the device has no Bluetooth or does not expose it.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getBluetoothMac(Context context) {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // getDefaultAdapter() returns null on hardware without Bluetooth.
            if (adapter == null) {
                return "";
            }
            String address = adapter.getAddress();
            return address == null ? "" : address;
        } catch (SecurityException e) {
            return "";
        }
    }
}
