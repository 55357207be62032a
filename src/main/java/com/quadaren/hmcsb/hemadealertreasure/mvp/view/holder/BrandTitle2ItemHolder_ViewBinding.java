/*
 * Wires the title holder's tvListTitle field to the view with ID tv_list_title, and clears that
 * field when unbind is called.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class BrandTitle2ItemHolder_ViewBinding implements Unbinder {
  private BrandTitle2ItemHolder target;

  public BrandTitle2ItemHolder_ViewBinding(BrandTitle2ItemHolder target, View source) {
    this.target = target;

    target.tvListTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'tvListTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandTitle2ItemHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListTitle = null;
  }
}
