/*
 * Tests a seller's own new-car list and its batch edit mode, then a car published from the mine
 * page, against the rows the stub server holds. Both tests log in as the second seeded user and
 * reach MyNewCarSourceActivity from the mine tab. The stub server is reset before each test. rowOf
 * finds a car's row by its model text and climbs to the RecyclerView's direct child, so row-level
 * views such as the select mark or 刷新 can be reached. Expected days and dates are worked out from
 * the server row and the current clock.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.*;
import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.box;
import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.first;
import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.texts;
import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.dump;
import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.find;
import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.tap;
import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.pickModel;
import static org.junit.Assert.*;

import android.view.View;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MyNewCarSourceActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PublicNewCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectBrandActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import stubserver.StubServer;

/** Job 10: my new cars — the selling list, then taking one car off the shelf in edit mode. */
@RunWith(RobolectricTestRunner.class)
// A tall screen: the placeholder layouts stack many rows, and lists below them need room to lay out.
@Config(qualifiers = "w400dp-h2400dp")
public class Job10MyNewCarsTest {

    @Before
    public void setUp() {
        // The ids and statuses asserted below are the seed's, so the server must start from its
        // seed state.
        resetServer();
    }

    @Test
    public void sellingListAndTakeOneOff() {
        MainActivity main = startLoggedIn("13800000002", "abc123");
        click(main, R.id.rb_mine);
        click(main, R.id.tv_new_selling);
        MyNewCarSourceActivity page = next(MyNewCarSourceActivity.class);
        View root = page.getWindow().getDecorView();
        // user 2 sells three new cars: all listed on the first tab
        assertEquals(dump(root), 3, texts(root, "2023款 45 TFSI quattro 臻选动感型").size()
                + texts(root, "2022款 325Li M运动套装").size() + texts(root, "2023款 xDrive40i M运动套装").size());
        // the list takes the tab from its top down to the batch bar: the empty state lies behind it
        View list = first(root, R.id.recycleview_list);
        // The existing comment's claim is checked by comparing box values: the pager's against the
        // list's first, and the batch bar's against the list's end.
        assertArrayEquals(new int[] {box(page.findViewById(R.id.view_pager))[1], box(first(root, R.id.layout_multi))[1]},
                new int[] {box(list)[1], box(list)[3]});

        // each is shown for its validDays from its last update: the days (begun) that are left
        View bmw = texts(root, "2022款 325Li M运动套装").get(0);
        while (!(bmw.getParent() instanceof android.support.v7.widget.RecyclerView)) bmw = (View) bmw.getParent();
        com.google.gson.JsonObject held = Job04HomePageTest.row("newCars", 2);
        // Time left is modifyTime plus validDays days minus now, in milliseconds, read from the
        // same server row the page loads.
        long left = java.sql.Timestamp.valueOf(held.get("modifyTime").getAsString()).getTime()
                + held.get("validDays").getAsInt() * 86400000L - System.currentTimeMillis();
        // Adding 86399999 before dividing rounds up, so a begun day counts. For example, 1 ms left
        // gives 剩余1天 and 86400001 ms gives 剩余2天. Zero or anything below gives 0, and Math.max
        // keeps it from going negative.
        String days = "剩余" + Math.max(0, (left + 86399999L) / 86400000L) + "天";
        assertFalse(dump(bmw), texts(bmw, days).isEmpty());

        // edit mode: "off the shelf" with nothing picked cannot be sent
        View under = first(root, R.id.tv_multi_under);
        // Clicking tv_multi_under enters edit mode; the send button is there but stays disabled
        // until a row is picked.
        click(under);
        View send = first(root, R.id.tv_multi);
        assertFalse(send.isEnabled());
        // one bar shows: the confirm bar stands over the action bar, in its place
        int[] action = box(first(root, R.id.layout_multi)), confirm = box(first(root, R.id.layout_multi2));
        // The confirm bar's box starts where the action bar's does and ends no earlier, so it
        // covers the action bar entirely.
        assertTrue(confirm[1] == action[1] && confirm[3] >= action[3]);

        // pick the BMW 325Li and take it off the shelf
        View row = texts(root, "2022款 325Li M运动套装").get(0);
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) row = (View) row.getParent();
        // its mark shows at the row's top, over the car's title (in view), and changes colour once picked
        int unpicked = Job17ViolationQueryTest.colour(row.findViewById(R.id.iv_select));
        // The mark's bottom must not pass the title's top, so it sits above the title rather than
        // over its text.
        assertTrue(row.findViewById(R.id.iv_select).getBottom() <= row.findViewById(R.id.tv_title).getTop());
        click(row);
        assertTrue(send.isEnabled());
        // rowOf reads the row afresh after the click, so the colour comes from the view now shown
        // for the 325Li.
        assertNotEquals(unpicked, Job17ViolationQueryTest.colour(rowOf(root, "2022款 325Li M运动套装").findViewById(R.id.iv_select)));
        click(send);
        // Sending asks first in a dialog; only its option_confirm sends the request.
        click(dialog().findViewById(R.id.option_confirm));
        assertEquals("操作成功", toast());
        // The comma after each id keeps "\"id\":2" from matching an id such as 21. The picked car
        // moves to status 3, and car 1 must still have status 1, so nothing else was changed.
        assertTrue(StubServer.rows("newCars").stream().anyMatch(r -> r.contains("\"id\":2,") && r.contains("\"status\":3")));
        assertTrue(StubServer.rows("newCars").stream().anyMatch(r -> r.contains("\"id\":1,") && r.contains("\"status\":1")));
        assertTrue(texts(root, "2022款 325Li M运动套装").isEmpty());
    }

    /** A car published from the mine page: its days left, 刷新 on a seeded car, its detail's type and sale region. */
    @Test
    public void publishedCarDaysRefreshAndDetail() {
        MainActivity main = startLoggedIn("13800000002", "abc123");
        click(main, R.id.rb_mine);
        click(main, R.id.tv_public_new);
        PublicNewCarActivity pub = next(PublicNewCarActivity.class);
        tap(find(pub.getWindow().getDecorView(), "中规"));
        click(pub, R.id.tv_model);
        SelectBrandActivity brand = next(SelectBrandActivity.class);
        pickModel(pub, brand, "本田", "雅阁", "2022款 260TURBO 豪华版");
        type(pub, R.id.et_guide_price, "19.98");
        Job09NewCarsTest.pickJiangsu(pub);
        click(pub, R.id.tv_public);
        // No offer was typed, so the form publishes without one.
        assertTrue(pub.isFinishing());

        click(main, R.id.tv_new_selling);
        View root = next(MyNewCarSourceActivity.class).getWindow().getDecorView();
        View added = rowOf(root, "2022款 260TURBO 豪华版");
        // Just published, the new car shows 剩余30天.
        assertFalse(dump(added), texts(added, "剩余30天").isEmpty());
        // 刷新 (no status sent) renews the seeded 325Li's modify time and keeps it on sale
        click(rowOf(root, "2022款 325Li M运动套装").findViewById(R.id.tv_update));
        assertEquals("更新成功", toast());
        com.google.gson.JsonObject bmw = Job04HomePageTest.row("newCars", 2);
        assertEquals(1, bmw.get("status").getAsInt());
        // Compared only for difference from the seed's value, so the test holds whatever time the
        // stub server writes.
        assertNotEquals("2026-12-04 10:00:00", bmw.get("modifyTime").getAsString());
        // the list shows it renewed: 更新于 today
        String today = "更新于" + new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date());
        waitUntil(() -> !texts(rowOf(root, "2022款 325Li M运动套装"), today).isEmpty());

        click(rowOf(root, "2022款 260TURBO 豪华版"));
        View detail = next(NewCarDetailActivity.class).getWindow().getDecorView();
        // The detail shows the type chosen on the form and the province, not the city picked with
        // it.
        assertEquals("中规", ((android.widget.TextView) first(detail, R.id.tv_car_type)).getText().toString());
        assertEquals("江苏省", ((android.widget.TextView) first(detail, R.id.tv_sell_location)).getText().toString());
    }

    /**
     * Throws from get(0) when no view shows the model; otherwise it climbs to the view directly
     * under the RecyclerView.
     */
    private static View rowOf(View root, String model) {
        View row = texts(root, model).get(0);
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) row = (View) row.getParent();
        return row;
    }
}
