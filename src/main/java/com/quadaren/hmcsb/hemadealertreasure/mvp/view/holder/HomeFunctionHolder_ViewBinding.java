/*
 * Binds the six shortcut text views of HomeFunctionHolder by id and sets them back to null on
 * unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class HomeFunctionHolder_ViewBinding implements Unbinder {
  private HomeFunctionHolder target;

  @UiThread
  public HomeFunctionHolder_ViewBinding(HomeFunctionHolder target, View source) {
    this.target = target;

    target.tvBreakRules = Utils.findRequiredViewAsType(source, R.id.tv_break_rules, "field 'tvBreakRules'", TextView.class);
    target.tvLimitMove = Utils.findRequiredViewAsType(source, R.id.tv_limit_move, "field 'tvLimitMove'", TextView.class);
    target.tvQuery4s = Utils.findRequiredViewAsType(source, R.id.tv_query4s, "field 'tvQuery4s'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.tvMarketTool = Utils.findRequiredViewAsType(source, R.id.tv_market_tool, "field 'tvMarketTool'", TextView.class);
    target.tvCreditCard = Utils.findRequiredViewAsType(source, R.id.tv_credit_card, "field 'tvCreditCard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first makes a second call fail fast with IllegalStateException.
    // Only then are all six fields set to null, which releases the views.
    HomeFunctionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBreakRules = null;
    target.tvLimitMove = null;
    target.tvQuery4s = null;
    target.tvEvaluate = null;
    target.tvMarketTool = null;
    target.tvCreditCard = null;
  }
}
