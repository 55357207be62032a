/*
 * Looks up the six row views of the car-list holder by ID, stores them in its fields, and nulls
 * all six on unbind. The selection ImageView comes from the ID cb_select_car, so the layout must
 * give that ID to an ImageView or the lookup fails.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class BreakRulesItemHolder_ViewBinding implements Unbinder {
  private BreakRulesItemHolder target;

  public BreakRulesItemHolder_ViewBinding(BreakRulesItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view has another type, and puts the quoted
    // field name into the error message.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.cb_select_car, "field 'ivSelect'", ImageView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    target.tvScores = Utils.findRequiredViewAsType(source, R.id.tv_scores, "field 'tvScores'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    BreakRulesItemHolder target = this.target;
    // A repeated unbind call throws here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvCarNumber = null;
    target.tvDate = null;
    target.tvNotes = null;
    target.tvScores = null;
    target.tvMoney = null;
  }
}
