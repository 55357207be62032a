/*
 * Finds the icon image view and the name text view inside the item view and assigns them to the
 * holder, and unbind clears both. Each lookup throws if the id is missing or the view has another
 * type.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class AppmarketItemHolder_ViewBinding implements Unbinder {
  private AppmarketItemHolder target;

  public AppmarketItemHolder_ViewBinding(AppmarketItemHolder target, View source) {
    this.target = target;

    target.ivDealerHead = Utils.findRequiredViewAsType(source, R.id.iv_dealer_head, "field 'ivDealerHead'", ImageView.class);
    target.tvDealerName = Utils.findRequiredViewAsType(source, R.id.tv_dealer_name, "field 'tvDealerName'", TextView.class);
  }

  @Override
  public void unbind() {
    AppmarketItemHolder target = this.target;
    // Only the first unbind call succeeds, because the target is set to null right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDealerHead = null;
    target.tvDealerName = null;
  }
}
