/*
 * Looks up the tv_dealer_name and tv_shop_name text views in the row and stores them in
 * SearchShopItemHolder2's fields, and throws if either is missing or is not a TextView. unbind
 * clears both and may run only once, since a repeat call throws IllegalStateException after target
 * has been set to null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SearchShopItemHolder2_ViewBinding implements Unbinder {
  private SearchShopItemHolder2 target;

  public SearchShopItemHolder2_ViewBinding(SearchShopItemHolder2 target, View source) {
    this.target = target;

    target.tvDealerName = Utils.findRequiredViewAsType(source, R.id.tv_dealer_name, "field 'tvDealerName'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchShopItemHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDealerName = null;
    target.tvShopName = null;
  }
}
