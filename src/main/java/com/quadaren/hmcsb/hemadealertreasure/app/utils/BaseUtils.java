/*
 * Trims price strings for display. The double overload first formats the value to two decimals
 * through NumberUtil.formatDoubleValue, then follows the same string-trimming path.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

/**
 * 价格显示的公共处理。
 */
public class BaseUtils {

    private BaseUtils() {
    }

    /**
     * 去掉价格末尾无意义的 0 和小数点，例如 "12.50" -> "12.5"，"30.00" -> "30"，"8.0" -> "8"；
     * 没有小数点的数字（"100"）和空串原样返回。
     */
    public static String blurThePrice(String price) {
        if (price == null || price.length() == 0 || !price.contains(".")) {
            return price;
        }
        String result = price;
        // Zeros are stripped only once a point is known to exist, so "0.00" becomes "0." here and
        // then "0" below.
        while (result.endsWith("0")) {
            result = result.substring(0, result.length() - 1);
        }
        if (result.endsWith(".")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    public static String blurThePrice(double price) {
        return blurThePrice(NumberUtil.formatDoubleValue(price, "0.00"));
    }
}
