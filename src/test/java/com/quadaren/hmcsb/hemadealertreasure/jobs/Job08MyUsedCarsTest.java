/*
 * Walks a dealer through the selling, sold and off-the-shelf tabs of their used cars, reached from
 * the mine page, and checks the stub server's cars rows after each state change. The one test
 * depends on its order: marking 雅阁 sold leaves two selling cars, taking those two off the shelf
 * empties the selling list, and the under tab then lists the seeded car plus those two, three in
 * all. The helpers tab, cars and carRow read a tab's fragment view and its rows by title; they see
 * only children the RecyclerView has laid out.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job04HomePageTest.layout;
import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job04HomePageTest.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MyCarSourceActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PosterListActivity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;
import com.quadaren.hmcsb.hemadealertreasure.support.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Job 8: my used cars from the mine page: the selling, sold and off-the-shelf tabs; the ways to
 * share one, mark one sold, take two off the shelf at once (none picked is refused), put one back
 * on sale.
 */
@RunWith(RobolectricTestRunner.class)
public class Job08MyUsedCarsTest {

    @Before
    public void setUp() {
        // Resetting restores the seeded counts the first assertions read.
        AppDriver.resetServer();
    }

    @Test
    public void sellingSoldAndUnderTabsChangeState() {
        MainActivity main = AppDriver.startLoggedIn("13800000001", "abc123");
        AppDriver.click(main.findViewById(R.id.rg_main).findViewById(R.id.rb_mine));
        // The mine page's counters, 3 selling, 1 sold and 1 off the shelf, come from the seeded
        // rows and set the list sizes checked later.
        assertEquals("3", ((TextView) main.findViewById(R.id.tv_old_selling)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_old_sold)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_old_under)).getText().toString());

        AppDriver.click(main.findViewById(R.id.tv_old_selling));
        MyCarSourceActivity mine = AppDriver.next(MyCarSourceActivity.class);
        View selling = tab(mine, 0);
        // the list takes the tab from its top down to the batch bar: the empty state lies behind it
        View list = selling.findViewById(R.id.recycleview_list);
        assertArrayEquals(new int[] {Screens.box(mine.findViewById(R.id.view_pager))[1], Screens.box(selling.findViewById(R.id.layout_multi))[1]},
                new int[] {Screens.box(list)[1], Screens.box(list)[3]});
        // Three rows match the selling counter read on the mine page.
        assertEquals(3, cars(selling).size());

        // share one of mine (WeChat on the device): the four ways are offered; a poster opens the
        // poster list for that car, and the menu closes
        WeChat.install();
        // a row's actions stand side by side under the car; 分享 is reached by a touch
        View row = carRow(selling, "雅阁");
        assertTrue(Screens.inRow(row, R.id.tv_under, R.id.tv_sold, R.id.tv_synchronous, R.id.tv_share, R.id.tv_edit));
        row.getParent().requestLayout(); // the list back at the screen's size
        AppDriver.settle();
        Screens.touch(row.findViewById(R.id.tv_share));
        Dialog ways = AppDriver.dialog();
        RecyclerView menu = ways.findViewById(R.id.rv_menu);
        assertEquals("[链接分享, 文章分享, 海报分享, 多图分享]", texts(layout(menu)).toString());
        AppDriver.click(Job04HomePageTest.row(menu, "海报分享"));
        assertFalse(ways.isShowing());
        // The intent is read from the application's started activities; shareType 3 and car id 3,
        // the 雅阁 row's car, go to the poster list.
        Intent poster = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PosterListActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals(3, poster.getIntExtra("shareType", -1));
        assertEquals(3, ((Car) poster.getParcelableExtra("car")).getId());

        // sold: confirm in the dialog
        AppDriver.click(carRow(selling, "雅阁").findViewById(R.id.tv_sold));
        // Confirming the dialog sets the server row's status to 2 and drops the car from the
        // selling list.
        AppDriver.click(AppDriver.dialog().findViewById(R.id.option_confirm));
        assertEquals("操作成功", AppDriver.toast());
        assertEquals(2, Job04HomePageTest.row("cars", 3).get("status").getAsInt());
        assertTrue(cars(selling).toString(), cars(selling).stream().noneMatch(t -> t.contains("雅阁")));

        // off the shelf, several at once: nothing picked is refused, then both picked
        assertFalse(selling.findViewById(R.id.tv_cancel).isShown());
        AppDriver.click(selling.findViewById(R.id.tv_multi_under));
        assertTrue(selling.findViewById(R.id.tv_cancel).isShown());
        // one bar shows: the confirm bar stands over the action bar, in its place
        int[] action = Screens.box(selling.findViewById(R.id.layout_multi)), confirm = Screens.box(selling.findViewById(R.id.layout_multi2));
        assertTrue(confirm[1] == action[1] && confirm[3] >= action[3]);
        AppDriver.click(selling.findViewById(R.id.tv_multi));
        // Confirming the batch with no car picked is refused with the msg_select_cars string.
        assertEquals(mine.getString(R.string.msg_select_cars), AppDriver.toast());
        // each row's pick mark stands at its top, so it is in view; picked, it changes colour
        int unpicked = Job17ViolationQueryTest.colour(carRow(selling, "宝马3系").findViewById(R.id.iv_select));
        AppDriver.click(carRow(selling, "宝马3系"));
        AppDriver.click(carRow(selling, "奥迪A4L"));
        carRow(selling, "宝马3系").getParent().requestLayout(); // the list back at the screen's size
        AppDriver.settle();
        View mark = Screens.first(selling, R.id.iv_select);
        android.graphics.Rect seen = new android.graphics.Rect();
        // getGlobalVisibleRect returning true with the full height visible means the first mark is
        // wholly on screen, and its colour differs from the unpicked one.
        assertTrue(mark.getGlobalVisibleRect(seen) && seen.height() == mark.getHeight() && unpicked != Job17ViolationQueryTest.colour(mark));
        AppDriver.click(selling.findViewById(R.id.tv_multi));
        AppDriver.click(AppDriver.dialog().findViewById(R.id.option_confirm));
        // Cars 1 and 2 take status 3 and leave selling, which is now empty after the earlier sale.
        assertEquals(3, Job04HomePageTest.row("cars", 1).get("status").getAsInt());
        assertEquals(3, Job04HomePageTest.row("cars", 2).get("status").getAsInt());
        assertEquals(0, cars(selling).size());

        // the under tab: back on sale
        ViewGroup tabs = mine.findViewById(R.id.tab_layout);
        AppDriver.click(tabs.getChildAt(2));
        View under = tab(mine, 2);
        // Three under cars: the seeded one plus the two just taken off.
        assertEquals(cars(under).toString(), 3, cars(under).size());
        AppDriver.click(carRow(under, "凯美瑞").findViewById(R.id.tv_selling));
        // Putting 凯美瑞 back on sale sets row 5's status to 0 and removes it from this tab.
        assertEquals(0, Job04HomePageTest.row("cars", 5).get("status").getAsInt());
        assertEquals(2, cars(under).size());

        // the sold tab: a sold car offers none of the selling row's actions
        AppDriver.click(tabs.getChildAt(1));
        View soldRow = carRow(tab(mine, 1), "雅阁");
        // A sold row holds no 下架 or 刷新 text, so neither action is offered.
        assertTrue(Screens.dump(soldRow), Screens.texts(soldRow, "下架").isEmpty());
        assertTrue(Screens.dump(soldRow), Screens.texts(soldRow, "刷新").isEmpty());
    }

    /**
     * Settles first so the fragments and their views exist; the index follows the fragment
     * manager's list, used here as 0 selling, 1 sold and 2 under, and get throws when fewer
     * fragments are attached.
     */
    private static View tab(MyCarSourceActivity a, int index) {
        AppDriver.settle();
        List<Fragment> fragments = a.getSupportFragmentManager().getFragments();
        return fragments.get(index).getView();
    }

    /**
     * Collects the titles of laid-out children in list order; children with no tv_car_title are
     * skipped, and a car scrolled out of view is not counted.
     */
    private static List<String> cars(View tab) {
        RecyclerView list = layout(tab.findViewById(R.id.recycleview_list));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_car_title);
            if (title != null) {
                out.add(title.getText().toString());
            }
        }
        return out;
    }

    /**
     * Returns the first laid-out child whose title contains the name as a substring, so 雅阁 matches
     * a longer title; a miss fails with the list's texts in the message.
     */
    private static View carRow(View tab, String name) {
        RecyclerView list = layout(tab.findViewById(R.id.recycleview_list));
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_car_title);
            if (title != null && title.getText().toString().contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no car " + name + " in " + texts(list));
    }
}
