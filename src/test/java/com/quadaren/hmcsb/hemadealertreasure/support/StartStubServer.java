package com.quadaren.hmcsb.hemadealertreasure.support;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import stubserver.StubServer;

/**
 * Starts the backend stand-in before the first test of the run (surefire listener), so that its
 * certificate and the trust store are there before the app builds its HTTP client.
 */
public class StartStubServer extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        StubServer.start();
    }
}
