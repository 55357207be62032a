/*
 * Formats numbers for display through BigDecimal, so rounding follows the decimal digits a value
 * prints with and not its binary form.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 价格、金额的显示格式。
 */
public class NumberUtil {

    private NumberUtil() {
    }

    /**
     * 按 DecimalFormat 的模式格式化数字，四舍五入，例如 formatDoubleValue(12.345, "0.00") = "12.35"，
     * formatDoubleValue(3, "0.00") = "3.00"。
     */
    public static String formatDoubleValue(double value, String pattern) {
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(RoundingMode.HALF_UP);
        // BigDecimal.valueOf(12.345) holds exactly 12.345, although the double itself is not
        // exactly 12.345, so HALF_UP reliably yields "12.35".
        return format.format(BigDecimal.valueOf(value));
    }

    /**
     * 字符串形式的数字按模式格式化；空串或不是数字时原样返回。
     */
    public static String formatDoubleValue(String value, String pattern) {
        if (value == null || value.trim().length() == 0) {
            return value;
        }
        try {
            DecimalFormat format = new DecimalFormat(pattern);
            format.setRoundingMode(RoundingMode.HALF_UP);
            return format.format(new BigDecimal(value.trim()));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * 金额显示：整数不带小数（100.0 -> "100"），否则保留两位小数并去掉末尾的 0（12.50 -> "12.5"）。
     */
    public static String doubleToString(double value) {
        // stripTrailingZeros turns 100.00 into 1E+2, and toPlainString turns that back into "100".
        BigDecimal decimal = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return decimal.toPlainString();
    }

    public static String doubleToString(String value) {
        if (value == null || value.trim().length() == 0) {
            return "0";
        }
        try {
            // Text such as "NaN" parses as a double, but BigDecimal.valueOf rejects it with
            // NumberFormatException. That exception is caught here and the input is returned
            // unchanged, while the double overload called directly would throw.
            return doubleToString(Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
