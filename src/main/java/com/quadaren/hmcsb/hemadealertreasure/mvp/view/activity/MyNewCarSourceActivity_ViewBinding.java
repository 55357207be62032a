/*
 * Connects MyNewCarSourceActivity's title, tab layout and pager views to its fields and sends
 * clicks on tv_right and iv_back to onClick_Bnife. The constructor finds views by id and throws if
 * one is missing or has the wrong type. unbind clears the fields and listeners, and may be called
 * only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class MyNewCarSourceActivity_ViewBinding implements Unbinder {
    private MyNewCarSourceActivity target;

    private View view10000;
    private View view10001;

    @UiThread
    public MyNewCarSourceActivity_ViewBinding(MyNewCarSourceActivity target) {
        // Searches the whole window's decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyNewCarSourceActivity_ViewBinding(final MyNewCarSourceActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_right is both a field and a click target, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick_Bnife'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view10000 = view;
        // The debouncing listener drops a second click that comes before the main thread has run
        // again after the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_Bnife(p0);
            }
        });
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // iv_back is click-only and has no field in the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick_Bnife'");
        view10001 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_Bnife(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyNewCarSourceActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        // Removing the listeners stops the views from calling back into a finished activity.
        view10000.setOnClickListener(null);
        view10000 = null;
        view10001.setOnClickListener(null);
        view10001 = null;
    }
}
