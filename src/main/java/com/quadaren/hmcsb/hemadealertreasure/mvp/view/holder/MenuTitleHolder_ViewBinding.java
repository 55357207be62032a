/*
 * Binds the tvTitle TextView of a MenuTitleHolder from the source view by id, and nulls it in
 * unbind. A second unbind throws because the target is already cleared.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class MenuTitleHolder_ViewBinding implements Unbinder {
  private MenuTitleHolder target;

  public MenuTitleHolder_ViewBinding(MenuTitleHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
