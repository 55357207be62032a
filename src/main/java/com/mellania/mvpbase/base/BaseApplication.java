/*
 * Application that passes its lifecycle calls to an AppDelegate and exposes the delegate's
 * AppComponent. Android calls attachBaseContext before onCreate, so the delegate is made there and
 * reused in onCreate, where the component is built. getAppComponent throws until that has happened
 * and again after onTerminate.
 */
package com.mellania.mvpbase.base;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.mellania.mvpbase.base.delegate.AppDelegate;
import com.mellania.mvpbase.di.component.AppComponent;

/**
 * Application of the app: creates the AppComponent the screens are built on and calls the app's
 * lifecycles.
 */
public class BaseApplication extends Application implements App {
    /**
     * Set in both attachBaseContext and onCreate, so getInstance works from the earliest callback
     * onward.
     */
    private static BaseApplication sInstance;
    private AppDelegate mAppDelegate;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sInstance = this;
        // The null check keeps a single delegate, which onCreate then reuses instead of replacing.
        if (mAppDelegate == null) {
            this.mAppDelegate = new AppDelegate(base);
        }
        this.mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // Only true if onCreate arrives without attachBaseContext having made a delegate; the
        // Application itself then serves as its context.
        if (mAppDelegate == null) {
            this.mAppDelegate = new AppDelegate(this);
        }
        this.mAppDelegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null) {
            this.mAppDelegate.onTerminate(this);
        }
        // From here on getAppComponent throws, because the delegate is gone.
        this.mAppDelegate = null;
    }

    /**
     * The AppComponent of the app, made in onCreate.
     */
    @NonNull
    @Override
    public AppComponent getAppComponent() {
        if (mAppDelegate == null || mAppDelegate.getAppComponent() == null) {
            throw new IllegalStateException("The AppComponent is made in " + BaseApplication.class.getName()
                    + ".onCreate(), which has not run yet");
        }
        return mAppDelegate.getAppComponent();
    }
}
