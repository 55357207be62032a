/*
 * Looks up the views of MyCarSourceFragment's layout by id, stores them in the fragment's fields,
 * and sends clicks on seven of them to the fragment's onViewClick; unbind later reverses both. The
 * constructor hands target and source to the superclass before binding its own views, and unbind
 * clears its own state before calling super.unbind, so the base bindings are set up first and torn
 * down last. Each clickable view is also kept in a private field here so its listener can be
 * detached. A binding can be cleared only once; a second unbind throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.loopeer.shadow.ShadowView;

public class MyCarSourceFragment_ViewBinding extends WrappedBaseFragment_ViewBinding {
    /**
     * Fragment whose fields are filled; unbind sets this to null, which is how a repeated unbind
     * is detected.
     */
    private MyCarSourceFragment target;
    /**
     * Each of these seven fields holds one clickable view, read only by unbind to remove its
     * listener.
     */
    private View view7f080249;
    private View view7f08023b;
    private View view7f080253;
    private View view7f080257;
    private View view7f080254;
    private View view7f080258;
    private View view7f080045;

    /**
     * source is the root searched for every id; a missing id or a view of the wrong type throws
     * here while binding, so a layout that drops one of these ids fails at once rather than later
     * with a null field.
     */
    public MyCarSourceFragment_ViewBinding(final MyCarSourceFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mLayoutMulti = Utils.findRequiredViewAsType(source, R.id.layout_multi, "field 'mLayoutMulti'", ShadowView.class);
        target.mLayoutMulti2 = Utils.findRequiredViewAsType(source, R.id.layout_multi2, "field 'mLayoutMulti2'", ShadowView.class);
        // findRequiredView plus castView is used instead of findRequiredViewAsType because the
        // same view is needed both as a typed field and as the click target kept in view7f080249.
        view = Utils.findRequiredView(source, R.id.tv_multi_sold, "field 'tvMultiSold' and method 'onViewClick'");
        target.tvMultiSold = Utils.castView(view, R.id.tv_multi_sold, "field 'tvMultiSold'", TextView.class);
        view7f080249 = view;
        // The debouncing listener ignores a click that arrives before the previous click's reset
        // has run on the main thread, so a quick double tap reaches onViewClick once; every
        // listener here calls the same onViewClick with the clicked view as v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Divider views get no listener and are stored as plain View, so no type check is made.
        target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
        view = Utils.findRequiredView(source, R.id.tv_multi_selling, "field 'tvMultiSelling' and method 'onViewClick'");
        target.tvMultiSelling = Utils.castView(view, R.id.tv_multi_selling, "field 'tvMultiSelling'", TextView.class);
        view7f080257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mDivider2 = Utils.findRequiredView(source, R.id.divider2, "field 'mDivider2'");
        view = Utils.findRequiredView(source, R.id.tv_multi_under, "field 'tvMultiUnder' and method 'onViewClick'");
        target.tvMultiUnder = Utils.castView(view, R.id.tv_multi_under, "field 'tvMultiUnder'", TextView.class);
        view7f080254 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mDivider3 = Utils.findRequiredView(source, R.id.divider3, "field 'mDivider3'");
        view = Utils.findRequiredView(source, R.id.tv_multi_update, "field 'tvMultiUpdate' and method 'onViewClick'");
        target.tvMultiUpdate = Utils.castView(view, R.id.tv_multi_update, "field 'tvMultiUpdate'", TextView.class);
        view7f080258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_multi, "field 'tvMulti' and method 'onViewClick'");
        target.tvMulti = Utils.castView(view, R.id.tv_multi, "field 'tvMulti'", TextView.class);
        view7f080253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClick'");
        target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        view7f08023b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_list, "field 'mRefreshLayout'", BGARefreshLayout.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleview_list, "field 'mRecycleView'", RecyclerView.class);
        // tv_cancel is bound only for its click; the fragment gets no field for it, so
        // view7f080045 is the only reference kept.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
        view7f080045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local before nulling the field, so the rest of the method still
        // works on it while a second call sees null and throws.
        MyCarSourceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutMulti = null;
        target.mLayoutMulti2 = null;
        target.tvMultiSold = null;
        target.mDivider = null;
        target.tvMultiSelling = null;
        target.mDivider2 = null;
        target.tvMultiUnder = null;
        target.mDivider3 = null;
        target.tvMultiUpdate = null;
        target.tvMulti = null;
        target.tvSelectAll = null;
        target.mRefreshLayout = null;
        target.mRecycleView = null;

        // Removing each listener drops the anonymous listener, which holds the fragment, from a
        // view that may outlive it.
        view7f080249.setOnClickListener(null);
        view7f080249 = null;
        view7f080257.setOnClickListener(null);
        view7f080257 = null;
        view7f080254.setOnClickListener(null);
        view7f080254 = null;
        view7f080258.setOnClickListener(null);
        view7f080258 = null;
        view7f080253.setOnClickListener(null);
        view7f080253 = null;
        view7f08023b.setOnClickListener(null);
        view7f08023b = null;
        view7f080045.setOnClickListener(null);
        view7f080045 = null;

        // Runs last so the superclass releases its bindings after this class has released its own.
        super.unbind();
    }
}
