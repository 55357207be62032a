/*
 * Contract for reaching the AppComponent from the Application object; BaseApplication meets it by
 * asking its AppDelegate.
 */
package com.mellania.mvpbase.base;

import android.support.annotation.NonNull;

import com.mellania.mvpbase.di.component.AppComponent;

/**
 * An Application that holds the AppComponent.
 */
public interface App {

    @NonNull
    AppComponent getAppComponent();
}
