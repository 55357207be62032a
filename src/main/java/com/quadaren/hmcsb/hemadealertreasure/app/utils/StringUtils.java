/*
 * Null-tolerant string helpers: an emptiness test that also treats the literal "null" as empty,
 * number parsing with a default, image-URL extraction from H5 HTML, trimming of Chinese region
 * suffixes, VIN format checks and placing one compound drawable on a TextView. The other methods
 * route their null and blank checks through isEmpty, so the text "null" is handled the same as a
 * real null throughout.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串的判空、转换和几种业务格式。
 */
public class StringUtils {

    /**
     * img 标签里的 src（或懒加载用的 data-src）。
     */
    private static final Pattern IMG_TAG = Pattern.compile("<img\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    /**
     * Applied to one tag at a time; group 1 is the attribute name and group 2 the quoted value. At
     * "data-src" the longer alternative matches first and consumes the whole word, so its inner
     * "src" is not matched a second time.
     */
    private static final Pattern IMG_SRC = Pattern.compile("\\b(data-src|src)\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);
    /**
     * 17 位车架号：数字和除 I、O、Q 以外的大写字母。
     */
    private static final Pattern VIN = Pattern.compile("^[A-HJ-NPR-Z0-9]{17}$");
    /**
     * Order matters: longer suffixes come first, so "广西壮族自治区" loses "壮族自治区" and becomes "广西",
     * rather than losing only "自治区" and leaving "广西壮族".
     */
    private static final String[] REGION_SUFFIXES = {"维吾尔自治区", "壮族自治区", "回族自治区", "特别行政区", "自治区", "省", "市"};

    private StringUtils() {
    }

    /**
     * null、空串、只有空白或文字 "null" 都算空。
     */
    public static boolean isEmpty(CharSequence str) {
        if (str == null) {
            return true;
        }
        String s = str.toString().trim();
        // The value is trimmed first, so "  NULL " counts as empty too.
        return s.length() == 0 || "null".equalsIgnoreCase(s);
    }

    public static boolean isNotNull(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * 字符串转 double，空或不是数字时返回 defaultValue，例如 convertToDouble("12.5", 0) = 12.5，
     * convertToDouble("abc", 0) = 0。
     */
    public static double convertToDouble(String value, double defaultValue) {
        if (isEmpty(value)) {
            return defaultValue;
        }
        try {
            // Trimmed before parsing, so " 12.5 " yields 12.5; Double.parseDouble also accepts
            // forms such as "NaN" or "1e3".
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * 取出 H5 正文里所有图片的地址（按出现顺序）。版本 2 及以后的正文图片懒加载，地址在 data-src 里，
     * 优先取 data-src；之前的版本取 src。没有图片或正文为空时返回空列表。
     */
    public static List<String> filterH5ImageUrl(String html, int versionNo) {
        List<String> urls = new ArrayList<>();
        if (isEmpty(html)) {
            return urls;
        }
        Matcher tagMatcher = IMG_TAG.matcher(html);
        while (tagMatcher.find()) {
            String tag = tagMatcher.group();
            Matcher srcMatcher = IMG_SRC.matcher(tag);
            String src = null;
            String dataSrc = null;
            // If an attribute appears more than once in a tag, its last occurrence wins.
            while (srcMatcher.find()) {
                if ("data-src".equalsIgnoreCase(srcMatcher.group(1))) {
                    dataSrc = srcMatcher.group(2);
                } else {
                    src = srcMatcher.group(2);
                }
            }
            // Choice per tag: with versionNo 2 and both attributes present, data-src is used; with
            // versionNo 1, src is used, falling back to data-src when src is missing, so <img
            // data-src="b.jpg"> still yields b.jpg.
            String url = versionNo >= 2 && !isEmpty(dataSrc) ? dataSrc : (isEmpty(src) ? dataSrc : src);
            if (!isEmpty(url)) {
                urls.add(url.trim());
            }
        }
        return urls;
    }

    /**
     * 省、市名的简称：去掉 "省"、"市"、"自治区" 等后缀，例如 "江苏省" -> "江苏"，"上海市" -> "上海"，
     * "广西壮族自治区" -> "广西"；本身就是后缀（如 "市"）或为空时原样返回。
     */
    public static String formatProvinceCity(String name) {
        if (isEmpty(name)) {
            return name;
        }
        String result = name.trim();
        for (String suffix : REGION_SUFFIXES) {
            // The length check keeps a bare suffix such as "市" from becoming an empty string;
            // input with no matching suffix comes back trimmed.
            if (result.endsWith(suffix) && result.length() > suffix.length()) {
                return result.substring(0, result.length() - suffix.length());
            }
        }
        return result;
    }

    /**
     * 车架号格式是否正确（17 位，不含 I、O、Q，字母须大写）。
     */
    public static boolean isValidVin(String vin) {
        return vin != null && VIN.matcher(vin.trim()).matches();
    }

    /**
     * 设置 TextView 的一个复合图标：index 0 左、1 上、2 右、3 下；其他位置的图标清空。
     */
    public static void modifyTextViewDrawable(TextView textView, Drawable drawable, int index) {
        if (textView == null) {
            return;
        }
        if (drawable != null) {
            // setCompoundDrawables draws a drawable only at the bounds it already has, so the
            // intrinsic size is set here first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] drawables = new Drawable[4];
        // An index outside 0..3 leaves all four slots null, which clears every drawable on the
        // view.
        if (index >= 0 && index < 4) {
            drawables[index] = drawable;
        }
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
