/*
 * Walks a used-car dealer through subscriptions and liked articles in the app, running under
 * Robolectric against a stub server. Each test logs in, moves from screen to screen with
 * AppDriver.next, and checks two things: what the screens show, read back as one string through
 * text and collect, and what the server stored, read as JSON strings with StubServer.rows. The
 * helpers fragment and list find a fragment's list. text lays a RecyclerView out at a fixed size
 * before reading it, so its rows are bound before anything is searched. Every submit tap is
 * preceded by slowTap. Job14FollowsTest reuses text.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.click;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.next;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EditNewCarSubscribeActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EditOldSubscribeActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.FunnyTextDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ManagerListActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MenuListActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MySubscribeActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SubscribeManagerActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.NewCarSubManagerFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.OldCarSubManagerFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.OldCarSubscribeFragment;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;
import com.quadaren.hmcsb.hemadealertreasure.support.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

/**
 * Job 13: subscriptions. A used-car dealer sees the cars matching the subscriptions on the home
 * page's card (used and new), opens 我的订阅 from it, goes to 订阅管理, adds a used-car
 * subscription by price (after first submitting an empty one), deletes the seeded one, and on
 * returning sees the used cars that match what is left; the new-car subscription is edited in
 * place. 我的点赞 lists the articles the dealer liked; one is taken back.
 */
@RunWith(RobolectricTestRunner.class)
public class Job13SubscribeTest {

    @Before
    public void setUp() {
        // The stub server is reset before every test, so counts asserted later, such as exactly
        // one seeded oldSubscribes row, do not depend on what another test stored.
        AppDriver.resetServer();
    }

    @Test
    public void addEditDeleteAndMatchingCars() {
        MainActivity main = AppDriver.startLoggedIn("13800000001", "abc123");
        // the card reads title, tabs, then its cars; 顶部 lies over none of the home list
        View card = card(main);
        // Each comparison puts one view's bottom edge at or above the next view's top, so even a
        // one-pixel overlap between the header and the used-car tab, or between the new-car tab
        // and the list, fails.
        assertTrue(card.findViewById(R.id.ll_subscribe).getBottom() <= card.findViewById(R.id.rb_oldcar_subscribe).getTop()
                && card.findViewById(R.id.rb_newcar_subscribe).getBottom() <= card.findViewById(R.id.recycler_view).getTop());
        // getLocationInWindow fills x at index 0 and y at index 1, so only the vertical positions
        // are compared below.
        int[] top = new int[2], list = new int[2];
        View homeList = main.findViewById(R.id.recycleview), toTop = main.findViewById(R.id.tv_return_top);
        homeList.getLocationInWindow(list);
        toTop.getLocationInWindow(top);
        // The button must be laid out with a height and start at or below the home list's bottom
        // edge; for example, a list at y 200 with height 1500 needs the button at y 1700 or lower.
        assertTrue(toTop.isShown() && toTop.getHeight() > 0 && top[1] >= list[1] + homeList.getHeight());
        // the home card: the used cars that match the subscriptions, on its other tab the new cars
        assertTrue(text(card(main)), text(card(main)).contains("双擎 2.5L 四驱精英版") && !text(card(main)).contains("325Li"));
        // Switching the tab swaps the card's rows: afterwards the new car shows and the used car
        // is gone.
        click(card(main).findViewById(R.id.rb_newcar_subscribe));
        assertTrue(text(card(main)), text(card(main)).contains("325Li") && !text(card(main)).contains("双擎"));
        // A new car that matches no subscription must stay off the card, so the card filters its
        // cars rather than listing them all.
        assertFalse(text(card(main)), text(card(main)).contains("xDrive40i"));
        click(card(main).findViewById(R.id.ll_subscribe));
        // next returns the activity that the tap just started.
        MySubscribeActivity mine = next(MySubscribeActivity.class);
        // the seeded subscription (丰田 汉兰达) matches one used car on sale
        RecyclerView cars = list(fragment(mine, OldCarSubscribeFragment.class));
        // The rows come from the stub server asynchronously, so the test waits for them before
        // asserting what is absent.
        waitUntil(() -> text(cars).contains("双擎 2.5L 四驱精英版"));
        assertFalse(text(cars).contains("40 TFSI 时尚动感型"));

        // The right-hand title button on 我的订阅 leads to the manager screen.
        click(mine, R.id.tv_right);
        SubscribeManagerActivity manager = next(SubscribeManagerActivity.class);
        OldCarSubManagerFragment subs = fragment(manager, OldCarSubManagerFragment.class);
        // One row, the seeded subscription, must load before the add button is used.
        waitUntil(() -> list(subs).getAdapter().getItemCount() == 1);

        click(subs.getView().findViewById(R.id.subscribe_add_btn));
        EditOldSubscribeActivity edit = next(EditOldSubscribeActivity.class);
        // nothing chosen: refused with a message, nothing sent
        slowTap();
        click(edit, R.id.edit_sub_submit);
        assertEquals(edit.getString(R.string.text_subscribe_submit), AppDriver.toast());
        // The table still holds only the seeded row, which proves the refused submit sent nothing.
        assertEquals(1, StubServer.rows("oldSubscribes").size());

        RecyclerView rows = edit.findViewById(R.id.rv_sub_add);
        // ITEM_PRICE is the adapter position of the price row; tapping it opens the price dialog
        // taken below.
        click(rows.findViewHolderForAdapterPosition(EditOldSubscribeActivity.ITEM_PRICE).itemView);
        Dialog price = ShadowDialog.getLatestDialog();
        assertTrue(Screens.has(price.getWindow().getDecorView(), "自定义价格(万元)"));
        ((EditText) price.findViewById(R.id.et_mini_price)).setText("20");
        ((EditText) price.findViewById(R.id.et_top_price)).setText("30");
        click(price.findViewById(R.id.tv_confirm));
        // The confirmed range is written onto the price row in the form min-max万.
        assertTrue(text(rows).contains("20-30万"));
        slowTap();
        click(edit, R.id.edit_sub_submit);
        // The edit screen closes itself only after the save, so waiting for isFinishing orders the
        // toast and row checks after it.
        waitUntil(edit::isFinishing);
        assertEquals(edit.getString(R.string.text_subscribe_submit_succeed), AppDriver.toast());
        List<String> saved = StubServer.rows("oldSubscribes");
        assertEquals(2, saved.size());
        // The new row is appended after the seeded one at index 0, and its prices are stored as
        // JSON strings, "20" and "30".
        assertTrue(saved.get(1), saved.get(1).contains("\"minPrice\":\"20\"") && saved.get(1).contains("\"maxPrice\":\"30\""));

        // the manager list reloads with both; delete the seeded one after confirming
        waitUntil(() -> list(subs).getAdapter().getItemCount() == 2);
        RecyclerView subList = list(subs);
        // The list order is not fixed. If row 0 shows 不限车型, row 0 is the new subscription and the
        // seeded one is at 1; otherwise the seeded one is at 0.
        int seeded = text(subList.findViewHolderForAdapterPosition(0).itemView).contains("不限车型") ? 1 : 0;
        // The row is scrolled into view and settled so that its view holder exists before its
        // delete button is searched.
        subList.scrollToPosition(seeded);
        AppDriver.settle();
        Screens.tap(Screens.find(subList.findViewHolderForAdapterPosition(seeded).itemView, "删除"));
        // Deleting asks for confirmation first, and nothing is removed until the confirm button is
        // tapped.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.option_confirm));
        waitUntil(() -> StubServer.rows("oldSubscribes").size() == 1);
        // The row left on the server is the 20-30 one, which shows the seeded row was the one
        // removed.
        assertTrue(StubServer.rows("oldSubscribes").get(0).contains("\"maxPrice\":\"30\""));
        waitUntil(() -> list(subs).getAdapter().getItemCount() == 1);

        // the new-car subscription (宝马, up to 40万) is edited in place to 20-30万
        ((ViewPager) manager.findViewById(R.id.my_subscribe_view_pager)).setCurrentItem(1);
        // The new-car manager fragment uses the same list id, so list finds its rows too.
        RecyclerView newSubs = list(fragment(manager, NewCarSubManagerFragment.class));
        // The seeded new-car subscription shows its price as 40万及以下.
        waitUntil(() -> text(newSubs).contains("40万及以下"));
        Screens.tap(Screens.find(newSubs.findViewHolderForAdapterPosition(0).itemView, "编辑"));
        EditNewCarSubscribeActivity editNew = next(EditNewCarSubscribeActivity.class);
        // The title confirms that the screen opened in edit mode rather than in add mode.
        assertEquals(editNew.getString(R.string.text_subscribe_edit_new), ((TextView) editNew.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView newRows = editNew.findViewById(R.id.rv_sub_add);
        assertTrue(text(newRows), text(newRows).contains("宝马"));
        // brands: a brand's series list takes several picks, kept with the brand (宝马X5 added)
        click(newRows.findViewHolderForAdapterPosition(EditNewCarSubscribeActivity.ITEM_BRAND).itemView);
        com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectBrandActivity brands =
                next(com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectBrandActivity.class);
        Screens.tap(Screens.find(brands.getWindow().getDecorView(), "宝马"));
        Screens.tap(Screens.find(brands.findViewById(R.id.recycleview_series), "宝马X5"));
        click(brands, R.id.tv_right1);
        // Hands the brand picker's result to the edit screen, which then updates its brand row.
        Screens.deliver(editNew, brands);
        assertTrue(text(newRows), text(newRows).contains("宝马X5"));
        click(newRows.findViewHolderForAdapterPosition(EditNewCarSubscribeActivity.ITEM_PRICE).itemView);
        Dialog newPrice = ShadowDialog.getLatestDialog();
        ((EditText) newPrice.findViewById(R.id.et_mini_price)).setText("20");
        ((EditText) newPrice.findViewById(R.id.et_top_price)).setText("30");
        click(newPrice.findViewById(R.id.tv_confirm));
        slowTap();
        click(editNew, R.id.edit_sub_submit);
        waitUntil(editNew::isFinishing);
        assertEquals(editNew.getString(R.string.text_subscribe_submit_succeed), AppDriver.toast());
        List<String> newSaved = StubServer.rows("newSubscribes");
        // Still one row: the edit replaced the seeded subscription rather than adding a new one.
        assertEquals(1, newSaved.size());
        assertTrue(newSaved.get(0), newSaved.get(0).contains("\"minPrice\":\"20\"") && newSaved.get(0).contains("\"maxPrice\":\"30\"")
                && newSaved.get(0).contains("宝马X5"));
        // The manager list reloads with the edited price.
        waitUntil(() -> text(newSubs).contains("20-30万"));

        // back on 我的订阅 the list follows the price subscription: 20-30万 used cars on sale
        manager.finish();
        // Simulates the manager screen returning to 我的订阅 with request code 0 and no data, which
        // sets off the reload of its car list.
        org.robolectric.Shadows.shadowOf(mine).receiveResult(new Intent(mine, SubscribeManagerActivity.class), 0, null);
        // The wait ends on a car that was not listed before, so the list has really changed.
        waitUntil(() -> text(cars).contains("40 TFSI 时尚动感型"));
        String shown = text(cars);
        // The cars now listed follow the remaining price subscription: 325Li joins the 汉兰达 car,
        // and 260TURBO must stay out.
        assertTrue(shown, shown.contains("325Li M运动套装") && shown.contains("双擎 2.5L 四驱精英版"));
        assertFalse(shown, shown.contains("260TURBO"));
    }

    /** 我的点赞: the articles the dealer liked; one opens, one is taken back in edit mode. */
    @Test
    public void likedArticlesOpenAndDelete() {
        MainActivity main = AppDriver.startLoggedIn("13800000001", "abc123");
        // Starts the menu screen directly with its page extra instead of navigating there from the
        // home page.
        main.startActivity(new Intent(main, MenuListActivity.class).putExtra("page", 40100));
        MenuListActivity menu = next(MenuListActivity.class);
        // tapRow taps the whole row that contains the 我的点赞 label.
        Screens.tapRow(Screens.find(menu.getWindow().getDecorView(), menu.getString(R.string.mine_funny_videos_love)));
        ManagerListActivity likes = next(ManagerListActivity.class);
        RecyclerView list = likes.findViewById(R.id.rv_list);
        // Both liked articles must load; an article that was not liked must not be listed.
        waitUntil(() -> text(list).contains("新款奥迪A4L到店实拍") && text(list).contains("冬季用车保养要点"));
        assertFalse(text(list).contains("年底二手车市场行情观察"));
        click(Job14FollowsTest.holderWith(list, "新款奥迪A4L到店实拍"));
        // Opening an article must reach its detail screen; finishing it returns the test to the
        // likes list.
        next(FunnyTextDetailActivity.class).finish();

        // This button switches the list into edit mode, where a tap picks a row instead of opening
        // it.
        click(likes, R.id.tv_right);
        click(Job14FollowsTest.holderWith(list, "新款奥迪A4L到店实拍"));
        TextView delete = likes.findViewById(R.id.btn_delete);
        assertTrue(delete.isShown());
        // The delete button carries the number of picked rows in its label.
        assertEquals("删除(1)", delete.getText().toString());
        click(delete);
        // The server row for article 2 disappearing is the sign that the delete finished; article
        // 3 must still be liked, so only the picked like was removed.
        waitUntil(() -> !liked(2));
        assertEquals("车讯取消收藏成功", AppDriver.toast());
        assertTrue(liked(3));
        waitUntil(() -> !text(list).contains("新款奥迪A4L到店实拍"));
        assertTrue(text(list).contains("冬季用车保养要点"));

        // the video tab: the liked video with its dealer, no articles
        ((android.support.design.widget.TabLayout) likes.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Tab 1 lists liked videos, and the article from the first tab must not show there.
        waitUntil(() -> text(list).contains("新车交付流程全记录"));
        assertFalse(text(list).contains("冬季用车保养要点"));
        View video = Job14FollowsTest.holderWith(list, "新车交付流程全记录");
        assertEquals("明瑞新车供应", ((TextView) video.findViewById(R.id.tv_name)).getText().toString());
    }

    /** Whether the server still holds dealer 1's like of this article. */
    private static boolean liked(int newsId) {
        // Rows are matched as raw JSON text, so this depends on the serializer writing no spaces.
        // The trailing comma after the id keeps 2 from matching 23: "objId":2, matches, while
        // "objId":23, does not.
        for (String k : StubServer.rows("collections")) {
            if (k.contains("\"userId\":1,") && k.contains("\"type\":\"news\"") && k.contains("\"objId\":" + newsId + ",")) {
                return true;
            }
        }
        return false;
    }

    /** The home page's subscription card. */
    private static View card(MainActivity main) {
        // The card is taken to be the parent of the first view with the new-car tab's id.
        return (View) Screens.first(main.getWindow().getDecorView(), R.id.rb_newcar_subscribe).getParent();
    }

    /** The submit button takes one tap a second (FastClickUtils, real time). */
    static void slowTap() {
        try {
            // 1100 ms leaves a margin over the one-second window.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared.
            Thread.currentThread().interrupt();
        }
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F fragment(android.support.v4.app.FragmentActivity a, Class<F> type) {
        // Returns the first fragment of the type; if there is none, an AssertionError names the
        // type and the activity.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + a);
    }

    private static RecyclerView list(Fragment f) {
        // Every fragment used here keeps its rows under this same list id.
        return f.getView().findViewById(R.id.recyclerview_new_car_sub);
    }

    /** All text shown under a view, laid out first so a list shows its rows. */
    static String text(View v) {
        if (v instanceof RecyclerView) {
            // Measures at an exact width of 1080 and at most 5000 high, then lays the list out at
            // least 5000 tall, so the RecyclerView binds the rows that fit; rows beyond that
            // height are not read.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, 1080, Math.max(v.getMeasuredHeight(), 5000));
        }
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // Views that are invisible or gone are skipped together with their children, so hidden
        // text never counts.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            // Each text is followed by '|'; a single TextView reading 删除(1) yields "删除(1)|".
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
