/*
 * Finds tv_source in the row view and assigns it to FunnyTextSourceHolder's tvSource; unbind nulls
 * it and throws if called a second time.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class FunnyTextSourceHolder_ViewBinding implements Unbinder {
  private FunnyTextSourceHolder target;

  public FunnyTextSourceHolder_ViewBinding(FunnyTextSourceHolder target, View source) {
    this.target = target;

    // The lookup throws if the layout lacks tv_source or if it is not a TextView.
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
  }

  @Override
  public void unbind() {
    FunnyTextSourceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSource = null;
  }
}
