/*
 * Binds the colour swatch image and colour name text of a ColorItemHolder row by looking them up
 * under iv_color_pic and tv_color_name, then nulls both fields on unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ColorItemHolder_ViewBinding implements Unbinder {
  private ColorItemHolder target;

  public ColorItemHolder_ViewBinding(ColorItemHolder target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or holds a view of another type; the quoted string
    // names the field in that message.
    target.ivColor = Utils.findRequiredViewAsType(source, R.id.iv_color_pic, "field 'ivColor'", ImageView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color_name, "field 'tvColor'", TextView.class);
  }

  @Override
  public void unbind() {
    ColorItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivColor = null;
    target.tvColor = null;
  }
}
