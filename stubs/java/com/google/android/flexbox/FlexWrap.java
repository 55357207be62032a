// Stand-in for the flexbox library (com.google.android.flexbox) on the support RecyclerView (the
// served flexbox is for androidx), not served: a small working replacement written from the
// app's calls.
package com.google.android.flexbox;

/**
 * Whether items that do not fit go on to a new line.
 */
public @interface FlexWrap {
    int NOWRAP = 0;
    int WRAP = 1;
    int WRAP_REVERSE = 2;
}
