/*
 * Attaches the eight views of the profile header row to a ShopInfoHolder2 and detaches them again.
 * The constructor must run before the holder's setData, which uses these fields, and unbind nulls
 * them and refuses a second call.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ShopInfoHolder2_ViewBinding implements Unbinder {
  private ShopInfoHolder2 target;

  public ShopInfoHolder2_ViewBinding(ShopInfoHolder2 target, View source) {
    this.target = target;

    // Each view is looked up by id under source and cast to the field's type, and a missing view
    // or a wrong type throws with the field named. tvName is bound to the tv_shop_name view.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvShopName2 = Utils.findRequiredViewAsType(source, R.id.tv_shopname2, "field 'tvShopName2'", TextView.class);
    target.tvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'tvUserStatus'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.layoutShop = Utils.findRequiredViewAsType(source, R.id.layout_shop, "field 'layoutShop'", LinearLayout.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopInfoHolder2 target = this.target;
    // A null target marks the bindings as already cleared, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvShopName2 = null;
    target.tvUserStatus = null;
    target.tvAttention = null;
    target.layoutShop = null;
    target.tvShopAddress = null;
  }
}
