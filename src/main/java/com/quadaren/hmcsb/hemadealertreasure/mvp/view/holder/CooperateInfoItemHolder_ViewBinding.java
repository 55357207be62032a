/*
 * Binds the name, phone and date text views of a CooperateInfoItemHolder row by resource id, and
 * nulls them on unbind, which may run only once per binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CooperateInfoItemHolder_ViewBinding implements Unbinder {
  private CooperateInfoItemHolder target;

  public CooperateInfoItemHolder_ViewBinding(CooperateInfoItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or is not a TextView, naming the field from the
    // quoted string.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    CooperateInfoItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvDate = null;
  }
}
