/*
 * Connects CreditExchangeItemHolder's rounded icon, name and price fields to the goods row layout
 * by id and clears them on unbind. Construction fails if a view is missing or is not of the
 * expected class.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.RoundImageView;

public class CreditExchangeItemHolder_ViewBinding implements Unbinder {
  private CreditExchangeItemHolder target;

  public CreditExchangeItemHolder_ViewBinding(CreditExchangeItemHolder target, View source) {
    this.target = target;

    // The icon must be a RoundImageView in the layout, not just any ImageView.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'ivIcon'", RoundImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_credit_goods_name, "field 'mName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_credit_price, "field 'mPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditExchangeItemHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.mName = null;
    target.mPrice = null;
  }
}
