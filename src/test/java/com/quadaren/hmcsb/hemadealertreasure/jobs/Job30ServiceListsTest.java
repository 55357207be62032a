/*
 * Exercises the services list activity and the marketing tools page against the stub server. The
 * first test checks that tabs and pager pages stay in step, then lists one user's two free
 * evaluations, enters manage mode and deletes one, checking both the adapter and the server's
 * rows. The second reads the advanced evaluations, where only a finished record shows its price
 * words, and every list check makes sure the dates stay on one line. The third reads the tool
 * icons and follows two of them. Helpers reach a pager page's fragment view, filter the adapter's
 * items and lay out the list so that rows by adapter position exist.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AdvanceEvaluate;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Evaluate;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.H5Entity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MarketToolActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ServicesListActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.UserActivity;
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

/** Job 30: the service lists (here the free evaluations): browse, manage, delete; the marketing tools. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class Job30ServiceListsTest {

    @Before
    public void setUp() {
        AppDriver.resetServer();
    }

    @Test
    public void evaluationRecordsAreListedAndOneIsDeleted() {
        // This user owns the two free evaluations the list and the server checks below expect; the
        // server rows are filtered by userId 2.
        AppDriver.startLoggedIn("13800000002", "abc123");
        ArmsUtils.startActivity(ServicesListActivity.class); // the mine page's "服务" entry
        ServicesListActivity services = AppDriver.next(ServicesListActivity.class);
        ViewPager pager = services.findViewById(R.id.viewPager);
        // the tabs read in the pages' order: it opens on the first, and each page checks its own tab
        android.widget.RadioGroup tabs = services.findViewById(R.id.tablayout);
        // Page 0 is where the activity opens, so it is checked without setCurrentItem; for every
        // page the radio button at the same index must be the checked one.
        for (int i = 0; i < 4; i++) {
            if (i > 0) pager.setCurrentItem(i);
            AppDriver.settle();
            assertEquals(tabs.getChildAt(i).getId(), tabs.getCheckedRadioButtonId());
        }
        AppDriver.click(services, R.id.rb_free);
        assertEquals(1, pager.getCurrentItem());
        // FragmentPagerAdapter.instantiateItem hands back the fragment already made for that item,
        // so this is the page on screen, not a new one.
        View page = pagerChild(pager, 1);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The records arrive from the server asynchronously; reading the adapter before both are
        // in would see an empty or partial list.
        AppDriver.waitUntil(() -> evaluations(list).size() == 2);
        assertEquals("卡罗拉", evaluations(list).get(0).getSeries()); // newest first
        // with records the list takes the page: no empty-state views above it
        assertEquals(page.getHeight(), list.getHeight());
        datesOnOneLine(list);

        AppDriver.click(services, R.id.tv_right); // 管理
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_delete).getVisibility());
        datesOnOneLine(list);
        // a record fits whole in the list, its pick mark shown
        AppDriver.shot(services, "job30-manage");
        View first = list.findViewHolderForAdapterPosition(indexOf(list, "卡罗拉")).itemView;
        assertTrue(first.getTop() >= 0 && first.getBottom() <= list.getHeight() && first.findViewById(R.id.cb_select_car).getWidth() > 0);
        assertTrue(com.quadaren.hmcsb.hemadealertreasure.support.Screens.labelled(first.findViewById(R.id.tv_buy), "收购价")
                && com.quadaren.hmcsb.hemadealertreasure.support.Screens.labelled(first.findViewById(R.id.tv_sell), "零售价"));
        // Deleting with nothing picked opens no dialog, so the latest dialog stays the same object
        // as before the tap.
        Dialog before = AppDriver.dialog();
        AppDriver.click(page.findViewById(R.id.btn_delete)); // nothing chosen: nothing to confirm
        assertSame(before, AppDriver.dialog());

        // Tapping a row in manage mode picks it; the colour comparison then tells the picked mark
        // from the unpicked one.
        AppDriver.click(rowView(list, indexOf(list, "朗逸")));
        // the picked record's mark is drawn in another colour than the other's
        assertTrue(Job17ViolationQueryTest.colour(rowView(list, indexOf(list, "朗逸")).findViewById(R.id.cb_select_car))
                != Job17ViolationQueryTest.colour(rowView(list, indexOf(list, "卡罗拉")).findViewById(R.id.cb_select_car)));
        AppDriver.click(page.findViewById(R.id.btn_delete));
        Dialog confirm = AppDriver.dialog();
        assertTrue(confirm.isShowing());
        AppDriver.click(confirm.findViewById(R.id.option_confirm));
        // Confirming removes the picked record on the server and reloads; the wait ends when one
        // Evaluate is left in the adapter.
        AppDriver.waitUntil(() -> evaluations(list).size() == 1);
        assertEquals("卡罗拉", evaluations(list).get(0).getSeries());
        List<String> left = new ArrayList<>();
        // Only this user's rows count, so evaluations owned by other users in the stub data do not
        // affect the total.
        for (String row : StubServer.rows("evaluations")) {
            if (row.contains("\"userId\":2")) {
                left.add(row);
            }
        }
        assertEquals(1, left.size());
        assertTrue(left.get(0).contains("卡罗拉"));
        // the list's footer has its words
        int end = list.getAdapter().getItemCount() - 1;
        assertEquals("没有更多了", ((TextView) rowView(list, end).findViewById(R.id.tv_content)).getText().toString());
        // The layout is requested again before scrolling so the footer is shown in the screenshot.
        list.requestLayout();
        list.scrollToPosition(end);
        AppDriver.settle();
        AppDriver.shot(services, "job30-footer");
    }

    /** 高级估价: each record's date reads on one line, in the list and in 管理 mode; only a finished record shows its priced words. */
    @Test
    public void advanceEvaluationDatesAndPricesRead() {
        AppDriver.startLoggedIn("13800000001", "abc123");
        ArmsUtils.startActivity(ServicesListActivity.class);
        ServicesListActivity services = AppDriver.next(ServicesListActivity.class);
        AppDriver.click(services, R.id.rb_advance);
        RecyclerView list = pagerChild(services.findViewById(R.id.viewPager), 2).findViewById(R.id.recyclerView);
        // Only AdvanceEvaluate items are counted, since the adapter's list also holds entries of
        // other kinds.
        AppDriver.waitUntil(() -> ((DefaultAdapter<?>) list.getAdapter()).getInfos().stream().filter(o -> o instanceof AdvanceEvaluate).count() == 2);
        datesOnOneLine(list);
        // Rows 0 and 1 are the unpaid and the finished record; done must hold for row 1 alone.
        for (int i = 0; i < 2; i++) { // 待支付, then 已完成
            View row = list.getChildAt(i);
            boolean done = "已完成".contentEquals(((TextView) row.findViewById(R.id.tv_status)).getText());
            assertEquals(i == 1, done);
            assertEquals(done, Screens.labelled(row.findViewById(R.id.tv_buy), "收购价") && Screens.labelled(row.findViewById(R.id.tv_sell), "零售价"));
            // Views whose text contains 价 take up height only on the finished row.
            assertEquals(done, Screens.texts(row, "价").stream().anyMatch(v -> v.getHeight() > 0));
        }
        AppDriver.click(services, R.id.tv_right); // 管理
        AppDriver.shot(services, "job30-advance-manage");
        datesOnOneLine(list);
    }

    /** Every shown row's date (yyyy.MM.dd) is a single line. */
    private static void datesOnOneLine(RecyclerView list) {
        // Rows without a date view, such as the footer, are skipped; a date must be ten
        // characters, as in yyyy.MM.dd, and one line, and at least one row must have been checked
        // so an empty list cannot pass.
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView date = list.getChildAt(i).findViewById(R.id.tv_date);
            if (date == null) continue;
            rows++;
            assertTrue(date.getText() + " in " + date.getLineCount() + " lines", date.getText().length() == 10 && date.getLineCount() == 1);
        }
        assertTrue(rows > 0);
    }

    /** Marketing tools from the home page: each icon reads what it opens; the page scrolls to 店铺主页. */
    @Test
    public void marketToolsIconsReadAndShopPageIsReached() {
        MainActivity main = AppDriver.startLoggedIn("13800000001", "abc123");
        AppDriver.click(ToolScreens.homeList(main).findViewById(R.id.tv_market_tool));
        MarketToolActivity tools = AppDriver.next(MarketToolActivity.class);
        int[] icons = {R.id.iv_car, R.id.iv_user, R.id.iv_shop};
        String[] words = {"车源分享教程", "个人名片教程", "店铺主页"};
        for (int i = 0; i < icons.length; i++) {
            TextView icon = tools.findViewById(icons[i]);
            assertEquals(words[i], icon.getText().toString());
            // Index 1 of getCompoundDrawables is the top drawable, so a positive bounds height
            // means the icon above the word is drawn.
            assertTrue(words[i], icon.isShown() && icon.getCompoundDrawables()[1].getBounds().height() > 0);
        }
        Screens.touch(tools.findViewById(R.id.iv_car));
        // The tutorial page receives its content as an H5Entity extra whose title must match the
        // icon's word.
        Intent tutorial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("车源分享教程", ((H5Entity) tutorial.getParcelableExtra("h5Entity")).getTitle());
        Screens.touch(tools.findViewById(R.id.tv_shop));
        AppDriver.next(UserActivity.class);
    }

    private static View pagerChild(ViewPager pager, int item) {
        android.support.v4.app.FragmentPagerAdapter adapter = (android.support.v4.app.FragmentPagerAdapter) pager.getAdapter();
        // Returns the fragment's view for that pager item, which holds that page's list.
        return ((android.support.v4.app.Fragment) adapter.instantiateItem(pager, item)).getView();
    }

    private static List<Evaluate> evaluations(RecyclerView list) {
        List<Evaluate> out = new ArrayList<>();
        // Keeps only Evaluate items, leaving out the adapter's other entries such as the footer.
        for (Object o : ((DefaultAdapter<?>) list.getAdapter()).getInfos()) {
            if (o instanceof Evaluate) {
                out.add((Evaluate) o);
            }
        }
        return out;
    }

    /**
     * Gives the adapter position of the first Evaluate with this series, or an AssertionError if
     * there is none.
     */
    private static int indexOf(RecyclerView list, String series) {
        List<?> infos = ((DefaultAdapter<?>) list.getAdapter()).getInfos();
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i) instanceof Evaluate && series.equals(((Evaluate) infos.get(i)).getSeries())) {
                return i;
            }
        }
        throw new AssertionError("no row " + series);
    }

    private static View rowView(RecyclerView list, int position) {
        // The list is laid out at 1080 by 1920 first so the holder for a visible position exists;
        // a position outside that laid-out range has no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

}
