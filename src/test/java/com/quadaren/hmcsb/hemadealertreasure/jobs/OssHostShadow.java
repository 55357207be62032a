/*
 * Replaces InetAddresses.isNumericAddress, wherever a test installs this shadow, with a purely
 * textual check.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Under Robolectric android.net.InetAddresses takes every host name for a numeric address, and
 * the OSS client then refuses its endpoint ("should not be format with https://ip"); a device
 * answers as below.
 */
@Implements(InetAddresses.class)
public class OssHostShadow {

    @Implementation
    protected static boolean isNumericAddress(String address) {
        // Digits and dots match, including strings such as 999.1 or a lone dot, and any colon, as
        // in IPv6 or host:port, also counts as numeric.
        return address.matches("[0-9.]+") || address.contains(":");
    }
}
