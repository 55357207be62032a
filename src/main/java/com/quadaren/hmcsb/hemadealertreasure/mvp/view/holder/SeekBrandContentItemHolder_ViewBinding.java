/*
 * Stores the row's tv_name and tv_num text views and its iv_pic image view in
 * SeekBrandContentItemHolder's fields, and throws during construction if an id is missing or holds
 * the wrong view type. unbind nulls all three and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SeekBrandContentItemHolder_ViewBinding implements Unbinder {
  private SeekBrandContentItemHolder target;

  public SeekBrandContentItemHolder_ViewBinding(SeekBrandContentItemHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    SeekBrandContentItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNum = null;
    target.ivPic = null;
  }
}
