/*
 * Assigns the four view fields of HomeNewCarSubscribeHolder from a row's view and clears them
 * again on unbind. The tv_car_price view goes into tvPrice. A second unbind throws
 * IllegalStateException because the target is nulled first.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class HomeNewCarSubscribeHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private HomeNewCarSubscribeHolder target;

  public HomeNewCarSubscribeHolder_ViewBinding(HomeNewCarSubscribeHolder target, View source) {
    this.target = target;

    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeNewCarSubscribeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarTitle = null;
    target.tvLocation = null;
    target.tvPrice = null;
    target.tvDiscount = null;
  }
}
