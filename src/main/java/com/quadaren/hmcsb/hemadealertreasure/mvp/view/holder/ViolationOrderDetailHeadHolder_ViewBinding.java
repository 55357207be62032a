/*
 * Wires the three summary TextViews of a ViolationOrderDetailHeadHolder to views found in a given
 * root view, and clears them again on unbind. The constructor must run before the holder uses
 * tvTotalNum, tvTotalScore or tvTotalMoney.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ViolationOrderDetailHeadHolder_ViewBinding implements Unbinder {
  private ViolationOrderDetailHeadHolder target;

  public ViolationOrderDetailHeadHolder_ViewBinding(ViolationOrderDetailHeadHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or is not a
    // TextView, so the head layout must hold all three ids.
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    ViolationOrderDetailHeadHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalNum = null;
    target.tvTotalScore = null;
    target.tvTotalMoney = null;
  }
}
