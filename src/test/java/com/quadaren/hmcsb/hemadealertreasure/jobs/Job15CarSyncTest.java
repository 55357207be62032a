/*
 * Runs one long scenario against the stub server, whose bindAccounts and carCopies tables start
 * empty because the server is reset before the test. The order of steps matters. The account must
 * be bound before any copy is made. The 260TURBO copy is the second copy made, so its record id is
 * 2. Unbinding comes last because it changes what the 同步 button of a remaining car offers. Each
 * screen is opened by a click and then fetched with next(). Server effects are read back as the
 * stub's JSON rows, and two helpers find a tab's list and a car's copy record.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job13SubscribeTest.slowTap;
import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job13SubscribeTest.text;
import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job14FollowsTest.holderWith;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.click;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.next;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.type;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.AccountManageActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarSynchronousActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ChoiceCarTypeActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SynchronousManageActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.SynchronousFragment;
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
 * Job 15: sync a used car to the partner platform. The dealer binds a platform account (a too
 * short account is refused first), then picks an unsynced car and copies it; the copy is recorded
 * and the car moves to the synced tab as 正在同步. A car whose model the platform cannot file
 * fails with 缺少车辆种类填写 until the dealer picks its category (confirming with none picked is
 * refused). Unbinding the account releases it and the cars ask to bind again.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class Job15CarSyncTest {

    @Before
    public void setUp() {
        // Clears the stub rows so the isEmpty and size checks below count only what this test
        // writes.
        AppDriver.resetServer();
    }

    @Test
    public void bindCopyPickTypeAndUnbind() {
        MainActivity main = AppDriver.startLoggedIn("13800000001", "abc123");
        main.startActivity(new Intent(main, CarSynchronousActivity.class));
        CarSynchronousActivity sync = next(CarSynchronousActivity.class);
        // one title bar: back, title and 同步账号 side by side, the tabs right under it
        AppDriver.shot(sync, "job15-sync");
        View back = sync.findViewById(R.id.iv_back), syncAccount = sync.findViewById(R.id.tv_right1);
        // The 同步账号 button must begin right of the title, start above the bottom of the back icon
        // and have a width, which puts all three in one row.
        assertTrue(syncAccount.getLeft() >= sync.findViewById(R.id.tv_title).getRight() && syncAccount.getTop() < back.getBottom() && syncAccount.getWidth() > 0);
        // The one extra pixel allows for rounding between the tab strip's top and the back icon's
        // height.
        assertTrue(sync.findViewById(R.id.tl_title).getTop() <= back.getHeight() + 1);
        ((ViewPager) sync.findViewById(R.id.viewpager)).setCurrentItem(1);
        // As the later assertions show, tab 1 lists cars not yet synced and tab 0 lists synced
        // ones.
        RecyclerView unsynced = list(sync, 1);
        waitUntil(() -> text(unsynced).contains("时尚动感型") && text(unsynced).contains("325Li"));
        // the list takes its whole tab: the empty state lies behind it
        unsynced.requestLayout();
        AppDriver.settle();
        // The list's parent's parent is the tab's container, so equal heights mean the list fills
        // the tab.
        assertEquals(((View) unsynced.getParent().getParent()).getHeight(), unsynced.getHeight());

        click(sync, R.id.tv_right1);
        AccountManageActivity account = next(AccountManageActivity.class);
        Screens.sized(account, R.id.et_account, R.id.et_password, R.id.btn_binding, R.id.tv_status);
        Screens.shows(account.getWindow().getDecorView(), "绑定", "未绑定平台");
        // "ab" has two characters, under the four the toast asks for, so the bind is refused on
        // the screen.
        type(account, R.id.et_account, "ab");
        type(account, R.id.et_password, "abc123");
        slowTap();
        click(account, R.id.btn_binding);
        assertEquals("华夏账号为4-20个字母或数字", AppDriver.toast());
        // No bindAccounts row shows the refusal happened before any server call.
        assertTrue(StubServer.rows("bindAccounts").isEmpty());
        type(account, R.id.et_account, "hxdealer01");
        slowTap();
        click(account, R.id.btn_binding);
        // The bind answer arrives asynchronously, so the status text is polled rather than read at
        // once.
        waitUntil(() -> "绑定成功".equals(((TextView) account.findViewById(R.id.tv_status)).getText().toString()));
        assertEquals("hxdealer01", ((TextView) account.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals(1, StubServer.rows("bindAccounts").size());
        account.onBackPressed();
        // Settling lets the sync screen resume before its lists are clicked again.
        AppDriver.settle();

        click(holderWith(unsynced, "时尚动感型").findViewById(R.id.tv_synchronous));
        SynchronousManageActivity manage = next(SynchronousManageActivity.class);
        TextView status = manage.findViewById(R.id.tv_status);
        assertEquals("去同步", status.getText().toString());
        slowTap();
        click(status);
        // The copy row is written asynchronously, and the status text is read only after it
        // exists.
        waitUntil(() -> !StubServer.rows("carCopies").isEmpty());
        List<String> copies = StubServer.rows("carCopies");
        // The trailing comma after 1 keeps "carId":1 from matching a carId of 10 or more;
        // bindAccountId 1 is the single account bound above.
        assertTrue(copies.get(0), copies.get(0).contains("\"carId\":1,") && copies.get(0).contains("\"bindAccountId\":1,")
                && copies.get(0).contains("\"copyStatus\":1"));
        assertEquals("同步中", status.getText().toString());
        manage.onBackPressed();
        AppDriver.settle();

        ((ViewPager) sync.findViewById(R.id.viewpager)).setCurrentItem(0);
        RecyclerView synced = list(sync, 0);
        waitUntil(() -> text(synced).contains("时尚动感型"));
        assertTrue(text(synced).contains("正在同步"));
        // The unsynced tab reloads on return, so the moved car is awaited, not assumed gone.
        waitUntil(() -> !text(unsynced).contains("时尚动感型"));
        assertTrue(text(unsynced).contains("325Li"));
        // a car not yet synced offers 同步 alone, no 管理
        assertFalse(text(holderWith(unsynced, "325Li")).contains("管理"));

        // the platform has no category for the 260TURBO's model: its copy fails until one is picked
        click(holderWith(unsynced, "260TURBO").findViewById(R.id.tv_synchronous));
        SynchronousManageActivity first = next(SynchronousManageActivity.class);
        slowTap();
        click(first, R.id.tv_status);
        // Car 3 is the 260TURBO; copyStatus 3 is the failed state that the synced tab then shows
        // as 同步失败.
        waitUntil(() -> copyOf(3).contains("\"copyStatus\":3"));
        first.onBackPressed();
        AppDriver.settle();
        waitUntil(() -> text(synced).contains("260TURBO"));
        assertTrue(text(holderWith(synced, "260TURBO")).contains("同步失败"));
        // the car was not edited after its copy: no 车源信息已修改 hint
        assertFalse(text(holderWith(synced, "260TURBO")), text(holderWith(synced, "260TURBO")).contains("已修改"));
        click(holderWith(synced, "260TURBO").findViewById(R.id.tv_manage));
        SynchronousManageActivity failed = next(SynchronousManageActivity.class);
        TextView reason = failed.findViewById(R.id.tv_status);
        assertEquals("缺少车辆种类填写", reason.getText().toString());
        // the row keeps its copy record's id (2), which a later 重新同步 sends back
        assertEquals(2, ((BaseQuickAdapter<Car, ?>) synced.getAdapter()).getItem(synced.getChildAdapterPosition(holderWith(synced, "260TURBO"))).getId());
        slowTap();
        click(reason);
        ChoiceCarTypeActivity choice = next(ChoiceCarTypeActivity.class);
        click(choice, R.id.btn_confirm);
        // Confirming with nothing selected only shows the toast; the picker stays open for the
        // next click.
        assertEquals("请选择车辆类别", AppDriver.toast());
        RecyclerView types = choice.findViewById(R.id.recyclerView);
        // Called only to measure the list, so that the holder at position 1 exists for the click
        // below.
        text(types);
        click(types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_car_type));
        assertTrue(text(types), types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_car_type).isSelected());
        click(choice, R.id.btn_confirm);
        waitUntil(choice::isFinishing);
        // The picker's result reaches the failed screen through Screens.deliver once the picker
        // has finished.
        Screens.deliver(failed, choice);
        assertEquals("同步中", reason.getText().toString());
        // the same copy record, now with the SUV category (7) and syncing
        assertEquals(2, StubServer.rows("carCopies").size());
        assertTrue(copyOf(3), copyOf(3).contains("\"selectCarType\":7") && copyOf(3).contains("\"copyStatus\":1"));
        failed.onBackPressed();
        AppDriver.settle();
        waitUntil(() -> text(holderWith(synced, "260TURBO")).contains("正在同步"));

        // unbinding releases the account on the server; a car then asks to bind a platform again
        click(sync, R.id.tv_right1);
        AccountManageActivity bound = next(AccountManageActivity.class);
        waitUntil(() -> bound.findViewById(R.id.tv_unbinding).isShown());
        Screens.sized(bound, R.id.tv_nickname, R.id.tv_status, R.id.tv_unbinding);
        slowTap();
        click(bound, R.id.tv_unbinding);
        // Unbinding asks for confirmation in a dialog, and the latest dialog's confirm option is
        // pressed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.option_confirm));
        waitUntil(() -> StubServer.rows("bindAccounts").isEmpty());
        assertEquals("解除成功", AppDriver.toast());
        assertEquals("未绑定平台", ((TextView) bound.findViewById(R.id.tv_status)).getText().toString());
        assertTrue(bound.findViewById(R.id.btn_binding).isShown() && !bound.findViewById(R.id.tv_unbinding).isShown());
        bound.onBackPressed();
        AppDriver.settle();
        ((ViewPager) sync.findViewById(R.id.viewpager)).setCurrentItem(1);
        AppDriver.settle();
        click(holderWith(unsynced, "325Li").findViewById(R.id.tv_synchronous));
        SynchronousManageActivity unbound = next(SynchronousManageActivity.class);
        // With no account bound, the same button on the manage screen offers binding instead of
        // 去同步.
        assertEquals("去绑定平台", ((TextView) unbound.findViewById(R.id.tv_status)).getText().toString());
    }

    /** The server's copy record of one car. */
    private static String copyOf(int carId) {
        // Returns the first row whose carId matches, using the same trailing comma guard as the
        // copy check above.
        for (String k : StubServer.rows("carCopies")) {
            if (k.contains("\"carId\":" + carId + ",")) {
                return k;
            }
        }
        // An empty result keeps the contains checks inside waitUntil polling instead of throwing
        // on null.
        return "";
    }

    /**
     * Finds the attached SynchronousFragment whose "position" argument equals the tab index and
     * returns its list; a tab with no attached fragment fails the test with an AssertionError.
     */
    private static RecyclerView list(CarSynchronousActivity a, int position) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof SynchronousFragment && f.getArguments().getInt("position") == position) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no tab " + position);
    }
}
