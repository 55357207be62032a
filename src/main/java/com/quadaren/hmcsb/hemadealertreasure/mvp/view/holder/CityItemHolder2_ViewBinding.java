/*
 * Stores the view found under the tv_price ID into CityItemHolder2's tvCity field, and throws if
 * that view is absent or not a TextView. unbind nulls the field and may run only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CityItemHolder2_ViewBinding implements Unbinder {
  private CityItemHolder2 target;

  public CityItemHolder2_ViewBinding(CityItemHolder2 target, View source) {
    this.target = target;

    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvCity'", TextView.class);
  }

  @Override
  public void unbind() {
    CityItemHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
  }
}
