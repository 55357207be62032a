/*
 * Connects the layout views of IllegalCarSearchHistoryActivity to its fields and their clicks to
 * onViewClick, and undoes both on unbind. Each view is looked up by id under the given root, so a
 * missing or wrongly typed view fails at bind time with the quoted field name in the error.
 * Clickable views are also kept in private fields here so that unbind can detach their listeners.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class IllegalCarSearchHistoryActivity_ViewBinding implements Unbinder {
  private IllegalCarSearchHistoryActivity target;

  private View tvRightView;
  private View tvSelectAllView;
  private View btnDeleteView;
  private View ivBackView;

  /**
   * Uses the window's decor view as the root, so the whole activity hierarchy is searched.
   */
  public IllegalCarSearchHistoryActivity_ViewBinding(IllegalCarSearchHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IllegalCarSearchHistoryActivity_ViewBinding(final IllegalCarSearchHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTilte'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores a repeat click until the main thread has finished with the
    // previous one, then forwards the clicked view to onViewClick, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tv_select_all' and method 'onViewClick'");
    target.tv_select_all = Utils.castView(view, R.id.tv_select_all, "field 'tv_select_all'", TextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_btn, "field 'btnDelete' and method 'onViewClick'");
    target.btnDelete = Utils.castView(view, R.id.tv_delete_btn, "field 'btnDelete'", TextView.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.cl_delete_layout, "field 'bottomBar'", ConstraintLayout.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mInput'", EditText.class);
    // The back arrow has no field on the activity; only its view is kept here, so its listener can
    // be cleared.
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
  public void unbind() {
    IllegalCarSearchHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTilte = null;
    target.tvRight = null;
    target.tv_select_all = null;
    target.btnDelete = null;
    target.bottomBar = null;
    target.mInput = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
