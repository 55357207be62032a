/*
 * Application helper that builds the AppComponent and passes lifecycle calls on to AppLifecycles
 * hooks. BaseApplication creates it in attachBaseContext, forwards attachBaseContext, onCreate and
 * onTerminate to it, and reads getAppComponent afterwards. The only hook registered is
 * AppLifecyclesImpl, added in the constructor.
 */
package com.mellania.mvpbase.base.delegate;

import android.app.Application;
import android.content.Context;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.component.AppComponentImpl;
import com.mellania.mvpbase.di.module.GlobalConfigModule;
import com.mellania.mvpbase.http.imageloader.glide.GlideImageLoaderStrategy;
import com.mellania.mvpbase.utils.FileUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.AppLifecyclesImpl;
import com.quadaren.hmcsb.hemadealertreasure.app.GlobalHttpHandlerImpl;
import com.quadaren.hmcsb.hemadealertreasure.app.ResponseErrorListenerImpl;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.Api;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the Application's work for the base layer: registers the app's lifecycles and builds the
 * AppComponent from the app's configuration (its server, http handler, error listener), with
 * Glide loading the pictures.
 */
public class AppDelegate implements AppLifecycles {
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;

    /**
     * @param context the base context of the application being created
     */
    public AppDelegate(Context context) {
        // Added at construction so the hook already receives attachBaseContext, the first call
        // BaseApplication forwards.
        mAppLifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void attachBaseContext(Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(Application application) {
        // build throws IllegalStateException if Api.APP_DOMAIN is null or empty, and the
        // application then fails in onCreate.
        GlobalConfigModule config = GlobalConfigModule.builder()
                .baseurl(Api.APP_DOMAIN)
                .globalHttpHandler(new GlobalHttpHandlerImpl(application))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .cacheFile(FileUtils.getCacheDir(application))
                .build();
        // Built before the hooks' onCreate runs, so a hook can already reach the component through
        // BaseApplication.getAppComponent.
        mAppComponent = AppComponentImpl.create(application, config);
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(Application application) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
        // Cleared only after the hooks' onTerminate, so they can still use the component while
        // they tear down.
        this.mAppComponent = null;
    }

    /**
     * Null before {@link #onCreate(Application)} has run.
     */
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
