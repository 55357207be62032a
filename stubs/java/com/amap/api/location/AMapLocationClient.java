// Stand-in for the AMap location and search SDK (com.amap.api), a service host: a plain stand-in
// that answers from a location set on it instead of from AMap's servers and the radio.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Location client. The device's position is what {@link #setLocation(AMapLocation)} set on the
 * stand-in. After startLocation the listener gets that position on the main thread a moment later
 * (as a device's first fix comes after the screen that asked has been laid out), then again every
 * two seconds until stopLocation, as the SDK's default continuous mode does. Without the
 * location permission the answer is error 12; with no position set, error 13.
 */
public class AMapLocationClient {
    private static final long INTERVAL_MS = 2000;
    private static final long FIRST_FIX_MS = 300;
    private static volatile AMapLocation sLocation;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private boolean mStarted;

    private final Runnable mDeliver = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            AMapLocationListener listener = mListener;
            if (listener != null) {
                listener.onLocationChanged(currentFix());
            }
            if (mStarted) {
                mHandler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Sets the position the stand-in reports (null: none can be had). */
    public static void setLocation(AMapLocation location) {
        sLocation = location;
    }

    /** The position set on the stand-in, or null. */
    public static AMapLocation getLocation() {
        return sLocation;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.mListener = listener;
    }

    public void startLocation() {
        mHandler.removeCallbacks(mDeliver);
        mStarted = true;
        mHandler.postDelayed(mDeliver, FIRST_FIX_MS);
    }

    public void stopLocation() {
        mStarted = false;
        mHandler.removeCallbacks(mDeliver);
    }

    private AMapLocation currentFix() {
        boolean permitted = mContext.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || mContext.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!permitted) {
            return failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
        AMapLocation location = sLocation;
        if (location == null) {
            return failure(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位失败，无法获取有效定位依据");
        }
        AMapLocation fix = location.copy();
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    private static AMapLocation failure(int code, String info) {
        AMapLocation failure = new AMapLocation("lbs");
        failure.setErrorCode(code);
        failure.setErrorInfo(info);
        return failure;
    }
}
