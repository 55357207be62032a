/*
 * Finds the location text view of a CityHeaderItemHolder by ID and assigns it into the holder,
 * throwing if the view is missing or not a TextView. unbind nulls the field and throws if called a
 * second time.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CityHeaderItemHolder_ViewBinding implements Unbinder {
  private CityHeaderItemHolder target;

  public CityHeaderItemHolder_ViewBinding(CityHeaderItemHolder target, View source) {
    this.target = target;

    target.tvCityLocation = Utils.findRequiredViewAsType(source, R.id.tv_city_location, "field 'tvCityLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    CityHeaderItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityLocation = null;
  }
}
