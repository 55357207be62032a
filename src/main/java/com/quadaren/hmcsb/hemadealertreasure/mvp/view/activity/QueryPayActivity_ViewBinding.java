/*
 * Binds QueryPayActivity's views by id. Six views are stored on the activity, and the introduction
 * image, the back icon and the pay button send their clicks to onViewClick. The two click-only
 * views are held here so unbind can detach them, and unbind, which may run only once, clears the
 * activity's fields and all three listeners.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class QueryPayActivity_ViewBinding implements Unbinder {
  private QueryPayActivity target;

  /**
   * Fields ending in View exist so unbind can reach each clickable view again.
   */
  private View ivIntroductionView;

  private View ivBackView;

  private View btnTopayView;

  /**
   * Searches the window's decor view, so the layout must already be in place.
   */
  public QueryPayActivity_ViewBinding(QueryPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QueryPayActivity_ViewBinding(final QueryPayActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_introduction, "field 'ivIntroduction' and method 'onViewClick'");
    target.ivIntroduction = Utils.castView(view, R.id.iv_introduction, "field 'ivIntroduction'", ImageView.class);
    ivIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvMoney'", TextView.class);
    target.tvMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_pay_money3, "field 'tvMoney3'", TextView.class);
    // The ViewStub itself is bound, so this field refers to the stub object and not to any layout
    // it later inflates.
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.viewStub, "field 'viewStub'", ViewStub.class);
    target.tvSpecialBrand = Utils.findRequiredViewAsType(source, R.id.tv_special_brand, "field 'tvSpecialBrand'", TextView.class);
    // The back icon and pay button have no activity field, only a click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topay, "method 'onViewClick'");
    btnTopayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QueryPayActivity target = this.target;
    // target becomes null on the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivIntroduction = null;
    target.tvMoney = null;
    target.tvMoney3 = null;
    target.viewStub = null;
    target.tvSpecialBrand = null;

    ivIntroductionView.setOnClickListener(null);
    ivIntroductionView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnTopayView.setOnClickListener(null);
    btnTopayView = null;
  }
}
