/*
 * Immutable Glide load options, built only through the nested Builder, since the constructor is
 * private. build copies every builder field into a new instance: the shared ones into
 * ImageConfig's protected fields and the Glide-specific ones here. The same builder can therefore
 * be changed and built again without touching configs built earlier. Any option left unset stays
 * at its default: a null url or view, resource ids of 0, a radius of 0, and both flags false.
 */
package com.mellania.mvpbase.http.imageloader.glide;

import android.widget.ImageView;

import com.mellania.mvpbase.http.imageloader.ImageConfig;

/**
 * Options of one Glide load, made with {@link #builder()}.
 */
public class ImageConfigImpl extends ImageConfig {
    /** Picture shown when the url is null. */
    private int fallback;
    /** Rounded corner radius in dp, 0 for none. */
    private int imageRadius;
    private boolean isCircle;
    private boolean isCenterCrop;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.fallback = builder.fallback;
        this.imageRadius = builder.imageRadius;
        this.isCircle = builder.isCircle;
        this.isCenterCrop = builder.isCenterCrop;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getFallback() {
        return fallback;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    /**
     * Only a positive radius counts, so 0 and negative values both mean square corners. For
     * example, a radius of -4 gives false and adds no RoundedCorners.
     */
    public boolean isImageRadius() {
        return imageRadius > 0;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    /**
     * Setters return the builder so that calls can be chained. Nothing is checked at build time; a
     * missing view is reported only when the load is started.
     */
    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int fallback;
        private int imageRadius;
        private boolean isCircle;
        private boolean isCenterCrop;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder fallback(int fallback) {
            this.fallback = fallback;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /**
         * Value in dp; the strategy converts it to pixels.
         */
        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        public Builder isCenterCrop(boolean isCenterCrop) {
            this.isCenterCrop = isCenterCrop;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
