/*
 * Binds the tv_brand_name text view to a SearchBrandItemHolder's tvBrandName field and nulls it on
 * unbind. The binding must precede setData, and unbind is single-use.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SearchBrandItemHolder_ViewBinding implements Unbinder {
  private SearchBrandItemHolder target;

  public SearchBrandItemHolder_ViewBinding(SearchBrandItemHolder target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not a TextView.
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchBrandItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrandName = null;
  }
}
