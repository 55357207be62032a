/*
 * Finds the required tv_name view for HomeCarNewsHolder at construction and sets it to null on
 * unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class HomeCarNewsHolder_ViewBinding implements Unbinder {
  private HomeCarNewsHolder target;

  @UiThread
  public HomeCarNewsHolder_ViewBinding(HomeCarNewsHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCarNewsHolder target = this.target;
    // A target that is already null means unbind ran before, so a repeated call throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
