// Stand-in for the AMap location and search SDK (com.amap.api), a service host: a plain stand-in
// that answers from a location set on it instead of from AMap's servers and the radio.
package com.amap.api.location;

/**
 * Told of each location fix (or failure, with a non-zero error code).
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
