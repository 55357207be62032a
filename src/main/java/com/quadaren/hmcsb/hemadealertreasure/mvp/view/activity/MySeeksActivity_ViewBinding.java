/*
 * Connects MySeeksActivity's title, refresh layout, list and blank-page views to its fields and
 * sends iv_back clicks to onViewClick. Views are found by id under the source root, and a missing
 * view or wrong type throws. unbind clears the fields and the listener, and may be called only
 * once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class MySeeksActivity_ViewBinding implements Unbinder {
    private MySeeksActivity target;

    private View view10000;

    @UiThread
    public MySeeksActivity_ViewBinding(MySeeksActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySeeksActivity_ViewBinding(final MySeeksActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_car_list, "field 'mRefreshLayout'", BGARefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview_cars, "field 'mRecyclerView'", RecyclerView.class);
        target.layoutBlank = Utils.findRequiredViewAsType(source, R.id.layout_blank, "field 'layoutBlank'", LinearLayout.class);
        // iv_back is click-only, so it gets no field in the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        view10000 = view;
        // The debouncing listener ignores a second click that comes before the main thread has run
        // again after the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MySeeksActivity target = this.target;
        // A second call throws, because target is already null after the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.layoutBlank = null;

        // Detaching the listener stops the back button from calling into the activity after
        // unbind.
        view10000.setOnClickListener(null);
        view10000 = null;
    }
}
