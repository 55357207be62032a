/*
 * Pins the number and text helpers to fixed inputs and expected strings. It covers exact decimal
 * arithmetic and rounding, price display, MoneyFilter's digit limits on whole strings and on
 * single edits, and string parsing, region names, VIN checks and image extraction from HTML. A
 * change to any helper's rounding or trimming rule shows up as a failing assertion here.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannedString;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The amount and input rules that prices, wallet withdrawals and the filter pages rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AmountAndFilterRulesTest {

    @Test
    public void decimalArithmeticIsExactAndRoundsHalfUpToTheScale() {
        // 0.1 + 0.2 style errors must not show: sell price minus guide price in 万元
        assertEquals("0.30", BigDecimalUtils.sub("12.5", "12.2", 2));
        // A negative difference keeps its sign and the scale of 2.
        assertEquals("-2.25", BigDecimalUtils.sub("10.25", "12.5", 2));
        assertEquals("3.6", BigDecimalUtils.mul("1.2", "3", 1));
        assertEquals("0.85", BigDecimalUtils.div("85", "100", 2));
        // 2/3 = 0.666… rounds up at the second decimal to 0.67.
        assertEquals("0.67", BigDecimalUtils.div("2", "3", 2));
        // The string input keeps 1.005 exact, so half-up rounding at scale 2 goes up to 1.01,
        // which a double input could not promise.
        assertEquals("1.01", BigDecimalUtils.mul("1.005", "1", 2));
    }

    @Test
    public void roundDownCutsTowardsZeroWithoutCarrying() {
        // 12.987 is cut, not rounded, so it gives 12.98.
        assertEquals("12.98", BigDecimalUtils.round_down("12.987", 2));
        assertEquals("30", BigDecimalUtils.round_down("30.0", 0));
        // Cutting goes towards zero: -1.59 gives -1.5, not -1.6.
        assertEquals("-1.5", BigDecimalUtils.round_down("-1.59", 1));
        // 12345 / 10000f is the float 1.2345, cut to one decimal.
        assertEquals("1.2", BigDecimalUtils.round_down(12345 / 10000f, 1));
    }

    @Test(expected = ArithmeticException.class)
    public void divisionByZeroIsAnError() {
        BigDecimalUtils.div("1", "0", 2);
    }

    @Test
    public void pricesAreFormattedWithTwoDecimalsAndTrailingZerosDropped() {
        assertEquals("12.35", NumberUtil.formatDoubleValue(12.345, "0.00"));
        // The pattern keeps two decimals even for a whole number, while doubleToString and
        // blurThePrice drop trailing zeros and the bare point.
        assertEquals("3.00", NumberUtil.formatDoubleValue(3, "0.00"));
        assertEquals("100", NumberUtil.doubleToString(100.0));
        assertEquals("12.5", NumberUtil.doubleToString(12.50));
        assertEquals("12.5", BaseUtils.blurThePrice("12.50"));
        assertEquals("30", BaseUtils.blurThePrice("30.00"));
        assertEquals("100", BaseUtils.blurThePrice("100"));
        assertEquals("8", BaseUtils.blurThePrice(8.0));
    }

    @Test
    public void moneyFilterKeepsIntegerAndDecimalDigitsWithinTheLimits() {
        // The checks below show 4 digits allowed before the point and 2 after.
        MoneyFilter price = new MoneyFilter(4, 2, 7);
        assertTrue(price.isValid("1234.56"));
        assertTrue(price.isValid("0.5"));
        // A trailing point is accepted so typing can go on. A leading point is refused, and so is
        // "00", which breaks the single-leading-zero rule.
        assertTrue(price.isValid("12."));
        assertFalse(price.isValid("12345"));
        assertFalse(price.isValid("1.234"));
        assertFalse(price.isValid(".5"));
        assertFalse(price.isValid("00"));
        assertFalse(price.isValid("1.2.3"));

        // With no decimal digits allowed, even a trailing point is refused.
        MoneyFilter age = new MoneyFilter(2, 0, 2);
        assertTrue(age.isValid("10"));
        assertFalse(age.isValid("1."));
        assertFalse(age.isValid("100"));
    }

    @Test
    public void moneyFilterRejectsATypedCharacterThatBreaksTheRuleAndAllowsDeleting() {
        MoneyFilter filter = new MoneyFilter(4, 2, 7);
        // The calls follow InputFilter.filter's argument order: source, start, end, dest, dstart,
        // dend. "" rejects the edit and null accepts it unchanged.
        SpannedString current = new SpannedString("12.34");
        // typing "5" at the end would give a third decimal
        assertEquals("", filter.filter("5", 0, 1, current, 5, 5).toString());
        // typing "9" before the point is fine: 129.34
        assertNull(filter.filter("9", 0, 1, current, 2, 2));
        // deleting the last digit is always allowed
        assertNull(filter.filter("", 0, 0, current, 4, 5));
    }

    @Test
    public void stringRulesForAmountsRegionsVinsAndArticleImages() {
        // Unparsable text and null both fall back to the given default.
        assertEquals(12.5, StringUtils.convertToDouble("12.5", 0), 0);
        assertEquals(0, StringUtils.convertToDouble("abc", 0), 0);
        assertEquals(7, StringUtils.convertToDouble(null, 7), 0);
        // " null " with spaces counts as empty, while "0" counts as a real value.
        assertTrue(StringUtils.isEmpty(" null "));
        assertTrue(StringUtils.isNotNull("0"));

        // Suffixes such as 省, 市 and 自治区 with its ethnic name are stripped; a string that is only
        // the suffix stays whole.
        assertEquals("江苏", StringUtils.formatProvinceCity("江苏省"));
        assertEquals("上海", StringUtils.formatProvinceCity("上海市"));
        assertEquals("广西", StringUtils.formatProvinceCity("广西壮族自治区"));
        assertEquals("市", StringUtils.formatProvinceCity("市"));

        // A VIN needs 17 characters; 16 fail, and so does a VIN containing the letter O.
        assertTrue(StringUtils.isValidVin("LSVAU2180N2183294"));
        assertFalse(StringUtils.isValidVin("LSVAU2180N218329"));
        assertFalse(StringUtils.isValidVin("LSVAU2180O2183294"));

        // Mode 1 reads each img tag's src, and mode 2 prefers data-src when it is present. Tags
        // match in any letter case.
        String html = "<p>x</p><img src=\"https://a.example/1.jpg\"/><IMG data-src='https://a.example/2.jpg' src='blank.gif'>";
        assertEquals(Arrays.asList("https://a.example/1.jpg", "blank.gif"), StringUtils.filterH5ImageUrl(html, 1));
        assertEquals(Arrays.asList("https://a.example/1.jpg", "https://a.example/2.jpg"), StringUtils.filterH5ImageUrl(html, 2));
        assertTrue(StringUtils.filterH5ImageUrl("", 2).isEmpty());
    }
}
