/*
 * Looks up ModelItemHolder's name and price text views by id when constructed, and nulls both in
 * unbind. A second unbind call throws.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ModelItemHolder_ViewBinding implements Unbinder {
  private ModelItemHolder target;

  public ModelItemHolder_ViewBinding(ModelItemHolder target, View source) {
    this.target = target;

    // Fails at construction, naming the field, if the layout lacks the id or the view is not a
    // TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ModelItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
  }
}
