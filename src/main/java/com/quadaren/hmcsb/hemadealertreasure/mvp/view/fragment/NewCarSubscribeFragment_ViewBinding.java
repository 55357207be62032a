/*
 * ButterKnife binding for NewCarSubscribeFragment. It binds only the RecyclerView, since the
 * fragment looks up its refresh layout itself; unbind clears the field and throws if it is called
 * twice.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class NewCarSubscribeFragment_ViewBinding implements Unbinder {
  private NewCarSubscribeFragment target;

  @UiThread
  public NewCarSubscribeFragment_ViewBinding(NewCarSubscribeFragment target, View source) {
    this.target = target;

    // Throws when the id is missing from the inflated layout or is not a RecyclerView.
    target.mList = Utils.findRequiredViewAsType(source, R.id.recyclerview_new_car_sub, "field 'mList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarSubscribeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
  }
}
