/*
 * Every operation parses its string arguments through toDecimal, where null or blank counts as
 * zero. It then computes with BigDecimal and formats with toPlainString, so results never use
 * exponent notation. The arithmetic methods check scale first and round HALF_UP, which on a tie
 * moves away from zero, while round_down truncates. A non-numeric string throws
 * NumberFormatException from the BigDecimal constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额、价格（万元）和里程的精确计算。所有参数都是十进制字符串，经 BigDecimal 计算，结果按给定位数
 * 返回字符串，避免 double 运算的误差（例如 0.1 + 0.2）。
 */
public class BigDecimalUtils {

    private BigDecimalUtils() {
    }

    /**
     * Blank input maps to zero, so add(null, "3", 0) returns "3"; surrounding spaces are trimmed
     * before parsing.
     */
    private static BigDecimal toDecimal(String value) {
        if (value == null || value.trim().length() == 0) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(value.trim());
    }

    /**
     * 加法，结果四舍五入保留 scale 位小数。
     */
    public static String add(String v1, String v2, int scale) {
        checkScale(scale);
        // HALF_UP on a tie: add("0.125", "0", 2) gives "0.13", and add("-0.125", "0", 2) gives
        // "-0.13".
        return toDecimal(v1).add(toDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 减法 v1 - v2，结果四舍五入保留 scale 位小数，例如 sub("12.5", "10.25", 2) = "2.25"。
     */
    public static String sub(String v1, String v2, int scale) {
        checkScale(scale);
        return toDecimal(v1).subtract(toDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 乘法，结果四舍五入保留 scale 位小数，例如 mul("1.2", "3", 1) = "3.6"。
     */
    public static String mul(String v1, String v2, int scale) {
        checkScale(scale);
        return toDecimal(v1).multiply(toDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 除法 v1 / v2，结果四舍五入保留 scale 位小数，例如 div("85", "100", 2) = "0.85"。除数为 0 时抛出
     * ArithmeticException。
     */
    public static String div(String v1, String v2, int scale) {
        checkScale(scale);
        // The scale is applied inside the divide call itself, so non-terminating quotients still
        // work: div("1", "3", 2) gives "0.33" instead of throwing.
        return toDecimal(v1).divide(toDecimal(v2), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 向零方向截断到 scale 位小数（不进位），例如 round_down("12.987", 2) = "12.98"，
     * round_down("30.0", 0) = "30"，round_down("-1.59", 1) = "-1.5"。
     */
    public static String round_down(String value, int scale) {
        checkScale(scale);
        return toDecimal(value).setScale(scale, RoundingMode.DOWN).toPlainString();
    }

    public static String round_down(double value, int scale) {
        // BigDecimal.valueOf goes through the double's shortest decimal text, so 0.1 is truncated
        // as "0.1" and not as its longer binary expansion.
        return round_down(BigDecimal.valueOf(value).toPlainString(), scale);
    }

    /**
     * 四舍五入到 scale 位小数。
     */
    public static String round(String value, int scale) {
        checkScale(scale);
        return toDecimal(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 比较两个数：v1 大于 v2 返回 1，相等返回 0，小于返回 -1。
     */
    public static int compare(String v1, String v2) {
        // compareTo ignores scale, so compare("2.0", "2") is 0.
        return toDecimal(v1).compareTo(toDecimal(v2));
    }

    private static void checkScale(int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
    }
}
