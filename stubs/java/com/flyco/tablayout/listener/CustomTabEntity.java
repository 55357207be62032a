// Stand-in for the FlycoTabLayout library (com.flyco.tablayout), not served: a small working
// replacement written from the app's calls.
package com.flyco.tablayout.listener;

/**
 * One tab of a CommonTabLayout: its title and its icons (0 for none).
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
