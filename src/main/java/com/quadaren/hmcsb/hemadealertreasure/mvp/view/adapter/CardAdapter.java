/*
 * Contract for card pagers that expose their card views and a base elevation for scaling.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.support.v7.widget.CardView;

public interface CardAdapter {
    public static final int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
