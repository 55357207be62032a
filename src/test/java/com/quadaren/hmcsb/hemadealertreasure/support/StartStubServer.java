/*
 * A JUnit RunListener that, when the run starts, starts StubServer and sets OkHttp's
 * OkHostnameVerifier, which matches the host against the certificate's names, as the default for
 * every HttpsURLConnection in the JVM.
 */
package com.quadaren.hmcsb.hemadealertreasure.support;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.internal.tls.OkHostnameVerifier;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import stubserver.StubServer;

/**
 * Starts the backend stand-in before the first test of the run (surefire listener), so that its
 * certificate and the trust store are there before the app builds its HTTP client. HTTPS
 * connections check host names as on a device (the JVM's default verifier refuses them all).
 */
public class StartStubServer extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        StubServer.start();
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
    }
}
