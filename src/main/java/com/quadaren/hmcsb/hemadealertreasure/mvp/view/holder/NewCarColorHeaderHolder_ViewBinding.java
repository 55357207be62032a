/*
 * Binds and clears the single tvCustom view of NewCarColorHeaderHolder; construction fails if the
 * layout lacks a TextView with id tv_custom, and unbind throws IllegalStateException when called
 * twice.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class NewCarColorHeaderHolder_ViewBinding implements Unbinder {
  private NewCarColorHeaderHolder target;

  public NewCarColorHeaderHolder_ViewBinding(NewCarColorHeaderHolder target, View source) {
    this.target = target;

    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCarColorHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustom = null;
  }
}
