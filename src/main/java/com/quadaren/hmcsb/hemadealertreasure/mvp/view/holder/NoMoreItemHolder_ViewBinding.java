/*
 * Binds NoMoreItemHolder's single text field to the view with id tv_content and clears it on
 * unbind. A second unbind throws IllegalStateException because the target is already null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class NoMoreItemHolder_ViewBinding implements Unbinder {
  private NoMoreItemHolder target;

  @UiThread
  public NoMoreItemHolder_ViewBinding(NoMoreItemHolder target, View source) {
    this.target = target;

    // Fails at lookup if the layout has no TextView with this id.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoMoreItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
