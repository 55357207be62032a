/*
 * Binds SearchCityItemHolder's tvBrandName field to the tv_brand_name view, the same id that
 * SearchBrandItemHolder uses, and nulls it on unbind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SearchCityItemHolder_ViewBinding implements Unbinder {
  private SearchCityItemHolder target;

  public SearchCityItemHolder_ViewBinding(SearchCityItemHolder target, View source) {
    this.target = target;

    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchCityItemHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrandName = null;
  }
}
