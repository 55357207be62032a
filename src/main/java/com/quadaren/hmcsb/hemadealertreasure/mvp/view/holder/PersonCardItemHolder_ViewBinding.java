package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

/**
 * Binds the nine card views; layoutShop must be a ConstraintLayout in the layout, or the typed
 * lookup fails.
 */
public class PersonCardItemHolder_ViewBinding implements Unbinder {
  private PersonCardItemHolder target;

  public PersonCardItemHolder_ViewBinding(PersonCardItemHolder target, View source) {
    this.target = target;

    // Every lookup is required, so any missing id in the layout fails the whole bind immediately
    // rather than later in setData.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'tvScope'", TextView.class);
    target.layoutShop = Utils.findRequiredViewAsType(source, R.id.layout_shop, "field 'layoutShop'", ConstraintLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonCardItemHolder target = this.target;
    // Unbind is allowed once only; repeated calls throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first, then nulling each view field, stops this binding from keeping the
    // holder and its views alive.
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.ivHead = null;
    target.ivCode = null;
    target.tvArea = null;
    target.tvScope = null;
    target.layoutShop = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
  }
}
