/*
 * Wires a MenuItemHolder5's label and edit field from the source view and releases both in unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class MenuItemHolder5_ViewBinding implements Unbinder {
  private MenuItemHolder5 target;

  public MenuItemHolder5_ViewBinding(MenuItemHolder5 target, View source) {
    this.target = target;

    target.labelFunction = Utils.findRequiredViewAsType(source, R.id.label_function, "field 'labelFunction'", TextView.class);
    // Here tvFunction is bound to the et_function id as an EditText, whereas MenuItemHolder3 maps
    // the same field name to tv_function as a TextView.
    target.tvFunction = Utils.findRequiredViewAsType(source, R.id.et_function, "field 'tvFunction'", EditText.class);
  }

  @Override
  public void unbind() {
    MenuItemHolder5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelFunction = null;
    target.tvFunction = null;
  }
}
