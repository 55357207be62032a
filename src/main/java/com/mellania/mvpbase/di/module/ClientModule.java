/*
 * Static factories for the network layer, called from AppComponentImpl.create in this order:
 * client, Retrofit, then error handler. Retrofit must be given the client made here so that its
 * calls pass through the interceptor.
 */
package com.mellania.mvpbase.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.mellania.mvpbase.http.GlobalHttpHandler;
import com.mellania.mvpbase.http.RequestInterceptor;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the network objects of the AppComponent.
 */
public final class ClientModule {
    /**
     * In seconds, used for both the connect and read timeouts; a server that takes longer than 10
     * s fails the call with a timeout error in its Rx stream.
     */
    private static final int TIME_OUT = 10;

    private ClientModule() {
    }

    /**
     * The client every service call goes through; the handler sees each request and response.
     */
    public static OkHttpClient provideClient(GlobalHttpHandler handler) {
        return new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor(handler))
                .build();
    }

    /**
     * Retrofit on the server's base url, parsing with Gson and answering with RxJava2 streams.
     */
    public static Retrofit provideRetrofit(OkHttpClient client, String baseUrl, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public static RxErrorHandler provideRxErrorHandler(Application application, ResponseErrorListener listener) {
        return RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(listener)
                .build();
    }
}
