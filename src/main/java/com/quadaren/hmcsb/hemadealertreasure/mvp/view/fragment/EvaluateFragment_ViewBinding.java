/*
 * Looks up the evaluate screen's views in a given root view, stores them in the fragment's fields,
 * and routes clicks on four of them to the fragment's single onViewClick handler. The constructor
 * does all lookups and wiring in one pass, so it must run after the layout has been inflated.
 * unbind reverses it by nulling every view field on the fragment and detaching the four listeners.
 * The target reference marks a live binding, so a second unbind throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class EvaluateFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind clears it and uses null to detect a repeated call.
   */
  private EvaluateFragment target;

  /**
   * Click views are kept here as well as on the fragment, so unbind can still reach them after the
   * fragment fields are nulled.
   */
  private View tvTempletView;

  private View btnDeleteView;

  private View tvSelectAllView;

  private View btnEvaluateView;

  public EvaluateFragment_ViewBinding(final EvaluateFragment target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view has another class, findRequiredViewAsType fails, and the
    // quoted description names the field in the error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mOptionsContainer = Utils.findRequiredViewAsType(source, R.id.optionsContainer, "field 'mOptionsContainer'", FrameLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // Found as a plain View first because the same view is both a field and a click source; the
    // raw reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_templet, "field 'tvTemplet' and method 'onViewClick'");
    target.tvTemplet = Utils.castView(view, R.id.tv_templet, "field 'tvTemplet'", TextView.class);
    tvTempletView = view;
    // The debouncing listener suppresses repeat clicks that come in quick succession, so a fast
    // double tap does not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same handler, so the view passed in is the only way the
        // fragment can tell which control was tapped.
        target.onViewClick(p0);
      }
    });
    target.layoutDelete = Utils.findRequiredViewAsType(source, R.id.layout_delete, "field 'layoutDelete'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClick'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.layoutCommit = Utils.findRequiredViewAsType(source, R.id.layout_commit, "field 'layoutCommit'", FrameLayout.class);
    // btn_evaluate has only a click binding and no fragment field, so this stored reference is the
    // only one unbind can use to detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_evaluate, "method 'onViewClick'");
    btnEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind fails at the check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mOptionsContainer = null;
    target.tvTips = null;
    target.tvTemplet = null;
    target.layoutDelete = null;
    target.btnDelete = null;
    target.tvSelectAll = null;
    target.layoutCommit = null;

    // Removing the listeners drops their references to the fragment, which the anonymous classes
    // hold through the captured target.
    tvTempletView.setOnClickListener(null);
    tvTempletView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    btnEvaluateView.setOnClickListener(null);
    btnEvaluateView = null;
  }
}
