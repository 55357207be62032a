/*
 * Connects a FunnyTopicListActivity to its layout with ButterKnife. The constructor finds the
 * title, refresh layout, RecyclerView and empty-state image by id and stores them in the activity,
 * then routes iv_back clicks to onViewClick. unbind() clears those fields and the back button's
 * listener, and may run only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class FunnyTopicListActivity_ViewBinding implements Unbinder {
  private FunnyTopicListActivity target;

  /**
   * Held here because the activity has no field for the back button, and unbind() needs this view
   * to remove its listener.
   */
  private View ivBackView;

  @UiThread
  public FunnyTopicListActivity_ViewBinding(FunnyTopicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunnyTopicListActivity_ViewBinding(final FunnyTopicListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has a different type, so the layout must
    // contain all four views.
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTilte'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_list, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleview_list, "field 'mRecycleView'", RecyclerView.class);
    target.ivNone = Utils.findRequiredViewAsType(source, R.id.iv_none, "field 'ivNone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FunnyTopicListActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTilte = null;
    target.mRefreshLayout = null;
    target.mRecycleView = null;
    target.ivNone = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
