/*
 * Builds GradientDrawable backgrounds in code and sets them directly on views, converting each dp
 * size to pixels through dp2px, which reads the system display density rather than the passed
 * Context.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.math.BigDecimal;

public class ShapeUtil {

    public static void roundedCorner(Context context, String solidColor, String strokeColor, int radiusDp, View view) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Color.parseColor throws IllegalArgumentException if the string is not a colour it can
        // parse, so both colour strings must be valid.
        gradientDrawable.setColor(Color.parseColor(solidColor));
        gradientDrawable.setCornerRadius((float) dp2px((float) radiusDp));
        // The stroke is half a dp; at density 2.0 dp2px gives (0.5 × 2) + 0.5 = 1.5, truncated to
        // 1 pixel.
        gradientDrawable.setStroke(dp2px(new BigDecimal(String.valueOf(0.5d)).floatValue()), Color.parseColor(strokeColor));
        view.setBackgroundDrawable(gradientDrawable);
    }

    public static void roundedJBToLEFT_RIGHT(int radiusDp, View view) {
        // The fill runs from the first to the second fixed colour along the view's width.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{-16274956, -14231811});
        gradientDrawable.setCornerRadius((float) dp2px((float) radiusDp));
        view.setBackgroundDrawable(gradientDrawable);
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel; 10dp at density 3.0 gives
        // 30.5, which becomes 30.
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }
}
