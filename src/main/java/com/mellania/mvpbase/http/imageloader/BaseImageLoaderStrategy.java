/*
 * Contract that an image library implements so that ImageLoader can load into a view and clear it.
 */
package com.mellania.mvpbase.http.imageloader;

import android.content.Context;

/**
 * The library that really loads the pictures.
 */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    void loadImage(Context ctx, T config);

    void clear(Context ctx, T config);
}
