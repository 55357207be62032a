/*
 * A RecyclerView that switches off nested scrolling when it is built. Unless its height is exact,
 * it measures against a huge AT_MOST height so every row gets laid out. All constructors end in
 * the three-argument one, so this holds however the view is created.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.recyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A RecyclerView placed inside another list's row: with wrap_content height it measures all its
 * rows, and it leaves scrolling to the outer list.
 */
public class NestRecyclerView extends RecyclerView {

    public NestRecyclerView(Context context) {
        this(context, null);
    }

    public NestRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // UNSPECIFIED and AT_MOST specs are both replaced. The shift keeps the size small enough
        // to fit in the size bits of a MeasureSpec, whose top bits hold the mode.
        if (View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.EXACTLY) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
