/*
 * Binds a ConfirmPaymentActivity to its layout through ButterKnife. Four TextViews are looked up
 * by id into the activity's fields. The pay and back views send debounced clicks to onViewClick,
 * which tells them apart by id. unbind reverses all of this once, nulling the fields and removing
 * both listeners; calling it again throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ConfirmPaymentActivity_ViewBinding implements Unbinder {
  private ConfirmPaymentActivity target;

  private View view2131297868;

  private View view2131296694;

  /**
   * Uses the window decor view, so the layout must already be set when this runs.
   */
  public ConfirmPaymentActivity_ViewBinding(ConfirmPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmPaymentActivity_ViewBinding(final ConfirmPaymentActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes these lookups throw IllegalStateException with the
    // quoted description.
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTilte'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPayMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_pay_money1, "field 'tvPayMoney1'", TextView.class);
    // Keeping the pay view in view2131297868 lets unbind clear its listener, and debouncing stops
    // a fast double tap from sending two prepay requests.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClick'");
    view2131297868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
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
    ConfirmPaymentActivity target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTilte = null;
    target.tvMoney = null;
    target.tvPayMoney = null;
    target.tvPayMoney1 = null;

    // Each listener is cleared before its reference is dropped, so the views stop pointing back at
    // the activity.
    view2131297868.setOnClickListener(null);
    view2131297868 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
