/*
 * Connects ViolationOrderDetailActivity's view fields to views in its layout and routes clicks on
 * tv_right and iv_back to onViewClick. The constructor looks up each view by id and fails if one
 * is absent or of the wrong type. unbind reverses this by nulling the fields and detaching both
 * listeners. The clicked views are kept in rightView and backView so that unbind can reach them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ViolationOrderDetailActivity_ViewBinding implements Unbinder {
  private ViolationOrderDetailActivity target;

  private View rightView;

  private View backView;

  /**
   * Searches the activity's decor view, so the content view must already be set, or the required
   * lookups fail.
   */
  public ViolationOrderDetailActivity_ViewBinding(ViolationOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViolationOrderDetailActivity_ViewBinding(final ViolationOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTilte'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    // The debouncing listener drops repeated clicks that arrive before the first one is handled,
    // so a double tap on tv_right triggers one requery.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.ivNone = Utils.findRequiredViewAsType(source, R.id.iv_none, "field 'ivNone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ViolationOrderDetailActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTilte = null;
    target.tvRight = null;
    target.mRecycleView = null;
    target.mRefreshLayout = null;
    target.ivNone = null;

    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
