/*
 * Checks T9Util.getT9Number across the alphabet in alternating case. Letters map to their phone
 * keypad digit, with 7 and 9 taking four letters each, while a digit and a Chinese character come
 * back unchanged.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class T9UtilTest {

    @Test
    public void lettersOfBothCasesMapToTheirKeyAndOtherCharactersStay() {
        StringBuilder keys = new StringBuilder();
        for (char c : "aBcDeFgHiJkLmNoPqRsTuVwXyZ7中".toCharArray()) {
            keys.append(T9Util.getT9Number(c));
        }
        assertEquals("22233344455566677778889999" + "7中", keys.toString());
    }
}
