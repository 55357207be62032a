/*
 * A Dialog that inflates a layout as its content and sizes its window to the full screen width.
 * The optional setCanceledOnTouchOutside(View) adds a touch listener that dismisses the dialog
 * when a tap is released outside a chosen inner view.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 铺满屏幕宽度的对话框，内容是给定的布局。setCanceledOnTouchOutside(View) 让点在这个 View 以外的
 * 区域（半透明背景）时关闭对话框。
 */
public class BaseDialog extends Dialog {

    private View mContentView;

    public BaseDialog(Context context, int layoutRes) {
        super(context);
        // This must come before setContentView, because the platform rejects window features
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContentView = getLayoutInflater().inflate(layoutRes, null);
        setContentView(mContentView);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background removes the default dialog frame, so only the
            // layout's own drawing shows.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is applied a second time through the window attributes so the dialog spans
            // the full width.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    public View getContentView() {
        return mContentView;
    }

    /**
     * 点击在 layout 之外时关闭对话框。
     */
    public void setCanceledOnTouchOutside(final View layout) {
        // A null view falls back to the standard cancel on touches outside the window.
        if (layout == null) {
            setCanceledOnTouchOutside(true);
            return;
        }
        mContentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Rect rect = new Rect();
                    layout.getGlobalVisibleRect(rect);
                    // For example, if layout spans y 800 to 1920, a release at y 300 dismisses the
                    // dialog and one at y 1000 does not.
                    if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                        dismiss();
                        return true;
                    }
                }
                // Returning true for every action, ACTION_DOWN included, is what lets the later
                // ACTION_UP reach this listener.
                return true;
            }
        });
        // Cancelling is still enabled here so that taps outside the dialog window itself also
        // close it.
        setCanceledOnTouchOutside(true);
    }
}
