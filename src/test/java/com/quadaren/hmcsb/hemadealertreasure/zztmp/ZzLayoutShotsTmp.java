package com.quadaren.hmcsb.hemadealertreasure.zztmp;

import android.app.Activity;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// Temporary screenshot run for layout work; deleted after use.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZzLayoutShotsTmp {
    @Test
    public void shots() {
        System.setProperty("app.screens", "target/start");
        AppDriver.resetServer();
        try {
            Activity a = org.robolectric.Robolectric.buildActivity(
                    com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.LoginActivity.class).setup().get();
            AppDriver.settle();
            AppDriver.shot(a, "10-login");
        } catch (Throwable t) { t.printStackTrace(); }
        Activity m = AppDriver.startLoggedIn("13800000001", "abc123");
        AppDriver.shot(m, "11-main-home");
        int[] ids = {R.id.rb_oldcar, R.id.rb_new_car, R.id.rb_message, R.id.rb_mine};
        String[] names = {"12-oldcar", "13-newcar", "14-message", "15-mine"};
        for (int i = 0; i < ids.length; i++) {
            try {
                AppDriver.click(m.findViewById(ids[i]));
                AppDriver.shot(m, names[i]);
            } catch (Throwable t) { t.printStackTrace(); }
        }
    }
}
