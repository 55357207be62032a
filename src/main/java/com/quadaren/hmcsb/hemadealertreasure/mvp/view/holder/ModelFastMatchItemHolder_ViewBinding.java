/*
 * Connects ModelFastMatchItemHolder's three view fields to views in the row layout by id, and
 * clears them again in unbind. The constructor must run before the holder's setData touches those
 * fields.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

/**
 *  车型库 - 机型列表
 */
public class ModelFastMatchItemHolder_ViewBinding implements Unbinder {
  private ModelFastMatchItemHolder target;

  public ModelFastMatchItemHolder_ViewBinding(ModelFastMatchItemHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvGuidePrice = Utils.findRequiredViewAsType(source, R.id.tv_guide_price, "field 'tvGuidePrice'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    ModelFastMatchItemHolder target = this.target;
    // unbind works once only. target is nulled first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModel = null;
    target.tvGuidePrice = null;
    target.ivSelect = null;
  }
}
