/*
 * Finds the location and dealer text views inside the item view and assigns them to the holder,
 * and unbind sets both fields back to null. Each lookup throws if its view is missing or is not a
 * TextView.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class AgentInfoItemHolder_ViewBinding implements Unbinder {
  private AgentInfoItemHolder target;

  public AgentInfoItemHolder_ViewBinding(AgentInfoItemHolder target, View source) {
    this.target = target;

    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvDealer = Utils.findRequiredViewAsType(source, R.id.tv_belong_dealer, "field 'tvDealer'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentInfoItemHolder target = this.target;
    // A second unbind call throws because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.tvDealer = null;
  }
}
