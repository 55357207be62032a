/*
 * Binds SelectCarActivity's views through Butter Knife: six views are stored into activity fields,
 * and the back, publish and edit-poster views get debouncing listeners that all call onViewClick.
 * Those three views are kept here only so that unbind can detach their listeners; unbind clears
 * everything and throws if called twice.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SelectCarActivity_ViewBinding implements Unbinder {
  private SelectCarActivity target;

  private View ivBackView;

  private View tvToPublicView;

  private View btnEditPosterView;

  public SelectCarActivity_ViewBinding(SelectCarActivity target) {
    // Looks up views from the decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCarActivity_ViewBinding(final SelectCarActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.mlayoutBlank = Utils.findRequiredViewAsType(source, R.id.layout_no_car, "field 'mlayoutBlank'", ConstraintLayout.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", FrameLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecycleView'", RecyclerView.class);
    View view;
    // These three views have no field in the activity; findRequiredView still throws if any id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_public, "method 'onViewClick'");
    tvToPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_poster, "method 'onViewClick'");
    btnEditPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCarActivity target = this.target;
    // A null target marks bindings already cleared, so a second call fails here rather than on the
    // nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.mlayoutBlank = null;
    target.mLayoutBottom = null;
    target.mRefreshLayout = null;
    target.mRecycleView = null;

    // Detaching each listener removes its captured reference to the activity before the view
    // reference is dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvToPublicView.setOnClickListener(null);
    tvToPublicView = null;
    btnEditPosterView.setOnClickListener(null);
    btnEditPosterView = null;
  }
}
