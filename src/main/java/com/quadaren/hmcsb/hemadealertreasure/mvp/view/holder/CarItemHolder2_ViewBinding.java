/*
 * Binds the purchase-request holder's eight annotated text views by id when constructed and nulls
 * them all on unbind. Each lookup fails if the view is missing from the layout or is not a
 * TextView. A second unbind throws because the stored target has already been cleared.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CarItemHolder2_ViewBinding implements Unbinder {
  private CarItemHolder2 target;

  /**
   * Binding writes straight into the holder's package-visible fields, and the stored target is
   * what unbind later clears.
   */
  public CarItemHolder2_ViewBinding(CarItemHolder2 target, View source) {
    this.target = target;

    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
    target.tvCarFeature = Utils.findRequiredViewAsType(source, R.id.tv_car_feature, "field 'tvCarFeature'", TextView.class);
    target.labelFeature = Utils.findRequiredViewAsType(source, R.id.label_feature, "field 'labelFeature'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    CarItemHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvCarTitle = null;
    target.tvLocation = null;
    target.tvCarPrice = null;
    target.tvCarFeature = null;
    target.labelFeature = null;
    target.tvDiscount = null;
    target.tvStatus = null;
    target.tvDate = null;
  }
}
