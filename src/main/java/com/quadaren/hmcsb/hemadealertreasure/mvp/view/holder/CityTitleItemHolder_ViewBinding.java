/*
 * Assigns the tv_list_title view of a row to CityTitleItemHolder's tvListTitle field and clears it
 * again on unbind. The lookup throws if the view is missing or is not a TextView, and unbind
 * throws once the binding has already been cleared.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CityTitleItemHolder_ViewBinding implements Unbinder {
  private CityTitleItemHolder target;

  public CityTitleItemHolder_ViewBinding(CityTitleItemHolder target, View source) {
    this.target = target;

    target.tvListTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'tvListTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CityTitleItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListTitle = null;
  }
}
