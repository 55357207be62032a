/*
 * Fills the four view fields of a ChoiceItemViewBinder.ViewHolder from an inflated row, and clears
 * them again. The constructor looks up each view by id in the source view and assigns it to the
 * holder. unbind nulls the same fields and drops the stored target, so it can succeed only once
 * per binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ChoiceItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ChoiceItemViewBinder.ViewHolder target;

  @UiThread
  public ChoiceItemViewBinder$ViewHolder_ViewBinding(ChoiceItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is missing from
    // the row or the view is of another type, so a layout change that breaks a field fails here,
    // at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceItemViewBinder.ViewHolder target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvValue = null;
    target.ivMore = null;
    target.rlLayout = null;
  }
}
