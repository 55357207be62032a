/*
 * Binds the views of one list row to the fields of UserCarItemHolder2 and later clears them. The
 * constructor looks up each view by id inside the given source view and assigns it straight to the
 * holder's fields. unbind drops those references again. The constructor must run before the
 * holder's fields are used, and unbind can run only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class UserCarItemHolder2_ViewBinding implements Unbinder {
  private UserCarItemHolder2 target;

  /**
   * Every lookup is a required one: Butter Knife throws, naming the field, if the id is missing
   * from source or the view has another type. So the row layout must contain all ten ids.
   */
  public UserCarItemHolder2_ViewBinding(UserCarItemHolder2 target, View source) {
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
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields are nulled makes a second unbind call throw
    // IllegalStateException, instead of quietly nulling the fields of a holder that was already
    // released.
    UserCarItemHolder2 target = this.target;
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
  }
}
