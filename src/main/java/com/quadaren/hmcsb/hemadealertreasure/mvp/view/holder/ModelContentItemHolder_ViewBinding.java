/*
 * Binds the tvName TextView of a ModelContentItemHolder from the source view by id and clears it
 * in unbind. Calling unbind twice throws because the target is already null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ModelContentItemHolder_ViewBinding implements Unbinder {
  private ModelContentItemHolder target;

  public ModelContentItemHolder_ViewBinding(ModelContentItemHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ModelContentItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
