/*
 * Attaches the nine views of SelectCarHolder, including its RoundImageView. The constructor looks
 * each id up in the row view and assigns the matching field, and unbind sets all nine back to
 * null. The binding keeps its target only until unbind, so the holder's views are unusable from
 * then on and a second unbind throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.RoundImageView;

public class SelectCarHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private SelectCarHolder target;

  public SelectCarHolder_ViewBinding(SelectCarHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is absent or the view is not
    // of the requested class. A layout missing any of these ids therefore fails when the binding
    // is built, not later in setData.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvCarDate = Utils.findRequiredViewAsType(source, R.id.tv_car_date, "field 'tvCarDate'", TextView.class);
    target.ivCarImage = Utils.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", RoundImageView.class);
    target.tvCarCondition = Utils.findRequiredViewAsType(source, R.id.tv_car_condition, "field 'tvCarCondition'", TextView.class);
    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvWholesaleText = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_text, "field 'tvWholesaleText'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
    target.tvModifyTime = Utils.findRequiredViewAsType(source, R.id.tv_modify_time, "field 'tvModifyTime'", TextView.class);
    target.ivRealFlag = Utils.findRequiredViewAsType(source, R.id.iv_real_flag, "field 'ivRealFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectCarHolder target = this.target;
    // target is nulled before the fields, so a repeated call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvCarDate = null;
    target.ivCarImage = null;
    target.tvCarCondition = null;
    target.tvCarTitle = null;
    target.tvWholesaleText = null;
    target.tvCarPrice = null;
    target.tvModifyTime = null;
    target.ivRealFlag = null;
  }
}
