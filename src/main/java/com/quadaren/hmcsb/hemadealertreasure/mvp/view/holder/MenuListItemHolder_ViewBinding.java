/*
 * Binds the tvMenu TextView of a MenuListItemHolder from the source view by id, and nulls it in
 * unbind. A second unbind throws because the stored target is already cleared.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class MenuListItemHolder_ViewBinding implements Unbinder {
  private MenuListItemHolder target;

  public MenuListItemHolder_ViewBinding(MenuListItemHolder target, View source) {
    this.target = target;

    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenu = null;
  }
}
