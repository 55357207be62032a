/*
 * Binds HomeNoMoreHolder's tvMore field to the tv_more view and nulls it on unbind; a second
 * unbind throws IllegalStateException because the target is cleared first.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class HomeNoMoreHolder_ViewBinding implements Unbinder {
  private HomeNoMoreHolder target;

  public HomeNoMoreHolder_ViewBinding(HomeNoMoreHolder target, View source) {
    this.target = target;

    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeNoMoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMore = null;
  }
}
