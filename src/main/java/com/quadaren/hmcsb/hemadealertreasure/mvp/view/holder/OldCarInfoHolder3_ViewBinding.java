/*
 * Binds the seven text views of the third info holder by id when constructed and clears them on
 * unbind. The stored target is nulled before the fields, so the binder can be unbound only once; a
 * second call throws IllegalStateException.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class OldCarInfoHolder3_ViewBinding implements Unbinder {
  private OldCarInfoHolder3 target;

  @UiThread
  public OldCarInfoHolder3_ViewBinding(OldCarInfoHolder3 target, View source) {
    this.target = target;

    // Each lookup fails immediately if the layout lacks that id or the view is not a TextView, and
    // the quoted field name appears in that error.
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    target.tvLicenseTime = Utils.findRequiredViewAsType(source, R.id.tv_license_time, "field 'tvLicenseTime'", TextView.class);
    target.tvTransferNum = Utils.findRequiredViewAsType(source, R.id.tv_transfer_num, "field 'tvTransferNum'", TextView.class);
    target.tvDisplacement = Utils.findRequiredViewAsType(source, R.id.tv_displacement, "field 'tvDisplacement'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_license_number, "field 'tvLicenseNumber'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldCarInfoHolder3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvMileage = null;
    target.tvLicenseTime = null;
    target.tvTransferNum = null;
    target.tvDisplacement = null;
    target.tvAddress = null;
    target.tvLicenseNumber = null;
    target.tvColor = null;
  }
}
