/*
 * Wires the new-car detail screen. It finds the title text, three image buttons and a
 * RefreshRecyclerView under a root view, stores them on the activity, and sends clicks on all
 * three buttons to onViewClick, which must tell them apart by view id. The constructor performs
 * every lookup in one pass and fails on the first id missing from the layout. unbind detaches the
 * listeners and clears the same fields, and calling it twice throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.recyclerview.RefreshRecyclerView;

public class NewCarDetailActivity_ViewBinding implements Unbinder {
    private NewCarDetailActivity target;

    /**
     * Hold the clickable views so unbind can remove their listeners after the activity's own
     * fields are set to null.
     */
    private View ivRightView;
    private View ivReportErrorView;
    private View ivBackView;

    public NewCarDetailActivity_ViewBinding(NewCarDetailActivity target)
    {
        // Searching from the decor view means this overload works only once the activity's content
        // view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public NewCarDetailActivity_ViewBinding(final NewCarDetailActivity target, View source)
    {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredView throws if the id is absent, and castView then checks that the found
        // view is an ImageView before it is stored.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_report_error, "field 'ivReportError' and method 'onViewClick'");
        target.ivReportError = Utils.castView(view, R.id.iv_report_error, "field 'ivReportError'", ImageView.class);
        ivReportErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onViewClick(p0);
            }
        });
        // The recycler view is looked up by the id recyclerView_layout and must be a
        // RefreshRecyclerView, or the cast check throws.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_layout, "field 'mRecyclerView'", RefreshRecyclerView.class);
    }

    @Override
    public void unbind()
    {
        NewCarDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as released, which the null check above relies
        // on when unbind is called again.
        this.target = null;

        target.tvTitle = null;
        target.ivRight = null;
        target.ivReportError = null;
        target.ivBack = null;
        target.mRecyclerView = null;

        ivRightView.setOnClickListener(null);
        ivRightView = null;
        ivReportErrorView.setOnClickListener(null);
        ivReportErrorView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
