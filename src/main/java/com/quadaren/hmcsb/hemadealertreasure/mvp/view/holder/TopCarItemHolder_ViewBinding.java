/*
 * Attaches the nine views of a car listing row to a TopCarItemHolder, and unbind nulls all nine
 * afterwards. The constructor must finish before the holder's setData runs, because setData writes
 * to these fields without null checks.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class TopCarItemHolder_ViewBinding implements Unbinder {
  private TopCarItemHolder target;

  public TopCarItemHolder_ViewBinding(TopCarItemHolder target, View source) {
    this.target = target;

    // Each view is found by id inside source and cast to the field type. A missing id or another
    // view type throws an exception that names the field.
    target.ivCarImage = Utils.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", ImageView.class);
    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvCarCondition = Utils.findRequiredViewAsType(source, R.id.tv_car_condition, "field 'tvCarCondition'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
    target.tvContactCar = Utils.findRequiredViewAsType(source, R.id.tv_contact_car, "field 'tvContactCar'", TextView.class);
    target.tvIsReal = Utils.findRequiredViewAsType(source, R.id.tv_is_real, "field 'tvIsReal'", TextView.class);
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
    target.tvAuthen = Utils.findRequiredViewAsType(source, R.id.tv_authen, "field 'tvAuthen'", TextView.class);
    target.tvModifyTime = Utils.findRequiredViewAsType(source, R.id.tv_modify_time, "field 'tvModifyTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TopCarItemHolder target = this.target;
    // Unbind works once: it clears target first, so a repeat call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarImage = null;
    target.tvCarTitle = null;
    target.tvCarCondition = null;
    target.tvCarPrice = null;
    target.tvContactCar = null;
    target.tvIsReal = null;
    target.tvRealname = null;
    target.tvAuthen = null;
    target.tvModifyTime = null;
  }
}
