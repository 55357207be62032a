// Stand-in for the etop VIN recognition SDK (com.etop), a camera OCR device: a plain stand-in whose
// recognition yields the VIN set on it, as the camera would have read it.
package com.etop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The scan frame over the camera preview: the screen is dimmed outside a clear band with corner
 * marks. Upright scanning uses a band across the screen from 37% to 51% of its height (the band
 * the recognition region covers); sideways scanning a band down the middle.
 */
public class VinScanRectView extends View {
    private final Paint mMaskPaint = new Paint();
    private final Paint mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();
    private boolean mIsVertical = true;

    public VinScanRectView(Context context) {
        this(context, null);
    }

    public VinScanRectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VinScanRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaskPaint.setColor(Color.parseColor("#80000000"));
        mCornerPaint.setColor(Color.parseColor("#1A75FF"));
        mCornerPaint.setStyle(Paint.Style.FILL);
    }

    public void setIsVertical(boolean isVertical) {
        this.mIsVertical = isVertical;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (mIsVertical) {
            int margin = (int) (width * 0.05f);
            mFrame.set(margin, (int) (height * 0.37f), width - margin, (int) (height * 0.51f));
        } else {
            mFrame.set((int) (width * 0.40f), (int) (height * 0.10f), (int) (width * 0.60f), (int) (height * 0.90f));
        }
        canvas.drawRect(0, 0, width, mFrame.top, mMaskPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mMaskPaint);
        canvas.drawRect(mFrame.right, mFrame.top, width, mFrame.bottom, mMaskPaint);
        canvas.drawRect(0, mFrame.bottom, width, height, mMaskPaint);

        int length = dp(16);
        int thick = dp(3);
        Rect f = mFrame;
        canvas.drawRect(f.left, f.top, f.left + length, f.top + thick, mCornerPaint);
        canvas.drawRect(f.left, f.top, f.left + thick, f.top + length, mCornerPaint);
        canvas.drawRect(f.right - length, f.top, f.right, f.top + thick, mCornerPaint);
        canvas.drawRect(f.right - thick, f.top, f.right, f.top + length, mCornerPaint);
        canvas.drawRect(f.left, f.bottom - thick, f.left + length, f.bottom, mCornerPaint);
        canvas.drawRect(f.left, f.bottom - length, f.left + thick, f.bottom, mCornerPaint);
        canvas.drawRect(f.right - length, f.bottom - thick, f.right, f.bottom, mCornerPaint);
        canvas.drawRect(f.right - thick, f.bottom - length, f.right, f.bottom, mCornerPaint);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
