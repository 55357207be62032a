/*
 * Connects NewCarThreadItemHolder's view fields to the views in an item layout, and disconnects
 * them again. The constructor looks up each field's id in source and assigns the view straight to
 * the holder's non-private fields. unbind clears those fields and may run only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.recyclerview.NestRecyclerView;

public class NewCarThreadItemHolder_ViewBinding implements Unbinder {
  private NewCarThreadItemHolder target;

  @UiThread
  public NewCarThreadItemHolder_ViewBinding(NewCarThreadItemHolder target, View source) {
    this.target = target;

    // Each lookup requires the view to exist in source with the given type, and the quoted field
    // name is used in the failure message.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvIsQuick = Utils.findRequiredViewAsType(source, R.id.tv_is_quick, "field 'tvIsQuick'", TextView.class);
    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvCarFeature = Utils.findRequiredViewAsType(source, R.id.tv_car_feature, "field 'tvCarFeature'", TextView.class);
    // The field tvPrice receives the view with id tv_discount, and tvDiscount receives the one
    // with id tv_price.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvDiscount'", TextView.class);
    target.tvBidNumber = Utils.findRequiredViewAsType(source, R.id.tv_bid_number, "field 'tvBidNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", NestRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before the views are nulled, so a
    // second call finds null and throws.
    NewCarThreadItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the item views.
    target.tvStatus = null;
    target.tvIsQuick = null;
    target.tvCarTitle = null;
    target.tvLocation = null;
    target.tvCarFeature = null;
    target.tvPrice = null;
    target.tvDiscount = null;
    target.tvBidNumber = null;
    target.recyclerView = null;
  }
}
