/*
 * Butter Knife binding for PosterListActivity, layered on WrappedBaseActivity's binding. The super
 * constructor binds the base fields first. This class then binds the title, type container,
 * refresh layout and recycler view, and sends back-button clicks to onViewClick. unbind clears its
 * own fields and listener before calling the base unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class PosterListActivity_ViewBinding extends WrappedBaseActivity_ViewBinding {
  private PosterListActivity target;

  private View view7f0800ec;

  @UiThread
  public PosterListActivity_ViewBinding(PosterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterListActivity_ViewBinding(final PosterListActivity target, View source) {
    // The base binding runs first, so the base activity's views are bound before these.
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.container_poster_type, "field 'mLayoutContainer'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view7f0800ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PosterListActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mLayoutContainer = null;
    target.mRefreshLayout = null;
    target.mRecycleView = null;

    view7f0800ec.setOnClickListener(null);
    view7f0800ec = null;

    // The base unbind runs last, after this class has released its own fields.
    super.unbind();
  }
}
