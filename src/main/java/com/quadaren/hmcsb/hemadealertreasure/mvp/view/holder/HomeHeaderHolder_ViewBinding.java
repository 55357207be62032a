/*
 * Finds the required banner view for HomeHeaderHolder at construction and sets mBanner to null on
 * unbind. A repeated unbind throws IllegalStateException because target was already cleared.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.youth.banner.Banner;

public class HomeHeaderHolder_ViewBinding implements Unbinder {
  private HomeHeaderHolder target;

  @UiThread
  public HomeHeaderHolder_ViewBinding(HomeHeaderHolder target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
