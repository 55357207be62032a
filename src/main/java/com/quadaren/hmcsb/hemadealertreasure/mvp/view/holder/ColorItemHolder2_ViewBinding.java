/*
 * Binds the colour swatch image and colour name text of a ColorItemHolder2 row and nulls both on
 * unbind. It uses the same ids as ColorItemHolder_ViewBinding, so either holder can bind a row
 * that contains them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ColorItemHolder2_ViewBinding implements Unbinder {
  private ColorItemHolder2 target;

  public ColorItemHolder2_ViewBinding(ColorItemHolder2 target, View source) {
    this.target = target;

    target.ivColor = Utils.findRequiredViewAsType(source, R.id.iv_color_pic, "field 'ivColor'", ImageView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color_name, "field 'tvColor'", TextView.class);
  }

  @Override
  public void unbind() {
    ColorItemHolder2 target = this.target;
    // unbind runs once; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivColor = null;
    target.tvColor = null;
  }
}
