/*
 * Binds CarLicenseItemHolder's number label and image fields to the views tv_car_number and
 * iv_license_one, and clears both on unbind, which throws if called a second time.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CarLicenseItemHolder_ViewBinding implements Unbinder {
    private CarLicenseItemHolder target;

    public CarLicenseItemHolder_ViewBinding(CarLicenseItemHolder target, View source) {
        this.target = target;

        // Both lookups are required and type-checked; a missing or mistyped view throws.
        target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
        target.ivLicenseOne = Utils.findRequiredViewAsType(source, R.id.iv_license_one, "field 'ivLicenseOne'", ImageView.class);
    }

    @Override
    public void unbind() {
        CarLicenseItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCarNumber = null;
        target.ivLicenseOne = null;

    }
}
