// Stand-in for the Mango image viewer library (com.jelly.mango), not served: a small working
// replacement written from the app's calls.
package com.jelly.mango;

/**
 * Told of the index of the image the viewer shows, each time it changes.
 */
public interface ImageSelectListener {
    void select(int index);
}
