/*
 * Walks user 1's points screens in one run: the level bar, the task remark dialog, the
 * limited-time task, claiming the daily points, exchanging a coupon, the shop and exchange record,
 * a cup refused for lack of points, and the points ledger. Point totals carry from step to step:
 * 120 at start, 125 after the claim, 25 after the 100-point coupon. The final checks compare the
 * server's users and coupons tables with those totals. The last screen check calls getUserCredit
 * directly with a level-5 UserPointsInfo. details counts ledger entries straight from the
 * adapter's items.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job23CoinTest.texts;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.click;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.dialog;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.next;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.startLoggedIn;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.settle;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CreditDetailListActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CreditExchangeActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CreditGoodsDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ExchangeRecordActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MyCreditActivity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;
import com.quadaren.hmcsb.hemadealertreasure.support.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import stubserver.StubServer;

/** Job 24: points tasks and claiming, the shop, goods detail, exchange and the records. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class Job24PointsTest {

    @Before
    public void setUp() {
        AppDriver.resetServer();
    }

    @Test
    public void claimTaskPointsExchangeAndRecords() {
        // The coupon count is taken before logging in so that the final check measures only this
        // run's exchange.
        long couponsBefore = coupons();
        MainActivity main = startLoggedIn("13800000001", "abc123");
        click(main, R.id.rb_mine);
        click(main, R.id.tv_score);
        MyCreditActivity credit = next(MyCreditActivity.class);
        // the level's progress is a bar across the page (120 of 288 points: 41%)
        android.widget.ProgressBar bar = credit.findViewById(R.id.tv_progress);
        // 120 of 288 is 0.4166, stored as 41; a width over ten times the height means a horizontal
        // bar.
        assertTrue(bar.isShown() && !bar.isIndeterminate() && bar.getWidth() > 10 * bar.getHeight() && bar.getProgress() == 41);
        // the level's progress reads with its words
        AppDriver.shot(credit, "job24-credit");
        assertTrue(Screens.labelled(credit.findViewById(R.id.tv_experience), "成长值"));
        // logging in opened the app today: the daily task's 5 points wait to be claimed
        assertTrue(texts(credit.findViewById(R.id.credit_task_list)).contains("每日打开APP"));
        // a task row's explanation opens its remark
        View daily = (View) Screens.find(credit.findViewById(R.id.credit_task_list), "每日打开APP").getParent();
        Screens.tap(Screens.find(daily, "任务说明"));
        assertEquals("每天打开车商助手", ((TextView) dialog().findViewById(R.id.tv_content)).getText().toString());
        // The remark dialog is closed before going on, so later dialog() calls do not see it.
        click(dialog().findViewById(R.id.option_confirm));
        // the limited-time task under its own title: its period and how far it is done
        java.util.List<String> limited = texts(credit.findViewById(R.id.credit_task_limit_list));
        assertTrue(limited.toString(), limited.containsAll(java.util.Arrays.asList("限时任务", "年末评估冲刺", "2026.12.01-2027.01.31", "0/2")));
        // The expected text is the app's own format string filled with 5, so wording changes to
        // the resource do not break the check.
        assertEquals(credit.getString(R.string.text_credit_unclaimed, 5), text(credit, R.id.credit_unclaim));
        click(credit, R.id.credit_goto_claim);
        assertEquals("领取成功", toast());
        // Claiming adds 5: 120 + 5 = 125 usable points.
        assertEquals(credit.getString(R.string.text_credit_can_use, 125), text(credit, R.id.credit_left_points));

        // the first goods on the page: a coupon, exchanged at once
        ViewGroup goods = credit.findViewById(R.id.container_picture);
        // The page shows exactly two goods: the coupon first, then the cup.
        assertEquals(2, goods.getChildCount());
        click(goods.getChildAt(0));
        CreditGoodsDetailActivity coupon = next(CreditGoodsDetailActivity.class);
        assertEquals("4S报告查询券", text(coupon, R.id.credit_goods_name_tv));
        // The exchange button also ignores taps within a second, hence the wait first.
        Job22WalletTest.afterASecond();
        // the exchange button, by its words as the user sees them
        Screens.tap(Screens.find(coupon.getWindow().getDecorView(), "立即兑换"));
        assertEquals("兑换成功", toast());
        assertTrue(coupon.isFinishing());
        // The exchange spends 100: 125 - 100 = 25.
        assertEquals(credit.getString(R.string.text_credit_can_use, 25), text(credit, R.id.credit_left_points));

        // the shop holds both goods; its exchange record shows the coupon only
        click(credit, R.id.credit_goto_more);
        CreditExchangeActivity shop = next(CreditExchangeActivity.class);
        java.util.List<String> shelf = Job23CoinTest.listTexts(shop.findViewById(R.id.recyclerview_list));
        // the empty state lies behind the list: the rows start right under the title
        assertTrue(Screens.box(shop.findViewById(R.id.recyclerview_list))[1] <= Screens.box(shop.findViewById(R.id.blank_title))[1]);
        assertTrue(shelf.toString(), shelf.containsAll(java.util.Arrays.asList("4S报告查询券", "100积分", "车商助手定制保温杯", "500积分")));
        click(shop, R.id.tv_right);
        ExchangeRecordActivity records = next(ExchangeRecordActivity.class);
        java.util.List<String> exchanged = Job23CoinTest.listTexts(records.findViewById(R.id.recyclerview_list));
        assertTrue(exchanged.toString(), exchanged.containsAll(java.util.Arrays.asList("兑换-4S报告查询券", "-100", "兑换成功")));
        // Only one PointsDetail sits in the record adapter, whatever else the list shows.
        assertEquals(1, details(records));
        // Both shop screens are closed and settled so that the credit page's goods container is
        // tapped again below.
        records.finish();
        shop.finish();
        settle();

        // the cup needs an address, and more points than are left
        click(goods.getChildAt(1));
        CreditGoodsDetailActivity cup = next(CreditGoodsDetailActivity.class);
        assertEquals("车商助手定制保温杯", text(cup, R.id.credit_goods_name_tv));
        Job22WalletTest.afterASecond();
        click(cup, R.id.credit_goods_goto_exchange);
        Dialog address = dialog();
        click(address.findViewById(R.id.dialog_submit));
        // Submitting the empty address form stops at the phone number first.
        assertEquals("请输入手机号", toast());
        ((TextView) address.findViewById(R.id.dialog_phone_edit)).setText("13800000001");
        ((TextView) address.findViewById(R.id.dialog_receive_name_et)).setText("张海");
        ((TextView) address.findViewById(R.id.dialog_code_et)).setText("310000");
        ((TextView) address.findViewById(R.id.dialog_address_et)).setText("杭州市上城区汽车城18号");
        click(address.findViewById(R.id.dialog_submit));
        // With the address complete, 500 points against 25 left is refused, so points and coupons
        // stay as they were.
        assertEquals("积分不足", toast());
        cup.finish();
        settle();

        click(credit, R.id.tv_right);
        CreditDetailListActivity detail = next(CreditDetailListActivity.class);
        // registration bonus, the daily task claimed, the coupon exchanged
        assertEquals(3, details(detail));
        java.util.List<String> ledger = Job23CoinTest.listTexts(detail.findViewById(R.id.recyclerview_list));
        assertTrue(ledger.toString(), ledger.containsAll(java.util.Arrays.asList("任务-注册奖励", "+120", "任务-每日打开APP", "+5", "兑换-4S报告查询券", "-100")));

        // at the top level (5) there is no next bound: the code hides the bar and the number, and their word goes with them
        detail.finish();
        settle();
        // A level-5 UserPointsInfo is passed straight to the screen's getUserCredit callback, with
        // no server call, to reach the top-level branch.
        com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.UserPointsInfo top = new com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.UserPointsInfo();
        top.setHeadImg("");
        top.setLevel("5");
        top.setTotal("4000");
        credit.getUserCredit(top);
        settle();
        AppDriver.shot(credit, "job24-credit-top");
        // The bar must be hidden and every 成长值 label must have zero height, so the word cannot
        // remain without its number.
        assertTrue(!bar.isShown() && Screens.texts(credit.getWindow().getDecorView(), "成长值").stream().allMatch(w -> w.getHeight() == 0));

        String user = StubServer.rows("users").stream().filter(u -> u.contains("\"phone\":\"13800000001\"")).findFirst().get();
        // The server must hold the same 25 points the screen showed.
        assertTrue(user, user.contains("\"points\":25"));
        // Exactly one more coupon of the goods' title exists for user 1, from the single exchange.
        assertEquals(couponsBefore + 1, coupons());
    }

    /** User 1's coupons named after the coupon goods. */
    private static long coupons() {
        // The comma after "\"userId\":1" keeps user ids such as 10 from matching.
        return StubServer.rows("coupons").stream().filter(k -> k.contains("\"title\":\"4S报告查询券\"") && k.contains("\"userId\":1,")).count();
    }

    /** The points records the screen's list holds (its end marker aside). */
    private static long details(android.app.Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerview_list);
        // The adapter's items are read through DefaultAdapter.getInfos and only PointsDetail
        // entries are counted, so the list's end-marker item is left out.
        return ((com.mellania.mvpbase.base.DefaultAdapter<?>) list.getAdapter()).getInfos().stream()
                .filter(o -> o instanceof com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsDetail).count();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
