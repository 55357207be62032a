/*
 * Binds the fragment's mRecyclerView to the view with id recyclerView under the given root, after
 * the parent binding class has bound its own views; unbind clears that field and then passes on to
 * the parent's unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class OldCarThreadFragment_ViewBinding extends WrappedBaseFragment_ViewBinding {
  private OldCarThreadFragment target;

  @UiThread
  public OldCarThreadFragment_ViewBinding(OldCarThreadFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OldCarThreadFragment target = this.target;
    // target is nulled on the first call before super.unbind runs, so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
