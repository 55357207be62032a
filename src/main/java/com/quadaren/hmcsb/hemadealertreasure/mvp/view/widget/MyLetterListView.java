/*
 * Draws a vertical strip of index strings, such as letters, and reports which entry a finger is
 * over. initLetters stores the list and asks for a redraw. onDraw divides the view's height evenly
 * among the entries and draws each one centered horizontally. dispatchTouchEvent maps the touch's
 * y position to an entry index, keeps it in choose, and calls the listener when it changes;
 * lifting the finger resets choose to -1. Nothing is drawn or handled until initLetters has
 * supplied a list.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;

import java.util.List;

public class MyLetterListView extends View {
    protected final String TAG = getClass().getSimpleName();
    OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private List<String> mLetters;
    /**
     * Index of the entry under the finger, or -1 when there is none; a new index is compared
     * against it so the listener fires only on a change.
     */
    int choose = -1;
    Paint paint = new Paint();
    boolean showBkg = false;

    public MyLetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public MyLetterListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MyLetterListView(Context context) {
        this(context, null);
    }


    /**
     * 载入右侧索引列表
     *
     * @param mLetters
     */
    public void initLetters(List<String> mLetters) {
        this.mLetters = mLetters;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBkg) {
            //设置右侧索引列表条的透明度
            canvas.drawColor(Color.parseColor("#00000000"));
        }
        if (mLetters != null && !mLetters.isEmpty()) {
            int height = getHeight();
            int width = getWidth();
            // 获取每一个字母的高度
            int singleHeight = height / mLetters.size();
            for (int i = 0; i < mLetters.size(); i++) {
                // The paint is reset at the end of every pass, so size, color and anti-aliasing
                // are set again for each entry.
                paint.setTextSize(getResources().getDimension(R.dimen.city_letter_size));
                int color = getResources().getColor(R.color.blue);
                paint.setColor(color);
                // 设置字体抗锯齿
                paint.setAntiAlias(true);
                if (i == choose) {
//            设置选中字母颜色
                    paint.setColor(color);
                }
                String letter = mLetters.get(i);
                // x坐标等于中间-字符串宽度的一半.
                float xPos = width / 2 - paint.measureText(letter) / 2;
                // The y value is the text baseline, placed at the bottom of the entry's slot: with
                // 20 px slots, entry 0 sits at 20 and entry 3 at 80.
                float yPos = singleHeight * i + singleHeight;
                canvas.drawText(letter, xPos, yPos, paint);
                //重置画笔
                paint.reset();
            }
        }


    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mLetters != null) {
            final int action = event.getAction();
            final float y = event.getY();
            final int oldChoose = choose;
            final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
            // Maps the touch to an entry by proportion: with 26 entries in 520 px, y 250 gives 250
            // * 26 / 520 = 12.5, cast to 12. The cast truncates toward zero, so a touch just above
            // the top still maps to 0.
            final int c = (int) (y * mLetters.size() / getHeight());
            LogUtils.debugInfo(TAG, "索引列表触摸到的位置：" + c);

            // Only touches inside the strip are consumed by returning true; the rest return false,
            // so the parent treats them as unhandled.
            if (c >= 0 && c < mLetters.size()) {
                final String key = mLetters.get(c);
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        showBkg = true;
                        // The listener is called and choose updated only when the entry differs
                        // from the last one and a listener is set; without a listener the
                        // selection never changes.
                        if (oldChoose != c && listener != null) {
                            if (c > -1 && c < mLetters.size()) {
                                listener.onTouchingLetterChanged(key);
                                choose = c;
                                //刷新
                                invalidate();
                            }
                        }

                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (oldChoose != c && listener != null) {
                            if (c > -1 && c < mLetters.size()) {
                                listener.onTouchingLetterChanged(key);
                                choose = c;
                                invalidate();
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Lifting the finger clears the selection, so the next touch on the same
                        // entry fires the listener again.
                        showBkg = false;
                        choose = -1;
                        invalidate();
                        break;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    //set()方法
    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    //触摸字母变化时的回调接口
    public interface OnTouchingLetterChangedListener {
        public void onTouchingLetterChanged(String s);
    }
}
