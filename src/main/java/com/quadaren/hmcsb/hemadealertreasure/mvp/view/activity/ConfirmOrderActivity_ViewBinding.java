/*
 * Connects a ConfirmOrderActivity to its layout with ButterKnife. The constructor looks up twelve
 * text and input views by resource id and stores them in the activity's fields. It also routes
 * clicks on four views (submit, transaction reminder, back and container) to the activity's
 * onViewClick. Those four clickable views are kept in fields so that unbind can detach their
 * listeners. unbind may be called only once, and after it every bound view field on the activity
 * is null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  private View view2131297859;

  private View view2131297210;

  private View view2131296694;

  private View view2131296955;

  /**
   * Binds against the activity's window decor view, so the content view must already be set or the
   * required lookups below fail.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
    // is absent from the layout or the view has a different type.
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTilte'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvGuidedPrice = Utils.findRequiredViewAsType(source, R.id.tv_guided_price, "field 'tvGuidedPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The color fields bind to the ids tv_text1 and tv_text2, whose names do not match the fields,
    // so renaming those ids in the layout breaks these two bindings.
    target.tvColors = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvColors'", TextView.class);
    target.tvColorsText = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvColorsText'", TextView.class);
    target.etInputMoney = Utils.findRequiredViewAsType(source, R.id.et_order_money_input, "field 'etInputMoney'", EditText.class);
    target.etInputRemark = Utils.findRequiredViewAsType(source, R.id.et_input_remark, "field 'etInputRemark'", EditText.class);
    target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tvSellerName'", TextView.class);
    target.tvSellerPhone = Utils.findRequiredViewAsType(source, R.id.tv_seller_phone, "field 'tvSellerPhone'", TextView.class);
    // The local view is reused for each clickable view; its value is copied into a field at once
    // because unbind needs every one of them later.
    view = Utils.findRequiredView(source, R.id.tv_order_submit, "method 'onViewClick'");
    view2131297859 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the reset that
    // the first click posted, so a double tap on submit reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_transaction_remind, "method 'onViewClick'");
    view2131297210 = view;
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
    // The whole container also forwards to onViewClick, so the activity tells the four click
    // sources apart only by view id.
    view = Utils.findRequiredView(source, R.id.ll_container, "method 'onViewClick'");
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTilte = null;
    target.scrollView = null;
    target.tvCarTitle = null;
    target.tvCity = null;
    target.tvGuidedPrice = null;
    target.tvPrice = null;
    target.tvColors = null;
    target.tvColorsText = null;
    target.etInputMoney = null;
    target.etInputRemark = null;
    target.tvSellerName = null;
    target.tvSellerPhone = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // anonymous listeners that point back at the activity.
    view2131297859.setOnClickListener(null);
    view2131297859 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
  }
}
