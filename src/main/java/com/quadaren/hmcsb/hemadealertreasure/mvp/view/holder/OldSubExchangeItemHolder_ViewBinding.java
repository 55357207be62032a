/*
 * Binds the three text views of an OldSubExchangeItemHolder from its item view and clears them
 * again. The constructor looks up each view by id, and unbind releases the references once; a
 * second unbind throws IllegalStateException.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class OldSubExchangeItemHolder_ViewBinding implements Unbinder {
  private OldSubExchangeItemHolder target;

  /**
   * Each lookup fails with an error naming the field if the id is absent or the view is not a
   * TextView.
   */
  public OldSubExchangeItemHolder_ViewBinding(OldSubExchangeItemHolder target, View source) {
    this.target = target;

    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.subscribe_item_title, "field 'tvCarName'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.subscribe_item_hint, "field 'tvCarInfo'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
  }

  @Override
  public void unbind() {
    OldSubExchangeItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind hits the null check above.
    this.target = null;

    target.tvCarName = null;
    target.tvCarInfo = null;
    target.tvExchange = null;
  }
}
