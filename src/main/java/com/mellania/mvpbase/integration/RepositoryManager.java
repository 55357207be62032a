/*
 * IRepositoryManager backed by one Retrofit instance. Each service interface is created on first
 * request and then served from a map keyed by the interface's canonical name. The whole
 * get-or-create step runs under the map's lock, so concurrent callers receive the same proxy.
 * After clearAllCache, the next request creates a fresh proxy from the same Retrofit.
 */
package com.mellania.mvpbase.integration;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * Creates each Retrofit service once from the app's Retrofit and keeps it.
 */
public class RepositoryManager implements IRepositoryManager {

    private final Context mContext;
    private final Retrofit mRetrofit;
    private final Map<String, Object> mRetrofitServiceCache = new HashMap<>();

    public RepositoryManager(Context context, Retrofit retrofit) {
        this.mContext = context;
        this.mRetrofit = retrofit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T obtainRetrofitService(Class<T> service) {
        synchronized (mRetrofitServiceCache) {
            // Keyed by canonical name. Example: asking for the same interface twice returns the
            // instance created on the first call, and mRetrofit.create runs only once.
            T retrofitService = (T) mRetrofitServiceCache.get(service.getCanonicalName());
            if (retrofitService == null) {
                retrofitService = mRetrofit.create(service);
                mRetrofitServiceCache.put(service.getCanonicalName(), retrofitService);
            }
            return retrofitService;
        }
    }

    @Override
    public void clearAllCache() {
        synchronized (mRetrofitServiceCache) {
            mRetrofitServiceCache.clear();
        }
    }

    @Override
    public Context getContext() {
        return mContext;
    }
}
