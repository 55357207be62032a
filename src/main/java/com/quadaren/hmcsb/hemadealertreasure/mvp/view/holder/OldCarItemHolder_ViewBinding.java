/*
 * Binds eleven views of an OldCarItemHolder to their views in a row layout, and unbind() clears
 * them again. The constructor looks up each view by id and casts it to the holder field's type,
 * and setData relies on these fields. unbind() must follow the constructor, and a second call
 * throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class OldCarItemHolder_ViewBinding implements Unbinder {
  private OldCarItemHolder target;

  /**
   * Every lookup is required, so if the layout lacks an id or holds a view of another class,
   * construction fails and the message names the field.
   */
  public OldCarItemHolder_ViewBinding(OldCarItemHolder target, View source) {
    this.target = target;

    target.ivCarImage = Utils.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", ImageView.class);
    target.tvAlpha = Utils.findRequiredViewAsType(source, R.id.tv_alpha, "field 'tvAlpha'", TextView.class);
    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvCarCondition = Utils.findRequiredViewAsType(source, R.id.tv_car_condition, "field 'tvCarCondition'", TextView.class);
    target.tvCarFeature1 = Utils.findRequiredViewAsType(source, R.id.tv_car_feature1, "field 'tvCarFeature1'", TextView.class);
    target.tvCarFeature2 = Utils.findRequiredViewAsType(source, R.id.tv_car_feature2, "field 'tvCarFeature2'", TextView.class);
    target.tvCarFeature3 = Utils.findRequiredViewAsType(source, R.id.tv_car_feature3, "field 'tvCarFeature3'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
    // The cb_select_car id is bound as an ImageView, so the layout's view at that id must be an
    // ImageView or a subclass of it.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.cb_select_car, "field 'ivSelect'", ImageView.class);
    target.tvIsReal = Utils.findRequiredViewAsType(source, R.id.tv_is_real, "field 'tvIsReal'", TextView.class);
    target.tvModifyTime = Utils.findRequiredViewAsType(source, R.id.tv_modify_time, "field 'tvModifyTime'", TextView.class);
  }

  @Override
  public void unbind() {
    OldCarItemHolder target = this.target;
    // A cleared binding has a null target, so calling unbind() twice throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields the constructor set are nulled here, even those that the holder's own
    // onRelease leaves in place.
    target.ivCarImage = null;
    target.tvAlpha = null;
    target.tvCarTitle = null;
    target.tvCarCondition = null;
    target.tvCarFeature1 = null;
    target.tvCarFeature2 = null;
    target.tvCarFeature3 = null;
    target.tvCarPrice = null;
    target.ivSelect = null;
    target.tvIsReal = null;
    target.tvModifyTime = null;
  }
}
