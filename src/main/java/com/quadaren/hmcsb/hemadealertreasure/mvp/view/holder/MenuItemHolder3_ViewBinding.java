/*
 * Looks up the label, value and clear-button views of a MenuItemHolder3 by id in the source view
 * and stores them in the holder's package-visible fields; unbind nulls them. A missing id or a
 * wrong view type fails here at binding time rather than later in setData.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class MenuItemHolder3_ViewBinding implements Unbinder {
  private MenuItemHolder3 target;

  public MenuItemHolder3_ViewBinding(MenuItemHolder3 target, View source) {
    this.target = target;

    target.labelFunction = Utils.findRequiredViewAsType(source, R.id.label_function, "field 'labelFunction'", TextView.class);
    target.tvFunction = Utils.findRequiredViewAsType(source, R.id.tv_function, "field 'tvFunction'", TextView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    MenuItemHolder3 target = this.target;
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelFunction = null;
    target.tvFunction = null;
    target.ivClear = null;
  }
}
