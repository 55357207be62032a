/*
 * Connects HomeNewCarItemHolder's view fields to the views of one row and later detaches them. The
 * constructor looks up each of the eleven ids in the source view and assigns it, typed, to the
 * matching holder field; findRequiredViewAsType reports a missing or mistyped view using the field
 * description passed with it. unbind clears the target reference first and then sets every field
 * to null, so a second unbind throws IllegalStateException.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class HomeNewCarItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null once unbind has run, which marks the bindings as cleared.
   */
  private HomeNewCarItemHolder target;

  public HomeNewCarItemHolder_ViewBinding(HomeNewCarItemHolder target, View source) {
    this.target = target;

    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
    target.tvCarFeature = Utils.findRequiredViewAsType(source, R.id.tv_car_feature, "field 'tvCarFeature'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealName'", TextView.class);
    target.tvAuthen = Utils.findRequiredViewAsType(source, R.id.tv_authen, "field 'tvAuthen'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvContactCar = Utils.findRequiredViewAsType(source, R.id.tv_contact_car, "field 'tvContactCar'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeNewCarItemHolder target = this.target;
    // The target is copied into a local before the field is nulled, so the holder's views can
    // still be cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarTitle = null;
    target.tvStatus = null;
    target.tvLocation = null;
    target.tvCarPrice = null;
    target.tvCarFeature = null;
    target.tvDiscount = null;
    target.tvRealName = null;
    target.tvAuthen = null;
    target.tvDate = null;
    target.ivSelect = null;
    target.tvContactCar = null;
  }
}
