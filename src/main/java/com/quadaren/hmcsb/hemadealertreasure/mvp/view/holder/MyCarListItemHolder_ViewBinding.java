/*
 * Connects MyCarListItemHolder's seven view fields to the row layout by id: the picture as an
 * ImageView and the six text fields as TextViews. All seven are nulled in unbind. target is
 * cleared at the start of unbind, so a repeated call throws IllegalStateException instead of
 * running twice.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class MyCarListItemHolder_ViewBinding implements Unbinder {
  private MyCarListItemHolder target;

  public MyCarListItemHolder_ViewBinding(MyCarListItemHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the view is missing or has another type. A layout
    // mismatch therefore surfaces when the binder is created, not at the first setText.
    target.ivCarImage = Utils.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", ImageView.class);
    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvCarCondition = Utils.findRequiredViewAsType(source, R.id.tv_car_condition, "field 'tvCarCondition'", TextView.class);
    target.tvCarFeature1 = Utils.findRequiredViewAsType(source, R.id.tv_car_feature1, "field 'tvCarFeature1'", TextView.class);
    target.tvCarFeature2 = Utils.findRequiredViewAsType(source, R.id.tv_car_feature2, "field 'tvCarFeature2'", TextView.class);
    target.tvCarFeature3 = Utils.findRequiredViewAsType(source, R.id.tv_car_feature3, "field 'tvCarFeature3'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCarListItemHolder target = this.target;
    // Guard against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer keeps the row's views after unbind.
    target.ivCarImage = null;
    target.tvCarTitle = null;
    target.tvCarCondition = null;
    target.tvCarFeature1 = null;
    target.tvCarFeature2 = null;
    target.tvCarFeature3 = null;
    target.tvCarPrice = null;
  }
}
