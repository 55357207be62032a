package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job13SubscribeTest.text;
import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job14FollowsTest.holderWith;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.click;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.next;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectImageActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectOnSaleCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ShareListActivity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

/**
 * Job 16: share a used car's pictures to a WeChat friend. The dealer picks an on-sale car (sharing
 * with none picked is refused), keeps its pictures, gets the share text the app writes for it, and
 * the share is recorded and listed in the share history.
 */
@RunWith(RobolectricTestRunner.class)
public class Job16ShareTest {

    @Before
    public void setUp() {
        AppDriver.resetServer();
    }

    @Test
    public void sharePicturesOfAnOnSaleCar() {
        MainActivity main = AppDriver.startLoggedIn("13800000001", "abc123");
        WeChat.install();

        main.startActivity(new Intent(main, SelectOnSaleCarActivity.class)
                .putExtra("SHARE_MODEL", 71000).putExtra("EVENT", 70006));
        SelectOnSaleCarActivity pick = next(SelectOnSaleCarActivity.class);
        RecyclerView cars = pick.findViewById(R.id.recyclerView);
        waitUntil(() -> text(cars).contains("时尚动感型") && text(cars).contains("260TURBO"));
        click(pick, R.id.tv_share_to);
        assertEquals("请至少选择一辆车", AppDriver.toast());

        click(holderWith(cars, "时尚动感型"));
        click(pick, R.id.tv_share_to);
        SelectImageActivity images = next(SelectImageActivity.class);
        click(images, R.id.tv_share_to);
        Dialog share = ShadowDialog.getLatestDialog();
        click(share.findViewById(R.id.iv_wx));
        Dialog copy = ShadowDialog.getLatestDialog();
        String words = ((EditText) copy.findViewById(R.id.et_content)).getText().toString();
        assertTrue(words, words.startsWith("店内新到奥迪奥迪A4L2022款 40 TFSI 时尚动感型\n") && words.contains("现25.0万元即可开走"));
        click(copy.findViewById(R.id.option_no_copy));
        waitUntil(() -> !StubServer.rows("forwards").isEmpty());
        List<String> forwards = StubServer.rows("forwards");
        assertTrue(forwards.get(0), forwards.get(0).contains("\"forwardType\":5") && forwards.get(0).contains("\"targetId\":\"1\""));

        main.startActivity(new Intent(main, ShareListActivity.class));
        ShareListActivity history = next(ShareListActivity.class);
        RecyclerView shared = history.findViewById(R.id.recyclerView);
        waitUntil(() -> text(shared).contains("时尚动感型"));
        assertTrue(text(shared).contains(history.getString(R.string.share_car_picture)));
    }
}
