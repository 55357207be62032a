/*
 * Fills FunnyTextCommentHeaderHolder.tvCommentNum from the item view's tv_comment_num TextView. On
 * unbind it clears that field and its own target reference.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class FunnyTextCommentHeaderHolder_ViewBinding implements Unbinder {
  private FunnyTextCommentHeaderHolder target;

  public FunnyTextCommentHeaderHolder_ViewBinding(FunnyTextCommentHeaderHolder target, View source) {
    this.target = target;

    // This lookup is required. A missing id or a non-TextView throws here, so setData can rely on
    // the field being set.
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
  }

  @Override
  public void unbind() {
    FunnyTextCommentHeaderHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommentNum = null;
  }
}
