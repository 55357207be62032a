/*
 * Binds the time and price text views of an OldCarRecordSecondItemHolder by id, and clears them on
 * unbind(). The constructor must run first, and unbind() works only once because a second call
 * throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class OldCarRecordSecondItemHolder_ViewBinding implements Unbinder {
  private OldCarRecordSecondItemHolder target;

  /**
   * Both lookups are required, so a missing id or a non-TextView fails at construction and the
   * message names the field.
   */
  public OldCarRecordSecondItemHolder_ViewBinding(OldCarRecordSecondItemHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OldCarRecordSecondItemHolder target = this.target;
    // A null target means unbind() already ran, so a repeated call throws rather than clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvPrice = null;
  }
}
