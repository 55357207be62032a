/*
 * Connects SeriesChoiceItemHolder's name text and radio image to the views of a row by id, and
 * clears both on unbind. A missing view makes the constructor throw.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SeriesChoiceItemHolder_ViewBinding implements Unbinder {
  private SeriesChoiceItemHolder target;

  public SeriesChoiceItemHolder_ViewBinding(SeriesChoiceItemHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.menu_item, "field 'tvName'", TextView.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.brand_radio, "field 'radio'", ImageView.class);
  }

  @Override
  public void unbind() {
    SeriesChoiceItemHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.radio = null;
  }
}
