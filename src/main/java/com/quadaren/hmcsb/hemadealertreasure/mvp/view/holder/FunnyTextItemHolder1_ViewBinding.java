/*
 * Connects FunnyTextItemHolder1's @BindView fields to views in an item view. The constructor looks
 * up each id in source and casts it to the field's type, and unbind sets every one of those fields
 * back to null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class FunnyTextItemHolder1_ViewBinding implements Unbinder {
  private FunnyTextItemHolder1 target;

  public FunnyTextItemHolder1_ViewBinding(FunnyTextItemHolder1 target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails if the id is missing or the view has another type; the
    // quoted field name goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_browser_number, "field 'tvNumber'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FunnyTextItemHolder1 target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSource = null;
    target.tvTime = null;
    target.tvNumber = null;
    target.ivSelect = null;
    target.ivPic = null;
    target.llContainer = null;
  }
}
