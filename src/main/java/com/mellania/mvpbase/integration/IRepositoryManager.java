/*
 * Lookup for Retrofit service proxies, plus the context that the data layer may need.
 */
package com.mellania.mvpbase.integration;

import android.content.Context;

/**
 * Hands out the Retrofit services of the app, one instance per service interface.
 */
public interface IRepositoryManager {

    <T> T obtainRetrofitService(Class<T> service);

    /**
     * Drops every service created so far.
     */
    void clearAllCache();

    /**
     * The context the manager was built with.
     */
    Context getContext();
}
