/*
 * Binds the title TextView and the underline view of a MenuTitle2Holder from the source view, and
 * clears both in unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class MenuTitle2Holder_ViewBinding implements Unbinder {
  private MenuTitle2Holder target;

  public MenuTitle2Holder_ViewBinding(MenuTitle2Holder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The underline is looked up as a plain View, so only its presence is required, not its type.
    target.underline = Utils.findRequiredView(source, R.id.underline, "field 'underline'");
  }

  @Override
  public void unbind() {
    MenuTitle2Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.underline = null;
  }
}
