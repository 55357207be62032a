/*
 * Assigns OldCarConfigHolder's container and text view from the item layout by id and nulls them
 * on unbind. A missing or mistyped view fails at lookup, and a second unbind throws
 * IllegalStateException because the target is cleared first.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class OldCarConfigHolder_ViewBinding implements Unbinder {
  private OldCarConfigHolder target;

  @UiThread
  public OldCarConfigHolder_ViewBinding(OldCarConfigHolder target, View source) {
    this.target = target;

    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", LinearLayout.class);
    target.tvMoreConfig = Utils.findRequiredViewAsType(source, R.id.tv_more_config, "field 'tvMoreConfig'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldCarConfigHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutContainer = null;
    target.tvMoreConfig = null;
  }
}
