/*
 * Binds ShareListActivity's title, refresh layout and recycler view from the given root, and
 * routes debounced clicks on the back view to onViewClick. The back view is kept only so unbind
 * can remove its listener. unbind nulls these fields and the listener, and throws if called a
 * second time.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ShareListActivity_ViewBinding implements Unbinder {
  private ShareListActivity target;

  private View view2131296694;

  public ShareListActivity_ViewBinding(ShareListActivity target) {
    // Searches the window's decor view, so all four ids must exist in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ShareListActivity_ViewBinding(final ShareListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecycleView'", RecyclerView.class);
    // The back view gets no activity field; it is bound only for its click.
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
    ShareListActivity target = this.target;
    // The first unbind sets target to null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRefreshLayout = null;
    target.mRecycleView = null;

    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
