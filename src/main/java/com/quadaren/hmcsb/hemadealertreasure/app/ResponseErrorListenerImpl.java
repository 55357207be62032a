/*
 * Turns a failed request into a short user-facing toast, picked by the exception type: network,
 * timeout, HTTP status, parse errors, or unknown. The raw message is also logged under the tag
 * "Catch-Error".
 */
package com.quadaren.hmcsb.hemadealertreasure.app;

import android.content.Context;
import android.net.ParseException;

import com.mellania.mvpbase.utils.ArmsUtils;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

public class ResponseErrorListenerImpl implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        String message;
        Timber.tag("Catch-Error").w(t.getMessage());
        //这里不光只能打印错误,还可以根据不同的错误作出不同的逻辑处理
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            message = "网络连接失败，请检查网络";
        } else if (t instanceof SocketTimeoutException) {
            message = "网络请求超时";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            // A 401 maps to null, so no toast is shown. The 401 path in GlobalHttpHandlerImpl
            // already handles logout.
            message = convertStatusCode(httpException);

        } else if (t instanceof JsonParseException || t instanceof ParseException
                   || t instanceof JSONException || t instanceof JsonIOException) {
            // ParseException here is android.net.ParseException, as imported, so a
            // java.text.ParseException falls through to the unknown-error message.
            message = "数据解析错误";
        } else {
            message = "未知错误";
        }
        // Skips the toast when the message is null, which only happens for a 401.
        if (StringUtils.isNotNull(message)){
            ArmsUtils.toastText(message);
        }
    }

    /**
     * Every status except 401 gets the same generic "system busy" text.
     */
    private String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 401) {
            msg = null;
        } else {
            msg = "系统繁忙，请稍后再试";
        }
        return msg;

    }
}
