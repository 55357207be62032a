/*
 * Wires the eight TextView fields of NewCarSubListItemHolder from the item view and clears them
 * again. Each lookup uses findRequiredViewAsType, which throws when an id is missing or is not a
 * TextView, so the layout must provide every id. unbind nulls the fields and the target.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class NewCarSubListItemHolder_ViewBinding implements Unbinder {
  private NewCarSubListItemHolder target;

  public NewCarSubListItemHolder_ViewBinding(NewCarSubListItemHolder target, View source) {
    this.target = target;

    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvCarFeature = Utils.findRequiredViewAsType(source, R.id.tv_car_feature, "field 'tvCarFeature'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
    target.tvAuthen = Utils.findRequiredViewAsType(source, R.id.tv_authen, "field 'tvAuthen'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCarSubListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind fail at the check above instead of
    // nulling fields again.
    this.target = null;

    target.tvCarTitle = null;
    target.tvLocation = null;
    target.tvCarFeature = null;
    target.tvPrice = null;
    target.tvDiscount = null;
    target.tvRealname = null;
    target.tvAuthen = null;
    target.tvDate = null;
  }
}
