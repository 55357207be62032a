/*
 * Links a ManagerSubItemHolder to its row layout. The constructor finds the title and hint
 * TextViews and the edit and delete views by id inside source, and unbind clears all four fields.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ManagerSubItemHolder_ViewBinding implements Unbinder {
  private ManagerSubItemHolder target;

  public ManagerSubItemHolder_ViewBinding(ManagerSubItemHolder target, View source) {
    this.target = target;

    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.subscribe_item_title, "field 'tvCarName'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.subscribe_item_hint, "field 'tvCarInfo'", TextView.class);
    // The edit and delete targets are looked up as plain Views with no type check, so any view
    // type with these ids is accepted.
    target.editBtn = Utils.findRequiredView(source, R.id.subscribe_item_edit, "field 'editBtn'");
    target.deleteBtn = Utils.findRequiredView(source, R.id.subscribe_item_delete, "field 'deleteBtn'");
  }

  @Override
  public void unbind() {
    ManagerSubItemHolder target = this.target;
    // Only one unbind is allowed. The target is nulled first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarName = null;
    target.tvCarInfo = null;
    target.editBtn = null;
    target.deleteBtn = null;
  }
}
