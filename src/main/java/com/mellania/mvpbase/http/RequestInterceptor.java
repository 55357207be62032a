/*
 * OkHttp interceptor that routes each call through an optional GlobalHttpHandler, first to rewrite
 * the request and then to see the response. Before the response is handed over, its body is read
 * as text from a copy of the buffered bytes, so the stream Retrofit later reads stays whole. Only
 * text-like content types are read; for all others, and for an empty body, the handler gets null.
 * Without a handler, the request and response pass through unchanged.
 */
package com.mellania.mvpbase.http;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Hands every request to the {@link GlobalHttpHandler} before it is sent, and every response,
 * with its body read as text, before Retrofit parses it.
 */
public class RequestInterceptor implements Interceptor {
    /**
     * Used when the content type names no charset, or names one that the runtime cannot resolve.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final GlobalHttpHandler mHandler;

    public RequestInterceptor(GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The handler may return a different request, and that returned request is the one sent on
        // down the chain.
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        Response originalResponse = chain.proceed(request);
        if (mHandler == null) {
            return originalResponse;
        }
        // The handler's return value becomes the response that the rest of the stack sees, so a
        // handler must return the original response when it has nothing to change.
        return mHandler.onHttpResultResponse(readBody(originalResponse), chain, originalResponse);
    }

    /**
     * The body as text when it is text, without consuming it; null otherwise.
     */
    private static String readBody(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null || !isParseable(body.contentType())) {
            return null;
        }
        // request(Long.MAX_VALUE) pulls the whole body into the source's buffer. Reading from a
        // clone leaves that buffer untouched, so the body can still be consumed normally
        // afterwards.
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer().clone();
        MediaType contentType = body.contentType();
        // Takes the charset from the content type when it gives one, else UTF-8. For example,
        // "application/json; charset=ISO-8859-1" is decoded as ISO-8859-1.
        Charset charset = contentType != null ? contentType.charset(UTF_8) : UTF_8;
        return buffer.readString(charset == null ? UTF_8 : charset);
    }

    private static boolean isParseable(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String type = mediaType.type();
        // Only the subtype is lowercased; the top-level type is compared as given. For
        // "application/vnd.api+json" the subtype contains "json", so the body is read; for
        // "image/png" nothing matches and false is returned.
        String subtype = mediaType.subtype() == null ? "" : mediaType.subtype().toLowerCase();
        return "text".equals(type) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("plain") || subtype.contains("html")
                || subtype.contains("x-www-form-urlencoded");
    }
}
