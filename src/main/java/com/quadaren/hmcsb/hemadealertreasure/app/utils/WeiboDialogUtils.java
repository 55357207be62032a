/*
 * Builds a non-cancelable loading dialog entirely in code: a vertical LinearLayout with a rounded
 * translucent background holds a 40dp spinner above a white message line. createLoadingDialog
 * shows the dialog before returning it. The caller keeps the returned Dialog and passes it to
 * closeDialog later, which dismisses it only while it is showing.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：半透明圆角框里一个转圈和一行文字，不可取消，创建后立即显示。
 */
public class WeiboDialogUtils {

    private WeiboDialogUtils() {
    }

    public static Dialog createLoadingDialog(Context context, String msg) {
        int padding = dp(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Horizontal padding is double the vertical: 32dp on the sides, 16dp at top and bottom.
        layout.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        // Black with its alpha in the first two hex digits, so the screen behind shows through.
        background.setColor(Color.parseColor("#B3000000"));
        background.setCornerRadius(dp(context, 8));
        layout.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));

        TextView tipText = new TextView(context);
        tipText.setText(msg);
        tipText.setTextColor(Color.WHITE);
        tipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(context, 10);
        layout.addView(tipText, textParams);

        Dialog loadingDialog = new Dialog(context);
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        loadingDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        // Neither the back key nor a touch outside dismisses it; only closeDialog or a direct
        // dismiss does.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout);
        if (loadingDialog.getWindow() != null) {
            // Clearing the window background leaves only the rounded layout visible instead of the
            // default dialog frame.
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            loadingDialog.getWindow().setGravity(Gravity.CENTER);
        }
        // The context must be able to host a window, such as an Activity, and this call must run
        // on the UI thread.
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * 关闭对话框；null 或未显示时不做任何事。
     */
    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
