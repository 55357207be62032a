/*
 * Finds the device's city through the AMap location client and passes it to a listener the caller
 * supplies. requestLocation checks that a GPS or network provider is on, asks for fine-location
 * permission through RxPermissions when it is missing, and then starts the client. The client
 * reports back through onLocationChanged, which builds a City from the region code and names.
 * There is one shared instance, so callbacks use the listener, client and app component from the
 * latest requestLocation call. A successful fix is cached under "locatedCity" in the app
 * component's extras; failures and disabled services remove it.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 位置定位管理器
 */
public class LocationServiceManager implements AMapLocationListener {

    /**
     * Holder idiom: class initialization creates the instance exactly once, on the first
     * getInstance call.
     */
    private static class SingletonClassInstance {
        private static final LocationServiceManager instance = new LocationServiceManager();
    }

    public static LocationServiceManager getInstance() {
        return SingletonClassInstance.instance;
    }

    /**
     * Replaced by a new client on each requestLocation call.
     */
    private AMapLocationClient mLocationClient;
    private OnLocationListener onLocationListener;

    private AppComponent mAppComponent;

    private LocationServiceManager() {
    }

    /**
     * 请求定位
     */
    public void requestLocation(Context context, OnLocationListener onLocationListener) {
        // Kept for onLocationChanged, so requestLocation must run before any location callback
        // arrives.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
        this.onLocationListener = onLocationListener;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        mLocationClient = new AMapLocationClient(context);
        mLocationClient.setLocationListener(this);

        boolean serviceAvailable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!serviceAvailable) {
            LogUtils.debugInfo("位置服务未开启");
            onLocationListener.onServiceNotOpen();
            mLocationClient.stopLocation();
            mAppComponent.extras().remove("locatedCity");
        } else {
            LogUtils.debugInfo("位置服务可用");
            // The cast requires the context to be an Activity on this path, because RxPermissions
            // is built from it.
            RxPermissions rxPermissions = new RxPermissions((Activity) context);
            if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Stopping first restarts any session already running on this client.
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
            } else {
                // On denial a log line is written and the listener's onPermissionDenied is called.
                rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(permission -> {
                    if (permission.granted) {
                        mLocationClient.stopLocation();
                        mLocationClient.startLocation();
                        LogUtils.debugInfo(permission.name + " is granted.");
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        LogUtils.debugInfo(permission.name + " is denied. More info should be provided.");
                        onLocationListener.onPermissionDenied();
                    } else {
                        LogUtils.debugInfo(permission.name + " is denied.");
                        onLocationListener.onPermissionDenied();
                    }
                });
            }
        }


    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code zero marks a successful fix; any other code goes to the failure branch.
        if (aMapLocation.getErrorCode() == 0) {
            String adCode = aMapLocation.getAdCode();

            // Region codes come from zero-padded prefixes: an adCode of "123456" gives province
            // "120000" and city "123400". An empty adCode gives empty strings, and a non-empty one
            // needs at least four characters.
            String provinceAdCode = TextUtils.isEmpty(adCode) ? "" : adCode.subSequence(0, 2) + "0000";
            String province = aMapLocation.getProvince();


            String cityAdCode = TextUtils.isEmpty(adCode) ? "" : adCode.subSequence(0, 4) + "00";
            String cityName = aMapLocation.getCity();
            // Drops one trailing 市 character, so "ABC市" becomes "ABC"; a name without it is kept
            // as is.
            String cityFullName = TextUtils.isEmpty(cityName) ? "" : cityName.endsWith("市") ? cityName.substring(0, cityName.length() - 1) : cityName;
            City city = new City(province, provinceAdCode, cityName, cityAdCode, cityFullName, true, false);
            // The failure path clears the listener, so a late success after a failure is not
            // delivered.
            if (onLocationListener != null) {
                onLocationListener.onLocationSuccess(city);
            }
            // The fix is one-shot: the client stops after the first success, and the City is kept
            // in the shared extras under "locatedCity".
            mLocationClient.stopLocation();

            mAppComponent.extras().put("locatedCity", city);


        } else {
            //定位失败
            if (onLocationListener != null) {
                // After the failure is reported, the client is stopped and unhooked and the
                // listener dropped, so only a new requestLocation call restarts locating.
                onLocationListener.onLocationFailed();
                mLocationClient.stopLocation();
                mLocationClient.setLocationListener(null);
                onLocationListener = null;
                mAppComponent.extras().remove("locatedCity");

            }
        }
    }


    /**
     * 监听器类：：LocationServiceManager类中的内部接口
     */

    public interface OnLocationListener {

        /**
         * 定位成功
         */
        void onLocationSuccess(City city);

        /**
         * 定位失败
         */
        void onLocationFailed();

        /**
         * 定位权限禁止，定位不可用
         */
        void onPermissionDenied();

        /**
         * 定位服务未开启
         */
        void onServiceNotOpen();

    }


}
