// Stand-in for the FlycoTabLayout library (com.flyco.tablayout), not served: a small working
// replacement written from the app's calls.
package com.flyco.tablayout.listener;

/**
 * Told when the user taps a tab: onTabSelect for another tab, onTabReselect for the current one.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
