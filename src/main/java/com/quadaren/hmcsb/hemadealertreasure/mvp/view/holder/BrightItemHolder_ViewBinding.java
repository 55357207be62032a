/*
 * Binds the tag row's two views by ID, a TextView for the name and an ImageView for the check box,
 * and nulls both on unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class BrightItemHolder_ViewBinding implements Unbinder {
  private BrightItemHolder target;

  public BrightItemHolder_ViewBinding(BrightItemHolder target, View source) {
    this.target = target;

    target.tvBright = Utils.findRequiredViewAsType(source, R.id.tv_bright, "field 'tvBright'", TextView.class);
    target.cbBright = Utils.findRequiredViewAsType(source, R.id.cb_bright, "field 'cbBright'", ImageView.class);
  }

  @Override
  public void unbind() {
    BrightItemHolder target = this.target;
    // The target is read, checked and cleared before the fields are nulled, so a second unbind
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBright = null;
    target.cbBright = null;
  }
}
