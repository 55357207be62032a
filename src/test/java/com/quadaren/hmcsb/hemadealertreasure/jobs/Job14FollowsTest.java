/*
 * Has dealer 2 follow dealer 1's used car and new car and checks 我的关注 and 浏览记录 against the stub
 * server's attentions table. Rows are read as JSON with fastjson: attention looks for a follow by
 * user, object and type, and row loads a seeded record that is passed into the car detail screens.
 * tab picks a 我的关注 fragment by its listModel argument. text comes from Job13SubscribeTest, and
 * holderWith, shared back with that test, lays a list out before finding a row. fits, bar and mark
 * check geometry and pick colours in the real window, and fits and the empty-state step take
 * screenshots through AppDriver.shot; the class runs with native graphics, which draws real pixels
 * for them.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job13SubscribeTest.text;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.click;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.next;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ManagerListActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MyAttentionActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.CommonManagementFragment;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;
import com.quadaren.hmcsb.hemadealertreasure.support.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Job 14: follows and browse history. Dealer 2 views dealer 1's used car and follows it; 我的关注
 * lists it with a car followed earlier that has since sold (tapping that one is refused); the new
 * follow is deleted in edit mode; 浏览记录 lists the car that was viewed.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class Job14FollowsTest {

    @Before
    public void setUp() {
        // The reset gives each test the same seeded follows, such as the sold car and the dealer
        // already followed.
        AppDriver.resetServer();
    }

    @Test
    public void followListDeleteAndHistory() {
        MainActivity main = AppDriver.startLoggedIn("13800000002", "abc123");
        // The detail screen is given the server's own row with id 2, so it shows exactly the
        // seeded car.
        Car car = JSON.parseObject(row("cars", 2), Car.class);
        main.startActivity(new Intent(main, CarDetailActivity.class).putExtra("car", car));
        CarDetailActivity detail = next(CarDetailActivity.class);
        click(detail, R.id.tv_collect);
        // Type 1 is the used-car follow; the wait ends once the server has stored it.
        waitUntil(() -> attention(2, 2, 1));
        detail.finish();

        main.startActivity(new Intent(main, MyAttentionActivity.class).putExtra("managementType", 0));
        MyAttentionActivity follows = next(MyAttentionActivity.class);
        // The tab whose listModel is 1 lists followed used cars.
        CommonManagementFragment cars = tab(follows, 1);
        RecyclerView list = cars.getView().findViewById(R.id.recycler_view);
        waitUntil(() -> text(list).contains("325Li") && text(list).contains("自动满逸版"));
        bar(follows);
        // the empty state lies behind the list: the rows start right under the tabs
        assertTrue(Screens.box(list)[1] <= Screens.box(cars.getView().findViewById(R.id.blank_title))[1]);
        // the sold car cannot be opened
        click(holderWith(list, "自动满逸版"));
        // A sold car shows a toast and opens no detail screen.
        assertEquals(follows.getString(R.string.msg_car_sold), AppDriver.toast());
        // the dealer followed earlier is on the dealer tab
        CommonManagementFragment dealers = tab(follows, 3);
        RecyclerView dealerList = dealers.getView().findViewById(R.id.recycler_view);
        waitUntil(() -> text(dealerList).contains("张海"));

        // edit mode: pick the new follow and delete it after confirming
        assertFalse(cars.getView().findViewById(R.id.tv_delete).isShown());
        click(follows, R.id.tv_right);
        // The mark's colour is read before picking, to compare with its colour after the tap.
        int unpicked = mark(holderWith(list, "325Li"));
        click(holderWith(list, "325Li"));
        assertTrue(unpicked != mark(holderWith(list, "325Li")));
        fits(list, R.id.iv_select, "job14-follows-pick");
        // text joins texts with '|', so a lone label gives "删除(1)|".
        assertEquals("删除(1)|", text(cars.getView().findViewById(R.id.tv_delete)));
        assertTrue(cars.getView().findViewById(R.id.tv_delete).isShown());
        click(cars.getView().findViewById(R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.option_confirm));
        // The follow disappearing from the server marks the end of the delete.
        waitUntil(() -> !attention(2, 2, 1));
        assertEquals("删除关注成功", AppDriver.toast());
        // The other follows stay: object 4 with type 1, and dealer 1 with type 3.
        assertTrue(attention(2, 4, 1) && attention(2, 1, 3));
        waitUntil(() -> !text(list).contains("325Li"));
        assertTrue(text(list).contains("自动满逸版"));
        // no new car followed yet: on its tab 暂无数据 stands centred over its picture
        ((android.support.v4.view.ViewPager) follows.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // The page is switched without animation and then settled, so the fragment's views have
        // positions before they are measured.
        AppDriver.settle();
        TextView blank = tab(follows, 2).getView().findViewById(R.id.blank_title);
        View picture = tab(follows, 2).getView().findViewById(R.id.blank_image);
        AppDriver.shot(follows, "job14-follows-empty");
        assertTrue(blank.isShown() && "暂无数据".equals(blank.getText().toString()) && blank.getGravity() == android.view.Gravity.CENTER);
        // left plus right is twice a view's centre, so the check holds if the centres differ by at
        // most one; for example, text spanning 100 to 300 and a picture spanning 150 to 250 both
        // sum to 400.
        assertTrue(blank.getBottom() <= picture.getTop() && Math.abs(blank.getLeft() + blank.getRight() - picture.getLeft() - picture.getRight()) <= 1);
        follows.finish();

        // a new car of dealer 1 is viewed too
        NewCar fresh = JSON.parseObject(row("newCars", 4), NewCar.class);
        // Opens the detail screen with the new-car row and the extras it is started with here.
        main.startActivity(new Intent(main, CarDetailActivity.class).putExtra("car", fresh).putExtra("isNew", true).putExtra("listModel", 6));
        CarDetailActivity freshDetail = next(CarDetailActivity.class);
        // and followed: on the new-car tab in edit mode its mark changes when picked
        click(freshDetail, R.id.tv_collect);
        // Type 2 is the new-car follow.
        waitUntil(() -> attention(2, 4, 2));
        freshDetail.finish();
        main.startActivity(new Intent(main, MyAttentionActivity.class).putExtra("managementType", 0));
        MyAttentionActivity again = next(MyAttentionActivity.class);
        ((android.support.v4.view.ViewPager) again.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // The tab whose listModel is 2 lists followed new cars.
        RecyclerView newCars = tab(again, 2).getView().findViewById(R.id.recycler_view);
        waitUntil(() -> text(newCars).contains("自动满逸版"));
        click(again, R.id.tv_right);
        int unpickedNew = mark(holderWith(newCars, "自动满逸版"));
        click(holderWith(newCars, "自动满逸版"));
        assertTrue(unpickedNew != mark(holderWith(newCars, "自动满逸版")));
        fits(newCars, R.id.iv_select, "job14-follows-new-pick");
        again.finish();

        // browse history keeps the car that was viewed
        main.startActivity(new Intent(main, ManagerListActivity.class).putExtra("page", 40021));
        ManagerListActivity history = next(ManagerListActivity.class);
        RecyclerView seen = history.findViewById(R.id.rv_list);
        // The viewed used car must be kept in the history; the new car belongs on the other tab.
        waitUntil(() -> text(seen).contains("325Li"));
        bar(history);
        assertFalse(text(seen).contains("自动满逸版"));
        // 管理: a picked row's mark shows and changes colour (the code checks it); 管理 again leaves
        click(history, R.id.tv_right);
        fits(seen, R.id.cb_select_car, "job14-history-pick");
        // An unpicked mark with colour 0 fails, so the mark must be drawn before it is picked.
        int unpickedSeen = Job17ViolationQueryTest.colour(holderWith(seen, "325Li").findViewById(R.id.cb_select_car));
        click(holderWith(seen, "325Li"));
        assertTrue(unpickedSeen != 0 && unpickedSeen != Job17ViolationQueryTest.colour(holderWith(seen, "325Li").findViewById(R.id.cb_select_car)));
        // Tapping 管理 again leaves edit mode, so later taps open rows instead of picking them.
        click(history, R.id.tv_right);
        // and, on its new-car tab, the new car; opened from there, its page ends with the dealer
        // (phone masked) and a button to follow them
        ((TabLayout) history.findViewById(R.id.tab_layout2)).getTabAt(1).select();
        // Both conditions are needed: the list must show the new car and must have dropped the
        // used car.
        waitUntil(() -> text(seen).contains("自动满逸版") && !text(seen).contains("325Li"));
        // in 管理 its row shows whole too, the mark beside it, the sell price beside its word
        click(history, R.id.tv_right);
        fits(seen, R.id.cb_select_car, "job14-history-new-pick");
        // Screens.labelled checks the price view of the first row against the word 售价.
        assertTrue(Screens.labelled(seen.getChildAt(0).findViewById(R.id.tv_price), "售价"));
        click(history, R.id.tv_right);
        // Outside edit mode, tapping the row opens the car's detail screen.
        click(holderWith(seen, "自动满逸版"));
        RecyclerView page = next(CarDetailActivity.class).findViewById(R.id.recyclerView);
        // The dealer row is found by the masked phone number shown on the detail page.
        View dealer = ToolScreens.row(page, "138****0001");
        // The button still reads 关注, so this dealer is not followed yet.
        assertEquals("关注", ((TextView) dealer.findViewById(R.id.tv_attention)).getText().toString());
    }

    private static boolean attention(int userId, int objId, int type) {
        for (String a : StubServer.rows("attentions")) {
            // getIntValue gives 0 for a missing field, so a row without one of the fields never
            // matches a non-zero argument.
            com.alibaba.fastjson.JSONObject o = JSON.parseObject(a);
            if (o.getIntValue("userId") == userId && o.getIntValue("objId") == objId && o.getIntValue("type") == type) {
                return true;
            }
        }
        return false;
    }

    private static String row(String table, int id) {
        // Fails with the table name and id if the seeded row is absent.
        for (String r : StubServer.rows(table)) {
            if (JSON.parseObject(r).getIntValue("id") == id) {
                return r;
            }
        }
        throw new AssertionError("no " + table + " " + id);
    }

    /** The tab listing one kind of follow ("listModel" 1 used car, 3 dealer). */
    private static CommonManagementFragment tab(MyAttentionActivity a, int listModel) {
        // Returns the first management fragment whose listModel argument matches.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonManagementFragment && f.getArguments().getInt("listModel") == listModel) {
                return (CommonManagementFragment) f;
            }
        }
        throw new AssertionError("no tab " + listModel);
    }

    /** The first row shows whole in its list, its pick mark wholly within the row's visible area. */
    private static void fits(RecyclerView list, int markId, String shot) {
        list.requestLayout(); // text() lays the list out off screen: lay it out in its window again
        AppDriver.settle();
        AppDriver.shot(list.getRootView(), shot);
        // Only the first child row is checked.
        View row = list.getChildAt(0), mark = row.findViewById(markId);
        android.graphics.Rect shown = new android.graphics.Rect(), marked = new android.graphics.Rect();
        // The row must lie within the list's height, and getGlobalVisibleRect returns false when
        // nothing of the view shows.
        assertTrue(row.getTop() >= 0 && row.getBottom() <= list.getHeight() && row.getGlobalVisibleRect(shown) && mark.getGlobalVisibleRect(marked));
        // A visible rect of the mark's full width and height means no part of the mark is clipped.
        assertTrue(shown.contains(marked) && marked.width() == mark.getWidth() && marked.height() == mark.getHeight());
    }

    /** Back, title and 管理 show side by side in one bar, each with a size. */
    private static void bar(android.app.Activity a) {
        // Index 2 is compared with index 0 and index 1 is summed with index 3, so each box is read
        // as left, top, right, bottom. The bar needs back, title and 管理 in that order from left to
        // right, with vertical centres within half a pixel of each other.
        int[] back = Screens.box(a.findViewById(R.id.iv_back)), title = Screens.box(a.findViewById(R.id.tv_title)), right = Screens.box(a.findViewById(R.id.tv_right));
        Screens.sized(a, R.id.iv_back, R.id.tv_title, R.id.tv_right);
        assertEquals("管理", ((TextView) a.findViewById(R.id.tv_right)).getText().toString());
        assertTrue(back[2] <= title[0] && title[2] <= right[0] && Math.abs(back[1] + back[3] - title[1] - title[3]) <= 1 && Math.abs(right[1] + right[3] - title[1] - title[3]) <= 1);
    }

    /** The colour of a row's pick mark, which shows within the window. */
    private static int mark(View row) {
        View mark = row.findViewById(R.id.iv_select);
        // The mark must show within the window before its colour is read.
        assertTrue(mark.getGlobalVisibleRect(new android.graphics.Rect()));
        return Job17ViolationQueryTest.colour(mark);
    }

    static android.view.View holderWith(RecyclerView list, String shown) {
        // Called for its layout side effect, so the rows are bound as children before they are
        // searched; the first row whose text contains the string is returned.
        text(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(shown)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + shown + " in " + text(list));
    }
}
