/*
 * Binds the fragment's RecyclerView by id after the base bindings; unbind clears it again and
 * refuses a second unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class NewCarBidRecordsFragment_ViewBinding extends WrappedBaseFragment_ViewBinding {
  private NewCarBidRecordsFragment target;

  @UiThread
  public NewCarBidRecordsFragment_ViewBinding(
      NewCarBidRecordsFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a RecyclerView, naming the
    // field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewCarBidRecordsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
