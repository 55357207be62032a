/*
 * ButterKnife binding for CreditGoodsDetailActivity. The constructor finds the header ViewStub and
 * the exchange button in the given root view, which defaults to the window's decor view. Button
 * clicks go through a debouncing listener to onViewClick, and unbind undoes both assignments.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CreditGoodsDetailActivity_ViewBinding implements Unbinder {
  private CreditGoodsDetailActivity target;

  private View view7f0900b3;

  @UiThread
  public CreditGoodsDetailActivity_ViewBinding(CreditGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditGoodsDetailActivity_ViewBinding(final CreditGoodsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Looks up a required view; ButterKnife throws if the id is missing from the layout or has the
    // wrong type.
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.credit_goods_goto_exchange, "method 'onViewClick'");
    // The button is kept here so unbind can remove its listener.
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditGoodsDetailActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutHeader = null;

    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
  }
}
