/*
 * Immutable settings that the app fills through the Builder and AppComponentImpl.create reads
 * through the getters. Each setter stores its value and returns the builder for chaining. build
 * copies the values into final fields and checks only the base url, so the handler, error
 * listener, loader strategy and cache folder may be null.
 */
package com.mellania.mvpbase.di.module;

import com.mellania.mvpbase.http.GlobalHttpHandler;
import com.mellania.mvpbase.http.imageloader.BaseImageLoaderStrategy;

import java.io.File;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * What the app chooses for the AppComponent: the base url of its server, its http handler and
 * error listener, the image loading library and the cache folder.
 */
public final class GlobalConfigModule {
    private final String baseUrl;
    private final GlobalHttpHandler handler;
    private final ResponseErrorListener responseErrorListener;
    private final BaseImageLoaderStrategy loaderStrategy;
    private final File cacheFile;

    /**
     * Copies each builder field, so changing the builder after build leaves the built module as it
     * was.
     */
    private GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.handler = builder.handler;
        this.responseErrorListener = builder.responseErrorListener;
        this.loaderStrategy = builder.loaderStrategy;
        this.cacheFile = builder.cacheFile;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public GlobalHttpHandler getHandler() {
        return handler;
    }

    public ResponseErrorListener getResponseErrorListener() {
        return responseErrorListener;
    }

    public BaseImageLoaderStrategy getLoaderStrategy() {
        return loaderStrategy;
    }

    public File getCacheFile() {
        return cacheFile;
    }

    /**
     * Setters may be called in any order and more than once; the last value set wins.
     */
    public static final class Builder {
        private String baseUrl;
        private GlobalHttpHandler handler;
        private ResponseErrorListener responseErrorListener;
        private BaseImageLoaderStrategy loaderStrategy;
        private File cacheFile;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy loaderStrategy) {
            this.loaderStrategy = loaderStrategy;
            return this;
        }

        /**
         * Optional: when left null, AppComponentImpl.create uses FileUtils.getCacheDir instead.
         */
        public Builder cacheFile(File cacheFile) {
            this.cacheFile = cacheFile;
            return this;
        }

        public GlobalConfigModule build() {
            // A missing or empty base url fails here, before Retrofit is built from it.
            if (baseUrl == null || baseUrl.isEmpty()) {
                throw new IllegalStateException("baseUrl is required");
            }
            return new GlobalConfigModule(this);
        }
    }
}
