/*
 * Walks user 1's wallet: the balance, binding WeChat through the authorisation screen, a
 * withdrawal with its progress screen, and the account detail list. The auth code does not arrive
 * from WeChat here; the test posts it on EventBus under the tag the screen listens on, which
 * brings up the nickname confirmation. Withdraw taps are spaced by afterASecond, and both
 * pay-password prompts go through typePayPassword. Each result is checked on screen and in the
 * StubServer users and withdrawals tables. Job24PointsTest reuses afterASecond.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.click;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.dialog;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.next;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.settle;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.startLoggedIn;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.toast;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.AccountListActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.wallet.WalletActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.wallet.WalletAuthorizationActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.wallet.WithdrawActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.wallet.WithdrawScheduleActiviity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;
import com.quadaren.hmcsb.hemadealertreasure.support.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

import java.time.Duration;

import stubserver.StubServer;

/** Job 22: wallet balance, WeChat authorisation, withdrawal and its progress screen. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class Job22WalletTest {

    @Before
    public void setUp() {
        // A fresh server fixes the starting balance of 256.00 and the account history checked at
        // the end.
        AppDriver.resetServer();
    }

    @Test
    public void bindWechatThenWithdraw() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        click(main, R.id.rb_mine);
        click(main, R.id.tv_wallet);
        WalletActivity wallet = next(WalletActivity.class);
        assertEquals("256.00", text(wallet.findViewById(R.id.tv_balance)));
        AppDriver.shot(wallet, "job22-wallet");
        assertTrue(Screens.labelled(wallet.findViewById(R.id.tv_balance), "钱包余额") && Screens.labelled(wallet.findViewById(R.id.tv_balance), "元"));

        // no WeChat bound yet: the authorisation screen asks for the pay password first
        tapRow(wallet, "微信授权");
        WalletAuthorizationActivity auth = next(WalletAuthorizationActivity.class);
        // The pay-password dialog opens as the screen starts; typePayPassword waits for it before
        // typing.
        typePayPassword("123456");
        // The nickname view stays hidden until an auth code has arrived.
        assertFalse(auth.findViewById(R.id.tv_nick_name).isShown());
        click(auth, R.id.tv_btn);
        assertEquals("请输入真实姓名", toast());
        type(auth, R.id.et_real_name, "张海");
        click(auth, R.id.tv_btn);
        assertEquals("请安装微信后重试", toast());
        // WeChat hands the auth code back through WXEntryActivity under this tag
        EventBus.getDefault().post("c0de42", "wallet_authorization");
        settle();
        Dialog confirm = dialog();
        assertEquals("微信用户c0de42", text(confirm.findViewById(R.id.tv_nick_name)));
        // Saving closes the screen and stores the typed real name as the user's wechatName.
        click(confirm.findViewById(R.id.tv_save_btn));
        assertTrue(auth.isFinishing());
        assertTrue(user1().contains("\"wechatName\":\"张海\""));

        tapRow(wallet, "提现");
        WithdrawActivity withdraw = next(WithdrawActivity.class);
        // The maximum offered equals the whole balance.
        assertEquals("最大可提现金额 256.00元", text(withdraw.findViewById(R.id.tv_withdraw_money_text)));
        // Each tap on the withdraw button is preceded by a wait, because taps within a second of
        // the last one are ignored.
        afterASecond();
        click(withdraw, R.id.tv_btn);
        assertEquals("请输入提现金额", toast());
        type(withdraw, R.id.et_input_money, "300");
        afterASecond();
        click(withdraw, R.id.tv_btn);
        // 300 is above the 256.00 balance and is rejected with the range message.
        assertEquals("提现金额不能小于1元或大于可提现余额", toast());
        type(withdraw, R.id.et_input_money, "100.5");
        afterASecond();
        click(withdraw, R.id.tv_btn);
        typePayPassword("123456");
        // A valid amount goes through the pay password and then replaces the withdraw screen with
        // the schedule screen.
        WithdrawScheduleActiviity schedule = next(WithdrawScheduleActiviity.class);
        assertTrue(withdraw.isFinishing());
        assertEquals("¥100.50", text(schedule.findViewById(R.id.tv_withdraw_money)));
        click(schedule, R.id.tv_btn);
        // Back on the wallet, the balance is 256.00 - 100.50 = 155.50.
        assertEquals("155.50", text(wallet.findViewById(R.id.tv_balance)));

        assertTrue(user1().contains("\"balance\":\"155.50\""));
        // Exactly one withdrawal row holds the amount 100.5 as a number, while the user's balance
        // is stored as a string.
        assertEquals(1, StubServer.rows("withdrawals").stream().filter(w -> w.contains("\"amt\":100.5")).count());

        // the account detail, newest first: the withdrawal just made (in progress), an earlier
        // failed one, then the credits that made the balance, income in red with a plus sign
        click(wallet, R.id.tv_right1);
        AccountListActivity account = next(AccountListActivity.class);
        RecyclerView rows = ToolScreens.layout(account.findViewById(R.id.recycleview_account));
        // the empty state lies behind the list: the rows start right under the title
        assertTrue(Screens.box(rows)[1] <= Screens.box(account.findViewById(R.id.blank_title))[1]);
        // Rows are read by position, so both the newest-first order and each sign and colour are
        // fixed: withdrawals in black184, income in account_money_red.
        assertEntry(ToolScreens.row(rows, 0), "提现-提现中", "-100.5", R.color.black184);
        assertEntry(ToolScreens.row(rows, 1), "提现-提现失败", "-30.0", R.color.black184);
        assertEntry(ToolScreens.row(rows, 2), "订单退款", "+56.0", R.color.account_money_red);
        assertEntry(ToolScreens.row(rows, 3), "活动奖励", "+200.0", R.color.account_money_red);
    }

    /** Taps the wallet row that shows these words, as a user sees it. */
    private static void tapRow(WalletActivity wallet, String words) {
        // The label is searched for across the whole window; a zero-height label fails with a
        // message naming its words, rather than being tapped unseen.
        View label = Screens.find(wallet.getWindow().getDecorView(), words);
        assertTrue(words + " is drawn 0 high", label.getHeight() > 0);
        Screens.tap(label);
    }

    private static void assertEntry(View row, String title, String money, int color) {
        assertEquals(title, text(row.findViewById(R.id.tv_title)));
        TextView amount = row.findViewById(R.id.tv_money);
        assertEquals(money, amount.getText().toString());
        // The expected colour is resolved from the resource id before comparing, because
        // getCurrentTextColor returns a colour value, not an id.
        assertEquals(row.getResources().getColor(color), amount.getCurrentTextColor());
    }

    /** The withdraw button ignores taps within a second of the last one (FastClickUtils). */
    static void afterASecond() {
        // Both clocks move: the main looper's clock is idled forward 1100 ms and the thread really
        // sleeps 1100 ms, so more than a second has passed whichever clock the tap check reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test instead of being ignored.
            throw new AssertionError(e);
        }
    }

    private static void typePayPassword(String digits) {
        // Polls until a dialog is showing with its et_content field; the repeated dialog() calls
        // check the current dialog each time.
        AppDriver.waitUntil(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.et_content) != null);
        ((TextView) dialog().findViewById(R.id.et_content)).setText(digits);
        // settle runs the work the dialog queues once all six digits are in.
        settle();
    }

    private static String user1() {
        // findFirst().get() throws if user 1 is missing from the users table.
        return StubServer.rows("users").stream().filter(u -> u.contains("\"phone\":\"13800000001\"")).findFirst().get();
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }
}
