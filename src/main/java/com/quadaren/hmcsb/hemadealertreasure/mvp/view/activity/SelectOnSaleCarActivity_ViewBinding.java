/*
 * Binds SelectOnSaleCarActivity's widgets to its fields and sends clicks on three views to its
 * onClick_Bnife. The constructor finds each view by id under the source view, casts it and stores
 * it in the activity. It also keeps each clickable view in a field of its own so that unbind can
 * detach the listener later. unbind must run once, after binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SelectOnSaleCarActivity_ViewBinding extends WrappedBaseActivity_ViewBinding {
    /**
     * Cleared in unbind; null marks the bindings as already released.
     */
    private SelectOnSaleCarActivity target;

    private View view2131296694;
    private View view2131297973;
    private View view2131297903;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * activity layout.
     */
    public SelectOnSaleCarActivity_ViewBinding(SelectOnSaleCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectOnSaleCarActivity_ViewBinding(final SelectOnSaleCarActivity target, View source) {
        // The base binding runs first, so inherited views are bound before this class's own ones.
        super(target, source);
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BGARefreshLayout.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        // One lookup serves both the field and the click listener; a missing id fails here rather
        // than at click time.
        View view = Utils.findRequiredView(source, R.id.tv_share_to, "field 'tvShareTo' and method 'onClick_Bnife'");
        target.tvShareTo = Utils.castView(view, R.id.tv_share_to, "field 'tvShareTo'", TextView.class);
        view2131297973 = view;
        // The debouncing listener drops a repeat click that arrives before the first one has been
        // handled, so a double tap does not run onClick_Bnife twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_Bnife(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_publlic_old_car, "field 'tvPubllicOldCar' and method 'onClick_Bnife'");
        target.tvPubllicOldCar = Utils.castView(view, R.id.tv_publlic_old_car, "field 'tvPubllicOldCar'", TextView.class);
        view2131297903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_Bnife(p0);
            }
        });
        // The back icon gets only a listener, with no field in the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick_Bnife'");
        view2131296694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_Bnife(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectOnSaleCarActivity target = this.target;
        // A second unbind call fails here instead of touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.tvTip = null;
        target.tvShareTo = null;
        target.tvPubllicOldCar = null;

        // Removing the listeners stops these views from holding the anonymous listeners, and
        // through them the activity, after unbinding.
        view2131297973.setOnClickListener(null);
        view2131297973 = null;
        view2131297903.setOnClickListener(null);
        view2131297903 = null;
        view2131296694.setOnClickListener(null);
        view2131296694 = null;

        super.unbind();
    }
}
