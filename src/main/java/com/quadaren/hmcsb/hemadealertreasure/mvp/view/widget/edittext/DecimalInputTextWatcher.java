/*
 * Normalises an EditText's text after every change. afterTextChanged passes the whole text through
 * the static format and, only when the result differs, swaps the content and moves the cursor to
 * the end. format keeps the digits and the first point (the point only when decimals are allowed),
 * strips extra leading zeros, and then cuts each side to its limit. A guard flag keeps the swap
 * from being formatted a second time when it comes back into afterTextChanged.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an EditText holding a decimal number of at most integerDigits digits before the point and
 * decimalDigits after it. A leading "." becomes "0.", a leading "0" cannot be followed by another
 * digit, and any extra digit typed is dropped. Subclasses may override afterTextChanged and call
 * super first.
 */
public class DecimalInputTextWatcher implements TextWatcher {

    private final EditText mEditText;
    private final int mIntegerDigits;
    private final int mDecimalDigits;
    private boolean mFormatting;

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        this.mEditText = editText;
        this.mIntegerDigits = integerDigits;
        this.mDecimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The replacement below comes back here; it is already in shape.
        if (mFormatting) {
            return;
        }
        String text = s.toString();
        String fixed = format(text, mIntegerDigits, mDecimalDigits);
        // Comparing first means text that is already valid is never replaced, so ordinary typing
        // keeps its cursor position.
        if (!fixed.equals(text)) {
            // The flag is set only around replace, so the nested afterTextChanged that replace
            // triggers returns at once.
            mFormatting = true;
            s.replace(0, s.length(), fixed);
            mFormatting = false;
            // The cursor goes to the end because characters may have been dropped, and the old
            // position could lie past the new length.
            mEditText.setSelection(s.length());
        }
    }

    /**
     * The text cut down to the allowed shape, e.g. with 4 and 2: "." gives "0.", "05" gives "5",
     * "12345" gives "1234", "1.234" gives "1.23", "1.2.3" gives "1.23".
     */
    public static String format(String text, int integerDigits, int decimalDigits) {
        if (text == null || text.length() == 0) {
            return "";
        }
        // Letters, signs and every point after the first are dropped. With decimalDigits 0 no
        // point is kept at all, so "1.5" becomes "15".
        StringBuilder digits = new StringBuilder();
        int point = -1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            } else if (c == '.' && point < 0 && decimalDigits > 0) {
                // point indexes into digits, not text, so the split below still lines up after
                // characters were dropped: "a1.2" gives point 1.
                point = digits.length();
                digits.append(c);
            }
        }
        String integer = point < 0 ? digits.toString() : digits.substring(0, point);
        String decimal = point < 0 ? null : digits.substring(point + 1);
        // "0" may only stand alone before the point.
        while (integer.length() > 1 && integer.charAt(0) == '0') {
            integer = integer.substring(1);
        }
        // The leading digits are kept, so "12345" with a limit of 4 gives "1234".
        if (integer.length() > integerDigits) {
            integer = integer.substring(0, integerDigits);
        }
        // Text with no digits at all, such as "abc", ends here as "".
        if (decimal == null) {
            return integer;
        }
        // A point with nothing before it gets a zero, so ".5" gives "0.5".
        if (integer.length() == 0) {
            integer = "0";
        }
        // An empty decimal part survives, so "12." stays "12." and the user can go on typing
        // decimals.
        if (decimal.length() > decimalDigits) {
            decimal = decimal.substring(0, decimalDigits);
        }
        return integer + "." + decimal;
    }
}
