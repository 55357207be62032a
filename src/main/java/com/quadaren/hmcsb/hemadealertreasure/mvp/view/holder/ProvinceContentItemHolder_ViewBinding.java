/*
 * Looks up the label, location and refresh views in a ProvinceContentItemHolder's row layout by id
 * and stores them in the holder's package-private fields. unbind sets all three back to null. The
 * holder's setData dereferences these fields, so this binding must be built before any setData
 * call.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class ProvinceContentItemHolder_ViewBinding implements Unbinder {
  private ProvinceContentItemHolder target;

  public ProvinceContentItemHolder_ViewBinding(ProvinceContentItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, so a layout mismatch fails here.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.iv_refresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProvinceContentItemHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvLocation = null;
    target.iv_refresh = null;
  }
}
