/*
 * Wraps ViewPager with a flag. When the flag is false, both touch handlers return false, so the
 * pager neither intercepts nor handles swipes and touches pass to other views. Paging from code is
 * unaffected.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HMViewPager extends ViewPager {
    private static final String TAG = HMViewPager.class.getSimpleName();
    /**
     * Starts true, so the pager swipes normally until setCanScrollble(false) is called.
     */
    private boolean mScrollble = true;
    public HMViewPager(Context context) {
        super(context);
    }

    public HMViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mScrollble){
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mScrollble){
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public boolean isCanScrollble() {
        return mScrollble;
    }

    public void setCanScrollble(boolean mScrollble) {
        this.mScrollble = mScrollble;
    }
}
