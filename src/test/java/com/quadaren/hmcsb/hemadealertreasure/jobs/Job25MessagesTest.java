/*
 * Drives the logged-in app through the message tab and checks that each message type gets one
 * summary row showing only its newest message, that the rows sit under the title and that the
 * title and empty-state words are centred. It then opens a type's list, checks which messages the
 * server's messages table marks read, follows a bid lead into CarThreadActivity, and comes back to
 * see the unread mark gone. The server is reset before each test, so the read flags always start
 * from their seeded values. A second test checks that a message sent exactly a year ago shows its
 * full dotted date.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job23CoinTest.listTexts;
import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job23CoinTest.rowWith;
import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job23CoinTest.texts;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.click;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.next;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.startLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.utils.DateUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarThreadActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MessageDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Job 25: the message tab (newest of each type), a type's list, and where a message leads. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class Job25MessagesTest {

    @Before
    public void setUp() {
        // Resetting before every test keeps the hasRead checks below independent of which test ran
        // first.
        AppDriver.resetServer();
    }

    @Test
    public void messageTypesListAndDetail() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        click(main, R.id.rb_message);
        RecyclerView types = main.findViewById(R.id.recycleview_notification_list);
        // Captured once, before any tap, and used only as the failure message, so a failing check
        // prints what the tab showed.
        List<String> shown = texts(types);
        // one row per type (leads, notices), each with its newest message
        assertEquals(2, types.getAdapter().getItemCount());
        // the empty state lies behind the list: the rows start right under the title
        assertTrue(com.quadaren.hmcsb.hemadealertreasure.support.Screens.box(types)[1] <= com.quadaren.hmcsb.hemadealertreasure.support.Screens.box(main.findViewById(R.id.blank_title))[1]);
        // The leads type shows its newest message, while an older lead of the same type is absent
        // from the tab and only appears later in the type's own list.
        assertTrue(shown.toString(), shown.contains("您的求购奥迪奥迪Q5L收到新报价37.98万")
                && !shown.contains("明瑞新车供应对您的车源奥迪奥迪A4L出价23.5万"));
        View leads = row(types, "您的求购奥迪奥迪Q5L收到新报价37.98万");
        assertEquals(View.VISIBLE, leads.findViewById(R.id.iv_unread).getVisibility());
        android.widget.ImageView unread = leads.findViewById(R.id.iv_unread);
        // Visibility alone would pass for a mark with no size or image, so the check also needs it
        // shown, laid out wider than zero and holding a drawable.
        assertTrue(unread.isShown() && unread.getWidth() > 0 && unread.getDrawable() != null);
        AppDriver.shot(main, "job25-messages");
        // the tab's title stands centred like the app's other titles
        TextView title = main.findViewById(R.id.tv_title);
        // Equal margins make lineLeft + lineRight equal to the layout width, e.g. a text from 500
        // to 580 in a 1080-wide layout gives 500 + 580 - 1080 = 0; up to 2 px is allowed for
        // rounding, and the title must span the list's full width.
        assertTrue("消息".equals(title.getText().toString()) && Math.abs(title.getLayout().getLineLeft(0) + title.getLayout().getLineRight(0) - title.getLayout().getWidth()) <= 2 && title.getWidth() == types.getWidth());
        // the empty state's words stand centred over its picture
        TextView blank = main.findViewById(R.id.blank_title);
        View picture = main.findViewById(R.id.blank_image);
        // Two views share a centre when their left + right sums match, so comparing the sums
        // checks the centring without halving; 1 px is allowed.
        assertTrue(blank.getGravity() == android.view.Gravity.CENTER && Math.abs(blank.getLeft() + blank.getRight() - picture.getLeft() - picture.getRight()) <= 1);

        click(leads);
        MessageDetailActivity detail = next(MessageDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.recycleview_notification_list);
        // The same check as on the tab, applied to the detail list: its top must not sit below the
        // empty-state title.
        assertTrue(com.quadaren.hmcsb.hemadealertreasure.support.Screens.box(list)[1] <= com.quadaren.hmcsb.hemadealertreasure.support.Screens.box(detail.findViewById(R.id.blank_title))[1]);
        List<String> rows = listTexts(list);
        assertTrue(rows.toString(), rows.contains("新车寻车报价线索") && rows.contains("二手车报价线索")
                && rows.contains("明瑞新车供应对您的车源奥迪奥迪A4L出价23.5万") && !rows.contains("您的车商认证已通过")
                && rows.contains("查看详情"));
        // tapping opened the type and marked its newest message read
        assertTrue(message(3).contains("\"hasRead\":1"));
        // Message 2 still reads 0, so opening the type did not mark every message read.
        assertTrue(message(2).contains("\"hasRead\":0"));

        // a used-car bid lead opens the used-car leads
        click(rowWith(list, "明瑞新车供应对您的车源奥迪奥迪A4L出价23.5万"));
        // peek leaves the started intent in place, so the next() call below can still take it and
        // start CarThreadActivity.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(CarThreadActivity.class.getName(), opened.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from position 0.
        assertEquals(0, opened.getIntExtra("position", -1));
        next(CarThreadActivity.class);

        // back on the tab, the leads row shows no unread mark any more
        detail.finish();
        // Settling after finishing the detail screen lets the tab rebind; the row is then looked
        // up again rather than reused, since the old view may have been rebound.
        AppDriver.settle();
        assertFalse(View.VISIBLE == row(types, "您的求购奥迪奥迪Q5L收到新报价37.98万").findViewById(R.id.iv_unread).getVisibility());
    }

    /**
     * Only attached children are searched, so the row must already be on screen; the comparison is
     * exact against tv_message_content, and a miss fails with every visible text.
     */
    private static View row(RecyclerView list, String content) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView text = child.findViewById(R.id.tv_message_content);
            if (text != null && content.equals(text.getText().toString())) {
                return child;
            }
        }
        throw new AssertionError("no row " + content + " in " + texts(list));
    }

    @Test
    public void aMessageFromThisDayLastYearShowsItsDate() {
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        // A timestamp one year back from now, in the same pattern that formatMessageDate is given.
        String sent = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(lastYear.getTime());
        // The expected output is the first ten characters, year-month-day, with the dashes turned
        // into dots.
        assertEquals(sent.substring(0, 10).replaceAll("-", "."), DateUtils.formatMessageDate(sent, 0));
    }

    private static String message(int id) {
        // The trailing comma in the prefix stops id 1 from matching a row with id 12; get() throws
        // if no row has the id.
        return StubServer.rows("messages").stream().filter(m -> m.startsWith("{\"id\":" + id + ",")).findFirst().get();
    }
}
