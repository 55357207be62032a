/*
 * Wraps a piece of text in a SpannableStringBuilder, optionally colored over its whole length.
 * getBuilder captures the text and setForegroundColor records a color plus a flag. create then
 * appends the text, applies the span and returns the Builder's own SpannableStringBuilder rather
 * than a new one.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 带样式文字的构造器：SpannableStringUtils.getBuilder(text).setForegroundColor(color).create()。
 */
public class SpannableStringUtils {

    private SpannableStringUtils() {
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final CharSequence text;
        private int foregroundColor;
        /**
         * A separate flag is needed because any int, including 0, is a valid color value, so
         * foregroundColor alone cannot mean unset.
         */
        private boolean hasForegroundColor;
        private final SpannableStringBuilder builder = new SpannableStringBuilder();

        private Builder(CharSequence text) {
            // Null becomes empty text, so create still works and, if colored, applies a
            // zero-length span.
            this.text = text == null ? "" : text;
        }

        /**
         * 整段文字的颜色（颜色值，不是资源 id）。
         */
        public Builder setForegroundColor(int color) {
            this.foregroundColor = color;
            this.hasForegroundColor = true;
            return this;
        }

        private void applyStyle() {
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            if (hasForegroundColor) {
                // EXCLUSIVE_EXCLUSIVE: text inserted later at either edge of the span does not
                // take the color.
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        public SpannableStringBuilder create() {
            applyStyle();
            return builder;
        }
    }
}
