/*
 * Connects HomeCarItemHolder's view fields to the views with matching ids in the row layout, and
 * clears them again on unbind. The constructor must run before setData touches any field.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class HomeCarItemHolder_ViewBinding implements Unbinder {
  private HomeCarItemHolder target;

  @UiThread
  public HomeCarItemHolder_ViewBinding(HomeCarItemHolder target, View source) {
    this.target = target;

    target.tvCarDate = Utils.findRequiredViewAsType(source, R.id.tv_car_date, "field 'tvCarDate'", TextView.class);
    target.tvAlpha = Utils.findRequiredViewAsType(source, R.id.tv_alpha, "field 'tvAlpha'", TextView.class);
    target.ivCarImage = Utils.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", ImageView.class);
    target.ivReal = Utils.findRequiredViewAsType(source, R.id.iv_real, "field 'ivReal'", ImageView.class);
    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvCarCondition = Utils.findRequiredViewAsType(source, R.id.tv_car_condition, "field 'tvCarCondition'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
    target.tvIsReal = Utils.findRequiredViewAsType(source, R.id.tv_is_real, "field 'tvIsReal'", ImageView.class);
    target.tvAuthen = Utils.findRequiredViewAsType(source, R.id.tv_authen, "field 'tvAuthen'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealName'", TextView.class);
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.tvModifyTime = Utils.findRequiredViewAsType(source, R.id.tv_modify_time, "field 'tvModifyTime'", TextView.class);
    target.tvWholeText = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_text, "field 'tvWholeText'", TextView.class);
    target.tvDetectionReport = Utils.findRequiredViewAsType(source, R.id.tv_detection_report, "field 'tvDetectionReport'", TextView.class);
    target.tvRepairRecord = Utils.findRequiredViewAsType(source, R.id.tv_repair_record, "field 'tvRepairRecord'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvContactCar = Utils.findRequiredViewAsType(source, R.id.tv_contact_car, "field 'tvContactCar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCarItemHolder target = this.target;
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
    target.tvContactCar = null;
  }
}
