/*
 * Looks up the ViewPager with id viewpager in the source view and assigns it to the holder when
 * constructed. Unbind clears that field and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class OldCarHeaderHolder_ViewBinding implements Unbinder {
  private OldCarHeaderHolder target;

  @UiThread
  public OldCarHeaderHolder_ViewBinding(OldCarHeaderHolder target, View source) {
    this.target = target;

    // Fails at bind time if the view is missing or is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldCarHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
