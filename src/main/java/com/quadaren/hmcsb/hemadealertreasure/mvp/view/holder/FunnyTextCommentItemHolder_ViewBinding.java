/*
 * Binds the five views of a comment row into FunnyTextCommentItemHolder: head image, name, time,
 * content and the empty-state line. unbind nulls all five.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class FunnyTextCommentItemHolder_ViewBinding implements Unbinder {
  private FunnyTextCommentItemHolder target;

  public FunnyTextCommentItemHolder_ViewBinding(FunnyTextCommentItemHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed. A missing id or a mismatched view class makes the
    // constructor throw, and the message names the field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // tv_empty must be in the same layout as the comment views, because setData toggles it on
    // every row.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    FunnyTextCommentItemHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvEmpty = null;
  }
}
