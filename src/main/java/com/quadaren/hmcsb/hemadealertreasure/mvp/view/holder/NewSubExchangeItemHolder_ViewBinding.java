/*
 * Assigns NewSubExchangeItemHolder's three view fields from the item layout by id and clears them
 * on unbind. A missing view, or a view of another type, fails at lookup, and unbind throws
 * IllegalStateException if it is called again.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class NewSubExchangeItemHolder_ViewBinding implements Unbinder {
  private NewSubExchangeItemHolder target;

  @UiThread
  public NewSubExchangeItemHolder_ViewBinding(NewSubExchangeItemHolder target, View source) {
    this.target = target;

    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.subscribe_item_title, "field 'tvCarName'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.subscribe_item_hint, "field 'tvCarInfo'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target field is cleared before the views, which is what makes a repeated call throw.
    NewSubExchangeItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarName = null;
    target.tvCarInfo = null;
    target.tvExchange = null;
  }
}
