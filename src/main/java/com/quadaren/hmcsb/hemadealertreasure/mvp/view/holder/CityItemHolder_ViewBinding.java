/*
 * Binds CityItemHolder's tvCity to the tv_city view of its row and nulls it on unbind.
 * Construction throws if the view is missing or of the wrong class, and a second unbind throws
 * IllegalStateException.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CityItemHolder_ViewBinding implements Unbinder {
  private CityItemHolder target;

  public CityItemHolder_ViewBinding(CityItemHolder target, View source) {
    this.target = target;

    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
  }

  @Override
  public void unbind() {
    CityItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
  }
}
