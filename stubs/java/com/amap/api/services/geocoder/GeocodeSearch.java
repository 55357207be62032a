// Stand-in for the AMap location and search SDK (com.amap.api), a service host: a plain stand-in
// that answers from a location set on it instead of from AMap's servers and the radio.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Reverse geocoding. The places it knows are those added with
 * {@link #addPlace(LatLonPoint, RegeocodeAddress)} and the position set on the AMapLocationClient
 * stand-in; a query is answered (on the main thread, code 1000) with the nearest of them within
 * its radius, or with an empty address when none is near.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final int CODE_SUCCESS = 1000;

    private static final double EARTH_RADIUS_M = 6371000d;
    private static final List<Object[]> sPlaces = new ArrayList<>();

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener mListener;

    /**
     * The context is ignored and nothing here reaches the network, whereas AMap's search sends
     * each query to its servers.
     */
    public GeocodeSearch(Context context) {
    }

    /** Makes the stand-in know the address at a point. */
    public static void addPlace(LatLonPoint point, RegeocodeAddress address) {
        synchronized (sPlaces) {
            sPlaces.add(new Object[]{point, address});
        }
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.mListener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final RegeocodeResult result = new RegeocodeResult(query, find(query));
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    // Code 1000 is reported even when no known place lies within the radius and an
                    // empty address comes back, whereas AMap's search passes a non-success code
                    // when its request fails.
                    mListener.onRegeocodeSearched(result, CODE_SUCCESS);
                }
            }
        });
    }

    private static RegeocodeAddress find(RegeocodeQuery query) {
        List<Object[]> places = new ArrayList<>();
        synchronized (sPlaces) {
            places.addAll(sPlaces);
        }
        AMapLocation location = AMapLocationClient.getLocation();
        if (location != null) {
            RegeocodeAddress address = new RegeocodeAddress();
            address.setProvince(location.getProvince());
            address.setCity(location.getCity());
            address.setDistrict(location.getDistrict());
            address.setAdCode(location.getAdCode());
            address.setFormatAddress(location.getAddress());
            places.add(new Object[]{new LatLonPoint(location.getLatitude(), location.getLongitude()), address});
        }
        RegeocodeAddress best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Object[] place : places) {
            double distance = distance((LatLonPoint) place[0], query.getPoint());
            if (distance <= query.getRadius() && distance < bestDistance) {
                bestDistance = distance;
                best = (RegeocodeAddress) place[1];
            }
        }
        return best != null ? best : new RegeocodeAddress();
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
