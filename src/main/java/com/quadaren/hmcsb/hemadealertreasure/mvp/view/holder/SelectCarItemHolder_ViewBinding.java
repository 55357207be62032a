/*
 * Attaches the seven views of SelectCarItemHolder by id in the constructor and clears them in
 * unbind, which may run only once. The real-photo ImageView with id iv_real_flag is stored in the
 * field tvIsReal.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SelectCarItemHolder_ViewBinding implements Unbinder {
  private SelectCarItemHolder target;

  public SelectCarItemHolder_ViewBinding(SelectCarItemHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row layout or the view
    // is not of the given class.
    target.ivCarImage = Utils.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", ImageView.class);
    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
    target.tvCarDate = Utils.findRequiredViewAsType(source, R.id.tv_car_date, "field 'tvCarDate'", TextView.class);
    target.tvIsReal = Utils.findRequiredViewAsType(source, R.id.iv_real_flag, "field 'tvIsReal'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvWholeText = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_text, "field 'tvWholeText'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectCarItemHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarImage = null;
    target.tvCarTitle = null;
    target.tvCarPrice = null;
    target.tvCarDate = null;
    target.tvIsReal = null;
    target.ivSelect = null;
    target.tvWholeText = null;
  }
}
