// Stand-in for the flexbox library (com.google.android.flexbox) on the support RecyclerView (the
// served flexbox is for androidx), not served: a small working replacement written from the
// app's calls.
package com.google.android.flexbox;

/**
 * The direction items are placed in a line.
 */
public @interface FlexDirection {
    int ROW = 0;
    int ROW_REVERSE = 1;
    int COLUMN = 2;
    int COLUMN_REVERSE = 3;
}
