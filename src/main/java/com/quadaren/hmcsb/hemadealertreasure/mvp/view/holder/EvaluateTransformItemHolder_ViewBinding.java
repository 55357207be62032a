/*
 * Fills EvaluateTransformItemHolder's tvNumber from the tv_number id of the item view and clears
 * it again on unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class EvaluateTransformItemHolder_ViewBinding implements Unbinder {
  private EvaluateTransformItemHolder target;

  public EvaluateTransformItemHolder_ViewBinding(EvaluateTransformItemHolder target, View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluateTransformItemHolder target = this.target;
    // A second unbind throws, because the first call drops the target before it clears the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
  }
}
