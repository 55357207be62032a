/*
 * Finds the recycler list, the submit text and the title text of an EditOldSubscribeActivity below
 * a root view and assigns them to the activity's fields. unbind sets them back to null. With the
 * one-argument constructor the root is the window's decor view, which needs the content view
 * already in place.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class EditOldSubscribeActivity_ViewBinding implements Unbinder {
  private EditOldSubscribeActivity target;

  public EditOldSubscribeActivity_ViewBinding(EditOldSubscribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditOldSubscribeActivity_ViewBinding(final EditOldSubscribeActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw, so all three ids must exist
    // in the layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sub_add, "field 'mRecyclerView'", RecyclerView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.edit_sub_submit, "field 'mSubmit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    EditOldSubscribeActivity target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSubmit = null;
    target.tvTitle = null;
  }
}
