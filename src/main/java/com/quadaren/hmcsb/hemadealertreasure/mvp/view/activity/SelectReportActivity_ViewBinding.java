/*
 * Binds the report-selection screen's title, search box, cancel button, clear icon, refresh layout
 * and recycler view to the activity's fields. It routes clicks on cancel, clear, back and confirm
 * to the single onViewClick, which tells them apart by view id. The base class binding runs first
 * and binds the shared base views. unbind nulls this screen's fields, detaches the four listeners
 * and then hands over to the base class. The one-argument constructor searches from the window's
 * decor view, so the layout must already be set.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SelectReportActivity_ViewBinding extends WrappedBaseActivity_ViewBinding {
  private SelectReportActivity target;

  /**
   * These four views are kept only so unbind can remove the listeners installed on them.
   */
  private View view2131296694;

  private View view2131297625;

  private View view2131296709;

  private View view2131296343;

  public SelectReportActivity_ViewBinding(SelectReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectReportActivity_ViewBinding(final SelectReportActivity target, View source) {
    // The base binding runs before this class's own lookups and sets up the views the wrapped base
    // activity uses.
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Views that need both a field and a click handler are found once as plain views and then
    // cast, so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131297625 = view;
    // Debounced so that a rapid second tap is ignored rather than calling onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClick'");
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectReportActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.ivClear = null;
    target.mRefreshLayout = null;
    target.mRecycleView = null;

    view2131297625.setOnClickListener(null);
    view2131297625 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;

    // The base cleanup runs last, after this screen's fields and listeners are released.
    super.unbind();
  }
}
