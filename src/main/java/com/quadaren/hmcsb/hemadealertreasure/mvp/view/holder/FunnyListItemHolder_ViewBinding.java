/*
 * Looks up six child views of a FunnyListItemHolder's item view by id, casts each one to its
 * declared type and stores it in the holder's package-visible field. unbind clears the same six
 * fields, and it works only once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class FunnyListItemHolder_ViewBinding implements Unbinder {
  private FunnyListItemHolder target;

  public FunnyListItemHolder_ViewBinding(FunnyListItemHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another type makes the constructor
    // throw, so the holder is never left half-bound.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivSurface = Utils.findRequiredViewAsType(source, R.id.iv_surface, "field 'ivSurface'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // Field names and ids differ here. tvNumber comes from tv_browser_number, and ivSelect comes
    // from cb_select_car, typed as ImageView.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_browser_number, "field 'tvNumber'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.cb_select_car, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    FunnyListItemHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ivSurface = null;
    target.tvName = null;
    target.tvDescription = null;
    target.tvNumber = null;
    target.ivSelect = null;
  }
}
