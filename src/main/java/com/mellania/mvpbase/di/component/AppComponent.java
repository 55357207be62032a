/*
 * Read-only access to the app-wide objects. AppComponentImpl builds each object once and returns
 * the same instance on every call, so every screen and fragment shares one network stack, image
 * loader, cache folder and extras map.
 */
package com.mellania.mvpbase.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.integration.AppManager;
import com.mellania.mvpbase.integration.IRepositoryManager;

import java.io.File;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

/**
 * The app-wide objects every screen component is built on.
 */
public interface AppComponent {

    /**
     * The same Application that was passed to AppComponentImpl.create.
     */
    Application application();

    /** The activity stack. */
    AppManager appManager();

    /** Hands out the Retrofit services. */
    IRepositoryManager repositoryManager();

    /** Turns the errors of the Rx streams into messages for the user. */
    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    OkHttpClient okHttpClient();

    Gson gson();

    /** The cache folder of the app. */
    File cacheFile();

    /** Values shared across the app, such as the signed-in user under "user". */
    Map<String, Object> extras();
}
