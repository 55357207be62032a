/*
 * An InputFilter that builds the whole text an edit would produce and accepts or rejects it as a
 * unit. filter splices the typed or pasted range into the current text, then asks isValid. isValid
 * checks, in turn, total length, the point, the length of each part, leading zeros and digits.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入框的过滤器：整数部分最多 integerDigits 位，小数部分最多 decimalDigits 位（为 0 时不能输入
 * 小数点），整个输入最多 maxLength 个字符。例如 new MoneyFilter(4, 2, 7) 允许 "1234.56"，拒绝
 * "12345" 和 "1.234"；不能以小数点开头，整数部分不能以多个 0 开头（"00"）。
 */
public class MoneyFilter implements InputFilter {

    private static final String POINT = ".";

    private final int integerDigits;
    private final int decimalDigits;
    private final int maxLength;

    public MoneyFilter(int integerDigits, int decimalDigits, int maxLength) {
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        // The candidate is dest with the range from dstart to dend replaced by the input: dest
        // "12.3" with "4" typed at the end gives "12.34".
        String result = dest.subSequence(0, dstart).toString() + input
                + dest.subSequence(dend, dest.length()).toString();
        if (isValid(result)) {
            // Returning null keeps the edit as typed; the "" returned below discards the inserted
            // text.
            return null;
        }
        // 删除（input 为空）总是允许
        if (input.length() == 0) {
            // A deletion can leave an invalid value, such as removing the point from "1.5" with
            // integerDigits 1, and is still kept.
            return null;
        }
        return "";
    }

    /**
     * 判断一个完整的输入是否合法，空串合法。
     */
    public boolean isValid(String text) {
        if (text.length() == 0) {
            return true;
        }
        if (text.length() > maxLength) {
            return false;
        }
        int pointIndex = text.indexOf(POINT);
        String integerPart = pointIndex < 0 ? text : text.substring(0, pointIndex);
        String decimalPart = pointIndex < 0 ? "" : text.substring(pointIndex + 1);
        if (pointIndex >= 0) {
            // A point needs a nonzero decimalDigits, at least one digit before it and no second
            // point after it.
            if (decimalDigits <= 0 || pointIndex == 0 || decimalPart.contains(POINT)) {
                return false;
            }
            if (decimalPart.length() > decimalDigits) {
                return false;
            }
        }
        if (integerPart.length() > integerDigits) {
            return false;
        }
        if (integerPart.length() > 1 && integerPart.startsWith("0")) {
            return false;
        }
        for (int i = 0; i < integerPart.length(); i++) {
            // These loops reject signs and letters, so negative amounts cannot be typed.
            if (!Character.isDigit(integerPart.charAt(i))) {
                return false;
            }
        }
        for (int i = 0; i < decimalPart.length(); i++) {
            if (!Character.isDigit(decimalPart.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
