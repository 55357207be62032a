/*
 * Opens the province picker and tests its letter bar by sending touch events at the height of a
 * chosen letter. It then checks which adapter position lands at the top of the list. The adapter's
 * rows mix letter headers with Province objects. The list is laid out one row tall, so the top
 * child is exactly the position the bar scrolled to. Touches run through down, move and up in the
 * order a finger would, checking that sliding follows the letters and that a lifted finger can
 * select the same letter again.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.next;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectProvinceAcitivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ProvinceAdapter;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;
import com.quadaren.hmcsb.hemadealertreasure.support.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The letter bar of the province list (jobs 9, 18, 28, 32): provinces come under a header of their
 * initial, and a letter touched or slid over on the bar brings that header to the top.
 */
@RunWith(RobolectricTestRunner.class)
public class LetterSortRulesTest {

    /** Bar letters as the page sets them for a city pick (cityType 1): 全, then A to Z. */
    private static final String BAR = "全ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    @Before
    public void setUp() {
        AppDriver.resetServer();
    }

    @Test
    public void touchingALetterBringsItsSectionToTheTop() {
        Activity first = AppDriver.start();
        first.startActivity(new Intent(first, SelectProvinceAcitivity.class));
        SelectProvinceAcitivity page = next(SelectProvinceAcitivity.class);
        RecyclerView list = page.findViewById(R.id.select_province_list);
        MyLetterListView bar = page.findViewById(R.id.cityLetterListView);
        // The rows mix String headers with Province objects; the row after a header is the first
        // province with that initial.
        List<Object> rows = ((ProvinceAdapter) list.getAdapter()).getInfos();
        // each province sits under the header of its initial
        assertEquals("北京市", province(rows, rows.indexOf("B") + 1));
        assertEquals("江苏省", province(rows, rows.indexOf("J") + 1));
        assertEquals("浙江省", province(rows, rows.indexOf("Z") + 1));

        // The bar must be taller than its 27 letters, so each letter gets a slice of at least one
        // pixel.
        assertTrue(bar.getHeight() > BAR.length());
        // A layout at a height of 2000 is done first only to measure the height of one row.
        int rowHeight = layout(list, 2000).getChildAt(0).getHeight();
        assertTrue(rowHeight > 0);
        // the page keeps room for one row, so that even the last section can reach the top
        list.getLayoutParams().height = rowHeight;
        list.requestLayout();

        // Pressing J should scroll the J header to the first position.
        touch(bar, MotionEvent.ACTION_DOWN, 'J');
        assertEquals(rows.indexOf("J"), top(layout(list, rowHeight)));
        assertTrue(Screens.texts(list.getChildAt(0), "J").size() > 0);

        // sliding on to another letter follows it; a letter without provinces leaves the list
        touch(bar, MotionEvent.ACTION_MOVE, 'S');
        assertEquals(rows.indexOf("S"), top(layout(list, rowHeight)));
        touch(bar, MotionEvent.ACTION_MOVE, 'A');
        // A has no provinces in the list, so sliding over it leaves S at the top.
        assertEquals(rows.indexOf("S"), top(layout(list, rowHeight)));

        // 全 goes back to the top; after lifting, the same letter works again
        touch(bar, MotionEvent.ACTION_MOVE, '全');
        assertEquals(0, top(layout(list, rowHeight)));
        // Lifting the finger before the next press lets the same letter be pressed again.
        touch(bar, MotionEvent.ACTION_UP, '全');
        touch(bar, MotionEvent.ACTION_DOWN, 'Z');
        assertEquals(rows.indexOf("Z"), top(layout(list, rowHeight)));
        touch(bar, MotionEvent.ACTION_UP, 'Z');
        // The list is moved back to the top by hand, so the repeat press of Z must scroll it
        // again.
        list.scrollToPosition(0);
        assertEquals(0, top(layout(list, rowHeight)));
        touch(bar, MotionEvent.ACTION_DOWN, 'Z');
        assertEquals(rows.indexOf("Z"), top(layout(list, rowHeight)));
    }

    private static String province(List<Object> rows, int position) {
        return ((com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province) rows.get(position)).getProvince();
    }

    private static void touch(MyLetterListView bar, int action, char letter) {
        // the middle of the letter's slice of the bar's height, as laid out on the page
        float y = (BAR.indexOf(letter) + 0.5f) * bar.getHeight() / BAR.length();
        // Down time and event time are both 0, and x is the middle of the bar; metaState is 0.
        MotionEvent event = MotionEvent.obtain(0, 0, action, bar.getWidth() / 2f, y, 0);
        bar.dispatchTouchEvent(event);
        // The event is recycled after dispatch; settle() then lets the scroll take effect.
        event.recycle();
        settle();
    }

    /** Lays the list out at this height, after the page's own layout pass. */
    private static RecyclerView layout(RecyclerView list, int height) {
        // Settles first so the page's own pending layout runs before this one and cannot override
        // the height set here.
        settle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        return list;
    }

    private static int top(RecyclerView list) {
        // The adapter position of the first child is the row at the top of the list.
        return list.getChildAdapterPosition(list.getChildAt(0));
    }
}
