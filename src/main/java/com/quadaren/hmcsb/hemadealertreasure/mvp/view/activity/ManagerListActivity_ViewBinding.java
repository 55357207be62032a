/*
 * Fills ManagerListActivity's fields from a view tree: the list, the refresh layout, the title,
 * the delete bar and button, three tab layouts and the iv_none image. Clicks on the right text,
 * the delete button, the select-all text and the back image all go to the activity's onViewClick.
 * Each clickable view is also kept in one of the view2131296501 to view2131296504 fields so unbind
 * can detach its listener later. Lookups are required, so a missing or wrongly typed view stops
 * binding with an error naming the field.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class ManagerListActivity_ViewBinding implements Unbinder {
  private ManagerListActivity target;

  /**
   * Holds the iv_back view. That view has no activity field, so this holder is the only reference
   * unbind has for clearing its listener.
   */
  private View view2131296501;

  private View view2131296502;

  private View view2131296503;

  private View view2131296504;

  public ManagerListActivity_ViewBinding(ManagerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagerListActivity_ViewBinding(final ManagerListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    // Uses findRequiredView followed by castView, not one typed lookup, because the same view is
    // needed both as the activity field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131296502 = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until it
    // re-enables on the next main-thread pass, so a double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share onViewClick, which receives the clicked view so it can
        // tell them apart by id.
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutDelete = Utils.findRequiredViewAsType(source, R.id.layout_delete, "field 'layoutDelete'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClick'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivNone = Utils.findRequiredViewAsType(source, R.id.iv_none, "field 'ivNone'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tabLayout2 = Utils.findRequiredViewAsType(source, R.id.tab_layout2, "field 'tabLayout2'", TabLayout.class);
    target.tabLayout3 = Utils.findRequiredViewAsType(source, R.id.tab_layout3, "field 'tabLayout3'", TabLayout.class);
    // Bound without a field, because the activity only needs the click here, not the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManagerListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mRefreshLayout = null;
    target.tvRight = null;
    target.tvTitle = null;
    target.layoutDelete = null;
    target.btnDelete = null;
    target.tvSelectAll = null;
    target.ivNone = null;
    target.tabLayout = null;
    target.tabLayout2 = null;
    target.tabLayout3 = null;

    // Listeners are removed after the activity's fields are nulled. From this point only the
    // holder fields still reach the views, which is why iv_back needed a holder of its own.
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
  }
}
