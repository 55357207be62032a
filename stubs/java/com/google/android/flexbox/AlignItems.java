// Stand-in for the flexbox library (com.google.android.flexbox) on the support RecyclerView (the
// served flexbox is for androidx), not served: a small working replacement written from the
// app's calls.
package com.google.android.flexbox;

/**
 * How items sit across a line (in a row: vertically).
 */
public @interface AlignItems {
    int FLEX_START = 0;
    int FLEX_END = 1;
    int CENTER = 2;
    int BASELINE = 3;
    int STRETCH = 4;
}
