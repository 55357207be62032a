/*
 * Binds the title, author, time and count TextViews into FunnyTextHeaderHolder, and nulls all four
 * on unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class FunnyTextHeaderHolder_ViewBinding implements Unbinder {
  private FunnyTextHeaderHolder target;

  public FunnyTextHeaderHolder_ViewBinding(FunnyTextHeaderHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed. A missing id makes construction throw with the field
    // named.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tvNumber uses the tv_browser_number id, the same id the news list row binds to its count.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_browser_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    FunnyTextHeaderHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvTime = null;
    target.tvNumber = null;
  }
}
