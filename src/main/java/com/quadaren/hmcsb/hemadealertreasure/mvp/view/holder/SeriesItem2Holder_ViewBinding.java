/*
 * Connects SeriesItem2Holder's single text field to the menu_item view and clears it on unbind. A
 * second unbind throws IllegalStateException.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SeriesItem2Holder_ViewBinding implements Unbinder {
  private SeriesItem2Holder target;

  public SeriesItem2Holder_ViewBinding(SeriesItem2Holder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.menu_item, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SeriesItem2Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
