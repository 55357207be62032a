/*
 * Connects the four view fields of OldManagerSubItemHolder to the layout by id and clears them on
 * unbind. The title and hint are looked up as TextView, and the edit and delete buttons as plain
 * View with no type check.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class OldManagerSubItemHolder_ViewBinding implements Unbinder {
  private OldManagerSubItemHolder target;

  @UiThread
  public OldManagerSubItemHolder_ViewBinding(OldManagerSubItemHolder target, View source) {
    this.target = target;

    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.subscribe_item_title, "field 'tvCarName'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.subscribe_item_hint, "field 'tvCarInfo'", TextView.class);
    target.editBtn = Utils.findRequiredView(source, R.id.subscribe_item_edit, "field 'editBtn'");
    target.deleteBtn = Utils.findRequiredView(source, R.id.subscribe_item_delete, "field 'deleteBtn'");
  }

  @Override
  public void unbind() {
    OldManagerSubItemHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarName = null;
    target.tvCarInfo = null;
    target.editBtn = null;
    target.deleteBtn = null;
  }
}
