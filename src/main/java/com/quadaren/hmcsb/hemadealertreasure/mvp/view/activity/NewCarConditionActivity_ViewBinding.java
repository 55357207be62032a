/*
 * Looks up the condition screen's recycler view, two text buttons and two layouts under a root
 * view, stores them on the activity, and routes clicks on both text buttons to onClick_Bnife. The
 * constructor does every lookup and attaches both listeners in one pass, so it must run after the
 * layout is in place. unbind reverses this and may be called only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class NewCarConditionActivity_ViewBinding implements Unbinder {
    private NewCarConditionActivity target;

    /**
     * Kept apart from the activity's own fields so unbind can still detach the listeners after
     * those fields are nulled.
     */
    private View tvClearView;
    private View tvDetailView;

    public NewCarConditionActivity_ViewBinding(NewCarConditionActivity target)
    {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public NewCarConditionActivity_ViewBinding(final NewCarConditionActivity target, View source)
    {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // findRequiredView throws if the id is absent from the layout, and castView checks that
        // the found view is a TextView before it is stored.
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick_Bnife'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        tvClearView = view;
        // Butterknife's debouncing listener drops a repeat click that arrives before clicks are
        // re-enabled on the main thread, so onClick_Bnife is not run twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onClick_Bnife(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick_Bnife'");
        target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        tvDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onClick_Bnife(p0);
            }
        });
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        NewCarConditionActivity target = this.target;
        // A second unbind lands here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvClear = null;
        target.tvDetail = null;
        target.llTitle = null;
        target.llLayout = null;

        tvClearView.setOnClickListener(null);
        tvClearView = null;
        tvDetailView.setOnClickListener(null);
        tvDetailView = null;
    }
}
