/*
 * Facade that forwards load and clear calls to a strategy that can be swapped at runtime, so call
 * sites depend only on ImageConfig. The strategy is held as a raw type: a config of the wrong
 * subclass compiles here and only fails inside the strategy.
 */
package com.mellania.mvpbase.http.imageloader;

import android.content.Context;

/**
 * Loads pictures through the strategy it is given, so the callers never name the library.
 */
public final class ImageLoader {

    private BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        // Fails fast with a clear message instead of an NPE, because the strategy may still be
        // null, or have been set to null through setLoadImgStrategy.
        if (mStrategy == null) {
            throw new IllegalStateException("Please set an image loader strategy before loading");
        }
        mStrategy.loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(Context context, T config) {
        if (mStrategy == null) {
            throw new IllegalStateException("Please set an image loader strategy before clearing");
        }
        mStrategy.clear(context, config);
    }

    /**
     * Replaces the strategy for all later calls. Loads already started stay with the library that
     * began them.
     */
    public void setLoadImgStrategy(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    public BaseImageLoaderStrategy getLoadImgStrategy() {
        return mStrategy;
    }
}
