// Stand-in for the Mango image viewer library (com.jelly.mango), not served: a small working
// replacement written from the app's calls.
package com.jelly.mango;

/**
 * One image for the viewer: its original path or URL, an optional thumbnail shown while the
 * original loads, and its kind.
 */
public class MultiplexImage {
    private final String originalPath;
    private final String thumbnailPath;
    private final int type;

    public MultiplexImage(String originalPath, String thumbnailPath, int type) {
        this.originalPath = originalPath;
        this.thumbnailPath = thumbnailPath;
        this.type = type;
    }

    public String getOPath() {
        return originalPath;
    }

    public String getTPath() {
        return thumbnailPath;
    }
}
