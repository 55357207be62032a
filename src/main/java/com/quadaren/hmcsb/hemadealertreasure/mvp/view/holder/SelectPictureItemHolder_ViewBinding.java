/*
 * Connects SelectPictureItemHolder's image, text and remove views to the views of a row by id and
 * clears them on unbind. A missing or mistyped view makes the constructor throw, with a message
 * naming the field.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SelectPictureItemHolder_ViewBinding implements Unbinder {
  private SelectPictureItemHolder target;

  public SelectPictureItemHolder_ViewBinding(SelectPictureItemHolder target, View source) {
    this.target = target;

    target.ivCarImage = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivCarImage'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectPictureItemHolder target = this.target;
    // Clearing the target first makes a repeated unbind throw IllegalStateException rather than
    // clear things silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarImage = null;
    target.tvContent = null;
    target.ivRemove = null;
  }
}
