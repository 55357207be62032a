/*
 * Looks up the type label and the select icon of a CarTypeItemHolder row by ID, stores them in the
 * holder, and nulls both on unbind. If either view is missing or of the wrong class, construction
 * throws an exception naming the field.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CarTypeItemHolder_ViewBinding implements Unbinder {
  private CarTypeItemHolder target;

  public CarTypeItemHolder_ViewBinding(CarTypeItemHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    CarTypeItemHolder target = this.target;
    // This check rejects a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.ivSelect = null;
  }
}
