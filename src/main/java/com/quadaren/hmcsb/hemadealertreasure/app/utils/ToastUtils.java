/*
 * Shows Toasts behind a single null and empty guard. Every overload funnels into a check that the
 * Context and message are present, then builds the Toast on the application context. The
 * context-free showShort gets its Context from HemaApplication.getContextObject(), and showToast
 * also converts dp offsets to pixels before positioning.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Toast;

import com.quadaren.hmcsb.hemadealertreasure.app.HemaApplication;

/**
 * Toast 提示。不带 Context 的方法用应用的 Context；空消息不提示。
 */
public class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence message) {
        showShort(HemaApplication.getContextObject(), message);
    }

    public static void showShort(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    public static void show(Context context, int resId, int duration) {
        if (context == null) {
            return;
        }
        // The string is resolved here and the CharSequence overload does the empty check, so an
        // empty resource string shows nothing.
        show(context, context.getString(resId), duration);
    }

    public static void show(Context context, CharSequence message, int duration) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // The application context is used so the Toast keeps no reference to the context passed
        // in.
        Toast.makeText(context.getApplicationContext(), message, duration).show();
    }

    /**
     * 长时间提示，显示在 gravity 指定的位置（如 Gravity.CENTER）。
     */
    public static void showLongWithGravity(Context context, CharSequence message, int gravity) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    /**
     * 显示在屏幕上方的提示：水平居中，距顶部 yOffsetDp（dp），水平偏移 xOffsetDp（dp）；
     * gravity 为 0 时用 Gravity.TOP | Gravity.CENTER_HORIZONTAL。
     */
    public static void showToast(Context context, CharSequence message, boolean isLong, int yOffsetDp,
                                 int xOffsetDp, int gravity) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), message,
                isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        // Toast.setGravity takes x before y, so the xOffsetDp value goes first; at density 3,
        // yOffsetDp 20 becomes a 60-pixel offset from the top.
        toast.setGravity(gravity == 0 ? Gravity.TOP | Gravity.CENTER_HORIZONTAL : gravity,
                dp2px(context, xOffsetDp), dp2px(context, yOffsetDp));
        toast.show();
    }

    private static int dp2px(Context context, int dp) {
        // The cast truncates toward zero: 1.5 dp at density 1 gives 1 pixel.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
