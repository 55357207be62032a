/*
 * Binds the single title TextView of a MenuItemHolder4 from the source view by id and clears it in
 * unbind. Calling unbind twice throws because the stored target is already null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class MenuItemHolder4_ViewBinding implements Unbinder {
  private MenuItemHolder4 target;

  public MenuItemHolder4_ViewBinding(MenuItemHolder4 target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuItemHolder4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
