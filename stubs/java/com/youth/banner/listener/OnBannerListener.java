// Stand-in for the Banner library (com.youth.banner), not served: a small working replacement
// written from the app's calls.
package com.youth.banner.listener;

/**
 * Told of the index (in the image list) of the page the user tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
