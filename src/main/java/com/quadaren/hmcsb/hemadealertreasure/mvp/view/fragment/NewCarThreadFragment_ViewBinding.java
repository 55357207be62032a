/*
 * Binds one RecyclerView into the fragment's mRecyclerView field on top of the parent class's
 * bindings, and on unbind clears that field before releasing the parent's bindings.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class NewCarThreadFragment_ViewBinding extends WrappedBaseFragment_ViewBinding {
  private NewCarThreadFragment target;

  public NewCarThreadFragment_ViewBinding(NewCarThreadFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws right away if the layout has no R.id.recyclerView or that view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewCarThreadFragment target = this.target;
    // Clearing target below makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
