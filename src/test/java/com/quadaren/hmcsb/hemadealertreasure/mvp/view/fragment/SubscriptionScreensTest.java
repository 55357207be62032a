package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.*;
import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MySubscribeActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 我的订阅, new-car tab: the new cars that match the dealer's new-car subscription. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionScreensTest {

    @Before
    public void setUp() {
        resetServer();
    }

    @Test
    public void newCarTabListsTheSubscribedCars() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        main.startActivity(new Intent(main, MySubscribeActivity.class));
        MySubscribeActivity mine = next(MySubscribeActivity.class);
        ((ViewPager) mine.findViewById(R.id.my_subscribe_view_pager)).setCurrentItem(1);
        settle();
        // subscribed: 宝马 up to 40万 -> the 325Li (27.99万), not the X5 (74.89万) nor other brands
        waitUntil(() -> has(tab(mine), "325Li"));
        View root = tab(mine);
        assertFalse(dump(root), has(root, "xDrive40i"));
        assertFalse(dump(root), has(root, "朗逸"));
        tap(find(root, "325Li"));
        NewCarDetailActivity detail = next(NewCarDetailActivity.class);
        assertEquals(2, ((NewCar) detail.getIntent().getParcelableExtra("car")).getId());
    }

    private static View tab(MySubscribeActivity mine) {
        for (android.support.v4.app.Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewCarSubscribeFragment) return f.getView();
        }
        throw new AssertionError("no new-car tab");
    }
}
