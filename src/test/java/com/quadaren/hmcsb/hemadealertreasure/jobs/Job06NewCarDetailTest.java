/*
 * Opens a new car from a logged-in dealer's favourites and checks its detail screen under
 * Robolectric: the photo and info sections, two photos side by side, and the dealer's other cars
 * on sale. The favourites screen is started directly, its second tab selected and the car row
 * found by its text. Both screens load their content after opening, so each step waits for a text
 * before reading rows.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job04HomePageTest.layout;
import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job04HomePageTest.row;
import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job04HomePageTest.texts;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.click;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.next;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ManagerListActivity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 6 for a new car: dealer 1 opens a new car kept in 我的收藏 (新车 tab); its detail shows the
 * car, its photos, the dealer, and the dealer's other new cars on sale (not the one shown).
 */
@RunWith(RobolectricTestRunner.class)
public class Job06NewCarDetailTest {

    @Before
    public void setUp() {
        // A reset stub server gives the seeded favourites and cars this test expects.
        AppDriver.resetServer();
    }

    @Test
    public void favouriteNewCarShowsPhotosAndOtherCarsOfItsDealer() {
        MainActivity main = AppDriver.startLoggedIn("13800000001", "abc123");
        // The list screen is started directly rather than through the mine page; which list it
        // shows depends on the page extra passed here.
        main.startActivity(new Intent(main, ManagerListActivity.class).putExtra("page", 40017));
        ManagerListActivity favourites = next(ManagerListActivity.class);
        RecyclerView list = favourites.findViewById(R.id.rv_list);
        ((TabLayout) favourites.findViewById(R.id.tab_layout3)).getTabAt(1).select();
        waitUntil(() -> texts(layout(list)).toString().contains("325Li"));
        // The row's full text is looked up first because row matches on a shown text; the wait
        // above makes findFirst non-empty.
        click(row(list, texts(layout(list)).stream().filter(t -> t.contains("325Li")).findFirst().get()));

        CarDetailActivity detail = next(CarDetailActivity.class);
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        // The other-cars heading with its count 2 appears only after that section loads, so
        // waiting on it means the rows above are in too.
        waitUntil(() -> texts(layout(rows)).contains("其他在售车辆（2辆）"));
        List<String> shown = texts(layout(rows));
        assertTrue(shown.toString(), shown.contains("车辆照片") && shown.contains("车辆信息"));
        // the two photos of the car, side by side
        ViewGroup photos = layout(rows).findViewById(R.id.container_picture);
        assertEquals(2, photos.getChildCount());
        // The second photo starts after the first and ends inside the container, and a height over
        // 100 pixels means the photos have real size.
        assertTrue(photos.getChildAt(1).getLeft() >= photos.getChildAt(0).getRight() && photos.getChildAt(1).getRight() <= photos.getWidth() && photos.getHeight() > 100);
        // the dealer's other cars on sale
        String others = shown.subList(shown.indexOf("其他在售车辆（2辆）"), shown.size()).toString();
        assertTrue(others, others.contains("臻选动感型") && others.contains("xDrive40i"));
        assertFalse(others, others.contains("325Li"));
    }
}
