/*
 * Wires and unwires the nine TextView fields of MySeeksListItemHolder: the constructor finds each
 * view by resource id in the source view and stores it in the holder, and unbind sets every field
 * back to null. Each lookup uses Butter Knife's required-view helper, which throws when the id is
 * missing or the view is not a TextView.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class MySeeksListItemHolder_ViewBinding implements Unbinder {
  private MySeeksListItemHolder target;

  public MySeeksListItemHolder_ViewBinding(MySeeksListItemHolder target, View source) {
    this.target = target;

    target.tvIsQuick = Utils.findRequiredViewAsType(source, R.id.tv_is_quick, "field 'tvIsQuick'", TextView.class);
    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvCarFeature = Utils.findRequiredViewAsType(source, R.id.tv_car_feature, "field 'tvCarFeature'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvValidDays = Utils.findRequiredViewAsType(source, R.id.tv_valid_days, "field 'tvValidDays'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    MySeeksListItemHolder target = this.target;
    // Unbinding works only once: the target reference is cleared on the first call, so a second
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIsQuick = null;
    target.tvCarTitle = null;
    target.tvLocation = null;
    target.tvCarFeature = null;
    target.tvPrice = null;
    target.tvDiscount = null;
    target.tvDate = null;
    target.tvValidDays = null;
    target.tvStatus = null;
  }
}
