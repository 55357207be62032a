/*
 * Clears the focus of its focused child when the content scrolls back toward the top by more than
 * 10 pixels in one scroll change.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class EScrollView extends ScrollView {

    public EScrollView(Context context) {
        this(context, null);
    }

    public EScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // 向上滑动超过10像素时清除子控件焦点
        if (!(oldt - t > 10) || getFocusedChild() == null) {
            return;
        }
        getFocusedChild().clearFocus();
    }
}
