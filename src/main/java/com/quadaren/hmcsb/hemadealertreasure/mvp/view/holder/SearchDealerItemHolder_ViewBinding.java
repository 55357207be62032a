/*
 * Connects SearchDealerItemHolder's two text fields to the views with ids tv_dealer_name and
 * tv_shop_name in the row, and clears them in unbind. Each lookup throws if the id is missing or
 * is not a TextView, so the layout must provide both.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SearchDealerItemHolder_ViewBinding implements Unbinder {
  private SearchDealerItemHolder target;

  public SearchDealerItemHolder_ViewBinding(SearchDealerItemHolder target, View source) {
    this.target = target;

    target.tvDealerName = Utils.findRequiredViewAsType(source, R.id.tv_dealer_name, "field 'tvDealerName'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchDealerItemHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDealerName = null;
    target.tvShopName = null;
  }
}
