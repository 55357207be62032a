/*
 * Finds the nine views of an evaluation row inside the item view and assigns each to the holder
 * field of the same role. unbind clears all nine and drops the target. Every lookup throws if its
 * id is missing or the view has another type, so the row layout must contain all nine ids.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class AdvanceEvaluateItemHolder_ViewBinding implements Unbinder {
  private AdvanceEvaluateItemHolder target;

  public AdvanceEvaluateItemHolder_ViewBinding(AdvanceEvaluateItemHolder target, View source) {
    this.target = target;

    // The field name string appears only in the exception message when this lookup fails.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNumber'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    // ivSelect is bound to the cb_select_car id, and the view there must be an ImageView.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.cb_select_car, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdvanceEvaluateItemHolder target = this.target;
    // Only the first unbind call succeeds. target is cleared at once, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvOrderNumber = null;
    target.tvContent = null;
    target.tvDate = null;
    target.tvBuy = null;
    target.tvSell = null;
    target.ivSelect = null;
  }
}
