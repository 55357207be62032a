/*
 * Binds the title TextView of a CreditTaskTitleHolder from its item view, and clears it on unbind
 * so the holder keeps no view reference.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CreditTaskTitleHolder_ViewBinding implements Unbinder {
  private CreditTaskTitleHolder target;

  public CreditTaskTitleHolder_ViewBinding(CreditTaskTitleHolder target, View source) {
    this.target = target;

    // This lookup is required. A layout without credit_title_tv, or with a view there that is not
    // a TextView, makes the constructor throw.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.credit_title_tv, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditTaskTitleHolder target = this.target;
    // Because target is cleared first, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
