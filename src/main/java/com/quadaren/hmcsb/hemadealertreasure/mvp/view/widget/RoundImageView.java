/*
 * Clips the image to a rounded rectangle the size of the view. The Path and RectF are rebuilt in
 * place on each draw rather than allocated. The radius is in pixels, can be changed through
 * setRadius, and a radius of zero draws unclipped.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView whose picture is clipped to rounded corners (5dp by default).
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Reused on every draw so that onDraw allocates nothing.
     */
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 5dp in pixels: at density 2 the radius is 10 px.
        mRadius = 5 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Sets the corner radius in pixels and redraws.
     */
    public void setRadius(float radius) {
        mRadius = radius;
        invalidate();
    }

    public float getRadius() {
        return mRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of zero or less, or a view with no size yet, draws without clipping.
        if (mRadius > 0 && getWidth() > 0 && getHeight() > 0) {
            mClipPath.reset();
            mRect.set(0, 0, getWidth(), getHeight());
            mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
            // Saving and restoring limits the clip to the image drawing, so drawing that follows
            // this method is unaffected.
            int save = canvas.save();
            canvas.clipPath(mClipPath);
            // Only the drawable is clipped. The background is drawn by View.draw before onDraw, so
            // its corners stay square.
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
    }
}
