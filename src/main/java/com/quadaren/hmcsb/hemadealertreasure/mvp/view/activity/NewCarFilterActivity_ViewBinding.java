/*
 * Binds the filter screen's title and recycler view onto the activity and sends clicks on the
 * back, reset and confirm views to onViewClick. Only those three views are kept here, for later
 * cleanup. unbind clears both fields and detaches all three listeners, and it throws if called
 * twice.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class NewCarFilterActivity_ViewBinding implements Unbinder {
    private NewCarFilterActivity target;

    private View ivBackView;
    private View tvResetView;
    private View tvConfirmView;

    public NewCarFilterActivity_ViewBinding(NewCarFilterActivity target)
    {
        // Searches under the decor view, so the activity's content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public NewCarFilterActivity_ViewBinding(final NewCarFilterActivity target, View source)
    {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // A missing id throws here rather than leaving the view without a listener.
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'"); // 仅绑定方法，不绑定字段
        ivBackView = view;
        // The debouncing listener drops a repeat tap that arrives before clicks are re-enabled on
        // the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClick'");
        tvResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClick'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        NewCarFilterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind fail the check above.
        this.target = null;

        target.tvTitle = null;
        target.mRecyclerView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvResetView.setOnClickListener(null);
        tvResetView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
