/*
 * Connects an OldCarSubscribeFragment to its layout: the constructor finds the RecyclerView with
 * id recyclerview_new_car_sub under the given root view and stores it in the fragment's mList, and
 * unbind drops that reference.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class OldCarSubscribeFragment_ViewBinding implements Unbinder {
  private OldCarSubscribeFragment target;

  @UiThread
  public OldCarSubscribeFragment_ViewBinding(OldCarSubscribeFragment target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.recyclerview_new_car_sub, "field 'mList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldCarSubscribeFragment target = this.target;
    // target is nulled before mList is cleared, so a second unbind finds it null and throws; each
    // binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
  }
}
