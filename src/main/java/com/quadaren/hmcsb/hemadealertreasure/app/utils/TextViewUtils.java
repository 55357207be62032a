/*
 * Small text helpers: a null-to-empty fallback, an ASCII letter-and-digit filter, and a watcher
 * that keeps an EditText in decimal price form with a set number of fraction digits.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class TextViewUtils {

    /**
     * Returns "" for both null and empty input, and the text itself otherwise.
     */
    public static String getText(String text){
        if (text != null && !TextUtils.isEmpty(text)){
            return text;
        }else{
            return "";
        }
    }

    public static String stringFilter(String str)throws PatternSyntaxException {
        // 只允许字母和数字
        String regEx="[^a-zA-Z0-9]";
        // Every character outside ASCII letters and digits is removed, so "ab-12 c" becomes
        // "ab12c". A null str throws from matcher.
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    public static void setPriceMode(EditText editText, final int digits) {

        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        final EditText finalEditText = editText;
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 限制小数位数
                if (s.toString().contains(".")) {

                    // Characters after the point beyond the allowed digits are cut: with digits 2,
                    // "12.345" gives 3 > 2 and becomes "12.34". setText re-enters this watcher,
                    // which then finds the text within its limits.
                    if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + digits + 1);
                        finalEditText.setText(s);
                        finalEditText.setSelection(s.length());
                    }
                }
                // 以小数点开头时补0
                if (s.toString().trim().substring(0).equals(".")) {
                    // Only text that is exactly "." after trimming becomes "0.", with the cursor
                    // placed after the point.
                    s = "0" + s;
                    finalEditText.setText(s);
                    finalEditText.setSelection(2);
                }

                // 以0开头且后面不是小数点时只保留0
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // A leading 0 followed by anything other than a point collapses to "0": "05"
                    // becomes "0", while "0.5" is kept.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        finalEditText.setText(s.subSequence(0, 1));
                        finalEditText.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
}
