/*
 * Fills the three view fields of CarRegisterItemHolder from its row layout by resource ID and
 * nulls them again on unbind. If any of these views is missing or of the wrong class, construction
 * fails with an exception that names the field.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CarRegisterItemHolder_ViewBinding implements Unbinder {
  private CarRegisterItemHolder target;

  public CarRegisterItemHolder_ViewBinding(CarRegisterItemHolder target, View source) {
    this.target = target;

    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.ivLicenseOne = Utils.findRequiredViewAsType(source, R.id.iv_license_one, "field 'ivLicenseOne'", ImageView.class);
    target.ivLicenseTwo = Utils.findRequiredViewAsType(source, R.id.iv_license_two, "field 'ivLicenseTwo'", ImageView.class);
  }

  @Override
  public void unbind() {
    CarRegisterItemHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarNumber = null;
    target.ivLicenseOne = null;
    target.ivLicenseTwo = null;
  }
}
