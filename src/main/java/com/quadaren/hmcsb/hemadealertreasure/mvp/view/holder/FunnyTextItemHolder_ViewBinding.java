/*
 * Binds six view fields of FunnyTextItemHolder by id from a row view and nulls them in unbind. It
 * uses the same ids as the FunnyTextItemHolder3 binding, minus the picture layout and the three
 * image views.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class FunnyTextItemHolder_ViewBinding implements Unbinder {
  private FunnyTextItemHolder target;

  public FunnyTextItemHolder_ViewBinding(FunnyTextItemHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_browser_number, "field 'tvNumber'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  /**
   * The first unbind clears target, so a repeated call hits the null check and throws
   * IllegalStateException rather than clearing fields twice.
   */
  @Override
  public void unbind() {
    FunnyTextItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSource = null;
    target.tvTime = null;
    target.tvNumber = null;
    target.ivSelect = null;
    target.llContainer = null;
  }
}
