/*
 * Lets registered children be dragged inside this FrameLayout and, on release, animates each one
 * back to the position it had at the last layout pass. If a drop's top-left corner lands within 50
 * pixels on both axes of another registered child's recorded position, the listener receives the
 * pair of list indexes. viewList and initPointPositions share indexes: onLayout refills the
 * positions in viewList order, and onViewReleased reads both lists with the same index. Touch
 * events go to the ViewDragHelper, and computeScroll advances its settle animation each frame.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget;

import android.content.Context;
import android.graphics.Point;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.mellania.mvpbase.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class DragFrameLayout extends FrameLayout {
    int mDownX = 0;
    int mDownY = 0;
    int mTempX = 0;
    int mTempY = 0;
    private long during;
    private OnDragDropListener onDragDropListener;
    /**
     * Top-left corners of the children in viewList, stored by the same index and refreshed on
     * every onLayout.
     */
    private List<Point> initPointPositions = new ArrayList<>();
    private List<View> viewList = new ArrayList<>();


    public DragFrameLayout(Context context) {
        this(context, null);
    }

    public DragFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void computeScroll() {
        // continueSettling moves the released child one step toward its target; invalidate asks
        // for another frame until it returns false.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    // 此方法调用:1.当尺寸发生改变时。2.此view发生位置改变时---即便是父容器改变位置，onlayout方法也会收接收到变化。
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        initPointPositions.clear();
        for (View view : viewList) {
            initPointPositions.add(new Point(view.getLeft(), view.getTop()));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Ending any settle still in progress on a new press keeps an old animation from running
        // into the new gesture.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragHelper.abort();
        }
        boolean shouldInterceptTouchEvent = dragHelper.shouldInterceptTouchEvent(ev);
        LogUtils.debugInfo("是否拦截事件222：" + shouldInterceptTouchEvent);
        return shouldInterceptTouchEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        LogUtils.debugInfo("事件被消耗：");
        // Touches are fed to the helper; the gesture is claimed while a registered child is
        // captured, so the rest of its events arrive here.
        return dragHelper.getCapturedView() != null;
    }

    /**
     * A sensitivity of 2.0 makes the helper start a drag after half the usual touch slop.
     */
    private ViewDragHelper dragHelper = ViewDragHelper.create(this, 2.0f, new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            LogUtils.debugInfo("当前View" + child + "是否可拖拽" + viewList.contains(child));
            return viewList.contains(child); // 只有在放进来的孩子才可以拖拽
        }

        @Override
        public int getViewHorizontalDragRange(View child) { // x轴可拖拽的范围
            // A positive range lets the helper intercept a drag along this axis once it passes the
            // touch slop; a child as wide as the layout gives 0.
            return getMeasuredWidth() - child.getMeasuredWidth();
        }

        @Override
        public int getViewVerticalDragRange(View child) { // Y轴可拖拽的范围
            return getMeasuredHeight() - child.getMeasuredHeight();
        }

        /**
         * 当X轴移动时就会调用
         *
         * @param child 正在被拖动的view
         * @param left  建议的view左侧(X轴)的坐标位置，处于分界线左侧
         * @param dx    移动的距离
         * @return view的x坐标最终移动到何处，这个x坐标是view的左侧x位置，处于分界线左侧
         */
        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int finalLeft;
            int leftLimiteValue = 0;
            // Keeps the child fully inside. With a 1080-pixel-wide layout and a 300-pixel child,
            // left runs from 0 to 780, so a proposed -15 becomes 0 and 900 becomes 780.
            int rightLimiteValue = getMeasuredWidth() - child.getMeasuredWidth();
            if (left < leftLimiteValue) {
                finalLeft = leftLimiteValue;
            } else if (left > rightLimiteValue) {
                finalLeft = rightLimiteValue;
            } else {
                finalLeft = left;
            }
            LogUtils.debugInfo("子控件最终的x轴位置：" + finalLeft);
            return finalLeft;
        }

        /**
         * 当Y轴移动时就会调用
         *
         * @param child 正在被拖动的view
         * @param top   建议的view上侧(Y轴)的坐标位置，处于分界线上侧
         * @param dy    移动的距离
         * @return view的y坐标最终移动到何处，这个y坐标是view的上侧y位置，处于分界线上侧
         */
        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int finalTop;
            int topLimiteValue = 0;
            // Same clamp vertically: top stays between 0 and the layout height minus the child
            // height.
            int bottomLimiteValue = getMeasuredHeight() - child.getMeasuredHeight();
            if (top < topLimiteValue) {
                finalTop = topLimiteValue;
            } else if (top > bottomLimiteValue) {
                finalTop = bottomLimiteValue;
            } else {
                finalTop = top;
            }
            return finalTop;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            LogUtils.debugInfo("left=" + left + ",top=" + top + ",dx=" + dx + ",dy=" + dy);
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            super.onViewCaptured(capturedChild, activePointerId);
            // Removing and re-adding the child puts it last among the children, so it draws above
            // the others while it is dragged.
            removeView(capturedChild);
            addView(capturedChild, -1);
        }

        /**
         * 当触摸的View被放开的时候
         *
         * @param releasedChild 被放开的view
         * @param xvel          x轴的速度
         * @param yvel          Y轴的速度
         */
        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            during = System.currentTimeMillis();
            int viewCount = viewList.size();
            int initPositionCount = 0;
            out:
            for (int i = 0; i < viewCount; i++) {
                if (releasedChild == viewList.get(i)) {
                    // Assumes onLayout has run since this child was registered; otherwise its
                    // index has no recorded position.
                    Point point = initPointPositions.get(i);
                    dragHelper.settleCapturedViewAt(point.x, point.y); // 返回原来位置
                    initPositionCount = initPointPositions.size();
                    for (int idx = 0; idx < initPositionCount; idx++) {
                        if (idx != i) { // 自己不跟自己比
                            Point point1 = initPointPositions.get(idx);
                            // getLeft and getTop still give the drop point here, because
                            // settleCapturedViewAt only starts the animation. Example: a drop at
                            // (120, 40) near a recorded (100, 30) differs by 20 and 10, both under
                            // 50, so onDragDrop(i, idx) fires. Only the first match in list order
                            // is reported.
                            if ((Math.abs(releasedChild.getLeft() - point1.x) < 50) && (Math.abs(releasedChild.getTop() - point1.y) < 50)) {
                                LogUtils.debugInfo("满足交换条件：");
                                // The listener is called without a null check, so it must be set
                                // before a drop can land near another child.
                                onDragDropListener.onDragDrop(i, idx);
                                break out;
                            }
                        }
                    }
                    break out;
                }
            }
            invalidate();
        }
    });

    /**
     * Registration order sets the indexes passed to onDragDrop; a view added here gets its
     * position at the next layout pass.
     */
    public void addDragChildView(View view) {
        viewList.add(view);
    }

    public void removeAllDragChildView() {
        viewList.clear();
    }

    public void setOnDragDropListener(OnDragDropListener listener) {
        this.onDragDropListener = listener;
    }

    public interface OnDragDropListener {
        void onDragDrop(int fromPosition, int toPosition);
    }
}
