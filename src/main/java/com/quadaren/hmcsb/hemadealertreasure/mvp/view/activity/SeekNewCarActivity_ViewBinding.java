/*
 * Attaches SeekNewCarActivity's views, among them two recycler views, a drawer layout and its menu
 * panel, and sends clicks from three views to onViewClick. The constructor resolves every view
 * under one root before the activity uses them. unbind reverses this by nulling eight fields and
 * detaching the three listeners it kept references to.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SeekNewCarActivity_ViewBinding implements Unbinder {
  private SeekNewCarActivity target;

  private View view2131296354;

  private View view2131296694;

  private View view2131296715;

  public SeekNewCarActivity_ViewBinding(SeekNewCarActivity target) {
    // A decor-view root means setContentView must come first; otherwise the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public SeekNewCarActivity_ViewBinding(final SeekNewCarActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    // The right_layout view must be a LinearLayout for mMenuLayout; a view of a different class
    // makes the typed lookup throw.
    target.mMenuLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'mMenuLayout'", LinearLayout.class);
    target.tvMenuTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'tvMenuTitle'", TextView.class);
    target.mRecyclerViewType = Utils.findRequiredViewAsType(source, R.id.recyclerview_type, "field 'mRecyclerViewType'", RecyclerView.class);
    // Fetched untyped so that one reference serves both the Button field and the click listener
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_public_car, "field 'btnPublicCar' and method 'onViewClick'");
    target.btnPublicCar = Utils.castView(view, R.id.btn_public_car, "field 'btnPublicCar'", Button.class);
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mOptionsContainer = Utils.findRequiredViewAsType(source, R.id.optionsContainer, "field 'mOptionsContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The close view gets only a listener and no field, like the back view above.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SeekNewCarActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the already cleared listener
    // fields below and fail on null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;
    target.mDrawerLayout = null;
    target.mMenuLayout = null;
    target.tvMenuTitle = null;
    target.mRecyclerViewType = null;
    target.btnPublicCar = null;
    target.mOptionsContainer = null;

    // Each listener holds the activity, so clearing them stops the views from keeping it alive
    // after unbind.
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
  }
}
