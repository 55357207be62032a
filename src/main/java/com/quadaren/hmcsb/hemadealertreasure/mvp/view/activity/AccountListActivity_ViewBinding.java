/*
 * Wires an AccountListActivity's title text, refresh layout and recycler view fields to views
 * found under a root view. Clicks on the back arrow go to the activity's onViewClick through a
 * debouncing listener. The constructor fills these fields after the base binding has run. unbind
 * clears them, detaches the listener and then lets the base binding clear its own part.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class AccountListActivity_ViewBinding extends WrappedBaseActivity_ViewBinding {
    private AccountListActivity target;

    /**
     * Holds the back arrow found by id iv_back so that unbind can remove its click listener later.
     */
    private View view2131296694;

    public AccountListActivity_ViewBinding(AccountListActivity target) {
        // With no source given, the window's decor view is the search root, so the activity's
        // content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AccountListActivity_ViewBinding(final AccountListActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_account_list, "field 'mRefreshLayout'", BGARefreshLayout.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleview_account, "field 'mRecycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        view2131296694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountListActivity target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mRefreshLayout = null;
        target.mRecycleView = null;

        view2131296694.setOnClickListener(null);
        view2131296694 = null;

        super.unbind();
    }
}
