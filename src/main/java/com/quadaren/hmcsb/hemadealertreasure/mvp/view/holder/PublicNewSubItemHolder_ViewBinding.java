/*
 * Finds the title and value text views of a PublicNewSubItemHolder by their layout ids, stores
 * them in the holder and clears them on unbind. The binding must exist before setData writes to
 * them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class PublicNewSubItemHolder_ViewBinding implements Unbinder {
  private PublicNewSubItemHolder target;

  public PublicNewSubItemHolder_ViewBinding(PublicNewSubItemHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.add_newcal_sub_item_tv, "field 'tvTitle'", TextView.class);
    // setData writes either the content or the hint into tvContent, so this id must name the value
    // view.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.add_newcal_sub_item_right_tv, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    PublicNewSubItemHolder target = this.target;
    // Clearing target on the first unbind makes any later call throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
