/*
 * Opens the logged-in dealer's business card and resume editor on the stub server, checks the
 * fields the card shows, then edits, saves and cancels the resume, checking the character counter
 * and the trimmed value stored in the stub's users table.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine.index.IndexActivity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The logged-in dealer's business card and the edit of the personal resume it shows. */
@RunWith(RobolectricTestRunner.class)
public class CardAndResumeScreensTest {

    @Before
    public void setUp() {
        AppDriver.resetServer();
    }

    @Test
    public void cardShowsShopAndShortAreaAndResumeEditIsSaved() {
        MainActivity main = AppDriver.startLoggedIn("13800000001", "abc123");

        // a dealer with a shop gets the full card; the area drops 省 and 市
        main.startActivity(new Intent(main, CardInfoActivity.class));
        CardInfoActivity card = AppDriver.next(CardInfoActivity.class);
        assertEquals(card.getString(R.string.card_info_title), text(card, R.id.tv_title));
        // The stored province and city are shown without their 省 and 市 suffixes.
        assertEquals("浙江 杭州", text(card, R.id.tv_location));
        assertEquals("13800000001", text(card, R.id.tv_phone));
        assertEquals(card.getString(R.string.setting_authen_dealer), text(card, R.id.tv_user_type));
        assertEquals("海通二手车行", text(card, R.id.tv_shop_name));
        assertEquals(View.VISIBLE, card.findViewById(R.id.label_shop_address).getVisibility());
        AppDriver.shot(card, "card-info");

        // the resume counter follows the text; the trimmed text is saved
        main.startActivity(new Intent(main, IndexActivity.class));
        IndexActivity index = AppDriver.next(IndexActivity.class);
        assertEquals("专营中高端二手车十年", text(index, R.id.et_content));
        // The seeded resume is 10 characters long, so the counter starts at 10/100.
        assertEquals("10/100", text(index, R.id.tv_number));
        AppDriver.type(index, R.id.et_content, " 收购各类二手车 ");
        // type() replaces the text; the counter counts the spaces too: 7 characters plus 2 spaces
        // give 9.
        assertEquals("9/100", text(index, R.id.tv_number));
        // Builds 120 copies of 车 by replacing the NULs of a 120-character array; the field keeps
        // only 100 of them.
        AppDriver.type(index, R.id.et_content, new String(new char[120]).replace('\0', '车'));
        assertEquals("100/100", text(index, R.id.tv_number)); // it takes no more than its counter says
        AppDriver.type(index, R.id.et_content, " 收购各类二手车 ");
        AppDriver.click(index, R.id.tv_finish);
        // Saving closes the page, so the test waits for finishing before it reads the toast.
        AppDriver.waitUntil(index::isFinishing);
        assertEquals("修改成功", AppDriver.toast());
        // The stub's first user row holds the saved resume without the spaces around it.
        assertTrue(StubServer.rows("users").get(0).contains("\"individualResume\":\"收购各类二手车\""));

        // 取消 is shown with its words and leaves the page
        main.startActivity(new Intent(main, IndexActivity.class));
        IndexActivity again = AppDriver.next(IndexActivity.class);
        TextView cancel = again.findViewById(R.id.tv_cancel);
        // Checks that the cancel button is visible, at least one line tall, and carries its label.
        assertTrue(cancel.isShown() && cancel.getHeight() >= cancel.getLineHeight() && "取消".equals(cancel.getText().toString()));
        AppDriver.click(cancel);
        assertTrue(again.isFinishing());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
