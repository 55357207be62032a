/*
 * Base set of load options shared by every strategy. Subclasses fill the protected fields and add
 * their own options.
 */
package com.mellania.mvpbase.http.imageloader;

import android.widget.ImageView;

/**
 * What to load and where: the url, the target view and the placeholders.
 */
public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    /**
     * Resource ids. GlideImageLoaderStrategy treats 0 as none set.
     */
    protected int placeholder;
    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
