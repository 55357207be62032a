/*
 * Connects SelectCouponItemHolder's seven view fields to the views of a row and disconnects them
 * again. The constructor looks up each id under the source view and assigns it after a type check;
 * findRequiredViewAsType throws if a view is missing or has the wrong class, and the error names
 * the field. unbind nulls the same fields and works only once per binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SelectCouponItemHolder_ViewBinding implements Unbinder {
  private SelectCouponItemHolder target;

  public SelectCouponItemHolder_ViewBinding(SelectCouponItemHolder target, View source) {
    this.target = target;

    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'tvUnit'", TextView.class);
    target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
    target.tvCouponValidate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_validate, "field 'tvCouponValidate'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvValidDays = Utils.findRequiredViewAsType(source, R.id.tv_valid_days, "field 'tvValidDays'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivFree = Utils.findRequiredViewAsType(source, R.id.iv_free, "field 'ivFree'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectCouponItemHolder target = this.target;
    // The target is cleared before the fields, so a second unbind fails fast with
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnit = null;
    target.tvCouponTitle = null;
    target.tvCouponValidate = null;
    target.tvCouponPrice = null;
    target.tvValidDays = null;
    target.ivSelect = null;
    target.ivFree = null;
  }
}
