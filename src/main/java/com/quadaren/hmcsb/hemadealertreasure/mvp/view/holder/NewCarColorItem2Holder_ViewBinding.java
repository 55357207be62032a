/*
 * Looks up the colour text, layer and image views of NewCarColorItem2Holder by id when it is built
 * and nulls them on unbind; the colour text view comes from the tv_price id.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class NewCarColorItem2Holder_ViewBinding implements Unbinder {
  private NewCarColorItem2Holder target;

  public NewCarColorItem2Holder_ViewBinding(NewCarColorItem2Holder target, View source) {
    this.target = target;

    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvColor'", TextView.class);
    target.tvLayer = Utils.findRequiredViewAsType(source, R.id.tv_layer, "field 'tvLayer'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewCarColorItem2Holder target = this.target;
    // A second unbind throws IllegalStateException because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColor = null;
    target.tvLayer = null;
    target.ivImage = null;
  }
}
