/*
 * Attaches the seventeen views of a car list row to the fields of UserCarItemHolder and clears
 * them again. The constructor resolves each id inside source, casts the view to the declared
 * widget type and writes it into a package-visible field of the holder. unbind nulls the same
 * fields in the same order. The holder may touch its views only between these two calls, and
 * unbind works a single time per binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class UserCarItemHolder_ViewBinding implements Unbinder {
  private UserCarItemHolder target;

  /**
   * Each findRequiredViewAsType call throws if source has no view with that id, or if the view is
   * not of the given class. One missing id therefore stops the whole row from being built.
   */
  public UserCarItemHolder_ViewBinding(UserCarItemHolder target, View source) {
    this.target = target;

    target.tvCarDate = Utils.findRequiredViewAsType(source, R.id.tv_car_date, "field 'tvCarDate'", TextView.class);
    target.tvAlpha = Utils.findRequiredViewAsType(source, R.id.tv_alpha, "field 'tvAlpha'", TextView.class);
    target.ivCarImage = Utils.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", ImageView.class);
    target.ivReal = Utils.findRequiredViewAsType(source, R.id.iv_real, "field 'ivReal'", ImageView.class);
    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvCarCondition = Utils.findRequiredViewAsType(source, R.id.tv_car_condition, "field 'tvCarCondition'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
    // tvIsReal is looked up as an ImageView, so the view with id tv_is_real must be an ImageView
    // in the layout. A TextView there would make this cast fail at bind time.
    target.tvIsReal = Utils.findRequiredViewAsType(source, R.id.tv_is_real, "field 'tvIsReal'", ImageView.class);
    target.tvAuthen = Utils.findRequiredViewAsType(source, R.id.tv_authen, "field 'tvAuthen'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealName'", TextView.class);
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.tvModifyTime = Utils.findRequiredViewAsType(source, R.id.tv_modify_time, "field 'tvModifyTime'", TextView.class);
    // The field tvWholeText is matched to the id tv_wholesale_text, so renaming either one needs
    // this line changed too.
    target.tvWholeText = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_text, "field 'tvWholeText'", TextView.class);
    target.tvDetectionReport = Utils.findRequiredViewAsType(source, R.id.tv_detection_report, "field 'tvDetectionReport'", TextView.class);
    target.tvRepairRecord = Utils.findRequiredViewAsType(source, R.id.tv_repair_record, "field 'tvRepairRecord'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling this.target first means a repeated unbind finds null
    // and throws "Bindings already cleared." It never runs the field resets twice.
    UserCarItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarDate = null;
    target.tvAlpha = null;
    target.ivCarImage = null;
    target.ivReal = null;
    target.tvCarTitle = null;
    target.tvCarCondition = null;
    target.tvCarPrice = null;
    target.tvIsReal = null;
    target.tvAuthen = null;
    target.tvRealName = null;
    target.tvPlatform = null;
    target.tvModifyTime = null;
    target.tvWholeText = null;
    target.tvDetectionReport = null;
    target.tvRepairRecord = null;
    target.tvPrice2 = null;
    target.ivSelect = null;
  }
}
