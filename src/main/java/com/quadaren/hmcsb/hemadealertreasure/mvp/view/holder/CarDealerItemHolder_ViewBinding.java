/*
 * Binds the five dealer-row views (avatar, name, shop line, identity tag and selection image) to
 * the holder's fields by ID. On unbind it first clears its own target reference, then nulls all
 * five fields.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CarDealerItemHolder_ViewBinding implements Unbinder {
  private CarDealerItemHolder target;

  public CarDealerItemHolder_ViewBinding(CarDealerItemHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the view is absent or of the wrong class, and uses the quoted
    // field name in the message.
    target.ivDealerHead = Utils.findRequiredViewAsType(source, R.id.iv_dealer_head, "field 'ivDealerHead'", ImageView.class);
    target.tvDealerName = Utils.findRequiredViewAsType(source, R.id.tv_dealer_name, "field 'tvDealerName'", TextView.class);
    target.tvDealerIndex = Utils.findRequiredViewAsType(source, R.id.tv_dealer_index, "field 'tvDealerIndex'", TextView.class);
    target.tvIdentityTag = Utils.findRequiredViewAsType(source, R.id.tv_identity_tag, "field 'tvIdentityTag'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    CarDealerItemHolder target = this.target;
    // Throws on a second unbind, so each binding is released at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDealerHead = null;
    target.tvDealerName = null;
    target.tvDealerIndex = null;
    target.tvIdentityTag = null;
    target.ivSelect = null;
  }
}
