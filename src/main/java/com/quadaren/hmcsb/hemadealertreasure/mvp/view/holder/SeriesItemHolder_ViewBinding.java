/*
 * Connects SeriesItemHolder's single text field to the menu_item view and clears it on unbind. A
 * second unbind throws IllegalStateException.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SeriesItemHolder_ViewBinding implements Unbinder {
  private SeriesItemHolder target;

  public SeriesItemHolder_ViewBinding(SeriesItemHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.menu_item, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SeriesItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
