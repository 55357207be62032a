/*
 * Binds the single name text view of a CityContentItemHolder by resource ID and clears it on
 * unbind. Construction throws if the view is absent or not a TextView, and unbinding twice throws
 * IllegalStateException.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CityContentItemHolder_ViewBinding implements Unbinder {
  private CityContentItemHolder target;

  public CityContentItemHolder_ViewBinding(CityContentItemHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    CityContentItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
