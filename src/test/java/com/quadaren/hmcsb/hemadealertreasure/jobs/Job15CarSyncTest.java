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
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.AccountManageActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarSynchronousActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SynchronousManageActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.SynchronousFragment;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/**
 * Job 15: sync a used car to the partner platform. The dealer binds a platform account (a too
 * short account is refused first), then picks an unsynced car and copies it; the copy is recorded
 * and the car moves to the synced tab as 正在同步.
 */
@RunWith(RobolectricTestRunner.class)
public class Job15CarSyncTest {

    @Before
    public void setUp() {
        AppDriver.resetServer();
    }

    @Test
    public void bindAccountAndCopyCar() {
        MainActivity main = AppDriver.startLoggedIn("13800000001", "abc123");
        main.startActivity(new Intent(main, CarSynchronousActivity.class));
        CarSynchronousActivity sync = next(CarSynchronousActivity.class);
        ((ViewPager) sync.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView unsynced = list(sync, 1);
        waitUntil(() -> text(unsynced).contains("时尚动感型") && text(unsynced).contains("325Li"));

        click(sync, R.id.tv_right1);
        AccountManageActivity account = next(AccountManageActivity.class);
        type(account, R.id.et_account, "ab");
        type(account, R.id.et_password, "abc123");
        slowTap();
        click(account, R.id.btn_binding);
        assertEquals("华夏账号为4-20个字母或数字", AppDriver.toast());
        assertTrue(StubServer.rows("bindAccounts").isEmpty());
        type(account, R.id.et_account, "hxdealer01");
        slowTap();
        click(account, R.id.btn_binding);
        waitUntil(() -> "绑定成功".equals(((TextView) account.findViewById(R.id.tv_status)).getText().toString()));
        assertEquals("hxdealer01", ((TextView) account.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals(1, StubServer.rows("bindAccounts").size());
        account.onBackPressed();
        AppDriver.settle();

        click(holderWith(unsynced, "时尚动感型").findViewById(R.id.tv_synchronous));
        SynchronousManageActivity manage = next(SynchronousManageActivity.class);
        TextView status = manage.findViewById(R.id.tv_status);
        assertEquals("去同步", status.getText().toString());
        slowTap();
        click(status);
        waitUntil(() -> !StubServer.rows("carCopies").isEmpty());
        List<String> copies = StubServer.rows("carCopies");
        assertTrue(copies.get(0), copies.get(0).contains("\"carId\":1,") && copies.get(0).contains("\"bindAccountId\":1,")
                && copies.get(0).contains("\"copyStatus\":1"));
        assertEquals("同步中", status.getText().toString());
        manage.onBackPressed();
        AppDriver.settle();

        ((ViewPager) sync.findViewById(R.id.viewpager)).setCurrentItem(0);
        RecyclerView synced = list(sync, 0);
        waitUntil(() -> text(synced).contains("时尚动感型"));
        assertTrue(text(synced).contains("正在同步"));
        waitUntil(() -> !text(unsynced).contains("时尚动感型"));
        assertTrue(text(unsynced).contains("325Li"));
    }

    private static RecyclerView list(CarSynchronousActivity a, int position) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof SynchronousFragment && f.getArguments().getInt("position") == position) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no tab " + position);
    }
}
