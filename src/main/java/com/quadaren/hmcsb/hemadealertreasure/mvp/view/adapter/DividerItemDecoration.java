/*
 * Draws a theme-supplied divider between RecyclerView items, either as a band under each row or as
 * a band to the right of each column. The constructor reads the listDivider drawable once from the
 * context's theme and fixes the orientation. getItemOffsets then reserves space next to every
 * item, and onDraw paints the same drawable into that space for each attached child. Both paths
 * branch on mOrientation, so the reserved area and the painted area change together.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 的分割线，使用系统主题的 listDivider 属性作为分割线样式，
 * 支持水平和垂直两种方向。
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration{
    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;//水平分割线
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;//垂直分割线
    /**
     * A single-entry attribute array, so index 0 in the constructor's TypedArray is the
     * listDivider value.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};//获得theme属性
    /**
     * One drawable shared by all items; its bounds are overwritten before every draw call.
     */
    protected Drawable mDivider;
    private  int mOrientation;

    /**
     * 通过系统主题的 listDivider 属性获得分割线样式。
     * <h5>为了获得主题属性值</h5>
     * <ol><li>使用obtainStyledAttributes方法，并传入相应系统属性资源Id的数组，返回一个TypedArray对象</li>
     * <li>getDrawable获得一个drawable属性</li>
     * <li>使用完之后记得释放资源，调用recycle方法</li>
     * </ol>
     * @param context
     * @param orientation 分割线方向
     */
    public DividerItemDecoration(Context context,int orientation) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        // This is null when the theme defines no listDivider. The drawing and offset methods use
        // mDivider without a check, so the theme must supply one.
        mDivider = a.getDrawable(0);
        // The TypedArray goes back to the pool here, after the drawable has been read, and must
        // not be used again.
        a.recycle();
        setOrientation(orientation);
    }

    /**
     * 设置分割线的方向
     * @param orientation
     */
    public void setOrientation(int orientation) {
        // Rejecting other values keeps mOrientation at one of the two constants, which is why
        // onDraw and getItemOffsets can treat every non-vertical case as horizontal.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    /**
     * 调用ItemDecoration的draw方法绘制分割线，ItemDecoration还有一个draw
     * over方法，去绘制覆盖在item上面的内容。这里是绘制分割线，就只要draw方法就够了。
     * 判断分割线的方向，然后调用各自的绘制方法。
     * @param c 自带的系统Canvas
     * @param parent RecyclerView
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * 利用bounds匹配drawable的宽和高，在每个子view下方进行绘制。
     * @param c
     * @param parent
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        // Only children currently attached to the RecyclerView are counted, so dividers are drawn
        // for the visible rows, not for the whole adapter.
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);//获得子view
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();//获得子view的LayoutParams
            // Example: a child whose bottom is 200, with a bottom margin of 8 and a divider 2
            // high, gets bounds from 208 to 210.
            final int top = child.getBottom() + params.bottomMargin;//获得分割线绘制的top和bottom
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);//设定bounds
            mDivider.draw(c);//绘制
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * 通过Rect参数为每个item预留分割线的区域，根据当前的mOrientation
     * 决定区域位于item的下方还是右侧。
     * @param outRect 设定分割线的区域
     * @param itemPosition
     * @param parent
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            // Reserves exactly the height that drawVertical paints, so the next row is laid out
            // below the band instead of over it.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
