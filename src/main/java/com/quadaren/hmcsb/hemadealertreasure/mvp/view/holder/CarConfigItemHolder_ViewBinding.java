/*
 * Assigns the config row's label and content TextViews from the layout by ID, and clears both
 * fields on unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CarConfigItemHolder_ViewBinding implements Unbinder {
  private CarConfigItemHolder target;

  public CarConfigItemHolder_ViewBinding(CarConfigItemHolder target, View source) {
    this.target = target;

    // Throws if either ID is absent or is not a TextView, so the layout must contain both.
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CarConfigItemHolder target = this.target;
    // A second unbind throws, which stops the same binding from being released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.tvContent = null;
  }
}
