/*
 * Assigns FunnyTopicListItemHolder's five view fields from ids in the row view and clears them in
 * unbind. Each lookup throws when its id is missing or the view has another type, so the row
 * layout must provide all five.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class FunnyTopicListItemHolder_ViewBinding implements Unbinder {
  private FunnyTopicListItemHolder target;

  public FunnyTopicListItemHolder_ViewBinding(FunnyTopicListItemHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.ivSurface = Utils.findRequiredViewAsType(source, R.id.iv_surface, "field 'ivSurface'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_browser_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    FunnyTopicListItemHolder target = this.target;
    // target is cleared before the fields, so calling unbind again throws IllegalStateException
    // instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvDescription = null;
    target.ivSurface = null;
    target.tvNumber = null;
  }
}
