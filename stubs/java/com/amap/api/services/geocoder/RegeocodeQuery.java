// Stand-in for the AMap location and search SDK (com.amap.api), a service host: a plain stand-in
// that answers from a location set on it instead of from AMap's servers and the radio.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * Asks for the address at a point, within a radius in metres. The stand-in takes every point as
 * AMap's coordinates, whatever type is named.
 */
public class RegeocodeQuery {
    private final LatLonPoint point;
    private final float radius;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public float getRadius() {
        return radius;
    }
}
