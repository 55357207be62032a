/*
 * Callback for a list item click, given the clicked view and the item's position.
 */
package com.quadaren.hmcsb.hemadealertreasure.app;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View v, int position);
}
