/*
 * Connects the footer holder's tvFinish field to the tv_finish view and sets it back to null on
 * unbind, which may be called only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class BrightFooterHolder_ViewBinding implements Unbinder {
  private BrightFooterHolder target;

  public BrightFooterHolder_ViewBinding(BrightFooterHolder target, View source) {
    this.target = target;

    // Throws if tv_finish is missing or is not a TextView.
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
  }

  @Override
  public void unbind() {
    BrightFooterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFinish = null;
  }
}
