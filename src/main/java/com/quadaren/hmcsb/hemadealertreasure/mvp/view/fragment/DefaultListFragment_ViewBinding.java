/*
 * Binds DefaultListFragment's views after its base class binding has run, and routes clicks on six
 * views to onViewClick(View). Each clickable view is also kept in a private field so that unbind
 * can remove its listener. unbind clears the fragment's fields, then the listeners, and calls the
 * base unbind last.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class DefaultListFragment_ViewBinding extends WrappedBaseFragment_ViewBinding {
  private DefaultListFragment target;

  /**
   * Held only so that unbind can take the click listener off. The fragment's own field is cleared
   * there first, leaving this as the remaining handle.
   */
  private View viewTvRight;

  private View viewTvFilter;

  private View viewBtnDelete;

  private View viewTvSelectAll;

  private View viewIvClear;

  private View viewTvTemplet;

  public DefaultListFragment_ViewBinding(final DefaultListFragment target, View source) {
    // The base binding runs first, so the base fields are set before any field of this class.
    super(target, source);
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // findRequiredView throws if the id is absent. castView then checks the type, and the same
    // view receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // Clicks pass through butterknife's debouncing listener, which drops further clicks until the
    // first has been handled. All six views share the one handler, so the handler tells them apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The text field and the layouts below are bound for reading only and get no listener.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onViewClick'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    viewTvFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClick'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    viewTvSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.layoutDelete = Utils.findRequiredViewAsType(source, R.id.layout_delete, "field 'layoutDelete'", ConstraintLayout.class);
    target.mOptionsContainer = Utils.findRequiredViewAsType(source, R.id.options_container, "field 'mOptionsContainer'", FrameLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tv_templet has no field in the fragment; only its click is bound, yet the view is still
    // required in the layout.
    view = Utils.findRequiredView(source, R.id.tv_templet, "method 'onViewClick'");
    viewTvTemplet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DefaultListFragment target = this.target;
    // A second unbind throws instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvRight = null;
    target.etSearch = null;
    target.tvFilter = null;
    target.layoutSearch = null;
    target.btnDelete = null;
    target.tvSelectAll = null;
    target.layoutDelete = null;
    target.mOptionsContainer = null;
    target.tvTips = null;
    target.ivClear = null;

    // The saved view references are the only handles left to remove the listeners after the fields
    // are cleared.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvFilter.setOnClickListener(null);
    viewTvFilter = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewTvSelectAll.setOnClickListener(null);
    viewTvSelectAll = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewTvTemplet.setOnClickListener(null);
    viewTvTemplet = null;

    // The base unbind runs last, the reverse of the constructor's order.
    super.unbind();
  }
}
