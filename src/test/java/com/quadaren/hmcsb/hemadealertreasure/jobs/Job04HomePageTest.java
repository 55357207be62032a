/*
 * Logs in and checks the home fragment's single RecyclerView against stub-server data. That one
 * list carries the banner pager, the function menu, the hot used and new car lists, the tab row
 * and the news with its categories. It also checks where the sticky tab row sits once the list's
 * own tab row scrolls away, with native graphics so positions, sizes and screenshots are real. The
 * static helpers are also imported by the used-car list test. layout forces a 40000-pixel-tall
 * layout so that every row becomes a bound child, and texts, row and first rely on this because
 * they read only attached views.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.H5Entity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.FunnyTextDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.H5DetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MarketToolActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.HomeFragment;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Job 4: the home page after login: the sign-in advert, banners, the function menu, the hot lists
 * under the tab row (used cars, new cars, car news with its categories); a news item opens and is
 * counted.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class Job04HomePageTest {

    @Before
    public void setUp() {
        // Resets the stub server, so the advert, banners and news counts start from the server's
        // seeded rows.
        AppDriver.resetServer();
    }

    @Test
    public void homePageShowsBannersMenuHotListsAndNews() {
        // Lives only in the home fragment; the tab row and the sticky row are found under this
        // fragment's view.
        MainActivity main = AppDriver.startLoggedIn("13800000001", "abc123");
        HomeFragment home = fragment(main, HomeFragment.class);
        RecyclerView list = home.getView().findViewById(R.id.recycleview);

        // the sign-in advert the server holds showed once the home page had loaded (the driver
        // closed it); its picture opens its page
        Dialog advert = AppDriver.dialog();
        // Tapping the picture starts H5DetailActivity; the application shadow keeps the started
        // intent, which is read next, including the H5Entity it carries.
        AppDriver.click(advert.findViewById(R.id.iv_advert));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5DetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://dealerapp.example/csb/html/invitation?",
                page.<H5Entity>getParcelableExtra("h5Entity").getWebpageUrl());

        // banners: the two home banners of the server (position 1), not the opening one
        ViewPager pages = first(layout(list), ViewPager.class);
        assertNotNull("no banner row", pages);
        assertEquals(2, pages.getAdapter().getCount());
        // function menu; the violation entry is open on the server
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_break_rules).getVisibility());
        // hot used cars: on sale only, the hot ones first
        List<String> texts = texts(layout(list));
        // texts gathers every visible TextView in the whole laid-out list, so these checks hold
        // whatever row the titles sit in.
        assertTrue(texts.toString(), texts.contains("奥迪 奥迪A4L 2022款 40 TFSI 时尚动感型"));
        assertTrue(texts.toString(), texts.contains("丰田 汉兰达 2022款 双擎 2.5L 四驱精英版 7座"));
        assertTrue(texts.toString(), !texts.contains("大众 朗逸 2023款 1.5L 自动满逸版"));
        // the list's three tabs stand in one row above its cars, 隐私政策 not between them; both rows of
        // 真实车源/批发车源 read their words, and the sticky tab row reads 资讯 as the list's does
        View footer = row(list, "真实车源");
        // The footer is the row that holds the 真实车源 text; both tabs are looked up inside it so
        // that the sticky copy is never hit.
        View oldTab = footer.findViewById(R.id.rb_oldcar), newsTab = footer.findViewById(R.id.rb_car_news);
        int[] tab = new int[2], cars = new int[2], policy = new int[2], last = new int[2];
        oldTab.getLocationInWindow(tab);
        newsTab.getLocationInWindow(last);
        row(list, "奥迪 奥迪A4L 2022款 40 TFSI 时尚动感型").getLocationInWindow(cars);
        footer.findViewById(R.id.tv_private_policy).getLocationInWindow(policy);
        // Four checks in window coordinates: both tabs have the same top, the news tab starts at
        // or past the old-car tab's right edge, the first car row starts at or below the tab row's
        // bottom, and the policy text is above the tabs. For example, a tab at y 2000 with height
        // 120 needs the car row at y 2120 or lower.
        assertTrue(tab[1] == last[1] && last[0] >= tab[0] + oldTab.getWidth() && cars[1] >= tab[1] + oldTab.getHeight() && policy[1] < tab[1]);
        // A width above zero shows the picture was laid out with a size, not merely present and
        // empty.
        assertTrue(texts(footer).contains("批发车源") && footer.findViewById(R.id.iv_real).getWidth() > 0);
        list.scrollToPosition(list.getChildAdapterPosition(footer));
        list.requestLayout();
        AppDriver.settle();
        AppDriver.shot(main, "job04-home-footer");
        // once the list's tab row has scrolled past, the sticky row stands in for it
        ((android.support.v7.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(list.getChildAdapterPosition(footer) + 1, 0);
        list.requestLayout();
        AppDriver.settle();
        AppDriver.shot(main, "job04-home-sticky");
        View sticky = home.getView().findViewById(R.id.view_temp);
        assertEquals("资讯", ((TextView) sticky.findViewById(R.id.rb_car_news)).getText().toString());
        assertTrue(sticky.isShown() && texts(sticky.findViewById(R.id.layout_public)).containsAll(java.util.Arrays.asList("真实车源", "批发车源")));
        // it lies over the list's top: the list keeps its place and the sticky row starts where the list does
        int[] stickyAt = new int[2], listAt = new int[2];
        sticky.getLocationInWindow(stickyAt);
        list.getLocationInWindow(listAt);
        // Equal tops mean the sticky row lies over the list rather than pushing the list down.
        assertTrue(stickyAt[1] == listAt[1]);
        // Scrolls back so that the menu rows near the top are bound again before tv_market_tool is
        // clicked.
        list.scrollToPosition(0);
        list.requestLayout();
        AppDriver.settle();

        AppDriver.click(list.findViewById(R.id.tv_market_tool));
        assertEquals(MarketToolActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // new car tab
        AppDriver.click(layout(list).findViewById(R.id.rb_newcar));
        texts = texts(layout(list));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("宝马X5")));
        assertTrue(texts.toString(), texts.stream().noneMatch(t -> t.contains("时尚动感型")));

        // car news tab: the categories, the news of the first one; a tap opens and counts it
        AppDriver.click(layout(list).findViewById(R.id.rb_car_news));
        texts = texts(layout(list));
        assertTrue(texts.toString(), texts.contains("行业资讯") && texts.contains("用车知识"));
        assertTrue(texts.toString(), texts.contains("年底二手车市场行情观察"));
        assertTrue(texts.toString(), !texts.contains("冬季用车保养要点"));
        assertTrue(texts.toString(), !texts.contains("开启通讯录")); // the contacts prompt goes with the used-car tab
        View news = row(list, "年底二手车市场行情观察");
        AppDriver.click(news);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FunnyTextDetailActivity.class.getName(), opened.getComponent().getClassName());
        // Opening the item made the server raise browseNum on news row 1, read back from the
        // server's table.
        assertEquals(321, row("news", 1).get("browseNum").getAsInt());
    }


    /**
     * Parses each row string with Gson and returns the first whose integer "id" matches; it throws
     * AssertionError if none does, and a row with no "id" field fails with a NullPointerException.
     */
    static JsonObject row(String table, int id) {
        for (String r : StubServer.rows(table)) {
            JsonObject o = new JsonParser().parse(r).getAsJsonObject();
            if (o.get("id").getAsInt() == id) {
                return o;
            }
        }
        throw new AssertionError("no " + table + " " + id);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(android.support.v4.app.FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Lays the list out tall enough that every row is bound. */
    static RecyclerView layout(RecyclerView list) {
        // settle runs pending work first so the adapter's latest data is bound. The exact 1080 by
        // 40000 size then makes every row a child; a smaller height would leave later rows unbound
        // and unseen by the other helpers.
        AppDriver.settle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        return list;
    }

    /** The list row (a direct child) holding a text view with this text. */
    static View row(RecyclerView list, String text) {
        // Relays the list out before searching, and only direct children are searched, each
        // matched on one TextView's exact text.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Texts come in depth-first order, a view's own text before its children's.
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree; only each view's
        // own visibility is checked, not its parents' above the starting view.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T first(View v, Class<T> type) {
        // Checks the view itself first and then its children depth-first; it returns null when
        // nothing matches.
        if (type.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = first(g.getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
