/*
 * Fills the view fields of a CollectionItemHolder from a row layout and clears them on unbind. The
 * constructor resolves by resource id the image, the title, condition, three feature and price
 * texts, and the selection checkbox. unbind nulls all eight fields so the holder no longer refers
 * to the row's views.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CollectionItemHolder_ViewBinding implements Unbinder {
  private CollectionItemHolder target;

  public CollectionItemHolder_ViewBinding(CollectionItemHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message.
    target.ivCarImage = Utils.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", ImageView.class);
    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvCarCondition = Utils.findRequiredViewAsType(source, R.id.tv_car_condition, "field 'tvCarCondition'", TextView.class);
    target.tvCarFeature1 = Utils.findRequiredViewAsType(source, R.id.tv_car_feature1, "field 'tvCarFeature1'", TextView.class);
    target.tvCarFeature2 = Utils.findRequiredViewAsType(source, R.id.tv_car_feature2, "field 'tvCarFeature2'", TextView.class);
    target.tvCarFeature3 = Utils.findRequiredViewAsType(source, R.id.tv_car_feature3, "field 'tvCarFeature3'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
    target.cbSelectCar = Utils.findRequiredViewAsType(source, R.id.cb_select_car, "field 'cbSelectCar'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CollectionItemHolder target = this.target;
    // Clearing this.target marks the binding as spent, so calling unbind again throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarImage = null;
    target.tvCarTitle = null;
    target.tvCarCondition = null;
    target.tvCarFeature1 = null;
    target.tvCarFeature2 = null;
    target.tvCarFeature3 = null;
    target.tvCarPrice = null;
    target.cbSelectCar = null;
  }
}
