/*
 * Keeps one horizontal LinearLayout of equal-width tabs inside the scroll view and draws an
 * indicator bar under them in onDraw. The pager listener and selectTab share mCurrentPosition and
 * mCurrentOffset, and onDraw reads both to slide the bar between tabs. Tabs can be added before or
 * after setViewPager, but taps move pages only once a pager is set. Tab index, child index and
 * page index are taken to be the same number.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A scrolling row of tab views bound to a ViewPager: tapping a tab opens its page, paging selects
 * its tab, and a line under the current tab follows the pager.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * The scroll view's only child; every tab lives in it.
     */
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mPager;
    /**
     * Index of the page at the left of the pager's visible area.
     */
    private int mCurrentPosition;
    /**
     * Fraction from 0 to 1 scrolled toward the next page. 0 means the bar sits fully under the
     * current tab.
     */
    private float mCurrentOffset;
    private int mIndicatorHeight;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill-viewport stretches the container to the strip's width, so weighted tabs share the
        // whole width when they all fit.
        setFillViewport(true);
        // ViewGroups skip onDraw by default. Without this line the indicator would never be drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 2dp in pixels: at density 3 the bar is 6 px tall.
        mIndicatorHeight = (int) (2 * context.getResources().getDisplayMetrics().density);
        mIndicatorPaint.setColor(Color.parseColor("#18C9FF"));
    }

    public void setViewPager(ViewPager pager) {
        mPager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Only drawing state changes here; tab selection changes in onPageSelected.
                mCurrentPosition = position;
                mCurrentOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
                // Scrolls the strip so that a tab selected by paging comes into view, centred.
                scrollToTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Initial selection comes from the pager's current item, so the bar starts under the right
        // tab before any page change.
        selectTab(pager.getCurrentItem());
    }

    /**
     * Appends a tab view; tapping it opens the page at the tab's index.
     */
    public void addTab(View tab) {
        tab.setFocusable(true);
        tab.setOnClickListener(v -> {
            // The index is looked up at tap time, so after removals a tab still opens the page
            // that matches its current place.
            int index = mTabsContainer.indexOfChild(v);
            if (mPager != null && index >= 0) {
                mPager.setCurrentItem(index);
            }
        });
        // Width 0 with weight 1 gives every tab an equal share. For example, 4 tabs in a 1080 px
        // strip are 270 px each.
        mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        if (mPager != null) {
            // Reselects so a newly added tab at the current index gets its selected state.
            selectTab(mPager.getCurrentItem());
        }
    }

    /**
     * Removes count tabs from index start.
     */
    public void removeTab(int start, int count) {
        // An out-of-range start does nothing.
        if (start < 0 || start >= mTabsContainer.getChildCount()) {
            return;
        }
        // The count is clipped to the tabs that exist: with 5 tabs, removeTab(3, 10) removes 2.
        mTabsContainer.removeViews(start, Math.min(count, mTabsContainer.getChildCount() - start));
        invalidate();
    }

    public void removeAllTab() {
        // The pager is untouched. If mCurrentPosition no longer points at a tab, onDraw returns
        // before drawing the bar.
        mTabsContainer.removeAllViews();
        invalidate();
    }

    public int getTabCount() {
        return mTabsContainer.getChildCount();
    }

    private void selectTab(int position) {
        mCurrentPosition = position;
        // Resetting the offset snaps the bar fully under the selected tab.
        mCurrentOffset = 0;
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            mTabsContainer.getChildAt(i).setSelected(i == position);
        }
        invalidate();
    }

    private void scrollToTab(int position) {
        View tab = mTabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab in the strip. A tab at left 900 and width 200 in a 1080 px strip
            // scrolls to 900 - (1080 - 200) / 2 = 460.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = mTabsContainer.getChildAt(mCurrentPosition);
        // Nothing is drawn in the layout editor preview.
        if (current == null || isInEditMode()) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        // getChildAt returns null past the last tab, so on the final page the bar stays under the
        // current tab.
        View next = mTabsContainer.getChildAt(mCurrentPosition + 1);
        if (mCurrentOffset > 0f && next != null) {
            // Linear interpolation between the two tabs. With tab 0 at 0–270, tab 1 at 270–540 and
            // an offset of 0.5, the bar spans 135 to 405.
            left = mCurrentOffset * next.getLeft() + (1f - mCurrentOffset) * left;
            right = mCurrentOffset * next.getRight() + (1f - mCurrentOffset) * right;
        }
        int height = getHeight();
        // The bar sits flush with the strip's bottom edge and is mIndicatorHeight tall.
        canvas.drawRect(left, height - mIndicatorHeight, right, height, mIndicatorPaint);
    }
}
