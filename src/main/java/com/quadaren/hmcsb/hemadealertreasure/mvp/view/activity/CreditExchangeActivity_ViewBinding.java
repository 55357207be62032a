/*
 * ButterKnife binding for CreditExchangeActivity. The base binding runs first; then the title,
 * right-hand text, refresh layout, RecyclerView and ConstraintLayout are looked up by id, and
 * back-button clicks are routed to onViewClick. unbind nulls those fields, removes the click
 * listener and then delegates to the base class.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CreditExchangeActivity_ViewBinding extends WrappedBaseActivity_ViewBinding {
  private CreditExchangeActivity target;

  private View ivBackView;

  @UiThread
  public CreditExchangeActivity_ViewBinding(CreditExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditExchangeActivity_ViewBinding(final CreditExchangeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvRight is required here even though the activity only shows and labels it in initData.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_list_layout, "field 'mLayout'", BGARefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'mRecycler'", RecyclerView.class);
    // Like the others, this lookup throws if cl_layout is missing or is not a ConstraintLayout.
    target.clLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clLayout'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    // The debouncing listener forwards taps to onViewClick and ignores rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditExchangeActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.mLayout = null;
    target.mRecycler = null;
    target.clLayout = null;

    // Removing the listener stops the back view from keeping the activity reachable after
    // unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
