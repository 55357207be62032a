/*
 * Binds the picture view, caption and remove icon of a PictureItemHolder by id and clears them on
 * unbind. Each lookup throws with the field name if the view is missing or of another type, and a
 * second unbind throws IllegalStateException.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class PictureItemHolder_ViewBinding implements Unbinder {
  private PictureItemHolder target;

  public PictureItemHolder_ViewBinding(PictureItemHolder target, View source) {
    this.target = target;

    target.ivCarImage = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivCarImage'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
  }

  @Override
  public void unbind() {
    PictureItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarImage = null;
    target.tvContent = null;
    target.ivRemove = null;
  }
}
