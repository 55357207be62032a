/*
 * Binds SeekHistoryFragment's refresh layout, list and empty-state image from the given root view,
 * and forwards clicks on the root view to onViewClick. The constructor throws
 * IllegalStateException if any id is missing or of the wrong type. unbind nulls those fields,
 * removes the root view's listener, and throws on a second call.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SeekHistoryFragment_ViewBinding implements Unbinder {
  private SeekHistoryFragment target;

  /**
   * Keeps the root view so unbind can remove the listener attached to it.
   */
  private View viewSource;

  public SeekHistoryFragment_ViewBinding(final SeekHistoryFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleview_list, "field 'mRecycleView'", RecyclerView.class);
    target.ivNone = Utils.findRequiredViewAsType(source, R.id.iv_none, "field 'ivNone'", ImageView.class);
    // The click handler is bound to the root view itself
    viewSource = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SeekHistoryFragment target = this.target;
    // This object drops its target first, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecycleView = null;
    target.ivNone = null;

    // The listener captures the fragment, so it is removed before the reference is dropped;
    // otherwise the root view would keep the fragment reachable.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
