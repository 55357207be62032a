/*
 * Binds the fragment's recyclerView to the view with id recyclerView in the inflated layout, after
 * the base binding has run, and clears that field on unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SynchronousFragment_ViewBinding extends WrappedBaseFragment_ViewBinding {
  private SynchronousFragment target;

  @UiThread
  public SynchronousFragment_ViewBinding(SynchronousFragment target, View source) {
    super(target, source);
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView, so the
    // layout must contain it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SynchronousFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
