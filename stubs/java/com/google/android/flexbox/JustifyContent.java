// Stand-in for the flexbox library (com.google.android.flexbox) on the support RecyclerView (the
// served flexbox is for androidx), not served: a small working replacement written from the
// app's calls.
package com.google.android.flexbox;

/**
 * How the free space of a line is shared along it.
 */
public @interface JustifyContent {
    int FLEX_START = 0;
    int FLEX_END = 1;
    int CENTER = 2;
    int SPACE_BETWEEN = 3;
    int SPACE_AROUND = 4;
}
