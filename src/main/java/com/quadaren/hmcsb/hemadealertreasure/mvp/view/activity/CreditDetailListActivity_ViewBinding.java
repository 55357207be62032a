/*
 * ButterKnife binding for CreditDetailListActivity. The constructor first lets the base binding
 * bind its views, then looks up the title, refresh layout and RecyclerView by id and routes
 * back-button clicks to onViewClick. unbind clears those fields and the listener and then
 * delegates to the base class.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CreditDetailListActivity_ViewBinding extends WrappedBaseActivity_ViewBinding {
  private CreditDetailListActivity target;

  private View ivBackView;

  @UiThread
  public CreditDetailListActivity_ViewBinding(CreditDetailListActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditDetailListActivity_ViewBinding(final CreditDetailListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, so the layout must contain
    // all three views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_list_layout, "field 'mLayout'", BGARefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'mRecycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    // The debouncing listener forwards clicks to onViewClick and drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditDetailListActivity target = this.target;
    // A second unbind fails here because target was already cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mLayout = null;
    target.mRecycler = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
