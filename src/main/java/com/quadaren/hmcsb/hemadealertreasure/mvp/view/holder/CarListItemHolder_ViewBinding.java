/*
 * Wires a CarListItemHolder to the views inside one row layout and later detaches them. The
 * constructor looks up each view by resource ID under the given source view and stores it straight
 * into the holder's package-visible fields, so the holder cannot use those fields before this
 * constructor has run. unbind nulls every field the constructor set, and after that the holder no
 * longer reaches the row's views. The calls go in order: construct once, then unbind at most once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CarListItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private CarListItemHolder target;

  public CarListItemHolder_ViewBinding(CarListItemHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the ID is absent under source or
    // the view found is not of the requested class. A layout change that drops or retypes one of
    // these views therefore fails here at bind time, not later when the field is used.
    target.ivCarImage = Utils.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", ImageView.class);
    target.tvAlpha = Utils.findRequiredViewAsType(source, R.id.tv_alpha, "field 'tvAlpha'", TextView.class);
    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvCarCondition = Utils.findRequiredViewAsType(source, R.id.tv_car_condition, "field 'tvCarCondition'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
    target.tvCarDate = Utils.findRequiredViewAsType(source, R.id.tv_car_date, "field 'tvCarDate'", TextView.class);
    // The field named tvIsReal receives an ImageView found under iv_real_flag, so the holder must
    // declare that field as an ImageView.
    target.tvIsReal = Utils.findRequiredViewAsType(source, R.id.iv_real_flag, "field 'tvIsReal'", ImageView.class);
    target.tvModifyTime = Utils.findRequiredViewAsType(source, R.id.tv_modify_time, "field 'tvModifyTime'", TextView.class);
    target.tvModifyTime2 = Utils.findRequiredViewAsType(source, R.id.tv_modify_time2, "field 'tvModifyTime2'", TextView.class);
    target.mlayoutFunction = Utils.findRequiredViewAsType(source, R.id.layout_function, "field 'mlayoutFunction'", LinearLayout.class);
    target.tvSelling = Utils.findRequiredViewAsType(source, R.id.tv_selling, "field 'tvSelling'", TextView.class);
    // viewUnder is fetched as a plain View, so any view class under this ID is accepted without a
    // type check.
    target.viewUnder = Utils.findRequiredView(source, R.id.view_under, "field 'viewUnder'");
    target.tvUnder = Utils.findRequiredViewAsType(source, R.id.tv_under, "field 'tvUnder'", TextView.class);
    target.tvSynchronous = Utils.findRequiredViewAsType(source, R.id.tv_synchronous, "field 'tvSynchronous'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.mLayoutUpdate = Utils.findRequiredViewAsType(source, R.id.layout_update, "field 'mLayoutUpdate'", FrameLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvWholeText = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_text, "field 'tvWholeText'", TextView.class);
  }

  @Override
  public void unbind() {
    CarListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields are nulled makes any later unbind hit the null
    // check above and throw, rather than repeat the clearing.
    this.target = null;

    target.ivCarImage = null;
    target.tvAlpha = null;
    target.tvCarTitle = null;
    target.tvCarCondition = null;
    target.tvCarPrice = null;
    target.tvCarDate = null;
    target.tvIsReal = null;
    target.tvModifyTime = null;
    target.tvModifyTime2 = null;
    target.mlayoutFunction = null;
    target.tvSelling = null;
    target.viewUnder = null;
    target.tvUnder = null;
    target.tvSynchronous = null;
    target.tvShare = null;
    target.tvEdit = null;
    target.mLayoutUpdate = null;
    target.ivSelect = null;
    target.tvWholeText = null;
  }
}
