/*
 * Finds the ImageView with id iv_search_none in the row for SearchNoneItemHolder, and throws if it
 * is missing or is another view type. unbind clears it only once, because a repeat call finds
 * target already null and throws IllegalStateException.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class SearchNoneItemHolder_ViewBinding implements Unbinder {
  private SearchNoneItemHolder target;

  public SearchNoneItemHolder_ViewBinding(SearchNoneItemHolder target, View source) {
    this.target = target;

    target.ivSearchNone = Utils.findRequiredViewAsType(source, R.id.iv_search_none, "field 'ivSearchNone'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchNoneItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchNone = null;
  }
}
