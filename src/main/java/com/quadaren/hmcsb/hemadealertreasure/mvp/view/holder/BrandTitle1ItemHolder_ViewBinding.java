/*
 * Attaches the header holder's TextView field to the view with the matching ID and detaches it
 * again on unbind; unbind may run only once per binding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class BrandTitle1ItemHolder_ViewBinding implements Unbinder {
  private BrandTitle1ItemHolder target;

  public BrandTitle1ItemHolder_ViewBinding(BrandTitle1ItemHolder target, View source) {
    this.target = target;

    // Throws if the layout has no such ID or the view found is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandTitle1ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
