/*
 * Looks up the three row views (name, right-hand text and arrow image) by ID, assigns them to the
 * holder's fields, and nulls them on unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CarCityVehicleInfo_ViewBinding implements Unbinder {
  private CarCityVehicleInfo target;

  public CarCityVehicleInfo_ViewBinding(CarCityVehicleInfo target, View source) {
    this.target = target;

    // A missing ID or a wrong view type throws immediately, naming the field in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvShowMore = Utils.findRequiredViewAsType(source, R.id.tv_show_more, "field 'tvShowMore'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    CarCityVehicleInfo target = this.target;
    // Each binding releases its holder once; calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvShowMore = null;
    target.ivMore = null;
  }
}
