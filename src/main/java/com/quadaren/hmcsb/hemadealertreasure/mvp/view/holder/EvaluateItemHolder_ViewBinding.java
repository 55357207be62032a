/*
 * Connects an EvaluateItemHolder to the views inside its item layout. The constructor looks up
 * seven required views by id and stores each one in the holder's matching field, and unbind clears
 * them again. The two calls must come in that order, and each binding can be unbound only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class EvaluateItemHolder_ViewBinding implements Unbinder {
  private EvaluateItemHolder target;

  public EvaluateItemHolder_ViewBinding(EvaluateItemHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type, so the layout must contain all seven.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    // ivSelect is read from the cb_select_car id and must be an ImageView.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.cb_select_car, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    EvaluateItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvDate = null;
    target.tvBuy = null;
    target.tvSell = null;
    target.ivSelect = null;
  }
}
