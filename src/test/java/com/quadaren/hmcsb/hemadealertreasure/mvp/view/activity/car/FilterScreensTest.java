/*
 * Opens the used-car tab of the logged-in main screen, finds its CarFragment among the support
 * fragments, and opens the more-conditions screen from the list's button. Each condition is set by
 * tapping its row and then an option in the dialog that appears. After each change the test reads
 * the result count from the screen. Confirming returns a CarParamsBean in the result intent, which
 * deliver passes to the main activity so the list refreshes with that filter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.car;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.*;
import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.*;
import static org.junit.Assert.*;

import android.support.v4.app.Fragment;
import android.view.View;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.CarFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The used-car filter screen (更多条件), opened from the used-car list of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FilterScreensTest {

    @Before
    public void setUp() {
        // Restores the stub's full stock, so the counts below start from six cars.
        resetServer();
    }

    @Test
    public void moreConditionsRecountAndReturnTheFilter() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        click(main.findViewById(R.id.rg_main).findViewById(R.id.rb_oldcar));
        CarFragment cars = null;
        // The loop keeps the last CarFragment it finds; if there is none, cars stays null and
        // getView throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CarFragment) cars = (CarFragment) f;
        }
        View list = cars.getView();
        click(list.findViewById(R.id.rb_more));
        MoreConditionActivity more = next(MoreConditionActivity.class);
        View root = more.getWindow().getDecorView();

        // price 20-30万: three cars on sale; black as well: only the BMW
        tap(find(root, "价格"));
        tap(find(dialog().getWindow().getDecorView(), "20-30万"));
        assertTrue(dump(root), has(root, "查找到3条车源"));
        assertTrue(dump(root), has(root, "20-30万"));
        tap(find(root, "车身颜色"));
        tap(find(dialog().getWindow().getDecorView(), "黑色"));
        // Conditions combine: adding the colour narrows the price result from 3 cars to 1.
        assertTrue(dump(root), has(root, "查找到1条车源"));

        // clearing every condition counts all six again
        click(more, R.id.tv_clear);
        assertTrue(dump(root), has(root, "查找到6条车源"));
        tap(find(root, "价格"));
        tap(find(dialog().getWindow().getDecorView(), "20-30万"));

        // the screen hands the price bounds back; the list shows the three cars
        click(more, R.id.tv_detail);
        // The bounds come back as Doubles in 万: the preset 20-30万 gives min 20 and max 30.
        CarParamsBean params = (CarParamsBean) shadowOf(more).getResultIntent().getSerializableExtra("PARAMS_BEAN");
        assertEquals(Double.valueOf(20), params.getMinPrice());
        assertEquals(Double.valueOf(30), params.getMaxPrice());
        // Once main receives the result, the list keeps 宝马3系, which is inside the range, and drops
        // 雅阁.
        deliver(main, more);
        assertTrue(dump(list), has(list, "宝马3系"));
        assertFalse(dump(list), has(list, "雅阁"));
    }
}
