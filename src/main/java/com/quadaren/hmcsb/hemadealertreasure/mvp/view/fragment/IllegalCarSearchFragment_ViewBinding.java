/*
 * Binds the fragment's recycler view and empty-state image from the root view and clears them
 * again in unbind. Neither view gets a listener, so unbind only nulls the two fields. A second
 * unbind throws because target is already null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class IllegalCarSearchFragment_ViewBinding implements Unbinder {
  private IllegalCarSearchFragment target;

  public IllegalCarSearchFragment_ViewBinding(IllegalCarSearchFragment target, View source) {
    this.target = target;

    // Throws if either id is missing under source or the view does not match the requested type.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleView'", RecyclerView.class);
    target.ivNone = Utils.findRequiredViewAsType(source, R.id.iv_none, "field 'ivNone'", ImageView.class);
  }

  @Override
  public void unbind() {
    IllegalCarSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.ivNone = null;
  }
}
