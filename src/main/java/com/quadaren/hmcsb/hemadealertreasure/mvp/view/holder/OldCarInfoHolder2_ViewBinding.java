/*
 * Butter Knife binder for the second info holder. Its constructor finds eight views by id in the
 * row and writes them into the holder's package-visible fields: city, mileage, licence time,
 * colour, the two wholesale layouts, transfer count and delivery time. Unbind nulls the same eight
 * fields. The target reference is cleared first, so a repeat unbind throws IllegalStateException
 * instead of running twice.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class OldCarInfoHolder2_ViewBinding implements Unbinder {
  private OldCarInfoHolder2 target;

  @UiThread
  public OldCarInfoHolder2_ViewBinding(OldCarInfoHolder2 target, View source) {
    this.target = target;

    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    target.tvLicenseTime = Utils.findRequiredViewAsType(source, R.id.tv_license_time, "field 'tvLicenseTime'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    // These two LinearLayouts are the wholesale title and info blocks that the holder shows and
    // hides together. A type mismatch here fails at bind time rather than on first use.
    target.llWholeSaleTitle = Utils.findRequiredViewAsType(source, R.id.ll_wholesale_title, "field 'llWholeSaleTitle'", LinearLayout.class);
    target.llWholeSaleInfo = Utils.findRequiredViewAsType(source, R.id.ll_wholesale_info, "field 'llWholeSaleInfo'", LinearLayout.class);
    target.tvTransferNum = Utils.findRequiredViewAsType(source, R.id.tv_transfer_num, "field 'tvTransferNum'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldCarInfoHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.tvMileage = null;
    target.tvLicenseTime = null;
    target.tvColor = null;
    target.llWholeSaleTitle = null;
    target.llWholeSaleInfo = null;
    target.tvTransferNum = null;
    target.tvDeliveryTime = null;
  }
}
