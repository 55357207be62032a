/*
 * Binds the divider, logo and title views of a MenuItemHolder2 to children of the source view at
 * construction, and nulls them in unbind. ButterKnife's required lookups throw at once if an id is
 * missing or has the wrong type.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class MenuItemHolder2_ViewBinding implements Unbinder {
  private MenuItemHolder2 target;

  public MenuItemHolder2_ViewBinding(MenuItemHolder2 target, View source) {
    this.target = target;

    target.divider = Utils.findRequiredView(source, R.id.iv_divider, "field 'divider'");
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuItemHolder2 target = this.target;
    // A second unbind finds the target already null and throws, so the bindings can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider = null;
    target.ivLogo = null;
    target.tvTitle = null;
  }
}
