/*
 * Callback pair that the network interceptor invokes around each call, letting the app rewrite the
 * outgoing request and inspect or replace the response.
 */
package com.mellania.mvpbase.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sees every request before it is sent and every response before Retrofit parses it.
 */
public interface GlobalHttpHandler {

    /**
     * Receives the response body as text, or null when the body is not text-like, and returns the
     * response that Retrofit will parse.
     */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
