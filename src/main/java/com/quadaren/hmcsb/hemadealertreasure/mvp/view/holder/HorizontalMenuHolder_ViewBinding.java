/*
 * Links a HorizontalMenuHolder to its item layout. The constructor finds the two views by id
 * inside source and stores them in the holder's fields, and ButterKnife's lookup fails if either
 * view is missing or has the wrong type. unbind clears the fields again.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class HorizontalMenuHolder_ViewBinding implements Unbinder {
  private HorizontalMenuHolder target;

  public HorizontalMenuHolder_ViewBinding(HorizontalMenuHolder target, View source) {
    this.target = target;

    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
  }

  @Override
  public void unbind() {
    HorizontalMenuHolder target = this.target;
    // Only one unbind is allowed per binding: this.target is nulled before the fields are cleared,
    // so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenu = null;
    target.ivMenu = null;
  }
}
