/*
 * Binds a CoinFragment's no-data ViewStub and RecyclerView from its root view by id, and nulls
 * them again in unbind, which throws if it is called a second time.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadaren.hmcsb.hemadealertreasure.R;

public class CoinFragment_ViewBinding implements Unbinder {
  private CoinFragment target;

  public CoinFragment_ViewBinding(CoinFragment target, View source) {
    this.target = target;

    // The stub is bound by the layout_search_none id, the same id that initView looks up for it.
    target.vsNoData = Utils.findRequiredViewAsType(source, R.id.layout_search_none, "field 'vsNoData'", ViewStub.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_new_car_sub, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CoinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsNoData = null;
    target.recyclerView = null;
  }
}
