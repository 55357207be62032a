/*
 * Wires CouponItemHolder's view fields to the row layout by id and clears them again on unbind.
 * The constructor uses ButterKnife's findRequiredViewAsType, so it fails if any of the eight ids
 * is missing or has the wrong view class. Because of that, setData can rely on every field being
 * set. tvUnit is bound to the id textView19.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CouponItemHolder_ViewBinding implements Unbinder {
  private CouponItemHolder target;

  public CouponItemHolder_ViewBinding(CouponItemHolder target, View source) {
    this.target = target;

    target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
    target.tvCouponValidate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_validate, "field 'tvCouponValidate'", TextView.class);
    target.tvValidDays = Utils.findRequiredViewAsType(source, R.id.tv_valid_days, "field 'tvValidDays'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvToUse = Utils.findRequiredViewAsType(source, R.id.tv_to_use, "field 'tvToUse'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.ivFree = Utils.findRequiredViewAsType(source, R.id.iv_free, "field 'ivFree'", ImageView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponItemHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponTitle = null;
    target.tvCouponValidate = null;
    target.tvValidDays = null;
    target.tvCouponPrice = null;
    target.tvToUse = null;
    target.ivStatus = null;
    target.ivFree = null;
    target.tvUnit = null;
  }
}
