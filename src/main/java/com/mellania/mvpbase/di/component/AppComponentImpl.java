/*
 * AppComponent built by hand: the static create method wires the network, error, image and storage
 * objects from a GlobalConfigModule, and the private constructor keeps them in final fields
 * returned by plain getters. Each accessor returns the same instance every time, so all callers
 * share one OkHttpClient, one repository manager backed by Retrofit, one Gson and one extras map.
 * AppDelegate calls create during Application.onCreate.
 */
package com.mellania.mvpbase.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mellania.mvpbase.di.module.ClientModule;
import com.mellania.mvpbase.di.module.GlobalConfigModule;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.integration.AppManager;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.mellania.mvpbase.integration.RepositoryManager;
import com.mellania.mvpbase.utils.FileUtils;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

/**
 * The AppComponent of a running app: each object is made once, when the application starts.
 */
public final class AppComponentImpl implements AppComponent {
    private final Application application;
    private final AppManager appManager;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader;
    private final OkHttpClient okHttpClient;
    private final Gson gson;
    private final File cacheFile;
    private final Map<String, Object> extras;

    /**
     * Makes the AppComponent of the application from the app's choices.
     */
    public static AppComponent create(Application application, GlobalConfigModule config) {
        // A default Gson; the same instance feeds the Retrofit converter and is exposed through
        // gson(), so parsing rules match in both places.
        Gson gson = new GsonBuilder().create();
        // The client is made first because Retrofit reuses it, so every service call gets the same
        // timeouts and RequestInterceptor.
        OkHttpClient client = ClientModule.provideClient(config.getHandler());
        IRepositoryManager repositoryManager = new RepositoryManager(application,
                ClientModule.provideRetrofit(client, config.getBaseUrl(), gson));
        // Sends the errors of Rx streams to the app's ResponseErrorListener.
        RxErrorHandler rxErrorHandler = ClientModule.provideRxErrorHandler(application, config.getResponseErrorListener());
        ImageLoader imageLoader = new ImageLoader(config.getLoaderStrategy());
        // Falls back to FileUtils.getCacheDir when the config gives no cache folder.
        File cacheFile = config.getCacheFile() != null ? config.getCacheFile() : FileUtils.getCacheDir(application);
        // The extras map is synchronized so any thread can read or put values; iterating over it
        // still needs a synchronized block on the map, as Collections.synchronizedMap requires.
        return new AppComponentImpl(application, AppManager.getAppManager().init(application), repositoryManager,
                rxErrorHandler, imageLoader, client, gson, cacheFile, Collections.synchronizedMap(new HashMap<String, Object>()));
    }

    private AppComponentImpl(Application application, AppManager appManager, IRepositoryManager repositoryManager,
                     RxErrorHandler rxErrorHandler, ImageLoader imageLoader, OkHttpClient okHttpClient,
                     Gson gson, File cacheFile, Map<String, Object> extras) {
        this.application = application;
        this.appManager = appManager;
        this.repositoryManager = repositoryManager;
        this.rxErrorHandler = rxErrorHandler;
        this.imageLoader = imageLoader;
        this.okHttpClient = okHttpClient;
        this.gson = gson;
        this.cacheFile = cacheFile;
        this.extras = extras;
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public OkHttpClient okHttpClient() {
        return okHttpClient;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    @Override
    public File cacheFile() {
        return cacheFile;
    }

    @Override
    public Map<String, Object> extras() {
        return extras;
    }
}
