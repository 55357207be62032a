/*
 * Keeps a ViewPager from reacting to touch while noScroll is true.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that cannot be swiped; pages change only through setCurrentItem.
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * True by default; setNoScroll(false) brings back normal swiping.
     */
    private boolean noScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With noScroll set, the touch is reported as unhandled and never reaches ViewPager, so no
        // drag starts.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves touches to the child pages, so their own clicks and scrolls
        // still work.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
