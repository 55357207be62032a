// Stand-in for the flexbox library (com.google.android.flexbox) on the support RecyclerView (the
// served flexbox is for androidx), not served: a small working replacement written from the
// app's calls.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out in rows, left to right (right to left for ROW_REVERSE), starting a new row when
 * the next item does not fit (with WRAP; WRAP_REVERSE stacks the rows bottom up). The free space
 * of a row is shared as justifyContent says and items sit in their row as alignItems says
 * (STRETCH gives wrap-content items the row's height). Scrolls vertically. All items are laid
 * out, which suits the short tag lists it is used for. Column directions are not supported.
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int mFlexDirection = FlexDirection.ROW;
    private int mFlexWrap = FlexWrap.WRAP;
    private int mJustifyContent = JustifyContent.FLEX_START;
    private int mAlignItems = AlignItems.STRETCH;
    private int mScrollOffset;
    private int mContentHeight;

    public FlexboxLayoutManager(Context context) {
    }

    public void setFlexDirection(int flexDirection) {
        if (flexDirection == FlexDirection.COLUMN || flexDirection == FlexDirection.COLUMN_REVERSE) {
            // The library lays out COLUMN and COLUMN_REVERSE as vertical lines, but this stub
            // throws for them.
            throw new UnsupportedOperationException("Column directions are not supported");
        }
        if (mFlexDirection != flexDirection) {
            mFlexDirection = flexDirection;
            requestLayout();
        }
    }

    /**
     * WRAP_REVERSE is accepted here and stacks the rows bottom up, unlike the library's
     * FlexboxLayoutManager, which throws UnsupportedOperationException for it.
     */
    public void setFlexWrap(int flexWrap) {
        if (mFlexWrap != flexWrap) {
            mFlexWrap = flexWrap;
            requestLayout();
        }
    }

    public void setJustifyContent(int justifyContent) {
        if (mJustifyContent != justifyContent) {
            mJustifyContent = justifyContent;
            requestLayout();
        }
    }

    public void setAlignItems(int alignItems) {
        if (mAlignItems != alignItems) {
            mAlignItems = alignItems;
            requestLayout();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Items get plain RecyclerView.LayoutParams, so there is no per-item flexGrow, flexShrink
        // or alignSelf here, unlike the library, whose FlexboxLayoutManager.LayoutParams carry
        // them. Items that overflow a NOWRAP row are never shrunk.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    private static final class Line {
        final List<View> views = new ArrayList<>();
        int mainSize;
        int crossSize;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            mContentHeight = 0;
            mScrollOffset = 0;
            return;
        }
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        boolean wrap = mFlexWrap != FlexWrap.NOWRAP;

        List<Line> lines = new ArrayList<>();
        Line line = new Line();
        for (int i = 0; i < itemCount; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = outerWidth(view);
            if (wrap && !line.views.isEmpty() && line.mainSize + width > available) {
                lines.add(line);
                line = new Line();
            }
            line.views.add(view);
            line.mainSize += width;
            line.crossSize = Math.max(line.crossSize, outerHeight(view));
        }
        lines.add(line);
        if (mFlexWrap == FlexWrap.WRAP_REVERSE) {
            java.util.Collections.reverse(lines);
        }

        int total = 0;
        for (Line l : lines) {
            total += l.crossSize;
        }
        mContentHeight = total + getPaddingTop() + getPaddingBottom();
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, maxOffset));

        int top = getPaddingTop() - mScrollOffset;
        for (Line l : lines) {
            layoutLine(l, top, available);
            top += l.crossSize;
        }
    }

    private void layoutLine(Line line, int top, int available) {
        int count = line.views.size();
        int free = Math.max(0, available - line.mainSize);
        float start;
        float gap = 0;
        switch (mJustifyContent) {
            case JustifyContent.FLEX_END:
                start = free;
                break;
            case JustifyContent.CENTER:
                start = free / 2f;
                break;
            case JustifyContent.SPACE_BETWEEN:
                start = 0;
                gap = count > 1 ? free / (float) (count - 1) : 0;
                break;
            case JustifyContent.SPACE_AROUND:
                gap = free / (float) count;
                start = gap / 2f;
                break;
            case JustifyContent.FLEX_START:
            default:
                start = 0;
                break;
        }
        boolean reverse = mFlexDirection == FlexDirection.ROW_REVERSE;
        float x = start;
        for (int i = 0; i < count; i++) {
            View view = line.views.get(reverse ? count - 1 - i : i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            if (mAlignItems == AlignItems.STRETCH && lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                int height = line.crossSize - lp.topMargin - lp.bottomMargin;
                int decor = getDecoratedMeasuredHeight(view) - view.getMeasuredHeight();
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(Math.max(0, height - decor), View.MeasureSpec.EXACTLY));
            }
            int width = outerWidth(view);
            int height = outerHeight(view);
            int childTop;
            switch (mAlignItems) {
                case AlignItems.FLEX_END:
                    childTop = top + line.crossSize - height;
                    break;
                case AlignItems.CENTER:
                    childTop = top + (line.crossSize - height) / 2;
                    break;
                // BASELINE falls to this case and is placed like FLEX_START, unlike the library,
                // which lines up the items' text baselines.
                default:
                    childTop = top;
                    break;
            }
            int left;
            if (reverse) {
                left = getPaddingLeft() + available - Math.round(x) - width;
            } else {
                left = getPaddingLeft() + Math.round(x);
            }
            layoutDecoratedWithMargins(view, left, childTop, left + width, childTop + height);
            x += width + gap;
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        int target = Math.max(0, Math.min(mScrollOffset + dy, maxOffset));
        int consumed = target - mScrollOffset;
        if (consumed != 0) {
            offsetChildrenVertical(-consumed);
            mScrollOffset = target;
        }
        return consumed;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return mScrollOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return mContentHeight;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }

    private int outerWidth(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int outerHeight(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }
}
