/*
 * Binds the divider and the tvFunction text view of a MenuItemHolder from the source view, and
 * nulls both in unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class MenuItemHolder_ViewBinding implements Unbinder {
  private MenuItemHolder target;

  public MenuItemHolder_ViewBinding(MenuItemHolder target, View source) {
    this.target = target;

    // The divider is fetched as a plain View, so any view type under that id is accepted; only
    // tvFunction is checked to be a TextView.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvFunction = Utils.findRequiredViewAsType(source, R.id.tv_function, "field 'tvFunction'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider = null;
    target.tvFunction = null;
  }
}
