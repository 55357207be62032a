/*
 * Binds eight views of an OldCarInfoHolder to their views in a layout and releases them again. The
 * constructor looks each view up in the source view by id and writes it into the holder's fields.
 * unbind() later clears those same fields, so it must follow the constructor and can run only
 * once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class OldCarInfoHolder_ViewBinding implements Unbinder {
  private OldCarInfoHolder target;

  /**
   * Each lookup is required, so a missing id or a view of the wrong class fails at once, and the
   * message names the holder field involved.
   */
  public OldCarInfoHolder_ViewBinding(OldCarInfoHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGuidePrice = Utils.findRequiredViewAsType(source, R.id.tv_guide_price, "field 'tvGuidePrice'", TextView.class);
    target.tvWholesaleText = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_text, "field 'tvWholesaleText'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'tvNewPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.tvAuthen = Utils.findRequiredViewAsType(source, R.id.tv_authen, "field 'tvAuthen'", TextView.class);
  }

  @Override
  public void unbind() {
    OldCarInfoHolder target = this.target;
    // A second unbind() call finds target already null and throws, so unbinding happens exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding no longer references
    // the holder.
    this.target = null;

    target.tvName = null;
    target.tvGuidePrice = null;
    target.tvWholesaleText = null;
    target.tvPrice = null;
    target.tvNewPrice = null;
    target.llPrice = null;
    target.tvCarCode = null;
    target.tvAuthen = null;
  }
}
