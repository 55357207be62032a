/*
 * Watches global layout on the window's decor view and pads the content view's bottom by the
 * keyboard height. The padding present at construction is the baseline that both the listener and
 * disable restore. A flag guards enable and disable, so repeated calls neither register the
 * listener twice nor remove it twice.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出时给内容布局加上键盘高度的底部内边距，让底部的输入框不被遮住；收起时去掉。
 * enable() 开始监听，disable() 停止并恢复。
 */
public class KeyboardPatch {

    private final View decorView;
    private final View contentView;
    private int originalBottomPadding;
    private boolean enabled;

    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    decorView.getWindowVisibleDisplayFrame(r);
                    int height = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
                    // The gap between the screen height and the bottom of the visible frame is
                    // taken as the keyboard height. With a screen of 2340 and a visible bottom of
                    // 1500 the gap is 840, and an original padding of 20 becomes 860.
                    int diff = height - r.bottom;
                    int target = diff > 0 ? originalBottomPadding + diff : originalBottomPadding;
                    // Padding changes only when the target differs, because setPadding triggers a
                    // new layout that would otherwise fire this listener again endlessly.
                    if (contentView.getPaddingBottom() != target) {
                        contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(),
                                contentView.getPaddingRight(), target);
                    }
                }
            };

    public KeyboardPatch(Activity act, View contentView) {
        this.decorView = act.getWindow().getDecorView();
        this.contentView = contentView;
        this.originalBottomPadding = contentView.getPaddingBottom();
    }

    public void enable() {
        if (enabled) {
            return;
        }
        enabled = true;
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    public void disable() {
        if (!enabled) {
            return;
        }
        enabled = false;
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(),
                contentView.getPaddingRight(), originalBottomPadding);
    }
}
