// Stand-in for the AMap location and search SDK (com.amap.api), a service host: a plain stand-in
// that answers from a location set on it instead of from AMap's servers and the radio.
package com.amap.api.services.geocoder;

/**
 * The answer to an address-to-point query. The app only reverse-geocodes, so none is ever made.
 */
public class GeocodeResult {
}
