/*
 * Extends WrappedBaseActivity's binding for ExchangeRecordActivity. The constructor lets the base
 * binding run first, then binds the title, refresh layout and RecyclerView and routes back clicks
 * to onViewClick. unbind clears this class's fields and listener before handing over to the base
 * unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ExchangeRecordActivity_ViewBinding extends WrappedBaseActivity_ViewBinding {
  private ExchangeRecordActivity target;

  /**
   * Holds the iv_back view so unbind can detach its listener.
   */
  private View view2131296694;

  @UiThread
  public ExchangeRecordActivity_ViewBinding(ExchangeRecordActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeRecordActivity_ViewBinding(final ExchangeRecordActivity target, View source) {
    // The base binding runs first, so its views are bound before this class's.
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_list_layout, "field 'mLayout'", BGARefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'mRecycler'", RecyclerView.class);
    // iv_back is bound only for clicks, not as a field.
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
    ExchangeRecordActivity target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mLayout = null;
    target.mRecycler = null;

    view2131296694.setOnClickListener(null);
    view2131296694 = null;

    // The base unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
